/*
 * Binds a GoodListViewModel to a brand goods-list screen. The brand info held by the view model
 * supplies the brand name shown in two text views, an advert image, a logo and a remark. The view
 * model's back command is wired to the background image, and a nested title-bar binding receives
 * the same view model. Listeners on the brandInfo ObservableField and on the BrandInfo inside it
 * set dirty bits, which executeBindings takes under the lock to reread only the affected values.
 * The nested binding is kept in step for invalidation, pending checks, lifecycle owner and
 * execution.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;

public class GoodListBrandBinding extends GoodListBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Fifteen slots: slot 1 contains an include whose binding goes into slot 9, and slots 10
        // to 14 are found by view id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1,
                new String[]{"top_shop_list"},
                new int[]{9},
                new int[]{R.layout.top_shop_list});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 10);
        sViewsWithIds.put(R.id.rr_top, 11);
        sViewsWithIds.put(R.id.lrcyclerview, 12);
        sViewsWithIds.put(com.melvotec.base.R.id.title_bar, 13);
        sViewsWithIds.put(R.id.rr_title, 14);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout2;
    @NonNull
    private final android.widget.ImageView advertImage;
    @NonNull
    private final com.melvotec.base.widget.NiceImageView logoImage;
    @NonNull
    private final android.widget.TextView remarkText;

    public GoodListBrandBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private GoodListBrandBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for the included binding, 1 for the brandInfo field, and 2 for
        // the BrandInfo it holds.
        super(bindingComponent, root, 3
                , (android.support.design.widget.AppBarLayout) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (TopShopListBinding) bindings[9]
                , (com.github.jdsjlzx.recyclerview.LRecyclerView) bindings[12]
                , (android.support.design.widget.CoordinatorLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
        );
        this.appBar.setTag(null);
        this.backgroundImage.setTag(null);
        this.rootLayout2 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.advertImage = (android.widget.ImageView) bindings[2];
        this.advertImage.setTag(null);
        this.logoImage = (com.melvotec.base.widget.NiceImageView) bindings[3];
        this.logoImage.setTag(null);
        this.remarkText = (android.widget.TextView) bindings[5];
        this.remarkText.setTag(null);
        this.filterLayout.setTag(null);
        this.filterText.setTag(null);
        this.sortText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 marks a full refresh: every mask in executeBindings contains it, and it alone
            // drives the status-bar padding. The nested binding is invalidated as well, so it
            // redraws with this one.
            mDirtyFlags = 0x100L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in the nested binding also counts as pending, so the screen is not reported
        // settled while the title bar still needs a pass.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.melvotec.yiqishun.commodity.vm.GoodListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.melvotec.yiqishun.commodity.vm.GoodListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is in every mask except the padding one. A new view model therefore rereads
            // the back command, the brand info and all four strings, while the padding is left as
            // it is.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same lifecycle owner, so its observations follow this
        // screen's lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onIncludeChanged((TopShopListBinding) object, fieldId);
            case 1:
                return onBrandRefChanged((android.databinding.ObservableField<com.melvotec.yiqishun.entity.BrandInfo>) object, fieldId);
            case 2:
                return onBrandChanged((com.melvotec.yiqishun.entity.BrandInfo) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x1 lies outside 0x1fe, so a change in the included binding alone reads nothing here; it
     * only reaches the final executeBindingsOn call.
     */
    private boolean onIncludeChanged(TopShopListBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onBrandRefChanged(android.databinding.ObservableField<com.melvotec.yiqishun.entity.BrandInfo> BrandRef, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 444) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-object change sets 0x4, which is in all four value masks, so every brand string is
     * reread. The numbered ids each set one bit: 117 to 0x20 (advert image), 104 to 0x40 (logo),
     * 444 to 0x10 (brand name), and 464 to 0x80 (remark).
     */
    private boolean onBrandChanged(com.melvotec.yiqishun.entity.BrandInfo Brand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 117) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 104) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 444) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 464) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so notifications during the pass set bits
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelBackCommand = null;
        com.melvotec.yiqishun.commodity.vm.GoodListViewModel viewModel = mViewModel;
        java.lang.String brandAdvertImageBrandString = null;
        java.lang.String brand = null;
        java.lang.String remarkBrandString = null;
        com.melvotec.yiqishun.entity.BrandInfo brandInfoJavaLangObjectNull = null;
        java.lang.String brandLogoBrandString = null;
        android.databinding.ObservableField<com.melvotec.yiqishun.entity.BrandInfo> brandRef = null;

        // 0x1fe covers every bit except the included-binding bit 0x1.
        if ((dirtyFlags & 0x1feL) != 0) {


            if ((dirtyFlags & 0x108L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                }
            }
            if (viewModel != null) {
                // read viewModel.brandInfo
                brandRef = viewModel.brandInfo;
            }

            // Registering again on each pass moves the listeners to the current brandInfo field
            // and to the BrandInfo it now holds, so replacing either keeps updates flowing. A null
            // view model or an empty field registers null, and the strings stay null.
            updateRegistration(1, brandRef);


            if (brandRef != null) {
                // read viewModel.brandInfo.get
                brandInfoJavaLangObjectNull = brandRef.get();
            }

            updateRegistration(2, brandInfoJavaLangObjectNull);


            if ((dirtyFlags & 0x11eL) != 0) {

                if (brandInfoJavaLangObjectNull != null) {
                    // read viewModel.brandInfo.get.brandName
                    brand = brandInfoJavaLangObjectNull.getBrandName();
                }
            }


            // Example: field 117 on the BrandInfo sets 0x20. That bit matches 0x12e but none of
            // 0x11e, 0x14e or 0x18e, so only the advert image URL is reread and reloaded, and the
            // back command is not read.
            if ((dirtyFlags & 0x12eL) != 0) {

                if (brandInfoJavaLangObjectNull != null) {
                    // read viewModel.brandInfo.get.brandAdvertImage
                    brandAdvertImageBrandString = brandInfoJavaLangObjectNull.getBrandAdvertImage();
                }
            }


            if ((dirtyFlags & 0x14eL) != 0) {

                if (brandInfoJavaLangObjectNull != null) {
                    // read viewModel.brandInfo.get.brandLogo
                    brandLogoBrandString = brandInfoJavaLangObjectNull.getBrandLogo();
                }
            }


            if ((dirtyFlags & 0x18eL) != 0) {

                if (brandInfoJavaLangObjectNull != null) {
                    // read viewModel.brandInfo.get.remark
                    remarkBrandString = brandInfoJavaLangObjectNull.getRemark();
                }
            }
        }
        // Same mask as the back-command read, so the click binding and the title bar's view model
        // are reset only when the view model changes or on a full refresh.
        if ((dirtyFlags & 0x108L) != 0) {

            ClickBindingAdapter.onClickCommand(this.backgroundImage, viewModelBackCommand, false);
            this.titleBar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x12eL) != 0) {

            ImageBindingAdapter.loadImage(this.advertImage, brandAdvertImageBrandString, com.melvotec.base.R.drawable.img_placeholder_h, 0, 0, false);
        }
        if ((dirtyFlags & 0x14eL) != 0) {

            ImageBindingAdapter.loadImage(this.logoImage, brandLogoBrandString, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x18eL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, remarkBrandString);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.filterLayout, com.melvotec.base.utils.StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 0x11eL) != 0) {

            // Both text views show the brand name read under 0x11e.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.filterText, brand);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sortText, brand);
        }
        // Runs the nested binding's pending work at the end of every pass, whatever bits were set
        // here.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
