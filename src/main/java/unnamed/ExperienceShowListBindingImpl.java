/*
 * Binds a two-tab header with a back button. The view model's selected-tab LiveData decides which
 * label is enlarged and highlighted, and taps on either label call back into the view model to
 * pick a tab. Replacing the view model sets bit 0x2, a change on the observed LiveData sets 0x1
 * and a full rebind sets 0x4. executeBindings recomputes both label styles whenever any of these
 * bits is set, and each label has its own ItemClickListener routed to onItemClick by id.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.productexperience.vm.ExperienceShowListVM;

public class ExperienceShowListBindingImpl extends ExperienceShowListBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the pager is looked up by id, in slot 5; slots 0 to 4 hold the two bound layouts,
        // the indicator image and the two labels.
        sViewsWithIds.put(R.id.vp_experience_show, 5);
    }

    @NonNull
    private final LinearLayout mLayoutLeft;
    @NonNull
    private final LinearLayout mLayoutRight;
    @NonNull
    private final ImageView mIvIndicator;
    @Nullable
    private final View.OnClickListener mTabClickListenerAll;
    @Nullable
    private final View.OnClickListener mTabClickListenerMine;
    /**
     * Bits: 0x1 the selected tab changed, 0x2 the view model was replaced, 0x4 a full rebind;
     * invalidateAll in the constructor replaces the all-ones start value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ExperienceShowListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ExperienceShowListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (ViewPager) bindings[5]
        );
        this.mLayoutLeft = (LinearLayout) bindings[0];
        this.mLayoutLeft.setTag(null);
        this.mLayoutRight = (LinearLayout) bindings[1];
        this.mLayoutRight.setTag(null);
        this.mIvIndicator = (ImageView) bindings[2];
        this.mIvIndicator.setTag(null);
        this.tvAll.setTag(null);
        this.tvMine.setTag(null);
        setRootTag(root);
        // listeners
        mTabClickListenerAll = new ItemClickListener(this, 2);
        // The "all" listener created above uses id 2 and this "mine" listener uses id 1;
        // onItemClick maps these ids to tabs 1 and 0.
        mTabClickListenerMine = new ItemClickListener(this, 1);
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
        boolean variableSet = true;
        if (BR.experienceShowListVM == variableId) {
            setViewModel((ExperienceShowListVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only bit 0x2 is set, but the next pass still re-reads selectedTab because its mask 0x7
     * includes 0x2, and that moves the LiveData observation to the new view model.
     */
    public void setViewModel(@Nullable ExperienceShowListVM ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.experienceShowListVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLiveData((android.arch.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * The observed LiveData is registered as local field 0, and a change on it sets bit 0x1 so the
     * next pass restyles both labels.
     */
    private boolean onChangeLiveData(android.arch.lifecycle.MutableLiveData<Integer> LiveData, int fieldId) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExperienceShowListVM viewModel = mViewModel;
        float tvAllAndroidDimenSp15 = 0;
        int tvAllAndroidColorWhiteBinderR0 = 0;
        float tvMineAndroidDimenScanSp12 = 0;
        int tvMineAndroidColorBlack33232323Colors = 0;
        BindingCommand viewModelBackCommand = null;

        // selected tab == 1
        boolean viewModelSelectedTabSafeUnbox1 = false;
        // selected tab == 0
        boolean viewModelSelectedTabSafeUnbox0 = false;
        int viewModelSelectedTabSafeUnbox = 0;
        android.arch.lifecycle.MutableLiveData<Integer> viewModelSelectedTab = null;



        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                // The back command is read only when the view model changed or on a full rebind;
                // for a tab change alone it stays null, and the setter that uses it runs under the
                // same 0x6 mask.
                viewModelBackCommand = (viewModel != null) ? viewModel.backCommand : null;
            }

            viewModelSelectedTab = (viewModel != null) ? viewModel.selectedTab : null;


            // Registering on every pass keeps the observation on the current view model's
            // LiveData; with a null view model the registration is cleared.
            updateLiveDataRegistration(0, viewModelSelectedTab);


            if (viewModelSelectedTab != null) {
                // safeUnbox turns a null value into 0, so with no view model or no value yet the
                // "mine" label is styled as selected.
                viewModelSelectedTabSafeUnbox = ViewDataBinding.safeUnbox(viewModelSelectedTab.getValue());
            }


            // Example: selectedTab 1 gives the "all" label sp_15 in colorF43 and the "mine" label
            // sp_12 in color99; selectedTab 0 swaps them; any other value, such as 2, leaves both
            // labels at sp_12 in color99.
            viewModelSelectedTabSafeUnbox1 = (viewModelSelectedTabSafeUnbox == 1);
            viewModelSelectedTabSafeUnbox0 = (viewModelSelectedTabSafeUnbox == 0);
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelSelectedTabSafeUnbox1) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelSelectedTabSafeUnbox0) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                }
            }


            // the selected tab gets the larger text and the highlight colour
            tvAllAndroidDimenSp15 = (viewModelSelectedTabSafeUnbox1) ? (tvAll.getResources().getDimension(com.melvotec.base.R.dimen.sp_15))
                    : (tvAll.getResources().getDimension(com.github.jdsjlzx.R.dimen.sp_12));


            tvAllAndroidColorWhiteBinderR0 = (viewModelSelectedTabSafeUnbox1) ? (getColorFromResource(tvAll, R.color.colorF43))
                    : (getColorFromResource(tvAll, R.color.color99));


            tvMineAndroidDimenScanSp12 = (viewModelSelectedTabSafeUnbox0) ? (tvMine.getResources().getDimension(com.melvotec.base.R.dimen.sp_15))
                    : (tvMine.getResources().getDimension(com.github.jdsjlzx.R.dimen.sp_12));


            tvMineAndroidColorBlack33232323Colors = (viewModelSelectedTabSafeUnbox0) ? (getColorFromResource(tvMine, R.color.colorF43))
                    : (getColorFromResource(tvMine, R.color.color99));
        }

        // This runs only on a full rebind: the right layout gets top padding equal to the
        // status-bar height, and both label listeners are attached.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapter.setPaddingTop(this.mLayoutRight, StatusBarUtils.getStatusHeight());
            this.tvAll.setOnClickListener(mTabClickListenerAll);
            this.tvMine.setOnClickListener(mTabClickListenerMine);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The back button is rewired only when the view model changes or on a full
            // rebind, never for a tab change alone.
            ClickBindingAdapter.onClickCommand(this.mIvIndicator, viewModelBackCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.tvAll.setTextColor(tvAllAndroidColorWhiteBinderR0);
            TextViewBindingAdapter.setTextSize(this.tvAll, tvAllAndroidDimenSp15);
            this.tvMine.setTextColor(tvMineAndroidColorBlack33232323Colors);
            TextViewBindingAdapter.setTextSize(this.tvMine, tvMineAndroidDimenScanSp12);
        }
    }

    /**
     * Id 1 (the "mine" label) selects tab 0 and id 2 (the "all" label) selects tab 1; other ids
     * are ignored, and so is any click while no view model is set.
     */
    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ExperienceShowListVM viewModel = mViewModel;


        switch (position) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectTab(0);
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectTab(1);
                }
                break;
            }
        }
    }

}
