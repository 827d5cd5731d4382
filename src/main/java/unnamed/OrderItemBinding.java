/*
 * Binds five strings to one image and four text views of an order goods row. Each setter stores
 * its string, sets its own bit from 0x1 to 0x10, notifies listeners under the variable's id and
 * requests a rebind. invalidateAll sets 0x20, which every test in executeBindings includes.
 * executeBindings takes and clears the bits under the lock and updates only the views whose bits
 * are set, loading the image through ImageBindingAdapter and putting an "x" before the count.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.base.widget.NiceImageView;

/**
 * The goods row of an after-sale order: image, name, spec, count and total price of the goods,
 * set one by one by the host binding.
 */
public class OrderItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final NiceImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    // variables
    @Bindable
    protected String goodsName;
    @Bindable
    protected String goodsGspVal;
    @Bindable
    protected String goodsMainphotoPath;
    @Bindable
    protected String goodsCount;
    @Bindable
    protected String goodsAllPrice;

    public OrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: 0 is the root, 1 the image, and 2 to 5 the goodsName,
        // goodsGspVal, goodsCount and goodsAllPrice texts, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is watched and onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (NiceImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // invalidate flags to trigger change events.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed: pending bits are replaced by 0x20, which by itself makes
            // every view update.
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
        // Ids are matched as literals; an id not listed returns false and stores nothing, so a
        // caller can tell the variable does not belong to this layout.
        if (68 == variableId) {
            setGoodsName((String) variable);
        }
        else if (279 == variableId) {
            setGoodsGspVal((String) variable);
        }
        else if (111 == variableId) {
            setGoodsMainphotoPath((String) variable);
        }
        else if (83 == variableId) {
            setGoodsCount((String) variable);
        }
        else if (80 == variableId) {
            setGoodsAllPrice((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGoodsName(@Nullable String goodsName) {
        // The field is written before the bit is set under the lock, so executeBindings, which
        // takes the bits under that lock, reads the new value once it sees the bit.
        this.goodsName = goodsName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    public void setGoodsGspVal(@Nullable String goodsGspVal) {
        this.goodsGspVal = goodsGspVal;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(279);
        super.requestRebind();
    }

    public void setGoodsMainphotoPath(@Nullable String goodsMainphotoPath) {
        this.goodsMainphotoPath = goodsMainphotoPath;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    public void setGoodsCount(@Nullable String goodsCount) {
        this.goodsCount = goodsCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    public void setGoodsAllPrice(@Nullable String goodsAllPrice) {
        this.goodsAllPrice = goodsAllPrice;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String goodsCountText = null;
        // Mask 0x28 is the count bit 0x8 plus the full-rebind bit 0x20.
        if ((dirtyFlags & 0x28L) != 0) {
            // A goodsCount of "3" becomes "x3"; a null count stays null instead of turning into
            // "xnull" through string concatenation.
            goodsCountText = goodsCount == null ? null : "x" + goodsCount;
        }
        // Mask 0x24 is the path bit 0x4 plus 0x20, so changing only text variables never reloads
        // the image.
        if ((dirtyFlags & 0x24L) != 0) {
            ImageBindingAdapter.loadImage(this.mboundView1, goodsMainphotoPath, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, goodsName);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, goodsGspVal);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, goodsCountText);
        }
        // Mask 0x30 is the price bit 0x10 plus 0x20; the price string is shown exactly as given,
        // with no prefix.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, goodsAllPrice);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsName
        flag 1 (0x2L): goodsGspVal
        flag 2 (0x4L): goodsMainphotoPath
        flag 3 (0x8L): goodsCount
        flag 4 (0x10L): goodsAllPrice
        flag 5 (0x20L): null
    flag mapping end*/
}
