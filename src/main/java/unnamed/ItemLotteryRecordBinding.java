/*
 * Binds one LotteryRecord onto a row of five views: a LinearLayout root, three TextViews and a
 * NiceImageView. setLotteryrecord or invalidateAll sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings copies and clears the bits under the lock, reads the record once, and
 * writes the user name, image path, goods name and time. With a null record every view is given
 * null.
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
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.sem_tool.entity.LotteryRecord;

/**
 * One winner row of the store lottery records: user name, prize goods image and name, and the
 * time of the LotteryRecord.
 */
public class ItemLotteryRecordBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no id lookups, so all five slots come from the layout's tagged
        // views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final NiceImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // variables
    @Bindable
    protected LotteryRecord mLotteryrecord;

    public ItemLotteryRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4. The private constructor casts each one, so a different view type in
        // a slot fails with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemLotteryRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (NiceImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root so that it can later be fetched from the view.
        setRootTag(root);
        // invalidate flags to trigger change events.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A pending 0x1 is overwritten, which loses nothing because both bits cause the same
            // full refresh.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until a binding pass has taken the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than lotteryrecord returns false. A value of another type fails at the
        // cast.
        if (BR.lotteryrecord == variableId) {
            setLotteryrecord((LotteryRecord) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLotteryrecord(@Nullable LotteryRecord lotteryrecord) {
        // Stored before bit 0x1 is raised, so the next pass reads the new record. Null clears the
        // row.
        this.mLotteryrecord = lotteryrecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lotteryrecord);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No record field is observed, so changes inside a record that is already set need a new
        // set or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a set made during this pass leaves a bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LotteryRecord lotteryrecord = this.mLotteryrecord;
        String userName = null;
        String imagePath = null;
        String goodsName = null;
        String addTime = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null record all four values stay null.
            if (lotteryrecord != null) {
                userName = lotteryrecord.getUserName();
                imagePath = lotteryrecord.getImagePath();
                goodsName = lotteryrecord.getGoodsName();
                addTime = lotteryrecord.getAddTime();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, userName);
            // The image path goes through ImageBindingAdapter.loadImage, and a null record passes
            // it a null path.
            ImageBindingAdapter.loadImage(this.mboundView2, imagePath, 0, 0, 0, false);
            TextViewBindingAdapter.setText(this.mboundView3, goodsName);
            TextViewBindingAdapter.setText(this.mboundView4, addTime);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mLotteryrecord
        flag 1 (0x2L): null
    flag mapping end*/
}
