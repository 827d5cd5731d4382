/*
 * Binds a list screen to a FinancialListVM. The header's background follows the view model's
 * darkMode flag, its top padding matches the status bar height, and a click on titleText runs
 * backCommand. The constructor maps the view tree into an indexed array, hands the views to the
 * base class and calls invalidateAll. setViewModel and the darkMode observer only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and applies only the parts they select: 0x1 for darkMode, 0x2 for the view model, 0x4 for a
 * full invalidate.
 */
package unnamed;

import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.base.R;
import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;

public class FinancialListBinding extends FragmentFinancialListBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that bind no expressions but still need fields are given array slots 3 to 6, so
        // mapBindings stores them where the constructor's casts expect them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.ll_screen, 4);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.tv_type, 5);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.lrecyclerview, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FinancialListBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 views, with the root at slot 0, and the private
        // constructor casts each slot by that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }
    private FinancialListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means one observable is tracked, darkMode under registration id
        // 0, which matches case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (com.github.jdsjlzx.recyclerview.LRecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag that mapBindings used to locate each view, once the view has been
        // captured in a field.
        this.headerLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Guarantees a first binding pass in which padding, background and click handling are all
        // applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops older bits. 0x4 falls inside every mask that
                // executeBindings tests, so all parts rebind, and it is the only bit that triggers
                // the status bar padding.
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
        // Any id other than BR.viewModel returns false, which tells the caller this layout has no
        // such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.melvotec.yiqishun.pointmarket.vm.FinancialListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melvotec.yiqishun.pointmarket.vm.FinancialListVM viewModel) {
        mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 selects the backCommand and background work in executeBindings, but not the
            // padding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the registration made by updateRegistration(0, ...) in executeBindings,
                // so the object is the current darkMode observable.
                return onChangeViewModelDarkMode((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDarkMode(android.databinding.ObservableBoolean ViewModelDarkMode, int fieldId) {
        // Only a whole-object change notification (BR._all) marks darkMode dirty; any other field
        // id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a change that arrives during this
            // pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean darkModeGet = false;
        int roomColor = 0;
        BindingCommand viewModelBackCommand = null;
        com.melvotec.yiqishun.pointmarket.vm.FinancialListVM viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelDarkMode = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // backCommand is reread only for a new view model or a full invalidate (0x6); a
            // darkMode-only change (0x1) keeps the null local, which is harmless because the click
            // binding below runs only on 0x6 as well.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                }
            }

            if (viewModel != null) {
                // read viewModel.darkMode
                viewModelDarkMode = viewModel.darkMode;
            }
            // Points registration 0 at the current darkMode, or at null when there is no view
            // model, so observation moves with the view model.
            updateRegistration(0, viewModelDarkMode);


            if (viewModelDarkMode != null) {
                // read viewModel.darkMode.get()
                darkModeGet = viewModelDarkMode.get();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(darkModeGet) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }


            // For example, darkMode true gives black; darkMode false, or a null view model
            // (darkModeGet stays false), gives white.
            roomColor = darkModeGet ? getColorFromResource(headerLayout, R.color.black) : getColorFromResource(headerLayout, com.just.agentweb.R.color.white);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on 0x4, so the padding is set at the first pass and after invalidateAll,
            // not on every view model change.
            ViewBindingAdapter.setPaddingTop(this.headerLayout, StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapter.setBackground(this.headerLayout, Converters.convertColorToDrawable(roomColor));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model the command passed is null.
            ClickBindingAdapter.onClickCommand(this.titleText, viewModelBackCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
