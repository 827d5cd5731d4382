/*
 * Binds InvitationCodeVM to the layout rooted at codeLayout: the inviteImage field is loaded into
 * backImage, the darkTitleBar flag chooses a black or white title bar background, and the click
 * command is attached to qrImage. The image URL field is observed in slot 0 and the flag in slot
 * 1, so their changes set 0x1 and 0x2 through onFieldChange. setViewModel sets 0x4 and
 * invalidateAll sets 0x8. executeBindings copies and clears these bits, then touches only the
 * views whose masks match; the status bar padding is written only on full rebinds.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.model.InvitationCodeVM;

public class InvitationCodeTitleBinding extends InvitationCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        // Indexes 4 to 6 are views with ids but no expressions, passed on as qrLayout, titleText
        // and saveText.
        viewsWithIds.put(R.id.ll_title, 4);
        viewsWithIds.put(com.melvotec.base.R.id.tv_title, 5);
        viewsWithIds.put(R.id.tv_save, 6);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x8; 0x10 and 0x20
     * only record the color branch taken.
     */
    private long dirtyFlags = -1L;

    public InvitationCodeTitleBinding(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    /**
     * Index 0 is the root and becomes codeLayout; indexes 1 to 3 are the views with expressions,
     * and their tags are cleared below.
     */
    private InvitationCodeTitleBinding(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
        );
        this.backImage.setTag(null);
        this.codeLayout.setTag(null);
        this.titleBar.setTag(null);
        this.qrImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning 0x8 is enough because it is in every mask executeBindings tests (0xd, 0xe, 0xc,
     * 0x8).
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.melvotec.yiqishun.mine.model.InvitationCodeVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks 0x4, which lies in the image (0xd), color (0xe) and click (0xc) masks, so a new or
     * null model refreshes all three.
     */
    public void setViewModel(@Nullable com.melvotec.yiqishun.mine.model.InvitationCodeVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTextChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onCheckedChange((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * A whole-value change of the URL field (BR._all) marks 0x1 and returns true so a rebind is
     * scheduled; other ids are ignored.
     */
    private boolean onTextChange(android.databinding.ObservableField<java.lang.String> Text, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flag's change marks 0x2, which only the color mask 0xe contains, so the image and the
     * click handler are not touched.
     */
    private boolean onCheckedChange(android.databinding.ObservableBoolean Checked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        InvitationCodeVM viewModel = this.viewModel;
        ObservableBoolean darkTitleBar = null;
        BindingCommand clickCommand;
        int titleBarColor;
        String imageUrl;
        if ((0xfL & dirtyFlags) != 0L) {
            // Read only on a model change or a full rebind; the click block at the end is guarded
            // by the same 0xc mask.
            clickCommand = (dirtyFlags & 0xcL) != 0L && viewModel != null ? viewModel.clickCommand : null;
            if ((dirtyFlags & 0xdL) != 0L) {
                ObservableField<String> imageUrlField;
                if (viewModel != null) {
                    imageUrlField = viewModel.inviteImage;
                } else {
                    imageUrlField = null;
                }
                // Registers the current model's inviteImage field in slot 0. With a null model,
                // imageUrl stays null and null is passed to the loader.
                updateRegistration(0, imageUrlField);
                if (imageUrlField != null) {
                    imageUrl = imageUrlField.get();
                } else {
                    imageUrl = null;
                }
            } else {
                imageUrl = null;
            }
            long colorDirty = dirtyFlags & 0xeL;
            if (colorDirty != 0L) {
                if (viewModel != null) {
                    darkTitleBar = viewModel.darkTitleBar;
                }
                updateRegistration(1, darkTitleBar);
                boolean dark;
                // A null model or flag counts as not dark, which picks white.
                if (darkTitleBar != null) {
                    dark = darkTitleBar.get();
                } else {
                    dark = false;
                }
                // Example: darkTitleBar.set(false) sets only 0x2, so just this branch runs. dark
                // is false, and the white color is resolved through titleBar and set as its
                // background.
                if (colorDirty != 0L) {
                    if (dark) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                int colorRes;
                if (dark) {
                    colorRes = com.melvotec.base.R.color.black;
                } else {
                    colorRes = com.just.agentweb.R.color.white;
                }
                titleBarColor = getColorFromResource(this.titleBar, colorRes);
            } else {
                titleBarColor = 0;
            }
        } else {
            clickCommand = null;
            imageUrl = null;
            titleBarColor = 0;
        }
        // The image is reloaded when the URL field changes, when the model changes or on a full
        // rebind; the four trailing arguments are passed as fixed values.
        if ((0xdL & dirtyFlags) != 0L) {
            ImageBindingAdapter.loadImage(this.backImage, imageUrl, 0, 0, 0, false);
        }
        if ((0xeL & dirtyFlags) != 0L) {
            ViewBindingAdapter.setBackground(this.titleBar, Converters.convertColorToDrawable(titleBarColor));
        }
        // Status bar padding is applied once per full rebind and is not refreshed by later
        // changes.
        if ((0x8L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setPaddingTop(this.titleBar, StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            ClickBindingAdapter.onClickCommand(this.qrImage, clickCommand, false);
        }
    }
}
