/*
 * Keeps the store manage screen in step with an OuShopVM. mapBindings finds the layout's views
 * once, and setOushopvm and the observed storeDetail LiveData each raise a bit in mDirtyFlags.
 * executeBindings, run later by the framework, reads the view model and pushes logo, name, click
 * commands and status-bar padding into the views. Only the blocks whose mask meets a raised bit
 * are rewritten. The invalidateAll in the constructor queues a first full pass, so the views are
 * filled even if no view model is ever set.
 */
package unnamed;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.GoodsManageEntity;
import com.melvotec.yiqishun.mine_shop.vm.OuShopVM;

/**
 * Binds OuShopVM to the store manage screen: store logo and name of storeDetail, and the click
 * commands of the shop, template, goods, charge-back and statistics entries. The member entry is
 * wired by StoreManagerActivity.
 */
public class StoreManagerBinding extends ViewDataBinding {

    /**
     * No included layouts are mapped. sViewsWithIds lists views that have an id but no binding
     * expression, giving them slots 9 and 10 after the tagged views 0 to 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_people, 9);
        sViewsWithIds.put(com.melvotec.base.R.id.tv_title, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final NiceImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    public final LinearLayout memberManagerItem;
    @NonNull
    public final TextView tvTitle;
    // variables
    @Bindable
    protected OuShopVM mOushopvm;

    /**
     * 11 slots, one more than the highest index (10) that mapBindings fills.
     */
    public StoreManagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private StoreManagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the storeDetail LiveData, which is registered in
        // executeBindings and reported to onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tagged views have their binding tag cleared once found. memberManagerItem and tvTitle
        // were found by id and have no binding tag to clear.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (NiceImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.memberManagerItem = (LinearLayout) bindings[9];
        this.tvTitle = (TextView) bindings[10];
        setRootTag(root);
        // invalidate flags to trigger change events.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x4 is set, yet it is part of every mask tested in executeBindings (0x7,
            // 0x5 and 0x4), so one pass rewrites every view. It also replaces the all-ones
            // starting value of the field.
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
        // Any other variable id returns false, so the caller learns this layout has no such
        // variable.
        if (BR.oushopvm == variableId) {
            setOushopvm((OuShopVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOushopvm(@Nullable OuShopVM oushopvm) {
        this.mOushopvm = oushopvm;
        synchronized(this) {
            // Bit 0x1 marks the view model as replaced. The old model's storeDetail stays
            // registered until the next executeBindings swaps the registration.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.oushopvm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only a whole-value change marks storeDetail dirty with 0x2, and returning true
                // asks for a rebind. For example, a new GoodsManageEntity in storeDetail sets 0x2.
                // That bit hits mask 0x7 but not 0x5, so logo and name are rewritten while the
                // click commands are left alone.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
        // Snapshot and clear under the lock. A change arriving while the views update then sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OuShopVM oushopvm = this.mOushopvm;
        MutableLiveData<GoodsManageEntity> oushopvmStoreDetail = null;
        GoodsManageEntity oushopvmStoreDetailGet = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (oushopvm != null) {
                oushopvmStoreDetail = oushopvm.storeDetail;
            }
            // Called even with null, so a replaced or cleared view model drops the listener left
            // on slot 0.
            updateLiveDataRegistration(0, oushopvmStoreDetail);
            if (oushopvmStoreDetail != null) {
                oushopvmStoreDetailGet = oushopvmStoreDetail.getValue();
            }
        }
        BindingCommand shopManageCommand = null;
        BindingCommand templateListCommand = null;
        BindingCommand goodsManageCommand = null;
        BindingCommand chargeBackCommand = null;
        BindingCommand dataStatisticsCommand = null;
        String storeLogo = null;
        String storeName = null;
        // The commands are plain fields. They are read again only when the view model is replaced
        // (0x1) or on a full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            if (oushopvm != null) {
                shopManageCommand = oushopvm.shopManageCommand;
                templateListCommand = oushopvm.templateListCommand;
                goodsManageCommand = oushopvm.goodsManageCommand;
                chargeBackCommand = oushopvm.chargeBackCommand;
                dataStatisticsCommand = oushopvm.dataStatisticsCommand;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model, a null storeDetail or a null value leaves logo and name null, so
            // the name text is cleared.
            if (oushopvmStoreDetailGet != null) {
                storeLogo = oushopvmStoreDetailGet.getStoreLogoImagePath();
                storeName = oushopvmStoreDetailGet.getStoreName();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageBindingAdapter.loadImage(this.mboundView2, storeLogo, com.melvotec.yiqishun.R.mipmap.head, 0, 0, false);
            TextViewBindingAdapter.setText(this.mboundView3, storeName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ClickBindingAdapter.onClickCommand(this.mboundView4, shopManageCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView5, templateListCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView6, goodsManageCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView7, chargeBackCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView8, dataStatisticsCommand, false);
        }
        // The padding depends on nothing in the view model, so it is set only on construction or
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            // push the title bar below the status bar
            ViewBindingAdapter.setPaddingTop(this.mboundView1, StatusBarUtils.getStatusHeight());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mOushopvm
        flag 1 (0x2L): storeDetail
        flag 2 (0x4L): null
    flag mapping end*/
}
