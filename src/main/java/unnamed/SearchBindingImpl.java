/*
 * Binds the search screen: an edit text is two-way bound to the view model's keyword, a search
 * icon and an action text are wired to its search and back commands, and the root is padded below
 * the status bar. A single InverseBindingListener writes typed text into keyword, while
 * executeBindings reads keyword back into the edit text. Three dirty bits track the keyword field,
 * the view model and a full refresh, and they are swapped out under the lock at the start of each
 * pass.
 */
package unnamed;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.commodity.vm.SearchViewModel;

public class SearchBindingImpl extends SearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indices 4 to 10 hold views reached by id. The remaining low indices come from binding tags,
     * which the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.relativeLayout, 4);
        sViewsWithIds.put(R.id.tv_search, 5);
        sViewsWithIds.put(R.id.search_tv_hot, 6);
        sViewsWithIds.put(R.id.search_tfl_hot, 7);
        sViewsWithIds.put(R.id.textView7, 8);
        sViewsWithIds.put(R.id.textView9, 9);
        sViewsWithIds.put(R.id.id_flowlayout, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout constraintRoot;
    @NonNull
    private final android.widget.ImageView ivSearchIcon;
    // Writes the edited search text back to the view model.
    private final android.databinding.InverseBindingListener searchTextWatcher = new android.databinding.InverseBindingListener()
    {
        @Override
        public void onChange()
        {
            // Copies the edit text into keyword. When the view model or its keyword field is null,
            // the text is not stored.
            String searchTextvalue = TextViewBindingAdapter.getTextString(etSearch);
            SearchViewModel viewModelSearchText = viewModel;
            if (viewModelSearchText != null)
            {
                ObservableField<String> searchTextObservableField = viewModelSearchText.keyword;
                if (searchTextObservableField != null)
                {
                    searchTextObservableField.set(searchTextvalue);
                }
            }
        }
    };

    private long dirtyFlags = -1;

    public SearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the keyword ObservableField, registered as slot 0 during
        // executeBindings.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[2]
                , (com.melvotec.base.widget.flowlayout.TagFlowLayout) bindings[10]
                , (RelativeLayout) bindings[4]
                , (com.melvotec.base.widget.flowlayout.TagFlowLayout) bindings[7]
                , (TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
        );
        this.etSearch.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.ivSearchIcon = (android.widget.ImageView) bindings[3];
        this.ivSearchIcon.setTag(null);
        this.tvAction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-refresh bit; since both 0x7 and 0x6 contain 0x4, the next pass
            // reads the commands and keyword and reattaches the watcher.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised; other ids return false and have no effect.
        if (BR.viewModel == variableId) {
            setViewModel((com.melvotec.yiqishun.commodity.vm.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.melvotec.yiqishun.commodity.vm.SearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 falls inside both 0x6 and 0x7, so a new view model rebinds the click
            // commands and the text. The watcher and padding are not redone, because they need
            // 0x4.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the registration made for keyword; no other slot is observed by this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(android.databinding.ObservableField<java.lang.String> ViewModelSearchText, int fieldId) {
        // A set() on keyword notifies with BR._all, which turns into bit 0x1. Other property ids
        // return false and trigger nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelSearchTextGet = null;
        com.melvotec.yiqishun.commodity.vm.SearchViewModel viewModel = this.viewModel;
        BindingCommand viewModelSearchCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelSearchText = null;
        BindingCommand viewModelBackCommand = null;

        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Example: a keyword change alone gives dirtyFlags 0x1, and 0x1 & 0x6 = 0. The
                // command fields therefore stay null here, but keyword is still re-read below.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.searchCommand
                            viewModelSearchCommand = viewModel.searchCommand;
                            // read viewModel.backCommand
                            viewModelBackCommand = viewModel.backCommand;
                        }
                }


                // read viewModel.keyword
                viewModelSearchText = viewModel != null ? viewModel.keyword : null;
                // Re-pointing slot 0 on every pass keeps the listener on whichever keyword field
                // the current view model holds; a null value removes it.
                updateRegistration(0, viewModelSearchText);


                if (viewModelSearchText != null) {
                    // read viewModel.keyword.get()
                    viewModelSearchTextGet = viewModelSearchText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits. setText leaves the view alone when the text already
            // matches, so the watcher's own write-back does not loop.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchTextGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only on a full refresh is the watcher replaced; the padding uses the status bar
            // height read at that moment.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextWatcher);
            android.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.constraintRoot, StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ClickBindingAdapter.onClickCommand(this.ivSearchIcon, viewModelSearchCommand,false);
            ClickBindingAdapter.onClickCommand(this.tvAction, viewModelBackCommand,false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.keyword
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
