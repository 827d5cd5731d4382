/*
 * Binds a LinearLayout item to a GoodsTypeVM and a category name string, and pushes text,
 * visibility, click commands, an advert image and a status-bar top padding onto its views. Setters
 * and observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, then recomputes just the outputs whose masks
 * intersect them. The view model's selectedCategory field, the GoodsCategory it holds and that
 * category's HomeAdvert are watched as local fields 1, 2 and 0. They are re-registered on each
 * pass, so a change anywhere along that chain reloads the advert image.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.main.vm.GoodsTypeVM;

public class GoodsTypeItemBinding extends GoodsTypeBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with these ids land at slots 6 and 7 of the array mapBindings fills; the remaining
        // slots 0 to 5 come from the layout's other bound views.
        sViewsWithIds.put(R.id.recyclerview_type, 6);
        sViewsWithIds.put(R.id.recyclerview_right, 7);
    }
    /**
     * Bit layout: 0x1 advert replaced or category field 216 changed, 0x2 selected-category field,
     * 0x4 whole category, 0x8 name, 0x10 view model, 0x20 advert field 105, 0x40 full
     * invalidation.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tvName;
    @NonNull
    private final TextView tvPrice;
    @NonNull
    private final com.melvotec.base.widget.NiceImageView ivAdvert;

    public GoodsTypeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, one per view this layout binds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GoodsTypeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the ids 0 to 2 used by onFieldChange
        // and updateRegistration.
        super(bindingComponent, root, 3
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[4];
        this.tvPrice.setTag(null);
        this.ivAdvert = (com.melvotec.base.widget.NiceImageView) bindings[5];
        this.ivAdvert.setTag(null);
        // leftLayout and rightLayout are held by the superclass, but their tags are cleared here
        // like the other bound views.
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough for a full bind because every mask tested in
                // executeBindings (0x48, 0x77, 0x50, 0x40) includes it.
                mDirtyFlags = 0x40L;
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
        if (BR.msgNum == variableId) {
            setCategoryName((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((GoodsTypeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the text shown in tvPrice and sets bit 0x8, so only tvPrice's visibility and text are
     * recomputed on the next pass.
     */
    public void setCategoryName(@Nullable String CategoryName) {
        this.title = CategoryName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.msgNum);
        super.requestRebind();
    }
    /**
     * Sets 0x10, which falls inside both the 0x77 and 0x50 masks, so the category-advert chain and
     * the three click commands are all re-read from the new view model.
     */
    public void setViewModel(@Nullable GoodsTypeVM ViewModel) {
        this.goodsTypeViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAdvertChange((com.melvotec.yiqishun.home_page.entity.HomeAdvert) object, fieldId);
            case 1 :
                return onCategoryFieldChange((android.databinding.ObservableField<com.melvotec.yiqishun.entity.GoodsCategory>) object, fieldId);
            case 2 :
                return onCategoryChange((com.melvotec.yiqishun.entity.GoodsCategory) object, fieldId);
        }
        return false;
    }
    private boolean onAdvertChange(com.melvotec.yiqishun.home_page.entity.HomeAdvert Advert, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onCategoryFieldChange(android.databinding.ObservableField<com.melvotec.yiqishun.entity.GoodsCategory> CategoryField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCategoryChange(com.melvotec.yiqishun.entity.GoodsCategory Category, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 216) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryName = title;
        com.melvotec.yiqishun.home_page.entity.HomeAdvert categoryAdvert = null;
        com.melvotec.yiqishun.main.vm.GoodsTypeVM viewModel = goodsTypeViewModel;
        java.lang.String categoryAdvertAdImage = null;
        boolean categoryNameIsEmpty = false;
        int categoryNameIsEmptyViewGONEViewVISIBLE = 0;
        android.databinding.ObservableField<com.melvotec.yiqishun.entity.GoodsCategory> viewModelSelectedCategory = null;
        BindingCommand viewModelMessageCommand = null;
        BindingCommand viewModelAdvertCommand = null;
        BindingCommand viewModelSearchCommand = null;
        com.melvotec.yiqishun.entity.GoodsCategory selectedCategory = null;

        // Runs for a name change (0x8) or full invalidation (0x40); for example null or "" gives
        // View.GONE and "Shoes" gives View.VISIBLE, since TextUtils.isEmpty treats null and empty
        // alike.
        if ((dirtyFlags & 0x48L) != 0) {
            categoryNameIsEmpty = android.text.TextUtils.isEmpty(categoryName);
            if ((dirtyFlags & 0x48L) != 0) {
                if(categoryNameIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read TextUtils.isEmpty(categoryName) ? View.GONE : View.VISIBLE
                categoryNameIsEmptyViewGONEViewVISIBLE = (categoryNameIsEmpty) ? (View.GONE) : (View.VISIBLE);
        }
        // 0x77 is every bit except the name bit; the chain is walked with a null check at each
        // step, and a null anywhere leaves the later values null, so updateRegistration drops the
        // old listener for that slot.
        if ((dirtyFlags & 0x77L) != 0) {
                if (viewModel != null) {
                    viewModelSelectedCategory = viewModel.selectedCategory;
                }
            updateRegistration(1, viewModelSelectedCategory);


                if (viewModelSelectedCategory != null) {
                    selectedCategory = viewModelSelectedCategory.get();
                }
            updateRegistration(2, selectedCategory);

                if (selectedCategory != null) {
                    categoryAdvert = selectedCategory.getGcAdvertMap();
                }
            updateRegistration(0, categoryAdvert);

                if (categoryAdvert != null) {
                    categoryAdvertAdImage = categoryAdvert.getAdImage();
                }
            // The commands depend only on the view model, so they are re-read just for 0x10 or
            // 0x40 and not when the category changes.
            if ((dirtyFlags & 0x50L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageCommand
                        viewModelMessageCommand = viewModel.messageCommand;
                        // read viewModel.advertCommand
                        viewModelAdvertCommand = viewModel.advertCommand;
                        // read viewModel.searchCommand
                        viewModelSearchCommand = viewModel.searchCommand;
                    }
            }
        }
        // With a null view model all three commands stay null and are passed to the adapter as
        // null.
        if ((dirtyFlags & 0x50L) != 0) {
            ClickBindingAdapter.onClickCommand(this.tvName, viewModelSearchCommand, false);
            ClickBindingAdapter.onClickCommand(this.ivAdvert, viewModelAdvertCommand, false);
            ClickBindingAdapter.onClickCommand(this.leftLayout, viewModelMessageCommand, false);
        }
        if ((dirtyFlags & 0x77L) != 0) {
            // Runs whenever any link of the chain changed; a null image string is passed when the
            // view model, category or advert is missing.
            ImageBindingAdapter.loadImage(this.ivAdvert, categoryAdvertAdImage, com.melvotec.base.R.drawable.img_placeholder_h, 0, 0, false);
        }
        // Only a full invalidation applies the status-bar height as rightLayout's top padding, so
        // it is set on the first bind and after each invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.rightLayout, com.melvotec.base.utils.StatusBarUtils.getStatusHeight());
        }
        // tvPrice takes both its visibility and its text from categoryName.
        if ((dirtyFlags & 0x48L) != 0) {
            this.tvPrice.setVisibility(categoryNameIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, categoryName);
        }
    }
}
