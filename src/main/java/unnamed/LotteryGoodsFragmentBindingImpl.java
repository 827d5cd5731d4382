/*
 * Binds a search-and-list screen's views to a LotteryGoodsVM held in the inherited lotteryGoods
 * field, and sets a fixed empty text on the included empty-state binding held in headerBinding. A
 * new view model or a change to an observed field sets a bit in mDirtyFlags under the object's
 * lock. executeBindings later takes and clears those bits and rewrites only the views tied to
 * them. Typed text flows the other way, through searchTextListener into viewModel.searchText. The
 * constructor ends with invalidateAll, so the first pass binds everything, including the one-time
 * padding, text watcher and empty text.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.sem_tool.vm.LotteryGoodsVM;

public class LotteryGoodsFragmentBindingImpl extends LotteryGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView resultCountText;
    /**
     * The inverse half of the two-way binding on searchInput. On each text change it copies the
     * EditText's current text into viewModel.searchText. When the view model or that field is
     * null, the typed text is dropped. It is attached only in the 0x20 pass of executeBindings.
     */
    private InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.get()
            String viewModelSearchTextGet = TextViewBindingAdapter.getTextString(searchInput);
            // viewModel
            LotteryGoodsVM viewModel = LotteryGoodsFragmentBindingImpl.this.lotteryGoods;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchText
            ObservableField<String> viewModelSearchText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchText = viewModel.searchText;

                if (viewModelSearchText != null) {
                    viewModelSearchText.set(viewModelSearchTextGet);
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 searchText changed, 0x2 searchToggle changed, 0x4 header binding changed,
     * 0x8 loading changed, 0x10 new view model, 0x20 full rebind. It holds -1, with all bits set,
     * until the constructor's invalidateAll replaces it with 0x20. Every read and write happens
     * inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView7;
    @NonNull
    private final LinearLayout headerLayout;
    @NonNull
    private final TextView searchButtonText;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final LinearLayout contentLayout;

    static {
        // One include: slot 7, the RelativeLayout, holds an empty_data layout whose binding lands
        // in slot 8 of the ten-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(7
                , new String[]{"empty_data"}
                , new int[]{8}
                , new int[]{R.layout.empty_data});
        sViewsWithIds = new SparseIntArray();
        // Places the id-only list view at slot 9, where the constructor reads it.
        sViewsWithIds.put(R.id.lottery_goods_ltv, 9);
    }

    private LotteryGoodsFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The 4 is the count of local observable slots and matches ids 0 to 3 in onFieldChange.
        // Slots 8, 5, 9 and 0 become the inherited headerBinding, searchInput, list and
        // rootContainer.
        super(bindingComponent, root, 4
                , (EmptyDataBinding) bindings[8]
                , (EditText) bindings[5]
                , (LRecyclerView) bindings[9]
                , (LinearLayout) bindings[0]
        );
        // Each captured view's tag is reset to null. The root instead receives the binding's own
        // tag through setRootTag.
        this.searchInput.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.rootContainer.setTag(null);
        this.headerLayout = (LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.iconImage = (ImageView) bindings[2];
        this.iconImage.setTag(null);
        this.resultCountText = (TextView) bindings[3];
        this.resultCountText.setTag(null);
        this.contentLayout = (LinearLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.searchButtonText = (TextView) bindings[6];
        this.searchButtonText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings pass writes every view.
        invalidateAll();
    }

    public LotteryGoodsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 10-slot array using the include and
        // id tables. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: every mask tested in executeBindings contains 0x20, so
            // this bit alone reruns every block. The header binding keeps its own flags, so it is
            // invalidated separately.
            mDirtyFlags = 0x20L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending means this binding has dirty bits or the included header still has its own.
            // The header check runs outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.lotterygoodsvm is accepted. Any other id returns false and leaves state
        // untouched.
        if (BR.lotterygoodsvm == variableId) {
            setViewModel((LotteryGoodsVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LotteryGoodsVM ViewModel) {
        this.lotteryGoods = ViewModel;
        synchronized (this) {
            // Bit 0x10 rereads every view-model-derived value (masks 0x30 to 0x3b), but the
            // one-time 0x20 setup does not run again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.lotterygoodsvm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included header binding observes the same lifecycle.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is searchText, 1 is
        // searchToggle, 3 is loading, and 2 is the header binding. Unknown ids report no change.
        switch (localFieldId) {
            case 0:
                return onKeywordChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onSearchingChanged((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onEmptyDataChanged((EmptyDataBinding) object, fieldId);
            case 3:
                return onLoadingChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Each of the four handlers reacts only to BR._all, the id an observable reports when its
     * value is set. It ORs in its own bit and returns true so a rebind is scheduled; any other
     * property id returns false.
     */
    private boolean onKeywordChanged(ObservableField<String> viewModelKeyword, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onSearchingChanged(ObservableField<Boolean> viewModelSearching, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onEmptyDataChanged(EmptyDataBinding emptyDataBinding, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onLoadingChanged(ObservableBoolean viewModelLoading, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being written sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        BindingCommand viewModelBackCommand = null;
        ObservableBoolean viewModelLoading = null;
        boolean AndroidDatabindingViewDataBindingSafeUnboxViewModelSearching = false;
        String viewModelSearchText = null;
        int androidDatabindingViewDataBindingBoxIntViewModelSearchFieldHasFocusVISIBLEViewModelSearchFieldHasFocusGONE = 0;
        String androidDatabindingViewDataBindingSafeUnboxViewModelSearchingBoxStringTextJavaLangStringNullSearchTextCancelTextSearchText = null;
        LotteryGoodsVM viewModel = this.lotteryGoods;
        int viewModelLoadingViewModelLoadingBgBlackBgTop = 0;
        int androidDatabindingViewDataBindingBoxIntViewModelSearchFieldHasFocusGONEViewModelSearchFieldHasFocusVISIBLE = 0;
        ObservableField<String> viewModelSearchText1 = null;
        ObservableField<Boolean> viewModelSearching = null;
        Boolean viewModelSearchingBoxBoolean = null;
        BindingCommand viewModelToggleSearchCommand = null;

        // Mask 0x3b covers every bit except 0x4. A change only to the header skips all view-model
        // reads and reaches executeBindingsOn at the end.
        if ((dirtyFlags & 0x3bL) != 0) {

            // backCommand and toggleSearchCommand are plain fields. They refresh only on a new view
            // model or a full rebind.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                    // read viewModel.toggleSearchCommand
                    viewModelToggleSearchCommand = viewModel.toggleSearchCommand;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                // read viewModel.searchText
                viewModelSearchText1 = (viewModel != null) ? viewModel.searchText : null;

                // Moves the slot-0 listener to the current searchText field, or unregisters it
                // when that field is null. A replaced view model's field then no longer marks this
                // binding dirty.
                updateRegistration(0, viewModelSearchText1);

                if (viewModelSearchText1 != null) {
                    // read viewModel.searchText.get()
                    viewModelSearchText = viewModelSearchText1.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                // read viewModel.searchToggle
                viewModelSearching = (viewModel != null) ? viewModel.searchToggle : null;

                updateRegistration(1, viewModelSearching);

                if (viewModelSearching != null) {
                    // read viewModel.searchToggle.get()
                    viewModelSearchingBoxBoolean = viewModelSearching.get();
                }

                // unbox viewModel.searchToggle.get(), null counts as false
                AndroidDatabindingViewDataBindingSafeUnboxViewModelSearching = (viewModelSearchingBoxBoolean != null) ? viewModelSearchingBoxBoolean : false;
                if ((dirtyFlags & 0x32L) != 0) {
                    // Example: searchToggle holding true gives contentLayout VISIBLE,
                    // resultCountText GONE and the button text R.string.cancel. False, a null
                    // field or a null view model gives the reverse, with R.string.search.
                    if (AndroidDatabindingViewDataBindingSafeUnboxViewModelSearching) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                }

                // read AndroidDatabindingViewDataBindingSafeUnboxViewModelSearching ? View.VISIBLE : View.GONE
                androidDatabindingViewDataBindingBoxIntViewModelSearchFieldHasFocusVISIBLEViewModelSearchFieldHasFocusGONE = ((AndroidDatabindingViewDataBindingSafeUnboxViewModelSearching) ? (View.VISIBLE) : (View.GONE));
                // read !AndroidDatabindingViewDataBindingSafeUnboxViewModelSearching ? View.VISIBLE : View.GONE
                androidDatabindingViewDataBindingBoxIntViewModelSearchFieldHasFocusGONEViewModelSearchFieldHasFocusVISIBLE = ((AndroidDatabindingViewDataBindingSafeUnboxViewModelSearching) ? (View.GONE) : (View.VISIBLE));

                // read AndroidDatabindingViewDataBindingSafeUnboxViewModelSearching ? R.string.cancel : R.string.search
                androidDatabindingViewDataBindingSafeUnboxViewModelSearchingBoxStringTextJavaLangStringNullSearchTextCancelTextSearchText = ((AndroidDatabindingViewDataBindingSafeUnboxViewModelSearching) ? (searchButtonText.getResources().getString(R.string.cancel)) : (searchButtonText.getResources().getString(R.string.search)));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                // read viewModel.loading
                viewModelLoading = (viewModel != null) ? viewModel.loading : null;

                updateRegistration(3, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    androidDatabindingViewDataBindingSafeUnboxViewModelLoading = viewModelLoading.get();
                }

                if ((dirtyFlags & 0x38L) != 0) {
                    // Example: loading true gives the header a black background. False, or a null
                    // view model or field, leaves the default false and gives white.
                    if (androidDatabindingViewDataBindingSafeUnboxViewModelLoading) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // read AndroidDatabindingViewDataBindingSafeUnboxViewModelLoading ? R.color.black : R.color.white
                viewModelLoadingViewModelLoadingBgBlackBgTop = ((androidDatabindingViewDataBindingSafeUnboxViewModelLoading) ? (getColorFromResource(headerLayout, com.melvotec.base.R.color.black)) : (getColorFromResource(headerLayout, com.just.agentweb.R.color.white)));
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs on a full rebind only. It sets the empty-state text, attaches the watcher that
            // feeds searchTextListener, and sets top padding equal to the status-bar height.
            this.headerBinding.setEmptyText(getRoot().getResources().getString(R.string.none_data));
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, searchTextListener);
            ViewBindingAdapter.setPaddingTop(headerLayout, StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A null view model or field writes null text into searchInput.
            TextViewBindingAdapter.setText(this.searchInput, viewModelSearchText);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ViewBindingAdapter.setBackground(this.headerLayout, Converters.convertColorToDrawable(viewModelLoadingViewModelLoadingBgBlackBgTop));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Both commands are rebound whenever the view model changes. With a null view model,
            // both views receive null commands.
            ClickBindingAdapter.onClickCommand(this.iconImage, viewModelBackCommand, false);
            ClickBindingAdapter.onClickCommand(this.searchButtonText, viewModelToggleSearchCommand, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The two visibilities are always opposite: resultCountText shows exactly when
            // contentLayout is hidden.
            this.resultCountText.setVisibility(androidDatabindingViewDataBindingBoxIntViewModelSearchFieldHasFocusGONEViewModelSearchFieldHasFocusVISIBLE);
            this.contentLayout.setVisibility(androidDatabindingViewDataBindingBoxIntViewModelSearchFieldHasFocusVISIBLEViewModelSearchFieldHasFocusGONE);
            TextViewBindingAdapter.setText(this.searchButtonText, androidDatabindingViewDataBindingSafeUnboxViewModelSearchingBoxStringTextJavaLangStringNullSearchTextCancelTextSearchText);
        }
        // Runs the included header's own pending bindings last, so the empty text set above takes
        // effect in this same pass.
        executeBindingsOn(headerBinding);
    }
}
