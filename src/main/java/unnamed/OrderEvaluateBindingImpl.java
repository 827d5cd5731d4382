/*
 * Binds an OrderEvaluateListVM to the evaluation screen, but uses only its backCommand, which
 * becomes the click handler of imageBackground. setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind, and executeBindings takes and clears those bits under the
 * lock. No observables are watched, so the local field count is 0 and onFieldChange never reports
 * a change.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.order.vm.OrderEvaluateListVM;

public class OrderEvaluateBindingImpl extends OrderEvaluateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The tab strip and the pager, in slots 3 and 4, are found by these ids; slots 0 to 2 are
        // the views that carry expressions.
        sViewsWithIds.put(R.id.slidelayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }

    @NonNull
    private final LinearLayout layoutTop;
    @NonNull
    private final LinearLayout layoutBottom;
    @NonNull
    private final ImageView imageBackground;
    /**
     * Pending-work bits: 0x1 means the model was replaced and 0x2 means a full rebind. The -1
     * start marks everything as pending until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public OrderEvaluateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapBindings size of 5 is the highest slot used, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OrderEvaluateBindingImpl(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        super(bindingComponent, root, 0
                , (SlidingTabLayout) bindings[3]

                , (ViewPager) bindings[4]
        );
        this.layoutTop = ((LinearLayout) bindings[0]);
        this.layoutTop.setTag(null);
        this.layoutBottom = ((LinearLayout) bindings[1]);
        this.layoutBottom.setTag(null);
        this.imageBackground = ((ImageView) bindings[2]);
        this.imageBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone covers both the padding step and the 0x3 click step in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The accepted id is BR.orderEvaluateListVM, so callers must set the variable under that
        // name and not under a generic view model id.
        if (BR.orderEvaluateListVM == variableId) {
            setViewModel((OrderEvaluateListVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable OrderEvaluateListVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x1 rebinds the click command but not the padding, which needs 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderEvaluateListVM);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under one lock keeps any flag set during the bind for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelBackCommand = null;
        OrderEvaluateListVM viewModel = this.viewModel;

        // 0x3 covers both bits, so backCommand is reread on any model change or full rebind.
        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.backCommand;
                    }
            }
        }
        // batch finished
            if ((dirtyFlags & 0x2L) != 0) {

                // Only a full rebind reapplies the status bar padding. Example: after setViewModel
                // alone, dirtyFlags is 0x1, and 0x1 & 0x2 is 0, so this step is skipped.
                ViewBindingAdapter.setPaddingTop(this.layoutBottom, StatusBarUtils.getStatusHeight());
            }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on either a model change or a full rebind, and rebinds the handler to the
            // current model's backCommand.
            ClickBindingAdapter.onClickCommand(this.imageBackground, viewModelBackCommand, false);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No registration slots exist, so there is never a field change to handle.
        return false;
    }
}
