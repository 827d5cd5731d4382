/*
 * Tracks pending work in a two-bit dirty mask: setViewmodel sets 0x1 and invalidateAll sets 0x2.
 * executeBindings snapshots and clears the mask under the lock, then wires the back and rule
 * commands and, on a full refresh only, the status-bar padding. No observable is registered, so
 * the base class gets zero slots and onFieldChange never reports a change; the commands are reread
 * only when a new model is set or everything is invalidated. The constructor maps seven views and
 * calls invalidateAll, so the first pass sets both the commands and the padding.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.vm.MineCouponVM;

/**
 * Binds MineCouponVM to my coupon screen: the rule text runs openRuleCommand; tabs and pager are set
 * up by MineCouponFragment.
 */
public class MineCouponFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 3, 5 and 6 are views reached only by id; slots 0–2 and 4 are tagged views that carry
     * bindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title id comes from the base module's resources rather than this app's R.
        sViewsWithIds.put(com.melvotec.base.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tablayout, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    // variables
    @Bindable
    protected MineCouponVM mViewmodel;

    public MineCouponFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0–6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MineCouponFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, consistent with onFieldChange handling no ids.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tabLayout = (SlidingTabLayout) bindings[5];
        this.viewPager = (ViewPager) bindings[6];
        setRootTag(root);
        // invalidate flags to trigger change events.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 overlaps both the 0x3 and the 0x2 masks, so one full refresh rewires the
            // commands and sets the padding.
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
        // Only BR.viewmodel is accepted; any other id returns false, and an object of the wrong
        // type throws ClassCastException at the cast.
        if (BR.viewmodel == variableId) {
            setViewmodel((MineCouponVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable MineCouponVM viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized(this) {
            // Example: the mask 0x1 passes the 0x3 tests, so both commands are rewired, but fails
            // the 0x2 test, so the padding is left as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so there is no field change to turn into a dirty bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setViewmodel during the pass sets fresh bits
            // and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineCouponVM viewmodel = this.mViewmodel;
        BindingCommand backCommand = null;
        // A command reassigned on the same model reaches the view only after the next setViewmodel
        // or invalidateAll, the only places that set these bits.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewmodel != null) {
                backCommand = viewmodel.backCommand;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ClickBindingAdapter.onClickCommand(this.mboundView2, backCommand, false);
        }
        BindingCommand openRuleCommand = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewmodel != null) {
                openRuleCommand = viewmodel.openRuleCommand;
            }
            ClickBindingAdapter.onClickCommand(this.mboundView4, openRuleCommand, false);
        }
        // Status-bar height is read only on a full refresh; setting a new view model leaves the
        // padding unchanged.
        if ((dirtyFlags & 0x2L) != 0) {
            // push the title bar below the status bar
            ViewBindingAdapter.setPaddingTop(this.mboundView1, StatusBarUtils.getStatusHeight());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
