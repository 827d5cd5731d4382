/*
 * Keeps the goods screen in step with a MineGoodsVM: setVm, or a change to vm.showAllFilter or
 * vm.isMine, ORs bits into mDirtyFlags and requests a rebind. executeBindings later snapshots
 * those bits and writes only the views whose mask they hit. The two observables are re-registered
 * on each pass that rereads them, so the listeners follow the current vm. The included header
 * binding shares invalidateAll, hasPendingBindings and setLifecycleOwner, receives the vm when it
 * changes, and is executed at the end of every pass.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;

/**
 * Binds MineGoodsVM to the goods screen. Dirty bits: 0x1 header binding, 0x2 vm.showAllFilter, 0x4
 * vm.isMine, 0x8 vm, 0x10 full rebind. Bits from 0x20 upward are only ever set on the local copy
 * inside executeBindings.
 */
public class MineGoodsBindingImpl extends MineGoodsBinding {

    /**
     * Slot 0, the root, includes the top_mine_shop_list layout, whose binding lands at index 6 of
     * the eight-entry array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views reached by id rather than by binding tag; the LRecyclerView goes to index 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"top_mine_shop_list"},
                new int[]{6},
                new int[]{R.layout.top_mine_shop_list});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lrecyclerview, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView hintText;
    @NonNull
    private final android.widget.ImageView hintImage;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any pass runs; read and written only under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public MineGoodsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the eight views and bindings that the
        // private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MineGoodsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 the header binding, 1 vm.showAllFilter, 2 vm.isMine. These numbers
        // must match onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 3
                , (MineGoodsBindingBase) bindings[6]
                , (com.github.jdsjlzx.recyclerview.LRecyclerView) bindings[7]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view; the same holds for the
        // other setTag(null) calls.
        this.rootLayout.setTag(null);
        this.hintText = (android.widget.TextView) bindings[4];
        this.hintText.setTag(null);
        this.hintImage = (android.widget.ImageView) bindings[5];
        this.hintImage.setTag(null);
        this.rlContainer.setTag(null);
        this.tvPoints.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Assigns rather than ORs, so partial bits are replaced by 0x10, which every
                    // view-writing mask below (0x18, 0x1a, 0x1c, 0x10) contains.
                    mDirtyFlags = 0x10L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the header still counts, since executeBindings runs it through
        // executeBindingsOn.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id changes nothing and returns false, and a
        // value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setVm((com.melvotec.yiqishun.pointmarket.vm.MineGoodsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.melvotec.yiqishun.pointmarket.vm.MineGoodsVM vm) {
        this.vm = vm;
        synchronized(this) {
            // 0x8 is in masks 0x18, 0x1a and 0x1c, so a new vm rereads the commands, showAllFilter
            // and isMine and rebinds every vm-driven view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner so LiveData in both bindings is observed under one
        // lifecycle.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true return makes the base class schedule a rebind; an unknown slot returns false and
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTopShopList((MineGoodsBindingBase) object, fieldId);
            case 1 :
                return onChangeIsFlag((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIsMine((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopShopList(MineGoodsBindingBase TopShopList, int fieldId) {
        // Only BR._all marks the header dirty; a notification for any other field id is reported
        // as unhandled.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsFlag(android.databinding.ObservableBoolean isFlag, int fieldId) {
        // ObservableBoolean.set reports its change as BR._all, so each new showAllFilter value
        // sets 0x2, which reaches only the 0x1a block.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsMine(android.databinding.ObservableBoolean isMine, int fieldId) {
        // Bit 0x4 reaches only the 0x1c block, so a new isMine value recomputes just the
        // background color.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits and
        // causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isMineIsFlag3 = false;
        boolean vmIsFlagGetValue1 = false;
        android.databinding.ObservableBoolean vmIsMine = null;
        int rlContainerBackgroundColor = 0;
        int vmIsFlagGetValueInt1VISIBLEVmIsFlagGetValueInt1GONE = 0;
        BindingCommand vmAllGoodsCommand4 = null;
        java.lang.String vmIsFlagGetValueBooleanTvCountAndroidStringGoodsMineTvCountAndroidStringGoodsAll8 = null;
        com.melvotec.yiqishun.pointmarket.vm.MineGoodsVM vm = this.vm;
        android.databinding.ObservableBoolean vmIsFlag = null;
        BindingCommand vmSearchCommand5 = null;
        BindingCommand vmIconSource6 = null;
        int vmIsFlagGetValueInt1GONEVmIsFlagGetValueInt1VISIBLE = 0;

        // 0x1e is 0x2|0x4|0x8|0x10, so any change except a header-only one (0x1) enters the read
        // phase; a header-only pass skips every block and reaches only executeBindingsOn.
        if ((dirtyFlags & 0x1eL) != 0) {


            // Commands are reread only for a vm change or full rebind; with a null vm they stay
            // null and the click adapters below receive null.
            if (((dirtyFlags & 0x18L) != 0) && (vm != null)) {
                    // read vm.allGoodsCommand
                    vmAllGoodsCommand4 = vm.allGoodsCommand;
                    // read vm.allGoodsCommand
                    vmIconSource6 = vm.allGoodsCommand;
                    // read vm.searchCommand
                    vmSearchCommand5 = vm.searchCommand;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (vm != null) {
                    // read vm.showAllFilter
                    vmIsFlag = vm.showAllFilter;
                }
                // Re-registering slot 1 moves the listener to whichever ObservableBoolean the
                // current vm holds; a null vm passes null, which unregisters the slot.
                updateRegistration(1, vmIsFlag);
                // read vm.showAllFilter.get()
                vmIsFlagGetValue1 = vmIsFlag != null ? vmIsFlag.get() : false;
                if(vmIsFlagGetValue1) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }


                    // read vm.showAllFilter.get() ? View.GONE : View.VISIBLE
                    vmIsFlagGetValueInt1GONEVmIsFlagGetValueInt1VISIBLE = vmIsFlagGetValue1 ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read vm.showAllFilter.get() ? @string/goods_mine : @string/goods_all
                    vmIsFlagGetValueBooleanTvCountAndroidStringGoodsMineTvCountAndroidStringGoodsAll8 = vmIsFlagGetValue1 ? tvCount.getResources().getString(R.string.goods_mine) : tvCount.getResources().getString(R.string.goods_all);
                    // read vm.showAllFilter.get() ? View.VISIBLE : View.GONE
                    vmIsFlagGetValueInt1VISIBLEVmIsFlagGetValueInt1GONE = vmIsFlagGetValue1 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (vm != null) {
                    // read vm.isMine
                    vmIsMine = vm.isMine;
                }
                // Same re-registration for slot 2; true picks black for rlContainer, while false
                // or a null vm picks white.
                updateRegistration(2, vmIsMine);
                // read vm.isMine.get()
                isMineIsFlag3 = vmIsMine != null ? vmIsMine.get() : false;
                if(isMineIsFlag3) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }


                    // read vm.isMine.get() ? @color/black : @color/white
                    rlContainerBackgroundColor = isMineIsFlag3 ? getColorFromResource(rlContainer, com.melvotec.base.R.color.black) : getColorFromResource(rlContainer, com.just.agentweb.R.color.white);
            }
        }

        // The header receives the vm here, before executeBindingsOn at the end, so its own pass
        // sees the new value.
        if ((dirtyFlags & 0x18L) != 0) {

                headerBinding.setViewModel(vm);
                ClickBindingAdapter.onClickCommand(this.hintText, vmAllGoodsCommand4, false);
                ClickBindingAdapter.onClickCommand(this.hintImage, vmSearchCommand5, false);
                ClickBindingAdapter.onClickCommand(this.tvPoints, vmIconSource6, false);
        }
        // hintText and hintImage always get opposite visibility: showAllFilter true shows hintText
        // and hides hintImage.
        if ((dirtyFlags & 0x1aL) != 0) {

                this.hintText.setVisibility(vmIsFlagGetValueInt1VISIBLEVmIsFlagGetValueInt1GONE);
                this.hintImage.setVisibility(vmIsFlagGetValueInt1GONEVmIsFlagGetValueInt1VISIBLE);
                TextViewBindingAdapter.setText(this.tvCount, vmIsFlagGetValueBooleanTvCountAndroidStringGoodsMineTvCountAndroidStringGoodsAll8);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                ViewBindingAdapter.setBackground(this.rlContainer, Converters.convertColorToDrawable(rlContainerBackgroundColor));
        }
        // Status-bar top padding is applied only on a full rebind, not on a vm change.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewBindingAdapter.setPaddingTop(this.rlContainer, StatusBarUtils.getStatusHeight());
        }
        // Runs on every pass, including header-only changes that skip all the blocks above.
        executeBindingsOn(headerBinding);
    }
}
