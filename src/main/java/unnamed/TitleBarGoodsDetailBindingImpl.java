/*
 * Binds a goods-detail title bar to two GoodsDetailViewModel variables. The one set through
 * setViewModel supplies selectedSpecText, hasCartItems and headerImage and receives tab clicks;
 * the one set through setDetailViewModel supplies selectedTab and backCommand. Three layouts each
 * carry an ItemClickListener that calls onItemClick with its own source id, which forwards to
 * selectTab, and selectedTab then decides which of three labels is highlighted. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind, and executeBindings consumes those
 * bits.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.base.widget.ArcView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.commodity.vm.GoodsDetailViewModel;

public class TitleBarGoodsDetailBindingImpl extends TitleBarGoodsDetailBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rr_title, 11);
        sViewsWithIds.put(R.id.arc_goods, 12);
        sViewsWithIds.put(R.id.arc_comment, 13);
        sViewsWithIds.put(R.id.arc_detail, 14);
        sViewsWithIds.put(R.id.tv_line, 15);
        sViewsWithIds.put(R.id.tv_cart, 16);
    }
    // views
    @NonNull
    private final RelativeLayout headerLayout;
    @NonNull
    private final TextView titleText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public TitleBarGoodsDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one slot for each view from 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TitleBarGoodsDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields: local id 0 is selectedTab, 1 is selectedSpecText
        // and 2 is hasCartItems.
        super(bindingComponent, root, 3
            , (ArcView) bindings[13]
            , (ArcView) bindings[14]
            , (ArcView) bindings[12]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[11]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            );
        this.bannerView.setTag(null);
        this.shareLayout.setTag(null);
        this.collectLayout.setTag(null);
        this.cartLayout.setTag(null);
        this.titleText = (TextView) bindings[10];
        this.titleText.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[9];
        this.headerLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.topBarLayout.setTag(null);
        this.shareText.setTag(null);
        this.tvCollect.setTag(null);
        this.cartText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ItemClickListener(this, 3);
        mCallback1 = new ItemClickListener(this, 1);
        mCallback2 = new ItemClickListener(this, 2);
        // The listeners must exist before invalidateAll, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone selects every block, so overwriting the flags loses nothing.
                mDirtyFlags = 0x20L;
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

    // 113 and 322 are the generated binding variable ids
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two ids map to two setters: BR.goodsDetailViewModel fills mViewModel and BR.viewModel
        // fills mDetailViewModel, both taking a GoodsDetailViewModel.
        if (BR.goodsDetailViewModel == variableId) {
            setViewModel((GoodsDetailViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setDetailViewModel((GoodsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GoodsDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 refreshes the title text, its visibility and the header click command from
            // the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.goodsDetailViewModel);
        super.requestRebind();
    }
    @Override
    public void setDetailViewModel(@Nullable GoodsDetailViewModel DetailViewModel) {
        this.mDetailViewModel = DetailViewModel;
        synchronized(this) {
            // Bit 0x10 refreshes the tab highlight and the bannerView click command.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 2 match the registration calls in executeBindings; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailViewModelSelectedTab((android.arch.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedCount((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowCart((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailViewModelSelectedTab(android.arch.lifecycle.MutableLiveData<Integer> DetailViewModelSelectedTab, int fieldId) {
        // Only a whole-value change marks the bit; returning true asks the framework for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCount(android.databinding.ObservableField<String> ViewModelSelectedCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowCart(android.databinding.ObservableBoolean ViewModelIsShowCart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bits: 0x1 selectedTab, 0x2 selectedCount, 0x4 isShowCart, 0x8 viewModel replaced, 0x10
     * detailViewModel replaced, 0x20 full rebind. A block runs when any bit of its mask is set.
     * For example, 0x2a = 0x20 | 0x8 | 0x2 drives the title text.
     */
    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so changes that arrive during the pass
        // set new bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectedCountGet = null;
        int detailViewModelSelectedTabGet = 0;
        BindingCommand detailViewModelBackCommand = null;
        BindingCommand viewModelHeaderImage = null;
        com.melvotec.yiqishun.commodity.vm.GoodsDetailViewModel viewModel = mViewModel;
        int viewModelIsShowCartVisibility = 0;
        android.databinding.ObservableField<String> viewModelSelectedCount = null;
        android.arch.lifecycle.MutableLiveData<Integer> detailViewModelSelectedTab = null;
        boolean detailViewModelSelectedTabDetailPosition2 = false;
        boolean detailViewModelSelectedTabDetailPosition3 = false;
        com.melvotec.yiqishun.commodity.vm.GoodsDetailViewModel detailViewModel = mDetailViewModel;
        boolean detailViewModelSelectedTabDetailPosition1 = false;
        boolean viewModelIsShowCartBoolean = false;
        android.databinding.ObservableBoolean viewModelIsShowCart = null;

        // 0x2e = 0x20 | 0x8 | 0x4 | 0x2 gathers every read from mViewModel, so a selectedTab
        // change alone (0x1) skips this whole section.
        if ((dirtyFlags & 0x2eL) != 0) {

            if ((dirtyFlags & 0x2aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedSpecText
                        viewModelSelectedCount = viewModel.selectedSpecText;
                    }
                    // Registering the current field, even a null one, moves the listener off the
                    // previous model's field.
                    updateRegistration(1, viewModelSelectedCount);

                    if (viewModelSelectedCount != null) {
                        // read viewModel.selectedSpecText.get()
                        viewModelSelectedCountGet = viewModelSelectedCount.get();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasCartItems
                        viewModelIsShowCart = viewModel.hasCartItems;
                    }
                    updateRegistration(2, viewModelIsShowCart);

                    if (viewModelIsShowCart != null) {
                        // read viewModel.hasCartItems.get()
                        viewModelIsShowCartBoolean = viewModelIsShowCart.get();
                    }
                if((dirtyFlags & 0x2cL) != 0) {
                    if(viewModelIsShowCartBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read viewModel.hasCartItems.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowCartVisibility = ((viewModelIsShowCartBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // headerImage is not registered for changes, so it is re-read only on a model swap or
            // full rebind (0x28).
            if ((dirtyFlags & 0x28L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerImage
                        viewModelHeaderImage = viewModel.headerImage;
                    }
            }
        }
        // A null detailViewModel or selectedTab leaves the tab at 0, so none of the three
        // positions match.
        if ((dirtyFlags & 0x31L) != 0) {

                if (detailViewModel != null) {
                    // read detailViewModel.selectedTab
                    detailViewModelSelectedTab = detailViewModel.selectedTab;
                }
                // LiveData has its own registration call, keyed here by local id 0.
                updateLiveDataRegistration(0, detailViewModelSelectedTab);

                if (detailViewModelSelectedTab != null) {
                    // read detailViewModel.selectedTab.get()
                    detailViewModelSelectedTabGet = ViewDataBinding.safeUnbox(detailViewModelSelectedTab.getValue());
                }

                // read detailViewModel.selectedTab.get() == 1
                detailViewModelSelectedTabDetailPosition1 = (detailViewModelSelectedTabGet) == (1);
                // read detailViewModel.selectedTab.get() == 2
                detailViewModelSelectedTabDetailPosition2 = (detailViewModelSelectedTabGet) == (2);
                // read detailViewModel.selectedTab.get() == 3
                detailViewModelSelectedTabDetailPosition3 = (detailViewModelSelectedTabGet) == (3);
            if((dirtyFlags & 0x31L) != 0) {
                if(detailViewModelSelectedTabDetailPosition1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x31L) != 0) {
                if(detailViewModelSelectedTabDetailPosition2) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x31L) != 0) {
                if(detailViewModelSelectedTabDetailPosition3) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

        }

        // backCommand depends only on a detailViewModel swap or full rebind (0x30); the block
        // below uses the same mask.
        if ((dirtyFlags & 0x30L) != 0) {

                if (detailViewModel != null) {
                    // read detailViewModel.backCommand
                    detailViewModelBackCommand = detailViewModel.backCommand;
                }
        }

        if ((dirtyFlags & 0x30L) != 0) {
            // bannerView fires detailViewModel's backCommand; a null detailViewModel binds a null
            // command.
            ClickBindingAdapter.onClickCommand(this.bannerView, detailViewModelBackCommand, false);
        }
        // Each label gets bg_bt_ok_normal when its tab is selected and text_content otherwise,
        // with tab 1 mapped to cartText, tab 2 to shareText and tab 3 to tvCollect; for example,
        // selectedTab 2 colors shareText and leaves the other two in text_content.
        if ((dirtyFlags & 0x31L) != 0) {
            // highlight the label of the selected tab (1, 2 or 3)
            int mboundView0AndroidColorDetailViewModelSelectedTabGet1 = ((detailViewModelSelectedTabDetailPosition1) ? (getColorFromResource(this.cartText, com.melvotec.base.R.color.bg_bt_ok_normal)) : (getColorFromResource(this.cartText, com.melvotec.base.R.color.text_content)));
            int mboundView1AndroidColorDetailViewModelSelectedTabGet2 = ((detailViewModelSelectedTabDetailPosition2) ? (getColorFromResource(this.shareText, com.melvotec.base.R.color.bg_bt_ok_normal)) : (getColorFromResource(this.shareText, com.melvotec.base.R.color.text_content)));
            int tvCollectAndroidColorDetailViewModelSelectedTabGet3 = ((detailViewModelSelectedTabDetailPosition3) ? (getColorFromResource(this.tvCollect, com.melvotec.base.R.color.bg_bt_ok_normal)) : (getColorFromResource(this.tvCollect, com.melvotec.base.R.color.text_content)));

            this.shareText.setTextColor(mboundView1AndroidColorDetailViewModelSelectedTabGet2);
            this.tvCollect.setTextColor(tvCollectAndroidColorDetailViewModelSelectedTabGet3);
            this.cartText.setTextColor(mboundView0AndroidColorDetailViewModelSelectedTabGet1);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // cartLayout sends source 1, shareLayout 2 and collectLayout 3; attaching them on a
            // full rebind only is enough, because onItemClick reads mViewModel when the click
            // happens.
            this.shareLayout.setOnClickListener(mCallback2);
            this.collectLayout.setOnClickListener(mCallback3);
            this.cartLayout.setOnClickListener(mCallback1);
            ViewBindingAdapter.setPaddingTop(this.topBarLayout, StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Shows selectedSpecText; a null model or field writes null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelSelectedCountGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // When hasCartItems is true titleText is shown; when it is false, or there is no
            // model, it is hidden with GONE.
            this.titleText.setVisibility(viewModelIsShowCartVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // headerLayout fires the model's headerImage command; a null model binds null.
            ClickBindingAdapter.onClickCommand(this.headerLayout, viewModelHeaderImage, false);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectnull = false;
        // viewModel
        com.melvotec.yiqishun.commodity.vm.GoodsDetailViewModel viewModel = mViewModel;

        // A click with no viewModel set does nothing. The source id goes straight to
        // selectTab, so tapping collectLayout calls selectTab(3).
        switch(sourceId) {
            case 3: {

                // Clicks go to mViewModel, while the label colors read selectedTab from
                // mDetailViewModel.
                viewModelJavaLangObjectnull = (viewModel) != (null);
                if (viewModelJavaLangObjectnull) {

                    viewModel.selectTab(3);
                }
                break;
            }
            case 1: {

                viewModelJavaLangObjectnull = (viewModel) != (null);
                if (viewModelJavaLangObjectnull) {

                    viewModel.selectTab(1);
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectnull = (viewModel) != (null);
                if (viewModelJavaLangObjectnull) {

                    viewModel.selectTab(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
