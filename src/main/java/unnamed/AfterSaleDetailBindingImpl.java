/*
 * Binds an after-sale detail screen to a view model. It fills text, visibility, enabled state,
 * background and click commands from the view model's observables and its after-sale info object,
 * and writes two EditText fields back into the view model. Each observable it reads is registered
 * under a local slot from 0 to 7; a change arrives in onFieldChange, which ORs a bit into
 * mDirtyFlags. executeBindings then takes and clears those bits under the lock, re-reads only the
 * values whose mask overlaps them, pushes them to the views and ends with the included goods
 * layout. Bit 0x200000, set by invalidateAll, is in every mask and forces a full pass; the
 * constructor sets it so the first pass binds everything.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;

public class AfterSaleDetailBindingImpl extends AfterSaleDetailBindingBase  {

    /**
     * One include in a 24-slot binding array: the view at slot 4 hosts the layout tagged
     * "layout_goods", and its binding is stored in slot 21.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag: the RecyclerView goes to slot 22 and the
     * tv_server TextView to slot 23. Both are handed to the base class, and no expression in
     * executeBindings writes to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(4, 
            new String[] {"layout_goods"},
            new int[] {21},
            new int[] {R.layout.layout_goods});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 22);
        sViewsWithIds.put(R.id.tv_server, 23);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    /**
     * Slot 11; its visibility follows the info's adopt flag, together with mReasonLayout,
     * mSecondInputLayout and mSecondLayout.
     */
    @NonNull
    private final android.widget.TextView mTitleText;
    @NonNull
    private final android.widget.LinearLayout mReasonLayout;
    /**
     * Two-way field: executeBindings writes viewModel.shipName into it, and mReasonInputListener
     * copies edits back. It is enabled only while isStatusSix is true.
     */
    @NonNull
    private final android.widget.EditText mReasonEdit;
    @NonNull
    private final android.widget.LinearLayout mSecondInputLayout;
    /**
     * Same two-way pattern as mReasonEdit, but tied to viewModel.shipCode through
     * mSecondInputListener.
     */
    @NonNull
    private final android.widget.EditText mSecondInputEdit;
    @NonNull
    private final android.widget.LinearLayout mExamineLayout;
    /**
     * Shows the info's refusal reasons, refreshed on whole info changes or the 0x100000 property
     * bit.
     */
    @NonNull
    private final android.widget.TextView mRefusalText;
    @NonNull
    private final android.widget.LinearLayout mSecondLayout;
    /**
     * Visible only when the examine status equals 6.
     */
    @NonNull
    private final android.widget.RelativeLayout mContainerLayout;
    /**
     * Clicks run viewModel.submitCommand through ClickBindingAdapter.
     */
    @NonNull
    private final android.widget.TextView mStatusLabel;
    @NonNull
    private final android.widget.LinearLayout mTitleLayout;
    @NonNull
    private final android.widget.TextView mStatusValueText;
    @NonNull
    private final android.widget.TextView mCountText;
    @NonNull
    private final android.widget.LinearLayout mCountLayout;
    @NonNull
    private final android.widget.TextView mReasonText;
    @NonNull
    private final android.widget.TextView mExplainText;
    // listeners
    private android.databinding.InverseBindingListener mReasonInputListener = new android.databinding.InverseBindingListener() {
        // Runs after mReasonEdit's text changes, once a full pass has installed it as the
        // watcher's after-change hook. The new text goes into viewModel.shipName. With no view
        // model or a null shipName, the edit is dropped and the view model keeps its old value. If
        // the value changes, shipName notifies its registered callback, which marks bit 0x40 and
        // schedules a pass that writes the text back into the field.
        @Override
        public void onChange() {
            // Inverse of viewModel.shipName.set()
            //         is viewModel.shipName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mReasonEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.melvotec.yiqishun.order.vm.AfterSaleStateVM viewModel = mViewModel;
            // viewModel.shipName != null
            boolean viewModelShipNameJavaLangObjectNull = false;
            // viewModel.shipName
            android.databinding.ObservableField<java.lang.String> viewModelShipName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelShipName = viewModel.shipName;

                viewModelShipNameJavaLangObjectNull = (viewModelShipName) != (null);
                if (viewModelShipNameJavaLangObjectNull) {




                    viewModelShipName.set(callbackArg_0);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mSecondInputListener = new android.databinding.InverseBindingListener() {
        // Mirror of mReasonInputListener for mSecondInputEdit and viewModel.shipCode; a change
        // reported by shipCode marks bit 0x10.
        @Override
        public void onChange() {
            // Inverse of viewModel.shipCode.set()
            //         is viewModel.shipCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mSecondInputEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.melvotec.yiqishun.order.vm.AfterSaleStateVM viewModel = mViewModel;
            // viewModel.shipCode != null
            boolean viewModelShipCodeJavaLangObjectNull = false;
            // viewModel.shipCode
            android.databinding.ObservableField<java.lang.String> viewModelShipCode = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelShipCode = viewModel.shipCode;

                viewModelShipCodeJavaLangObjectNull = (viewModelShipCode) != (null);
                if (viewModelShipCodeJavaLangObjectNull) {




                    viewModelShipCode.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 24-slot array, using binding tags and the
     * ids in sViewsWithIds and expanding the include into slot 21. The private constructor then
     * casts those slots.
     */
    public AfterSaleDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private AfterSaleDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 tells the base class how many local observable slots to keep, matching
        // localFieldId 0 to 7 in onFieldChange. The other arguments are the views the base class
        // holds; slot 21 is the included goods binding.
        super(bindingComponent, root, 8
            , (OrderItemBinding) bindings[21]
            , (android.support.v7.widget.RecyclerView) bindings[22]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is cleared once the view is captured, because the tag only served
        // to locate the view during mapping.
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTitleText = (android.widget.TextView) bindings[11];
        this.mTitleText.setTag(null);
        this.mReasonLayout = (android.widget.LinearLayout) bindings[12];
        this.mReasonLayout.setTag(null);
        this.mReasonEdit = (android.widget.EditText) bindings[13];
        this.mReasonEdit.setTag(null);
        this.mSecondInputLayout = (android.widget.LinearLayout) bindings[14];
        this.mSecondInputLayout.setTag(null);
        this.mSecondInputEdit = (android.widget.EditText) bindings[15];
        this.mSecondInputEdit.setTag(null);
        this.mExamineLayout = (android.widget.LinearLayout) bindings[16];
        this.mExamineLayout.setTag(null);
        this.mRefusalText = (android.widget.TextView) bindings[17];
        this.mRefusalText.setTag(null);
        this.mSecondLayout = (android.widget.LinearLayout) bindings[18];
        this.mSecondLayout.setTag(null);
        this.mContainerLayout = (android.widget.RelativeLayout) bindings[19];
        this.mContainerLayout.setTag(null);
        this.mStatusLabel = (android.widget.TextView) bindings[20];
        this.mStatusLabel.setTag(null);
        this.mTitleLayout = (android.widget.LinearLayout) bindings[4];
        this.mTitleLayout.setTag(null);
        this.mStatusValueText = (android.widget.TextView) bindings[5];
        this.mStatusValueText.setTag(null);
        this.mCountText = (android.widget.TextView) bindings[6];
        this.mCountText.setTag(null);
        this.mCountLayout = (android.widget.LinearLayout) bindings[7];
        this.mCountLayout.setTag(null);
        this.mReasonText = (android.widget.TextView) bindings[8];
        this.mReasonText.setTag(null);
        this.mExplainText = (android.widget.TextView) bindings[9];
        this.mExplainText.setTag(null);
        // Views held by the base class get the same tag clearing.
        this.mBackgroundLayout.setTag(null);
        this.mImageView.setTag(null);
        this.mInfoLayout.setTag(null);
        this.mTitleView.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // Schedules the first pass. This replaces the all-ones starting value of mDirtyFlags with
        // just the full-pass bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        layoutGoods.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutGoods.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.melvotec.yiqishun.order.vm.AfterSaleStateVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, marks bit 0x100 and asks for a rebind. Bit 0x100 is in every
     * view-model mask, so the next pass re-reads each observable from the new model and
     * re-registers each slot against its fields. Null is allowed: reads then fall back to null,
     * false and 0, and the views are bound with those.
     */
    public void setViewModel(@Nullable com.melvotec.yiqishun.order.vm.AfterSaleStateVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutGoods.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInfo((android.databinding.ObservableField<com.melvotec.yiqishun.entity.AfterSaleInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelInfoInfo((com.melvotec.yiqishun.entity.AfterSaleInfo) object, fieldId);
            case 2 :
                return onChangeViewModelIsAdopt((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsStatusSix((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelShipCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLayoutGoods((OrderItemBinding) object, fieldId);
            case 6 :
                return onChangeViewModelShipName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsChecked((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * The afterSaleInfo field itself. A whole change (BR._all) marks 0x1, which is in every info
     * mask, so every value taken from the info is re-read. Property id 263 marks 0x200, the same
     * bit the info object uses for that id.
     */
    private boolean onChangeViewModelInfo(android.databinding.ObservableField<com.melvotec.yiqishun.entity.AfterSaleInfo> ViewModelInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 263) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each property id on the info object maps to its own bit, so only the views fed by that
     * property are rebound. Trace: id 234 sets 0x2000. The outer 0x3fff03 test then matches and
     * the info is re-read, and among the per-value masks only 0x202103 contains 0x2000, so only
     * the spec info reaches layoutGoods. BR._all marks 0x2, which is in every info mask; unlisted
     * ids return false and cause no rebind.
     */
    private boolean onChangeViewModelInfoInfo(com.melvotec.yiqishun.entity.AfterSaleInfo ViewModelInfoInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 326) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 234) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 358) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 468) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 259) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 271) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 330) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 263) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 219) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 2, which executeBindings registers with isDetailShown. Only whole-value changes
     * count; they mark 0x4, which selects the mCountLayout visibility block.
     */
    private boolean onChangeViewModelIsAdopt(android.databinding.ObservableBoolean ViewModelIsAdopt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * isStatusSix, slot 3: marks 0x8, which re-reads the flag and re-applies the enabled state of
     * both EditTexts.
     */
    private boolean onChangeViewModelIsStatusSix(android.databinding.ObservableBoolean ViewModelIsStatusSix, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * shipCode, slot 4: marks 0x10, which re-reads the value and sets mSecondInputEdit's text.
     */
    private boolean onChangeViewModelShipCode(android.databinding.ObservableField<java.lang.String> ViewModelShipCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Included goods binding, slot 5: marks 0x20. No test in executeBindings contains 0x20, and
     * the outer 0x3fffdf excludes it, so such a change reaches views only through
     * executeBindingsOn(layoutGoods) at the end.
     */
    private boolean onChangeLayoutGoods(OrderItemBinding LayoutGoods, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * shipName, slot 6: marks 0x40, which re-reads the value and sets mReasonEdit's text.
     */
    private boolean onChangeViewModelShipName(android.databinding.ObservableField<java.lang.String> ViewModelShipName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * isChecked, slot 7: marks 0x80, which recomputes the background color of mBackgroundLayout.
     */
    private boolean onChangeViewModelIsChecked(android.databinding.ObservableBoolean ViewModelIsChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bit layout: 0x1 to 0x80 are observable slots 0 to 7, 0x100 is the view model variable,
        // 0x200 to 0x100000 are info properties, and 0x200000 is the full pass. Higher bits are
        // only ever set in this local copy.
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives while views are being
        // updated then sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0. A value is read only if its mask overlaps the taken
        // bits, and each setter below uses the same mask as its read, so a skipped read never
        // writes a default into a view.
        com.melvotec.yiqishun.order.vm.AfterSaleStateVM viewModel = mViewModel;
        java.lang.String viewModelInfoInfoReturn_goods_specInfo = null;
        java.lang.String viewModelInfoInfoReasons = null;
        java.lang.String viewModelInfoInfoReturn_goods_image = null;
        java.lang.String viewModelInfoInfoReturn_goods_count_all = null;
        java.lang.String viewModelInfoInfoRefusalReasons = null;
        java.lang.String viewModelInfoInfoReturn_goods_count = null;
        java.lang.String viewModelInfoInfoTitle = null;
        java.lang.String viewModelInfoInfoExplain = null;
        java.lang.String viewModelInfoInfoStatusStr = null;
        java.lang.String viewModelInfoInfoReturn_goods_price = null;
        java.lang.String viewModelInfoInfoReturn_goods_name = null;
        java.lang.String viewModelShipCodeGet = null;
        java.lang.String viewModelShipNameGet = null;
        boolean viewModelIsStatusSixGet = false;
        BindingCommand viewModelBackCommand = null;
        BindingCommand viewModelSubmitCommand = null;
        int viewModelInfoInfoIsAdoptVisibility = 0;
        int examineStatusSixVisibility = 0;
        int examineStatusNotMinusOneVisibility = 0;
        int examineStatusNotZeroVisibility = 0;
        int viewModelIsDetailShownGetInt08 = 0;
        int viewModelIsCheckedBackgroundColor = 0;

        // 0x3fffdf is every bit up to 0x200000 except 0x20, so any change other than one from the
        // goods layout alone enters this block.
        if ((dirtyFlags & 0x3fffdfL) != 0) {
            // Starts as GONE (8); the isDetailShown block below changes it to VISIBLE (0) when the
            // flag is true.
            viewModelIsDetailShownGetInt08 = 8;

            // 0x3fff03 covers the afterSaleInfo field, the info object, the view model, every info
            // property bit and the full-pass bit.
            if ((dirtyFlags & 0x3fff03L) != 0) {
                android.databinding.ObservableField<com.melvotec.yiqishun.entity.AfterSaleInfo> viewModelInfo = null;
                if (viewModel != null) {
                    // read viewModel.afterSaleInfo
                    viewModelInfo = viewModel.afterSaleInfo;
                }
                // Re-registers slot 0 against the current afterSaleInfo field, so a newly set view
                // model's field is observed; with no view model, null is registered.
                updateRegistration(0, viewModelInfo);

                com.melvotec.yiqishun.entity.AfterSaleInfo viewModelInfoInfo = null;
                if (viewModelInfo != null) {
                    // read viewModel.afterSaleInfo.get()
                    viewModelInfoInfo = viewModelInfo.get();
                }
                // The info object goes into slot 1 so that its property changes reach
                // onChangeViewModelInfoInfo. Registering on every read makes the slot follow
                // whatever value afterSaleInfo currently holds.
                updateRegistration(1, viewModelInfoInfo);

                // Each getter runs only when its own property bit, a whole info change, the view
                // model or the full pass is dirty. With a null info, the local stays null and the
                // matching setter below writes null.
                if ((dirtyFlags & 0x202103L) != 0 && viewModelInfoInfo != null) {
                    viewModelInfoInfoReturn_goods_specInfo = viewModelInfoInfo.getReturn_goods_specInfo();
                }
                if ((dirtyFlags & 0x204103L) != 0 && viewModelInfoInfo != null) {
                    viewModelInfoInfoReturn_goods_image = viewModelInfoInfo.getReturn_goods_image();
                }
                if ((dirtyFlags & 0x208103L) != 0 && viewModelInfoInfo != null) {
                    viewModelInfoInfoReturn_goods_count_all = viewModelInfoInfo.getReturn_goods_count_all();
                }
                if ((dirtyFlags & 0x300103L) != 0 && viewModelInfoInfo != null) {
                    viewModelInfoInfoRefusalReasons = viewModelInfoInfo.getRefusalReasons();
                }
                // The examine status feeds three visibilities and is read only on whole changes,
                // so no single property id refreshes it. safeUnbox turns a null status or a null
                // info into 0. For 0: not 6 hides the container, not -1 hides the examine layout,
                // and equal to 0 hides the info layout. For 6 the container and info layout show;
                // for -1 the examine and info layouts show while the container hides.
                if ((dirtyFlags & 0x200103L) != 0) {
                    int viewModelInfoExamineStatus = ViewDataBinding.safeUnbox(viewModelInfoInfo != null ? viewModelInfoInfo.getExamineStatus() : null);
                    boolean examineStatusSix = viewModelInfoExamineStatus == 6;
                    boolean examineStatusNotMinusOne = viewModelInfoExamineStatus != -1;
                    boolean examineStatusNotZero = viewModelInfoExamineStatus != 0;
                    if ((dirtyFlags & 0x200103L) != 0) {
                        if (examineStatusSix) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }
                    if ((dirtyFlags & 0x200103L) != 0) {
                        if (examineStatusNotMinusOne) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    if ((dirtyFlags & 0x200103L) != 0) {
                        if (examineStatusNotZero) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                    examineStatusSixVisibility = (examineStatusSix) ? 0 : 8;
                    // the examine layout is hidden once the status is anything but -1
                    examineStatusNotMinusOneVisibility = (examineStatusNotMinusOne) ? 8 : 0;
                    examineStatusNotZeroVisibility = (examineStatusNotZero) ? 0 : 8;
                }
                if ((dirtyFlags & 0x220103L) != 0 && viewModelInfoInfo != null) {
                    viewModelInfoInfoReturn_goods_count = viewModelInfoInfo.getReturn_goods_count();
                }
                if ((dirtyFlags & 0x200503L) != 0 && viewModelInfoInfo != null) {
                    viewModelInfoInfoTitle = viewModelInfoInfo.getTitle();
                }
                // A true adopt flag gives VISIBLE (0) to the four views in the adopt block below;
                // false or a null info gives GONE (8).
                if ((dirtyFlags & 0x200303L) != 0) {
                    boolean viewModelInfoInfoIsAdopt = false;
                    if (viewModelInfoInfo != null) {
                        // read viewModel.afterSaleInfo.get().adopt
                        viewModelInfoInfoIsAdopt = viewModelInfoInfo.isAdopt();
                    }
                    if ((dirtyFlags & 0x200303L) != 0) {
                        if (viewModelInfoInfoIsAdopt) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                    viewModelInfoInfoIsAdoptVisibility = (viewModelInfoInfoIsAdopt) ? 0 : 8;
                }
                if ((dirtyFlags & 0x201103L) != 0 && viewModelInfoInfo != null) {
                    viewModelInfoInfoReturn_goods_name = viewModelInfoInfo.getReturn_goods_name();
                }
                if ((dirtyFlags & 0x280103L) != 0 && viewModelInfoInfo != null) {
                    viewModelInfoInfoExplain = viewModelInfoInfo.getExplain();
                }
                if ((dirtyFlags & 0x200903L) != 0 && viewModelInfoInfo != null) {
                    viewModelInfoInfoStatusStr = viewModelInfoInfo.getStatusStr();
                }
                if ((dirtyFlags & 0x210103L) != 0 && viewModelInfoInfo != null) {
                    viewModelInfoInfoReturn_goods_price = viewModelInfoInfo.getReturn_goods_price();
                }
                if ((dirtyFlags & 0x240103L) != 0 && viewModelInfoInfo != null) {
                    viewModelInfoInfoReasons = viewModelInfoInfo.getReasons();
                }
            }
            // The commands are plain fields, not observables, so they are read only on a view
            // model change or a full pass.
            if ((dirtyFlags & 0x200100L) != 0 && viewModel != null) {
                // read viewModel.backCommand
                viewModelBackCommand = viewModel.backCommand;
                // read viewModel.submitCommand
                viewModelSubmitCommand = viewModel.submitCommand;
            }
            // Slot 2 is registered here with isDetailShown, and a null field counts as false.
            if ((dirtyFlags & 0x200104L) != 0) {
                android.databinding.ObservableBoolean viewModelIsDetailShown = null;
                if (viewModel != null) {
                    // read viewModel.isDetailShown
                    viewModelIsDetailShown = viewModel.isDetailShown;
                }
                updateRegistration(2, viewModelIsDetailShown);
                boolean viewModelIsDetailShownGet = false;
                if (viewModelIsDetailShown != null) {
                    viewModelIsDetailShownGet = viewModelIsDetailShown.get();
                }
                if ((dirtyFlags & 0x200104L) != 0) {
                    if (viewModelIsDetailShownGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // mCountLayout is visible only while isDetailShown is true. A null isDetailShown
                // counts as false.
                if (viewModelIsDetailShownGet) {
                    viewModelIsDetailShownGetInt08 = 0;
                }
            }
            else {
                viewModelIsDetailShownGetInt08 = 0;
            }
            // A null isStatusSix or view model leaves the flag false, which disables both
            // EditTexts below.
            if ((dirtyFlags & 0x200108L) != 0) {
                android.databinding.ObservableBoolean viewModelIsStatusSix = null;
                if (viewModel != null) {
                    // read viewModel.isStatusSix
                    viewModelIsStatusSix = viewModel.isStatusSix;
                }
                updateRegistration(3, viewModelIsStatusSix);
                if (viewModelIsStatusSix != null) {
                    viewModelIsStatusSixGet = viewModelIsStatusSix.get();
                }
            }
            if ((dirtyFlags & 0x200110L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelShipCode = null;
                if (viewModel != null) {
                    // read viewModel.shipCode
                    viewModelShipCode = viewModel.shipCode;
                }
                updateRegistration(4, viewModelShipCode);
                if (viewModelShipCode != null) {
                    viewModelShipCodeGet = viewModelShipCode.get();
                }
            }
            if ((dirtyFlags & 0x200140L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelShipName = null;
                if (viewModel != null) {
                    // read viewModel.shipName
                    viewModelShipName = viewModel.shipName;
                }
                updateRegistration(6, viewModelShipName);
                if (viewModelShipName != null) {
                    viewModelShipNameGet = viewModelShipName.get();
                }
            }
            // True picks the black color resource and false or null picks the white one;
            // getColorFromResource resolves the id to a color int through mBackgroundLayout's
            // resources.
            if ((dirtyFlags & 0x200180L) != 0) {
                android.databinding.ObservableBoolean viewModelIsChecked = null;
                if (viewModel != null) {
                    // read viewModel.isChecked
                    viewModelIsChecked = viewModel.isChecked;
                }
                updateRegistration(7, viewModelIsChecked);
                boolean viewModelIsCheckedGet = false;
                if (viewModelIsChecked != null) {
                    viewModelIsCheckedGet = viewModelIsChecked.get();
                }
                if ((dirtyFlags & 0x200180L) != 0) {
                    if (viewModelIsCheckedGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // read viewModel.isChecked.get() ? black : white
                viewModelIsCheckedBackgroundColor = getColorFromResource(this.mBackgroundLayout, (viewModelIsCheckedGet) ? com.melvotec.base.R.color.black : com.just.agentweb.R.color.white);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x201103L) != 0) {
            // Goods values go into the included binding's variables; it applies them to its own
            // views when executeBindingsOn runs at the end.
            this.layoutGoods.setGoodsName(viewModelInfoInfoReturn_goods_name);
        }
        if ((dirtyFlags & 0x202103L) != 0) {
            this.layoutGoods.setGoodsGspVal(viewModelInfoInfoReturn_goods_specInfo);
        }
        if ((dirtyFlags & 0x204103L) != 0) {
            this.layoutGoods.setGoodsMainphotoPath(viewModelInfoInfoReturn_goods_image);
        }
        if ((dirtyFlags & 0x208103L) != 0) {
            this.layoutGoods.setGoodsCount(viewModelInfoInfoReturn_goods_count_all);
        }
        if ((dirtyFlags & 0x210103L) != 0) {
            this.layoutGoods.setGoodsAllPrice(viewModelInfoInfoReturn_goods_price);
        }
        if ((dirtyFlags & 0x200303L) != 0) {
            this.mTitleText.setVisibility(viewModelInfoInfoIsAdoptVisibility);
            this.mReasonLayout.setVisibility(viewModelInfoInfoIsAdoptVisibility);
            this.mSecondInputLayout.setVisibility(viewModelInfoInfoIsAdoptVisibility);
            this.mSecondLayout.setVisibility(viewModelInfoInfoIsAdoptVisibility);
        }
        if ((dirtyFlags & 0x200140L) != 0) {
            // shipName fills mReasonEdit here, and shipCode fills mSecondInputEdit further down;
            // the inverse listeners carry user edits the other way.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mReasonEdit, viewModelShipNameGet);
        }
        if ((dirtyFlags & 0x200108L) != 0) {
            this.mReasonEdit.setEnabled(viewModelIsStatusSixGet);
            this.mSecondInputEdit.setEnabled(viewModelIsStatusSixGet);
        }
        // Only the full-pass bit installs the watchers and the top padding. The listener fields
        // never change after construction, and the status bar height is read once per full pass.
        // The watchers call the inverse listeners after each text change.
        if ((dirtyFlags & 0x200000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mReasonEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mReasonInputListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mSecondInputEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mSecondInputListener);
            android.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mBackgroundLayout, StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 0x200110L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mSecondInputEdit, viewModelShipCodeGet);
        }
        if ((dirtyFlags & 0x200103L) != 0) {
            // Applies the three examine-status visibilities computed above.
            this.mExamineLayout.setVisibility(examineStatusNotMinusOneVisibility);
            this.mContainerLayout.setVisibility(examineStatusSixVisibility);
            this.mInfoLayout.setVisibility(examineStatusNotZeroVisibility);
        }
        if ((dirtyFlags & 0x300103L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mRefusalText, viewModelInfoInfoRefusalReasons);
        }
        if ((dirtyFlags & 0x200100L) != 0) {
            // submitCommand is attached to mStatusLabel and backCommand to mImageView; a null view
            // model passes null commands.
            ClickBindingAdapter.onClickCommand(this.mStatusLabel, viewModelSubmitCommand, false);
            ClickBindingAdapter.onClickCommand(this.mImageView, viewModelBackCommand, false);
        }
        if ((dirtyFlags & 0x200903L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mStatusValueText, viewModelInfoInfoStatusStr);
        }
        if ((dirtyFlags & 0x220103L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mCountText, viewModelInfoInfoReturn_goods_count);
        }
        if ((dirtyFlags & 0x200104L) != 0) {
            this.mCountLayout.setVisibility(viewModelIsDetailShownGetInt08);
        }
        if ((dirtyFlags & 0x240103L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mReasonText, viewModelInfoInfoReasons);
        }
        if ((dirtyFlags & 0x280103L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mExplainText, viewModelInfoInfoExplain);
        }
        if ((dirtyFlags & 0x200180L) != 0) {
            // The resolved color int becomes a ColorDrawable used as the background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mBackgroundLayout, android.databinding.adapters.Converters.convertColorToDrawable(viewModelIsCheckedBackgroundColor));
        }
        if ((dirtyFlags & 0x200503L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, viewModelInfoInfoTitle);
        }
        // Runs the included layout's pending bindings after its variables are set above, so goods
        // values reach its views in the same pass.
        executeBindingsOn(layoutGoods);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
