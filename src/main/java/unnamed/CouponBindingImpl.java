/*
 * Observes nothing inside CouponVM. A rebind is scheduled only by setViewModel or invalidateAll.
 * Bit 0x1 marks a new view model and bit 0x2 the first pass. backCommand is re-read when either
 * bit is set, while the status bar padding is applied only under 0x2.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.order.vm.CouponVM;

/**
 * Binds CouponVM's backCommand onto mboundView2 and status bar top padding onto mboundView1.
 */
public class CouponBindingImpl extends CouponBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with only an id take slots 4 to 7, after the bound layouts 0 to 3.
        sViewsWithIds.put(R.id.include_empty_coupon, 4);
        sViewsWithIds.put(R.id.coupon_lr_list, 5);
        sViewsWithIds.put(R.id.coupon_bottom_ll, 6);
        sViewsWithIds.put(R.id.tv_save, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    public CouponBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CouponBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 0 observed local fields. Nothing is registered, so changes inside CouponVM never trigger
        // a rebind here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.github.jdsjlzx.recyclerview.LRecyclerView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 alone. Both apply masks include 0x2, so a full refresh does not also
                // need the view model bit.
                mDirtyFlags = 0x2L;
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
        // 81: binding id of the view model variable
        if (BR.couponVM == variableId) {
            setViewModel((CouponVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CouponVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x1 refreshes only the click command. The padding step needs 0x2, so a new view
            // model does not re-measure the status bar.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.couponVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setViewModel during the pass sets a
            // new bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponVM viewModel = this.viewModel;
        BindingCommand viewModelBackCommand = null;

        // 0x3 means either a new view model or the initial binding. backCommand is re-read only
        // then, so reassigning it later does not show.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                }
        }
        // StatusBarUtils.getStatusHeight is read only on the first pass or after invalidateAll,
        // and then set as mboundView1's top padding.
        if ((dirtyFlags & 0x2L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView1, com.melvotec.base.utils.StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ClickBindingAdapter.onClickCommand(this.mboundView2, viewModelBackCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
