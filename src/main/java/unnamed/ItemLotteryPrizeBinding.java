/*
 * Binds one LotteryGoodsInfo onto a row of eight views: a LinearLayout root, five TextViews filled
 * from the entity, and two public ImageViews, prizeImage and deleteView. Those two are located by
 * id and never written here. setLotteryprize or invalidateAll sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings copies and clears the bits under the lock, reads the entity
 * once, and writes the sequence, name, spec, count and probability texts.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.sem_tool.entity.LotteryGoodsInfo;

/**
 * One prize slot of the lottery setting: sequence, goods name, spec, count and winning
 * probability of the LotteryGoodsInfo. Prize image and delete view are set up by
 * LotteryPrizeSettingVM.
 */
public class ItemLotteryPrizeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_add, 2);
        // img_add goes to slot 2 and img_delete to slot 3, and the other slots come from tagged
        // views. These slot numbers must match the casts in the private constructor.
        sViewsWithIds.put(R.id.img_delete, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final ImageView prizeImage;
    @NonNull
    public final ImageView deleteView;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    // variables
    @Bindable
    protected LotteryGoodsInfo mLotteryprize;

    public ItemLotteryPrizeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemLotteryPrizeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.prizeImage = (ImageView) bindings[2];
        // Both views found by id skip setTag(null), so their tags stay in place.
        this.deleteView = (ImageView) bindings[3];
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // invalidate flags to trigger change events.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than ORing drops a pending 0x1, which is harmless because both bits
            // lead to the same refresh.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the lotteryprize id is handled; other ids return false. A wrong value type throws
        // ClassCastException at the cast.
        if (BR.lotteryprize == variableId) {
            setLotteryprize((LotteryGoodsInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLotteryprize(@Nullable LotteryGoodsInfo lotteryprize) {
        // The field is written before the flag, so the pass that sees 0x1 reads the new value.
        // Null blanks all five texts.
        this.mLotteryprize = lotteryprize;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lotteryprize);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No entity field is observed, so edits inside a LotteryGoodsInfo that is already set show
        // only after another set or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a set made during this pass
            // schedule a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LotteryGoodsInfo lotteryprize = this.mLotteryprize;
        String sequence = null;
        String goodsName = null;
        // Kept as CharSequence, so whatever getSpecName returns goes to setText without conversion
        // to String.
        CharSequence specName = null;
        String count = null;
        String probability = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null entity leaves every value null, and each text view is cleared.
            if (lotteryprize != null) {
                // For example, sequence 1 becomes "1".
                sequence = String.valueOf(lotteryprize.getSequence());
                goodsName = lotteryprize.getGoodsName();
                specName = lotteryprize.getSpecName();
                count = lotteryprize.getCount();
                probability = lotteryprize.getWinningProbability();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Slots 2 and 3 are skipped, because the image views are not filled here.
            TextViewBindingAdapter.setText(this.mboundView1, sequence);
            TextViewBindingAdapter.setText(this.mboundView4, goodsName);
            TextViewBindingAdapter.setText(this.mboundView5, specName);
            TextViewBindingAdapter.setText(this.mboundView6, count);
            TextViewBindingAdapter.setText(this.mboundView7, probability);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mLotteryprize
        flag 1 (0x2L): null
    flag mapping end*/
}
