/*
 * Pushes four observable values from a GoodsDetailViewModel into the buy popup's views: an image
 * path goes into an image loader, and two strings and an integer go into text views.
 * setGoodsDetailViewModel, or setVariable with BR.viewModel, stores the model and sets flag 0.
 * executeBindings then reads each observable, registers a listener on it under local ids 0 to 3,
 * and writes its value to the matching view. A later change on any registered observable reaches
 * onFieldChange, which sets that observable's own bit so the next pass refreshes only the matching
 * view; the dirty bits are shared state guarded by synchronized(this).
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.commodity.vm.GoodsDetailViewModel;

/**
 * Binds GoodsDetailViewModel to the buy popup: goods image, price, the chosen spec text and the
 * bought quantity.
 */
public class PopBuyBinding extends AbstractGoodsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_close, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.recyclerview, 6);
        sViewsWithIds.put(R.id.iv_del, 7);
        sViewsWithIds.put(R.id.img_add, 9);
        sViewsWithIds.put(R.id.ll_bt, 10);
        sViewsWithIds.put(R.id.tv_cart, 11);
        // Ids take slots 4 to 7 and 9 to 12. Slot 0 is the root, and slots 1, 2, 3 and 8 are left
        // for views that carry binding expressions, which mapBindings finds by their layout tags,
        // giving the 13 slots requested below.
        sViewsWithIds.put(R.id.tv_ok, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PopBuyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PopBuyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the four registration slots, 0 to 3, used in executeBindings.
        super(bindingComponent, root, 4
            , (EditText) bindings[8]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[10]
            , (ScrollView) bindings[5]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (ImageView) bindings[9]
            , (TextView) bindings[12]
            , (ImageView) bindings[7]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These bound views carried tags only so mapBindings could find them; clearing the tags
        // leaves their ordinary tags null.
        this.shareIcon.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        this.commentInput.setTag(null);
        setRootTag(root);
        // invalidate flags to trigger change events.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is flag 5, which is set only here, and every mask in executeBindings includes
            // it, so a full invalidation refreshes all four views; it also replaces the all-ones
            // start value.
            mDirtyFlags = 0x20L;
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
        // Only BR.viewModel is accepted, and the cast throws ClassCastException if another type is
        // passed for that id; any other id returns false without storing anything.
        if (BR.viewModel == variableId) {
            setGoodsDetailViewModel((GoodsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGoodsDetailViewModel(@Nullable GoodsDetailViewModel goodsDetailViewModel) {
        this.goodsDetailViewModel = goodsDetailViewModel;
        synchronized(this) {
            // Flag 0 is part of all four masks, so setting a new model, or null, makes every
            // observable be read and registered again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only whole-object notifications (BR._all) are handled, which is what
                // ObservableField and ObservableInt send from set; returning true lets the base
                // class schedule a rebind. Case n sets bit 1<<(n+1): for example, a quantity
                // change on local id 3 sets 0x10.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and cleared under the lock, a change that arrives
            // during this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsDetailViewModel viewModel = this.goodsDetailViewModel;
        ObservableField<String> viewModelImagePath = null;
        String viewModelImagePathGet = null;
        ObservableField<String> viewModelGoodsPrice = null;
        String viewModelGoodsPriceGet = null;
        ObservableField<String> viewModelSelectedSpecText = null;
        String viewModelSelectedSpecTextGet = null;
        ObservableInt viewModelQuantity = null;
        int viewModelQuantityGet = 0;
        // 0x23 combines flag 0 (model), flag 1 (imagePath) and flag 5 (full refresh). For example,
        // if only imagePath changed, the dirty value is 0x2, only this mask and the one guarding
        // the image load match, and the three text views are left untouched.
        if ((dirtyFlags & 0x23L) != 0) {
            if (viewModel != null) {
                viewModelImagePath = viewModel.imagePath;
            }
            // Registering even when the value is null drops the listener on a previous model's
            // observable, so an old model can no longer mark this binding dirty.
            updateRegistration(0, viewModelImagePath);
            if (viewModelImagePath != null) {
                viewModelImagePathGet = viewModelImagePath.get();
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {
            if (viewModel != null) {
                viewModelGoodsPrice = viewModel.goodsPrice;
            }
            updateRegistration(1, viewModelGoodsPrice);
            if (viewModelGoodsPrice != null) {
                viewModelGoodsPriceGet = viewModelGoodsPrice.get();
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            if (viewModel != null) {
                viewModelSelectedSpecText = viewModel.selectedSpecText;
            }
            updateRegistration(2, viewModelSelectedSpecText);
            if (viewModelSelectedSpecText != null) {
                viewModelSelectedSpecTextGet = viewModelSelectedSpecText.get();
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            if (viewModel != null) {
                viewModelQuantity = viewModel.quantity;
            }
            updateRegistration(3, viewModelQuantity);
            if (viewModelQuantity != null) {
                viewModelQuantityGet = viewModelQuantity.get();
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {
            ImageBindingAdapter.loadImage(this.shareIcon, viewModelImagePathGet, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, viewModelGoodsPriceGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.countText, viewModelSelectedSpecTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The quantity is shown as its decimal string; with no model the value stays 0, so the
            // view shows "0".
            TextViewBindingAdapter.setText(this.commentInput, String.valueOf(viewModelQuantityGet));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsDetailViewModel
        flag 1 (0x2L): imagePath
        flag 2 (0x4L): goodsPrice
        flag 3 (0x8L): selectedSpecText
        flag 4 (0x10L): quantity
        flag 5 (0x20L): null
    flag mapping end*/
}
