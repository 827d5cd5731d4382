package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine_shop.vm.ChoseSalesGoodsVM;

/**
 * Binds ChoseSalesGoodsVM to the search layout. searchText is bound both ways with searchInput,
 * backCommand goes onto mboundView2, and mboundView1 gets status bar top padding.
 */
public class ChoseSalesGoodsBindingImpl extends ChoseSalesGoodsBaseBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by id take slots 4 to 8 of the bindings array. The constructor casts
        // these slots into the base fields, so a slot number here must match its cast there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chose_sales_goods_iv_search, 4);
        sViewsWithIds.put(R.id.chose_sales_goods_stl, 5);
        sViewsWithIds.put(R.id.chose_sales_goods_vp, 6);
        sViewsWithIds.put(R.id.chose_sales_goods_ll, 7);
        sViewsWithIds.put(R.id.chose_sales_goods_tv_sub, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private android.databinding.InverseBindingListener searchTextListener = new android.databinding.InverseBindingListener() {
        // Runs when the user edits searchInput and writes the text back into searchText. If the
        // view model or searchText is null the edit is dropped, so typing before setViewModel
        // stores nothing.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.get()
            //         is viewModel.searchText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // viewModel.searchText != null
            boolean viewModelSearchTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchText
            android.databinding.ObservableField<java.lang.String> viewModelSearchText = null;
            // viewModel
            ChoseSalesGoodsVM viewModel = mViewModel;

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

    public ChoseSalesGoodsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 9 is the bindings array size: slots 0 to 3 hold tagged views and slots 4 to 8 hold the
        // id views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChoseSalesGoodsBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 1 is the number of observed local fields. Only searchText is observed, under local field
        // id 0, which matches onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.support.v4.view.ViewPager) bindings[6]
            );
        this.searchInput.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 2 (0x4) alone is enough, because every mask in
                // executeBindings includes it, so one pass rebinds everything.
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
        // 233: binding id of the view model variable
        if (BR.salesgoodsvm == variableId) {
            setViewModel((ChoseSalesGoodsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ChoseSalesGoodsVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 falls inside both the 0x7 and 0x6 masks, so a new view model refreshes the
            // text and the image. It also moves the searchText registration to the new field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.salesgoodsvm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(android.databinding.ObservableField<java.lang.String> ViewModelSearchText, int fieldId) {
        // 0: any property of the field changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A searchText change sets only bit 0. Only the text is refreshed; the image
                    // branch (0x6) is skipped.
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
            // Copies and clears the flags under the lock. A change that arrives while binding is
            // in progress sets flags for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchTextGet = null;
        ChoseSalesGoodsVM viewModel = mViewModel;
        BindingCommand viewModelBackCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelSearchText = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // backCommand is a plain field, not an observable. Reassigning it on the same
                // view model shows only after setViewModel or invalidateAll.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.backCommand
                            viewModelBackCommand = viewModel.backCommand;
                        }
                }

                if (viewModel != null) {
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.searchText;
                }
                // Runs even when viewModelSearchText is null. Passing null unregisters the listener
                // from the previous view model's field, so a replaced view model no longer drives
                // this view.
                updateRegistration(0, viewModelSearchText);

                if (viewModelSearchText != null) {
                    // read viewModel.searchText.get()
                    viewModelSearchTextGet = viewModelSearchText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or no searchText the text is set from null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelSearchTextGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on the initial binding (bit 2), so searchTextListener is attached once and
            // not re-attached on later passes.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
            // The status bar height is read only on the initial binding. A later change in height
            // is not applied until invalidateAll.
            android.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView1, com.melvotec.base.utils.StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ClickBindingAdapter.onClickCommand(this.mboundView2, viewModelBackCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
