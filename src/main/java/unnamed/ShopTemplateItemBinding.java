/*
 * Binds a ShopTemplate to a row holding an image, a status icon and a status text. The template's
 * status decides three things at once. Status 1 shows the icon, colors the text colorEveRed and
 * sets it to the using string. Any other status hides the icon, uses color33 and shows the
 * template name instead. executeBindings reads the status once, derives extra local bits from it,
 * and reads the name only when one of those bits says the name will be shown. The template is
 * observed at slot 0.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.ShopTemplate;

public class ShopTemplateItemBinding extends ItemShopTemplateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * 0x1 marks a new template or _all, 0x2 id 45, 0x4 id 143, 0x8 a name change and 0x10 a full
     * invalidation; higher bits exist only in the local copy during a pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView statusIcon;
    @NonNull
    private final TextView statusText;

    public ShopTemplateItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views: root, image (handed to the parent), status icon and status text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShopTemplateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (NiceImageView) bindings[1]
            );
        // imageView is assigned by the parent constructor, so it can already be used here.
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusIcon = (ImageView) bindings[2];
        this.statusIcon.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask, so the first pass writes all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This binding answers to BR.shoptemplate rather than BR.entity; other ids return false.
        if (BR.shoptemplate == variableId) {
            setTemplate((ShopTemplate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTemplate(@Nullable ShopTemplate Template) {
        // Re-registers slot 0 on the new template so its property changes come back through
        // onFieldChange.
        updateRegistration(0, Template);
        this.template = Template;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shoptemplate);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTemplate((ShopTemplate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTemplate(ShopTemplate Template, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 143) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            // A name change sets 0x8, which is in 0x1d but not in 0x15, so it rebuilds only the
            // status text and leaves the icon and the color alone.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that changes arriving mid-pass are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String templateName = null;
        int statusIconVisibility = 0;
        java.lang.String statusTextValue = null;
        java.lang.String templateTemplateImagePath = null;
        int statusTextColor = 0;

        ShopTemplate template = this.template;
        int templateStatus = 0;
        boolean templateStatusInt1 = false;


        // 0x1d is 0x1, 0x4, 0x8 and 0x10. The status is needed for the visibility and color and
        // also for choosing the text, so it is read whenever either is due. A null template leaves
        // the status at 0, which counts as not in use.
        if ((dirtyFlags & 0x1dL) != 0) {

                    if (template != null) {
                        // read template.status
                        templateStatus = template.getStatus();
                    }


                // read (template.status) == (1)
                templateStatusInt1 = (templateStatus) == (1);
            if((dirtyFlags & 0x15L) != 0) {
                if(templateStatusInt1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            // 0x200 marks that template.name is needed for the status text
            if((dirtyFlags & 0x1dL) != 0) {
                // Status 1 sets 0x400; any other status sets 0x200, the only bit that later
                // triggers reading the name.
                if(templateStatusInt1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // Example: status 1 gives VISIBLE and colorEveRed, while status 2 gives INVISIBLE
                // and color33; INVISIBLE keeps the icon's space.
                if ((dirtyFlags & 0x15L) != 0) {
                    // read template.status == 1 ? View.VISIBLE : View.INVISIBLE
                    statusIconVisibility = ((templateStatusInt1) ? (View.VISIBLE) : (View.INVISIBLE));
                    // read template.status == 1 ? R.color.colorEveRed : R.color.color33
                    statusTextColor = ((templateStatusInt1) ? (getColorFromResource(this.statusText, R.color.colorEveRed)) : (getColorFromResource(this.statusText, R.color.color33)));
                }
        }
        // 0x13 is 0x1, 0x2 and 0x10, so a change under id 45 reloads only the image. The path is
        // the only varying image input; the other arguments are fixed at 0 and false.
        if ((dirtyFlags & 0x13L) != 0) {
                if (template != null) {
                    // read template.templateImagePath
                    templateTemplateImagePath = template.getTemplateImagePath();
                }


                ImageBindingAdapter.loadImage(this.imageView, templateTemplateImagePath, 0, 0, 0, false);
        }
        // When the status is 1 the name is never read, because the text comes from the string
        // resource.
        if ((dirtyFlags & 0x200L) != 0) {
                if (template != null) {
                    // read template.name
                    templateName = template.getName();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.statusIcon.setVisibility(statusIconVisibility);
            this.statusText.setTextColor(statusTextColor);
        }
        // Example: status 1 yields the using string, status 0 with a name set yields that name,
        // and a null template yields null, which clears the text.
        if ((dirtyFlags & 0x1dL) != 0) {

                    // read template.status == 1 ? statusText.getResources().getString(R.string.using) : template.name
                    statusTextValue = ((templateStatusInt1) ? (this.statusText.getResources().getString(R.string.using)) : (templateName));


            // read TextViewBindingAdapter.setText(statusText, template.status == 1 ? statusText.getResources().getString(R.string.using) : template.name)
            TextViewBindingAdapter.setText(this.statusText, statusTextValue);
        }
    }
}
