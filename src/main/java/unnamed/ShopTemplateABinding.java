/*
 * Binds the template A shop layout to a ShopTemplateAVM. It loads a logo from the template's
 * modelInfoMap imagePath and a thumbnail from its templateImagePath, attaches three of the view
 * model's commands as click handlers, and pads the item layout by the status bar height. Setters
 * and change callbacks OR bits into dirtyFlags and request a rebind; executeBindings snapshots
 * them and uses per-view masks, so a change reloads only the images that depend on it. Local field
 * 0 watches vm.templateInfo, 1 the modelInfoMap and 2 the StoreTemplateInfo currently held by
 * templateInfo.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.ModelInfoMap;
import com.melvotec.yiqishun.entity.StoreTemplateInfo;
import com.melvotec.yiqishun.mine_shop.vm.ShopTemplateAVM;

public class ShopTemplateABinding extends ShopTemplateABaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.rr_title, 7);
        viewIdMap.put(R.id.rr_bg, 8);
        viewIdMap.put(R.id.template_a_iv_arrow, 9);
    }

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final ImageView badgeImage;

    @NonNull
    private final NiceImageView logoImage;

    @NonNull
    private final TextView titleText;

    @NonNull
    private final TextView subtitleText;
    /**
     * Bit layout: 0x1 templateInfo field, 0x2 modelInfoMap or template property 212, 0x4 template
     * object, 0x8 local field 3, 0x10 view model set, 0x20 modelInfoMap property 426, 0x40
     * template property 45, 0x80 full invalidation.
     */
    private long dirtyFlags = -1L;

    public ShopTemplateABinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 10, includedLayouts, viewIdMap));
    }

    private ShopTemplateABinding(DataBindingComponent component, View view,
                                 Object[] bindings) {
        // Declares 4 local fields. Slots 8, 7, 9, 4 and 1 become bgLayout, titleLayout,
        // arrowImage, thumbImage and itemLayout in the parent.
        super(component, view, 4,
                (RelativeLayout) bindings[8],
                (RelativeLayout) bindings[7],
                (ImageView) bindings[9],
                (NiceImageView) bindings[4],
                (RelativeLayout) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.badgeImage = (ImageView) bindings[2];
        this.badgeImage.setTag(null);
        this.logoImage = (NiceImageView) bindings[3];
        this.logoImage.setTag(null);
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[6];
        this.subtitleText.setTag(null);
        this.thumbImage.setTag(null);
        this.itemLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 lies in every mask below, so a full invalidation reloads both images, rebinds
            // the clicks and sets the padding.
            dirtyFlags = 0x80L;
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
        // BR.templateavm and BR.tempinfo are handled; any other id returns false.
        if (BR.templateavm == variableId) {
            setShopTemplateVM((ShopTemplateAVM) variable);
        } else if (BR.tempinfo == variableId) {
            setStoreTemplate((StoreTemplateInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShopTemplateVM(@Nullable ShopTemplateAVM ShopTemplateVM) {
        this.shopTemplateVM = ShopTemplateVM;
        synchronized (this) {
            // 0x10 is in all three masks, so a new view model re-reads the template, both image
            // paths and the three commands.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.templateavm);
        super.requestRebind();
    }

    public void setStoreTemplate(@Nullable StoreTemplateInfo StoreTemplate) {
        // Only the reference is stored: no dirty bit is set and no rebind is requested.
        // executeBindings reads the template through the view model instead.
        this.storeTemplate = StoreTemplate;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers equal the indexes given to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0:
                return onStoreTemplateChange((ObservableField<StoreTemplateInfo>) object, fieldId);
            case 1:
                return onModelInfoChange((ModelInfoMap) object, fieldId);
            case 2:
                return onStoreTemplateFieldChange((StoreTemplateInfo) object, fieldId);
            case 3:
                return onTemplateImageChange((StoreTemplateInfo) object, fieldId);
        }
        return false;
    }

    private boolean onStoreTemplateChange(ObservableField<StoreTemplateInfo> storeTemplate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onModelInfoChange(ModelInfoMap modelInfo, int fieldId) {
        // A BR._all change sets 0x2 and property id 426 sets 0x20. Both reach only the logo mask
        // 0xb7, so the thumbnail is left alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 426) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onStoreTemplateFieldChange(StoreTemplateInfo storeTemplateField, int fieldId) {
        // BR._all marks the whole template with 0x4, which is in both image masks. Id 212 is
        // routed to the logo bit 0x2 and id 45 to the thumbnail bit 0x40.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 212) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 45) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onTemplateImageChange(StoreTemplateInfo templateImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so updates that arrive during this pass
            // schedule another one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String modelInfoMapImagePath = null;
        BindingCommand shopTemplateVMUseTemplateCommand = null;
        ShopTemplateAVM shopTemplateVM = this.shopTemplateVM;
        BindingCommand shopTemplateVMBackCommand = null;
        BindingCommand shopTemplateVMBadge = null;
        ObservableField<StoreTemplateInfo> shopTemplateVMTemplateInfo = null;
        StoreTemplateInfo field = null;
        ModelInfoMap modelInfoMap = null;
        String templateImageTemplateImagePath = null;

        if ((dirtyFlags & 0xf7L) != 0) {


            // Commands are plain fields, read only for 0x10 or 0x80. A command replaced on the
            // same view model shows only after setShopTemplateVM or invalidateAll.
            if ((dirtyFlags & 0x90L) != 0) {
                if (shopTemplateVM != null) {
                    // read shopTemplateVM.useTemplateCommand
                    shopTemplateVMUseTemplateCommand = shopTemplateVM.useTemplateCommand;
                    // read shopTemplateVM.backCommand
                    shopTemplateVMBackCommand = shopTemplateVM.backCommand;
                    // read shopTemplateVM.goShopCommand
                    shopTemplateVMBadge = shopTemplateVM.goShopCommand;
                }
            }

            // Reached for any bit in 0xf7, meaning every pass except one caused by bit 0x8 alone.
            // This re-registers local fields 0 and 2 on the current templateInfo and its current
            // value.
            if (shopTemplateVM != null) {
                // read shopTemplateVM.templateInfo
                shopTemplateVMTemplateInfo = shopTemplateVM.templateInfo;
            }
            updateRegistration(0, shopTemplateVMTemplateInfo);


            if (shopTemplateVMTemplateInfo != null) {
                // read shopTemplateVM.templateInfo.get()
                field = shopTemplateVMTemplateInfo.get();
            }
            // Registering the value itself lets property changes on the template reach
            // onStoreTemplateFieldChange. Swapping templateInfo moves this listener to the new
            // object.
            updateRegistration(2, field);

            // Example: a property 426 change sets 0x20. Since 0x20 & 0xb7 is nonzero while 0x20 &
            // 0xd5 is 0, only the logo is reloaded.
            if ((dirtyFlags & 0xb7L) != 0) {
                if (field != null) {
                    // read shopTemplateVM.templateInfo.get().modelInfoMap
                    modelInfoMap = field.getModelInfoMap();
                }
                // A null template passes null here, and the logo path then stays null.
                updateRegistration(1, modelInfoMap);

                if (modelInfoMap != null) {
                    // read shopTemplateVM.templateInfo.get().modelInfoMap.imagePath
                    modelInfoMapImagePath = modelInfoMap.getImagePath();
                }
            }
            // 0xd5 leaves out 0x2 and 0x20, so modelInfoMap changes never reload the thumbnail.
            if ((dirtyFlags & 0xd5L) != 0) {

                if (field != null) {
                    // read shopTemplateVM.templateInfo.get().templateImagePath
                    templateImageTemplateImagePath = field.getTemplateImagePath();
                }
            }
        }
        if ((dirtyFlags & 0xb7L) != 0) {
            // Either path may be null when the view model, template or map is missing; the adapter
            // is called with it regardless.
            ImageBindingAdapter.loadImage(this.logoImage, modelInfoMapImagePath, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0xd5L) != 0) {
            ImageBindingAdapter.loadImage(this.thumbImage, templateImageTemplateImagePath, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Only a full invalidation sets the padding, so it is not re-measured when the view
            // model changes.
            ViewBindingAdapter.setPaddingTop(this.itemLayout, StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // The badge image runs goShopCommand, the title text runs backCommand and the subtitle
            // text runs useTemplateCommand. A null view model passes null for all three.
            ClickBindingAdapter.onClickCommand(this.badgeImage, shopTemplateVMBadge, false);
            ClickBindingAdapter.onClickCommand(this.titleText, shopTemplateVMBackCommand, false);
            ClickBindingAdapter.onClickCommand(this.subtitleText, shopTemplateVMUseTemplateCommand, false);
        }
    }
}
