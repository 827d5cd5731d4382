/*
 * Binds a BrandListVM to a brand-list layout: the container's background follows the view model's
 * selected flag, the container is padded by the status bar height, and the primary text runs the
 * back command on click. setViewModel, invalidateAll and the listener on selected record changes
 * as bits in mDirtyFlags (0x2 new view model, 0x4 full refresh, 0x1 selected changed).
 * executeBindings then takes and clears those bits and updates only the views they cover.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.base.R;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.commodity.vm.BrandListVM;

public class BrandListContentBinding extends BrandListBaseBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views in slots 3 and 4 of the five-slot array are found by view id; slots 0 to 2 are
        // tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.lrcyclerview, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public BrandListContentBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BrandListContentBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.github.jdsjlzx.recyclerview.LRecyclerView) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.container.setTag(null);
        this.primaryText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first pass sets the background, the
        // padding and the click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Returns false for any id other than viewModel; a value of the wrong type fails at the
        // cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BrandListVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BrandListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFlagChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onFlagChanged(android.databinding.ObservableBoolean Flag, int fieldId) {
        // Only a whole-object change is acted on; other field ids return false and schedule
        // nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so changes that arrive during the update set
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorInt = 0;
        BindingCommand viewModelBackCommand = null;
        android.databinding.ObservableBoolean flag = null;
        com.melvotec.yiqishun.commodity.vm.BrandListVM viewModel = mViewModel;
        boolean flagGet = false;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: after setViewModel the flags are 0x2, which matches 0x6, so backCommand is
            // read. After only a selected change (0x1) it is not read, stays null, and the click
            // binding below is skipped.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                }
            }
            if (viewModel != null) {
                // read viewModel.selected
                flag = viewModel.selected;
            }

            // Registering again on each pass moves the listener to whatever ObservableBoolean the
            // current view model holds, or drops it when that is null.
            updateRegistration(0, flag);


            if (flag != null) {
                // read viewModel.selected.get
                flagGet = flag.get();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (flagGet) {
                    // Bits 0x8 and 0x10 only record the colour branch in this local copy; no later
                    // mask includes them.
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read viewModel.selected.get() ? black : white
            colorInt = flagGet ? getColorFromResource(container, R.color.black) : getColorFromResource(container, com.just.agentweb.R.color.white);
        }
        // A null view model or a false flag gives white and true gives black; the background is
        // reset on any of the three bits.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.container, android.databinding.adapters.Converters.convertColorToDrawable(colorInt));
        }
        // Padding changes only on a full refresh (0x4), since the status bar height is not
        // observed.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.container, com.melvotec.base.utils.StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ClickBindingAdapter.onClickCommand(this.primaryText, viewModelBackCommand, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
