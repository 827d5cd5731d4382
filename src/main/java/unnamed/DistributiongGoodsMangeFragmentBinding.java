/*
 * Two-way binds the view model's searchText with the search EditText and pads the title bar by the
 * status bar height. Model to view: setViewModel sets bit 0x1 and a new searchText value sets bit
 * 0x2 through onFieldChange. Either bit makes executeBindings copy the value into the EditText.
 * View to model: on the first pass (bit 0x4) searchEditWatcher is installed. After that, each text
 * change reads the EditText and calls searchText.set, which flags bit 0x2 and brings the value
 * back through the same rebind path. The searchEdit and mViewModel fields belong to
 * DistributionGoodsManageBaseBinding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.sem_tool.vm.DistributionGoodsMangeVM;

/**
 * Binds DistributionGoodsMangeVM to the distribution goods screen: the search edit shows and writes
 * back searchText, and the title bar is padded by the status bar height.
 */
public class DistributiongGoodsMangeFragmentBinding extends DistributionGoodsManageBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views carry no binding expression, so mapBindings finds them by id into slots
        // 3 to 6; tv_title comes from the base module's resources.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melvotec.base.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_del, 4);
        sViewsWithIds.put(R.id.tablayout, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    // copy the typed text back into viewModel.searchText
    private InverseBindingListener searchEditWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current text as a String at the moment of the change.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchEdit);
            // The model is read at call time, so after setViewModel the watcher writes into the
            // new model without being reinstalled.
            DistributionGoodsMangeVM viewModel = mViewModel;
            // If there is no model or no searchText field, the typed text is not stored anywhere.
            if (viewModel != null && viewModel.searchText != null) {
                viewModel.searchText.set(callbackArg_0);
            }
        }
    };

    public DistributiongGoodsMangeFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the title bar and the search edit are marked for binding; the
        // other four are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DistributiongGoodsMangeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot (index 0, for searchText). The edit, delete icon, tab layout, pager
        // and title view are passed to the base class in the order its constructor expects.
        super(bindingComponent, root, 1
            , (EditText) bindings[2]
            , (ImageView) bindings[4]
            , (SlidingTabLayout) bindings[5]
            , (ViewPager) bindings[6]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // searchEdit is assigned by the base constructor, so its tag is cleared only after super
        // returns.
        this.searchEdit.setTag(null);
        setRootTag(root);
        // invalidate flags to trigger change events.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the only bit that installs the watcher and applies the padding, so both
            // happen on the first pass.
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
        // Only the distributionGoodsMangeVM id is accepted; others return false.
        if (BR.distributionGoodsMangeVM == variableId) {
            setViewModel((DistributionGoodsMangeVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DistributionGoodsMangeVM viewModel) {
        // Stores the model in the base-class field; the searchText listener moves to the new
        // model's field on the next pass.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.distributionGoodsMangeVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds searchText; a BR._all report means its whole value was replaced and sets
        // bit 0x2.
        switch (localFieldId) {
            case 0:
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock so a change reported by the watcher
            // mid-pass is kept for the next pass.
            mDirtyFlags = 0;
        }
        DistributionGoodsMangeVM viewModel = this.mViewModel;
        ObservableField<String> viewModelSearchText = null;
        String viewModelSearchTextGet = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelSearchText = viewModel.searchText;
            }
            // Moves observable slot 0 to the current model's field, or unregisters it when there
            // is none. That listener is what carries the watcher's set call back as bit 0x2.
            updateRegistration(0, viewModelSearchText);
            if (viewModelSearchText != null) {
                viewModelSearchTextGet = viewModelSearchText.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This also runs after the user types, through the watcher, set and bit 0x2 path. It
            // receives the text just read from the same EditText.
            TextViewBindingAdapter.setText(this.searchEdit, viewModelSearchTextGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the change listener is passed; the three plain callbacks are null. Because this
            // runs under bit 0x4 alone, the watcher is installed once, not on every pass.
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, searchEditWatcher);
            // push the title bar below the status bar
            ViewBindingAdapter.setPaddingTop(this.mboundView1, StatusBarUtils.getStatusHeight());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel
        flag 1 (0x2L): searchText
        flag 2 (0x4L): null
    flag mapping end*/
}
