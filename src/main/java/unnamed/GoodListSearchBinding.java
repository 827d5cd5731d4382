/*
 * Binds a search title bar to a GoodListViewModel. executeBindings reads the model's observable
 * search text, scan-mode flag and category, plus three click commands, and writes them into the
 * views. searchTextListener carries text typed into searchInput back into the model. All state is
 * shared through mDirtyFlags: bit 0x1 is searchText, 0x2 isScanModel, 0x4 category, 0x8 a model
 * swap and 0x10 a full rebind. Setters and field-change callbacks only set bits and request a
 * rebind, and executeBindings later reads and clears the bits and refreshes just the views whose
 * mask overlaps them.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.commodity.vm.GoodListViewModel;

public class GoodListSearchBinding extends TitleBarSearchBinding {

    /**
     * With no included layouts and no views looked up by id, mapBindings finds all six views
     * through their layout tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // Writes the edited search text back into viewModel.searchText
    private InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            android.databinding.ObservableField<String> viewModelSearchText = null;
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchText != null
            boolean viewModelSearchTextJavaLangObjectNull = false;
            // viewModel
            com.melvotec.yiqishun.commodity.vm.GoodListViewModel viewModel = mViewModel;

            // The model is looked up through mViewModel at the moment of each edit, so swapping
            // models needs no new listener; when the model or its searchText is null the typed
            // text is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchText = viewModel.searchText;
                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {

                    viewModelSearchText.set(callbackArg_0);
                }
            }
        }
    };
    // views
    @NonNull
    private final TextView countText;

    public GoodListSearchBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the six views of the inflated root into an array whose indices the
        // private constructor casts back to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GoodListSearchBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding watches; it must cover local ids 0
        // to 2, which updateRegistration and onFieldChange use.
        super(bindingComponent, root, 3
            , (EditText) bindings[2]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            );
        this.countText = (TextView) bindings[5];
        // The tags used to locate the views are cleared, and setRootTag then attaches this binding
        // to the root view.
        this.countText.setTag(null);
        this.clearButton.setTag(null);
        this.emptyText.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        // A full rebind is marked, so the first pass fills every view and installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x10 alone already selects every block, so earlier
                // bits, including the all-ones start value of mDirtyFlags, can be replaced without
                // losing work.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, for example 0x1 after a search text change that
            // has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 322 is the generated binding variable id
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, so a caller can tell that
        // this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((GoodListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GoodListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read every member of the new model and re-register
            // its observables, which moves the listeners off the old model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings (0 searchText, 1
        // isScanModel, 2 category); an unknown id returns false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchText((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsScanModel((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCategory((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(android.databinding.ObservableField<String> ViewModelSearchText, int fieldId) {
        // Only a whole-object change (BR._all, which set() on an observable field reports) marks
        // bit 0x1; returning true lets the framework schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsScanModel(android.databinding.ObservableBoolean ViewModelIsScanModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategory(android.databinding.ObservableField<String> ViewModelCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelCloseImage = null;
        BindingCommand viewModelScanCodeImage = null;
        java.lang.String viewModelSearchTextGet = null;
        java.lang.String viewModelCategoryGet = null;
        int viewModelIsScanModelBooleanJavaLangStringGone = 0;
        BindingCommand viewModelCountImage = null;
        int viewModelIsScanModelBooleanJavaLangStringVISIBLE = 0;
        com.melvotec.yiqishun.commodity.vm.GoodListViewModel viewModel = mViewModel;
        boolean viewModelIsScanModelBoolean = false;
        android.databinding.ObservableField<String> viewModelCategory = null;
        android.databinding.ObservableBoolean viewModelIsScanModel = null;
        android.databinding.ObservableField<String> viewModelSearchText = null;

        // 0x1f covers every bit, and 0x19 = 0x10 full rebind | 0x8 model swap | 0x1 search text;
        // for example, a category change alone gives 0x4, so only the 0x1c read and the emptyText
        // update run.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.searchText
                        viewModelSearchText = viewModel.searchText;
                    }
                    // Registering the current field, even a null one, detaches the listener from
                    // the previous model's field, so an old model cannot trigger rebinds.
                    updateRegistration(0, viewModelSearchText);

                    if (viewModelSearchText != null) {
                        // read viewModel.searchText.get()
                        viewModelSearchTextGet = viewModelSearchText.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isScanModel
                        viewModelIsScanModel = viewModel.isScanModel;
                    }
                    updateRegistration(1, viewModelIsScanModel);

                    if (viewModelIsScanModel != null) {
                        // read viewModel.isScanModel.get()
                        viewModelIsScanModelBoolean = viewModelIsScanModel.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsScanModelBoolean) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read viewModel.isScanModel.get() ? View.GONE : View.VISIBLE
                    viewModelIsScanModelBooleanJavaLangStringGone = ((viewModelIsScanModelBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isScanModel.get() ? View.VISIBLE : View.GONE
                    viewModelIsScanModelBooleanJavaLangStringVISIBLE = ((viewModelIsScanModelBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.category
                        viewModelCategory = viewModel.category;
                    }
                    updateRegistration(2, viewModelCategory);

                    if (viewModelCategory != null) {
                        // read viewModel.category.get()
                        viewModelCategoryGet = viewModelCategory.get();
                    }
            }
            // These commands are not registered for changes, so they are read only on a model swap
            // or full rebind (0x18); a null model binds null commands.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.closeImage
                        viewModelCloseImage = viewModel.closeImage;
                    }
                    if (viewModel != null) {
                        // read viewModel.scanCodeImage
                        viewModelScanCodeImage = viewModel.scanCodeImage;
                    }
                    if (viewModel != null) {
                        // read viewModel.countImage
                        viewModelCountImage = viewModel.countImage;
                    }
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // This also runs after each edit, because the listener writes the typed text into
            // searchText, which sets bit 0x1.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelSearchTextGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watcher is installed only on a full rebind; it calls searchTextListener after
            // every edit, which is how typed text reaches the model.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
            // The top padding equals the status bar height and is applied once per full rebind.
            ViewBindingAdapter.setPaddingTop(this.rootLayout, StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ClickBindingAdapter.onClickCommand(this.countText, viewModelCountImage, false);
            ClickBindingAdapter.onClickCommand(this.clearButton, viewModelCloseImage, false);
            ClickBindingAdapter.onClickCommand(this.iconView, viewModelScanCodeImage, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // When scan mode is true, searchInput and countText are hidden and emptyText and
            // iconView are shown; when it is false, or there is no model, the reverse holds, so
            // the search field shows by default.
            this.searchInput.setVisibility(viewModelIsScanModelBooleanJavaLangStringGone);
            this.countText.setVisibility(viewModelIsScanModelBooleanJavaLangStringGone);
            this.emptyText.setVisibility(viewModelIsScanModelBooleanJavaLangStringVISIBLE);
            this.iconView.setVisibility(viewModelIsScanModelBooleanJavaLangStringVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The category string is shown in emptyText; a null model or field writes null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, viewModelCategoryGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
