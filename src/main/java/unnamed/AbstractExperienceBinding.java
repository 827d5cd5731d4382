/*
 * Binds a poster layout with Android data binding. Two string variables, an avatar URL and a
 * goods-image URL, are written into two private image views, and four views with ids are exposed
 * for the caller to fill directly. Setters record which variable changed as a bit in mDirtyFlags
 * and request a rebind. executeBindings then reads and clears those bits and reloads only the
 * images whose bit, or the full-refresh bit, is set.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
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

/**
 * The experience share poster: the avatar shows picUrl and the goods image goods_pic; name, price,
 * experience text and QR code are set by ShareFragment.
 */
public class AbstractExperienceBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array: ids fill slots 3 to 6, and slots 0 to 2
        // are views located through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_goods_name, 3);
        sViewsWithIds.put(R.id.tv_goods_price, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.img, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final NiceImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvGoodsPrice;
    @NonNull
    public final TextView tvExperienceShow;
    @NonNull
    public final ImageView ivQrCode;
    // variables
    @Bindable
    protected String mPicUrl;
    @Bindable
    protected String mGoodsPic;

    public AbstractExperienceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for 7 views and returns them indexed by slot, matching
        // indexes 0 to 6 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AbstractExperienceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (NiceImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvGoodsName = (TextView) bindings[3];
        this.tvGoodsPrice = (TextView) bindings[4];
        this.tvExperienceShow = (TextView) bindings[5];
        this.ivQrCode = (ImageView) bindings[6];
        setRootTag(root);
        // invalidate flags to trigger change events.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-refresh bit. It matches both masks in executeBindings, so the next
            // pass loads both images.
            mDirtyFlags = 0x4L;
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
        if (BR.picUrl == variableId) {
            // Ids other than picUrl and goods_pic return false, and a non-String value for a known
            // id throws ClassCastException.
            setPicUrl((String) variable);
        }
        else if (BR.goods_pic == variableId) {
            setGoodsPic((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPicUrl(@Nullable String picUrl) {
        this.mPicUrl = picUrl;
        synchronized(this) {
            // Sets bit 0x1. With no other change, 0x1 & 0x5 is nonzero, so the avatar reloads,
            // while 0x1 & 0x6 is zero, so the goods image is left as is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.picUrl);
        super.requestRebind();
    }

    public void setGoodsPic(@Nullable String goodsPic) {
        this.mGoodsPic = goodsPic;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.goods_pic);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observed field exists to trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs after this point
            // sets its bit again and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String picUrl = this.mPicUrl;
        String goodsPic = this.mGoodsPic;
        if ((dirtyFlags & 0x5L) != 0) {
            // Only this call passes R.mipmap.head as the third argument; the goods-image call
            // passes 0 there.
            ImageBindingAdapter.loadImage(this.mboundView1, picUrl, com.melvotec.yiqishun.R.mipmap.head, 0, 0, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageBindingAdapter.loadImage(this.mboundView2, goodsPic, 0, 0, 0, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mPicUrl
        flag 1 (0x2L): mGoodsPic
        flag 2 (0x4L): null
    flag mapping end*/
}
