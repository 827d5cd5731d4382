/*
 * Binds an order detail and its view model to an order screen. The screen has a status line, four
 * text views fed from the view model's hour, minute, second and tenths fields, a remarks line, a
 * RecyclerView, and an included address layout that receives receiver name, telephone, address and
 * ID card. Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then reads each dirty source, re-registers observers on what it read, and writes
 * only views whose masks overlap the dirty bits. Registration slots 1 to 8 match the onFieldChange
 * cases of the same number.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;

public class OrderDetailBindingImpl extends OrderDetailListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The address layout is included under the root. Its binding lands in slot 7 and is handed
        // to the base constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"order_detail_adress"},
            new int[] {7},
            new int[] {R.layout.order_detail_adress});
        sViewsWithIds = new SparseIntArray();
        // Only the list is found by ID, in slot 8.
        sViewsWithIds.put(R.id.recyclerview, 8);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * These six text views carry binding expressions and are placed by binding tag in slots 1 to
     * 6. Slot 0 is the root.
     */
    @NonNull
    private final android.widget.TextView statusTextView;
    @NonNull
    private final android.widget.TextView hourTextView;
    @NonNull
    private final android.widget.TextView minuteTextView;
    @NonNull
    private final android.widget.TextView secondTextView;
    @NonNull
    private final android.widget.TextView tenthsTextView;
    @NonNull
    private final android.widget.TextView remarksTextView;

    /**
     * Bits 0 to 15 are kept here. Bits 0x10000 and 0x20000 only ever appear in the local copy
     * inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    public OrderDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OrderDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine observed-field slots, one for each onFieldChange case 0 to 8.
        super(bindingComponent, root, 9
            , (ShopTextBinding) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusTextView = (android.widget.TextView) bindings[1];
        this.statusTextView.setTag(null);
        this.hourTextView = (android.widget.TextView) bindings[2];
        this.hourTextView.setTag(null);
        this.minuteTextView = (android.widget.TextView) bindings[3];
        this.minuteTextView.setTag(null);
        this.secondTextView = (android.widget.TextView) bindings[4];
        this.secondTextView.setTag(null);
        this.tenthsTextView = (android.widget.TextView) bindings[5];
        this.tenthsTextView.setTag(null);
        this.remarksTextView = (android.widget.TextView) bindings[6];
        this.remarksTextView.setTag(null);
        setRootTag(root);
        // The pass is requested only after every view field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8000 is in every source and view mask of executeBindings, so the next pass
                // rereads every source and rewrites every view.
                mDirtyFlags = 0x8000L;
        }
        // Forwards the full rebind to the included address binding. executeBindingsOn at the end
        // of executeBindings then runs its pass.
        includedAddress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts, because its pass runs inside this binding's
        // executeBindings.
        if (includedAddress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // detail
        if (BR.orderDetail == variableId) {
            // A value of the wrong type throws ClassCastException. Ids other than these two return
            // false.
            setDetail((com.melvotec.yiqishun.entity.OrderDetail) variable);
        }
        // viewModel
        else if (BR.viewModel == variableId) {
            setViewModel((com.melvotec.yiqishun.order.vm.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetail(@Nullable com.melvotec.yiqishun.entity.OrderDetail Detail) {
        // Moves registration slot 3 from the old detail to the new one, so its property changes
        // reach onChangeDetail. Passing null only drops the old listener.
        updateRegistration(3, Detail);
        this.mOrderDetail = Detail;
        synchronized(this) {
            // 0x8 is in all four detail masks, so each address line is reread and rewritten.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.orderDetail);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.melvotec.yiqishun.order.vm.OrderDetailViewModel ViewModel) {
        // Only the reference is stored here. Observers on the view model's fields are registered
        // later, during executeBindings.
        this.mOrderDetailViewModel = ViewModel;
        synchronized(this) {
            // 0x200 lies in every view-model mask (0x8202, 0xc294, 0xc290, 0x8220, 0x8240,
            // 0x8300), so each view-model-derived view updates.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding is given the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        includedAddress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result makes the library
        // request a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAddress((ShopTextBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDetail((com.melvotec.yiqishun.entity.OrderDetail) object, fieldId);
            case 4 :
                return onChangeViewModelGroupDetail((android.databinding.ObservableField<com.melvotec.yiqishun.entity.GroupOrderDetail>) object, fieldId);
            case 5 :
                return onChangeViewModelPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelStatus((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeGroupDetail((com.melvotec.yiqishun.entity.GroupOrderDetail) object, fieldId);
            case 8 :
                return onChangeViewModelNote((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddress(ShopTextBinding Address, int fieldId) {
        // Only a whole-object change marks bit 0x1. Other property ids are ignored and return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // ObservableField.set reports its change as BR._all, so this single test covers it. 0x2
        // reaches only mask 0x8202, the second text view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(android.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        // 0x4 overlaps mask 0xc294 but not 0xc290. A new status text redoes the status branch and
        // leaves the remarks untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetail(com.melvotec.yiqishun.entity.OrderDetail Detail, int fieldId) {
        // BR._all marks the whole detail, 0x8, which every detail mask contains. A single property
        // marks just its own bit. For example, 0x400 from the receiverName branch overlaps only
        // 0x8408, so just the first address line is reread and rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // receiverName
        else if (fieldId == 476) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // receiverTelephone
        else if (fieldId == 232) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // address
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // idCard
        else if (fieldId == BR.idCard) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroupDetail(android.databinding.ObservableField<com.melvotec.yiqishun.entity.GroupOrderDetail> ViewModelGroupDetail, int fieldId) {
        // Replacing the value inside the group order field sets 0x10. That overlaps 0xc294 and
        // 0xc290, so status and remarks are both recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(android.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        // 0x20 overlaps only mask 0x8220, so a new value rewrites just the hour view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(android.databinding.ObservableField<java.lang.String> ViewModelStatus, int fieldId) {
        // 0x40 overlaps only mask 0x8240, the minute view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGroupDetail(com.melvotec.yiqishun.entity.GroupOrderDetail GroupDetail, int fieldId) {
        // A whole-object change sets 0x80. The groupStatus branch sets 0x4000. Both bits lie in
        // 0xc294 and 0xc290, so status and remarks are recomputed, and other property ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // groupStatus
        else if (fieldId == 238) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(android.databinding.ObservableField<java.lang.String> ViewModelNote, int fieldId) {
        // 0x100 overlaps only mask 0x8300, the tenths view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a callback arriving mid-pass sets bits
        // for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one value of each.
        // Derived values default to null or 0 when a source is absent.
        com.melvotec.yiqishun.entity.OrderDetail detail = mOrderDetail;
        java.lang.String statusText = null;
        int groupDetailStatus = 0;
        android.databinding.ObservableField<java.lang.String> viewModelSecondText = null;
        boolean groupDetailStatusEqual0 = false;
        java.lang.String groupDetailRemarks = null;
        android.databinding.ObservableField<java.lang.String> viewModelHourTextField = null;
        java.lang.String viewModelHourText = null;
        android.databinding.ObservableField<java.lang.String> viewModelMinuteTextField = null;
        java.lang.String viewModelMinuteText = null;
        android.databinding.ObservableField<java.lang.String> viewModelTenthsTextField = null;
        java.lang.String viewModelTenthsText = null;
        com.melvotec.yiqishun.order.vm.OrderDetailViewModel viewModel = mOrderDetailViewModel;
        java.lang.String detailAddress = null;
        java.lang.String viewModelStringValueOfReceiverName = null;
        java.lang.String detailIdCard = null;
        java.lang.String detailReceiverName = null;
        android.databinding.ObservableField<java.lang.String> viewModelStatusField = null;
        java.lang.String viewModelStatus = null;
        android.databinding.ObservableField<com.melvotec.yiqishun.entity.GroupOrderDetail> viewModelGroupDetailGet = null;
        com.melvotec.yiqishun.entity.GroupOrderDetail groupDetail = null;
        java.lang.String detailReceiverTelephone = null;

        // Detail reads: each getter runs only when its own bit, 0x8 or 0x8000 is dirty. A null
        // detail leaves the value null, and null is what the address line then receives.
        if ((dirtyFlags & 0xbc08L) != 0) {

                if ((dirtyFlags & 0xa008L) != 0) {
                    if (detail != null) {
                        // read detail.idCard
                        detailIdCard = detail.getIdCard();
                    }
                }
                if ((dirtyFlags & 0x8408L) != 0) {
                    if (detail != null) {
                        // read detail.receiverName
                        detailReceiverName = detail.getReceiverName();
                    }
                }
                if ((dirtyFlags & 0x8808L) != 0) {
                    if (detail != null) {
                        // read detail.receiverTelephone
                        detailReceiverTelephone = detail.getReceiverTelephone();
                    }
                }
                if ((dirtyFlags & 0x9008L) != 0) {
                    if (detail != null) {
                        // read detail.address
                        detailAddress = detail.getAddress();
                    }
                }
        }
        // View-model reads. Each block calls updateRegistration even when viewModel is null, which
        // moves that slot's listener off any previously observed field.
        if ((dirtyFlags & 0xc3f6L) != 0) {

                if ((dirtyFlags & 0x8202L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.secondText
                            viewModelSecondText = viewModel.secondText;
                        }
                        updateRegistration(1, viewModelSecondText);


                        if (viewModelSecondText != null) {
                            // read viewModel.secondText.get()
                            viewModelStringValueOfReceiverName = viewModelSecondText.get();
                        }
                }
                // The group order chain feeds both remarks and status. Slot 4 watches the
                // observable field and slot 7 the value it holds, so either replacing the value or
                // changing its properties lands here.
                if ((dirtyFlags & 0xc294L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.groupOrder
                            viewModelGroupDetailGet = viewModel.groupOrder;
                        }
                        updateRegistration(4, viewModelGroupDetailGet);


                        if (viewModelGroupDetailGet != null) {
                            // read viewModel.groupOrder.get()
                            groupDetail = viewModelGroupDetailGet.get();
                        }
                        updateRegistration(7, groupDetail);


                        if ((dirtyFlags & 0xc290L) != 0) {

                                if (groupDetail != null) {
                                    // read viewModel.groupOrder.get().remarks
                                    groupDetailRemarks = groupDetail.getRemarks();
                                }
                        }
                    if ((dirtyFlags & 0xc294L) != 0) {

                                if (groupDetail != null) {
                                    // read viewModel.groupOrder.get().groupStatus
                                    groupDetailStatus = groupDetail.getGroupStatus();
                                }

                                // a missing group order counts as status 0
                                groupDetailStatusEqual0 = groupDetailStatus == 0;

                        // Example: groupStatus 2 sets local bit 0x10000, so the block below reads
                        // and registers viewModel.statusText. groupStatus 0 sets 0x20000 instead,
                        // and statusText is neither read nor registered in this pass.
                        if(groupDetailStatusEqual0) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x8220L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hourText
                            viewModelHourTextField = viewModel.hourText;
                        }
                        updateRegistration(5, viewModelHourTextField);

                        if (viewModelHourTextField != null) {
                            viewModelHourText = viewModelHourTextField.get();
                        }
                }
                if ((dirtyFlags & 0x8240L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.minuteText
                            viewModelMinuteTextField = viewModel.minuteText;
                        }
                        updateRegistration(6, viewModelMinuteTextField);

                        if (viewModelMinuteTextField != null) {
                            viewModelMinuteText = viewModelMinuteTextField.get();
                        }
                }
                if ((dirtyFlags & 0x8300L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.tenthsText
                            viewModelTenthsTextField = viewModel.tenthsText;
                        }
                        updateRegistration(8, viewModelTenthsTextField);

                        if (viewModelTenthsTextField != null) {
                            viewModelTenthsText = viewModelTenthsTextField.get();
                        }
                }
        }
        // Runs only when the status branch above chose the non-zero case in this same pass.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.statusText
                    viewModelStatusField = viewModel.statusText;
                }
                updateRegistration(2, viewModelStatusField);


                if (viewModelStatusField != null) {
                    // read viewModel.statusText.get()
                    viewModelStatus = viewModelStatusField.get();
                }
        }
        // The mask equals the group order block's, so groupDetailStatusEqual0 is always computed
        // before this runs.
        if ((dirtyFlags & 0xc294L) != 0) {

            if(groupDetailStatusEqual0) {
                // Looked up through the status view's resources, so the text follows the current
                // locale and configuration.
                statusText = this.statusTextView.getResources().getString(R.string.in_progress);
            }
            else {
                statusText = viewModelStatus;
            }
        }
        // Writes start only after all reads. Each write uses the same mask as its read, so a view
        // is touched only when its source changed.
        if ((dirtyFlags & 0x8408L) != 0) {

            this.includedAddress.setFirstText(detailReceiverName);
        }
        if ((dirtyFlags & 0x8808L) != 0) {

            this.includedAddress.setSecondText(detailReceiverTelephone);
        }
        if ((dirtyFlags & 0x9008L) != 0) {

            this.includedAddress.setThirdText(detailAddress);
        }
        if ((dirtyFlags & 0xa008L) != 0) {

            this.includedAddress.setFourthText(detailIdCard);
        }
        // Example: a full rebind with no group order writes the in-progress string here. A status
        // text change alone (0x4) also rewrites this view.
        if ((dirtyFlags & 0xc294L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusTextView, statusText);
        }
        if ((dirtyFlags & 0x8220L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.hourTextView, viewModelHourText);
        }
        if ((dirtyFlags & 0x8240L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.minuteTextView, viewModelMinuteText);
        }
        if ((dirtyFlags & 0x8202L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, viewModelStringValueOfReceiverName);
        }
        if ((dirtyFlags & 0x8300L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tenthsTextView, viewModelTenthsText);
        }
        // Mask 0xc290 lacks 0x4, so a status text change does not rewrite the remarks.
        if ((dirtyFlags & 0xc290L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.remarksTextView, groupDetailRemarks);
        }
        // Runs the included binding's pending pass now, so the four address texts set above are
        // applied in this pass rather than a later one.
        executeBindingsOn(includedAddress);
    }
    /* flag mapping
        flag 0 (0x1L): includedAddress
        flag 1 (0x2L): viewModel.secondText
        flag 2 (0x4L): viewModel.statusText
        flag 3 (0x8L): detail
        flag 4 (0x10L): viewModel.groupOrder
        flag 5 (0x20L): viewModel.hourText
        flag 6 (0x40L): viewModel.minuteText
        flag 7 (0x80L): viewModel.groupOrder.get()
        flag 8 (0x100L): viewModel.tenthsText
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): detail.receiverName
        flag 11 (0x800L): detail.receiverTelephone
        flag 12 (0x1000L): detail.address
        flag 13 (0x2000L): detail.idCard
        flag 14 (0x4000L): groupOrder.groupStatus
        flag 15 (0x8000L): full rebind
        flag 16 (0x10000L): groupStatus != 0
        flag 17 (0x20000L): groupStatus == 0
    flag mapping end*/
}
