/*
 * Binds an after-sale form screen to an AfterSaleVM: it fills text fields, click handlers, a
 * visibility, a background colour and an included goods row from the view model, and copies typed
 * text back into it. Each observable the view model exposes has a local field id 0–9 and its own
 * bit in mDirtyFlags. A change sets that bit through onFieldChange, and executeBindings later
 * takes and clears all bits at once and updates only the views whose mask matches. The include
 * productInclude gets the goods properties pushed into it, and it shares invalidation, pending
 * checks and lifecycle owner with this binding.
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
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.OrderGoodsInfo;
import com.melvotec.yiqishun.order.vm.AfterSaleVM;

public class AfterSaleBinding extends AfterSaleFormBinding  {

    /**
     * Describes the one include in this layout: the layout_goods row placed inside the view at
     * binding index 3, whose binding lands at index 14.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 is the total count of binding slots, indices 0 through 18, and it matches the size
        // passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(3, 
            new String[] {"layout_goods"},
            new int[] {14},
            new int[] {R.layout.layout_goods});
        // Views that have an id but no binding expression, each mapped to a fixed slot after the
        // tagged views, 15 to 18, so the constructor can pull them out of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melvotec.base.R.id.tv_title, 15);
        sViewsWithIds.put(R.id.recyclerview, 16);
        sViewsWithIds.put(R.id.img_camera, 17);
        sViewsWithIds.put(R.id.rr_submit, 18);
    }
    // views
    @NonNull
    private final android.widget.TextView tvNoticeHint;
    @NonNull
    private final android.widget.EditText etRefundReason;
    @NonNull
    private final android.widget.EditText etRefundAmount;
    @NonNull
    private final android.widget.TextView tvSubmitHint;
    @NonNull
    private final android.widget.LinearLayout llContainer;
    @NonNull
    private final android.widget.TextView tvRefundLabel;
    @NonNull
    private final android.widget.EditText etRemark;
    /**
     * One bit per observable or condition; the starting all-ones value is replaced by 0x10000 when
     * the constructor calls invalidateAll before any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private InverseBindingListener remarkEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.goodsCount.get()
            //         is viewModel.goodsCount.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(remarkEdit);
            // viewModel.goodsCount
            android.databinding.ObservableField<String> viewModelGoodsCount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.goodsCount != null
            boolean viewModelGoodsCountJavaLangObjectNull = false;
            // viewModel
            com.melvotec.yiqishun.order.vm.AfterSaleVM viewModel = mViewModel;


            // Two-way path for remarkEdit: its current text goes into viewModel.goodsCount, and
            // when the view model or that field is null the typed text is simply not stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGoodsCount = viewModel.goodsCount;

                viewModelGoodsCountJavaLangObjectNull = (viewModelGoodsCount) != (null);
                if (viewModelGoodsCountJavaLangObjectNull) {




                    viewModelGoodsCount.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same two-way path for etRefundReason, writing its text into viewModel.contact.
     */
    private InverseBindingListener etRefundReasonandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contact.get()
            //         is viewModel.contact.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etRefundReason);
            // viewModel.contact
            android.databinding.ObservableField<String> viewModelContact = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.contact != null
            boolean viewModelContactJavaLangObjectNull = false;
            // viewModel
            com.melvotec.yiqishun.order.vm.AfterSaleVM viewModel = mViewModel;


            // Without a view model there is nothing to write to, so the edit stays only in the
            // view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContact = viewModel.contact;

                viewModelContactJavaLangObjectNull = (viewModelContact) != (null);
                if (viewModelContactJavaLangObjectNull) {




                    viewModelContact.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same two-way path for etRefundAmount, writing its text into viewModel.contactInfo.
     */
    private InverseBindingListener etRefundAmountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contactInfo.get()
            //         is viewModel.contactInfo.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etRefundAmount);
            // viewModel.contactInfo
            android.databinding.ObservableField<String> viewModelContactInfo = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.contactInfo != null
            boolean viewModelContactInfoJavaLangObjectNull = false;
            // viewModel
            com.melvotec.yiqishun.order.vm.AfterSaleVM viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContactInfo = viewModel.contactInfo;

                viewModelContactInfoJavaLangObjectNull = (viewModelContactInfo) != (null);
                if (viewModelContactInfoJavaLangObjectNull) {




                    viewModelContactInfo.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same two-way path for etRemark, writing its text into viewModel.explain.
     */
    private InverseBindingListener etRemarkandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.explain.get()
            //         is viewModel.explain.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etRemark);
            // viewModel.explain
            android.databinding.ObservableField<String> viewModelExplain = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.explain != null
            boolean viewModelExplainJavaLangObjectNull = false;
            // viewModel
            com.melvotec.yiqishun.order.vm.AfterSaleVM viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelExplain = viewModel.explain;

                viewModelExplainJavaLangObjectNull = (viewModelExplain) != (null);
                if (viewModelExplainJavaLangObjectNull) {




                    viewModelExplain.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Finds the 19 views through their binding tags and the id table, then hands the array to the
     * private constructor.
     */
    public AfterSaleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AfterSaleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local field ids (0–9) that onFieldChange and updateRegistration
        // use; the remaining arguments are the superclass's views taken from their fixed slots,
        // including the included binding at slot 14.
        super(bindingComponent, root, 10
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (OrderItemBinding) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tag that mapBindings used to find each bound view, so the view carries no
        // binding marker after setup.
        this.remarkEdit.setTag(null);
        this.itemsContainer.setTag(null);
        this.tvNoticeHint = (android.widget.TextView) bindings[10];
        this.tvNoticeHint.setTag(null);
        this.etRefundReason = (android.widget.EditText) bindings[11];
        this.etRefundReason.setTag(null);
        this.etRefundAmount = (android.widget.EditText) bindings[12];
        this.etRefundAmount.setTag(null);
        this.tvSubmitHint = (android.widget.TextView) bindings[13];
        this.tvSubmitHint.setTag(null);
        this.llContainer = (android.widget.LinearLayout) bindings[3];
        this.llContainer.setTag(null);
        this.tvRefundLabel = (android.widget.TextView) bindings[8];
        this.tvRefundLabel.setTag(null);
        this.etRemark = (android.widget.EditText) bindings[9];
        this.etRemark.setTag(null);
        this.rootLayout.setTag(null);
        this.titleLayout.setTag(null);
        this.arrowImage.setTag(null);
        this.callImage.setTag(null);
        this.statusText.setTag(null);
        // setRootTag lets the root view be traced back to this binding object.
        setRootTag(root);
        // Marks everything dirty so the first frame binds every view, including the one-time text
        // watchers and padding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10000 is the bit every mask in executeBindings contains, so this single bit
                // forces a full refresh; it is also the only bit that installs the text watchers
                // and the status-bar padding.
                mDirtyFlags = 65536L;
        }
        // The include has its own dirty state, so it must be invalidated separately or its own
        // expressions would not rerun.
        productInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the include also counts, since it is drawn as part of this layout.
        if (productInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false so the caller can
        // tell the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.melvotec.yiqishun.order.vm.AfterSaleVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melvotec.yiqishun.order.vm.AfterSaleVM ViewModel) {
        // The field is stored before the dirty bit is set, so a rebind that runs right after sees
        // the new object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 appears in every mask in executeBindings, so a new view model re-reads all of
            // its observables and rewires all clicks, but it does not touch the text watchers or
            // padding, which depend on 0x10000 alone.
            mDirtyFlags |= 0x400L;
        }
        // Lets listeners on this binding object learn that its viewModel property changed before
        // the views catch up.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included row observes with the same lifecycle.
        productInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; slot 6 holds the goods object
        // itself, and slot 7 is the included binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasImages((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelContactInfo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelContact((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelExplain((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelGoodsInfo((android.databinding.ObservableField<OrderGoodsInfo>) object, fieldId);
            case 5 :
                return onChangeViewModelReason((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelGoodsInfoGet((OrderGoodsInfo) object, fieldId);
            case 7 :
                return onChangeProductInclude((OrderItemBinding) object, fieldId);
            case 8 :
                return onChangeViewModelIsSelected((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelGoodsCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot changes nothing and returns false, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeViewModelHasImages(android.databinding.ObservableBoolean ViewModelHasImages, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) matters for a plain ObservableBoolean; other
            // field ids are ignored.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelContactInfo(android.databinding.ObservableField<java.lang.String> ViewModelContactInfo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelContact(android.databinding.ObservableField<java.lang.String> ViewModelContact, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelExplain(android.databinding.ObservableField<java.lang.String> ViewModelExplain, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelGoodsInfo(android.databinding.ObservableField<OrderGoodsInfo> ViewModelGoodsInfo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelReason(android.databinding.ObservableField<java.lang.String> ViewModelReason, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    // field ids: goods name, goods spec, main photo, goods count, total price
    private boolean onChangeViewModelGoodsInfoGet(OrderGoodsInfo ViewModelGoodsInfoGet, int fieldId) {
        // A whole-object change sets 0x40, which is in every goods mask, so all five goods
        // properties are re-read.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // Each single-property id sets its own bit, which appears in exactly one of the five
            // goods masks; for example 68 sets 0x800, and only the 0x10c50 mask (goods name)
            // contains it, so only setGoodsName runs again.
            case 68: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 279: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 111: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case 270: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            case 80: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Fires when the included binding itself reports a change; 0x80 is left out of the 0x1ff7f
     * gate, so no view model values are recomputed for it.
     */
    private boolean onChangeProductInclude(OrderItemBinding ProductInclude, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(android.databinding.ObservableBoolean ViewModelIsSelected, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelGoodsCount(android.databinding.ObservableField<java.lang.String> ViewModelGoodsCount, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during binding
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvotec.yiqishun.order.vm.AfterSaleVM viewModel = mViewModel;
        BindingCommand viewModelIncreaseCommand;
        BindingCommand viewModelSubmitCommand;
        BindingCommand viewModelReasonCommand;
        java.lang.String viewModelGoodsInfoGetGoodsName;
        java.lang.String viewModelGoodsInfoGetGoodsCount;
        java.lang.String viewModelGoodsInfoGetGoodsMainphotoPath;
        java.lang.String viewModelGoodsCountGet;
        java.lang.String viewModelContactInfoGet;
        java.lang.String viewModelGoodsInfoGetGoodsAllPrice;
        java.lang.String viewModelExplainGet;
        java.lang.String viewModelReasonGet;
        int viewModelIsSelectedColor;
        java.lang.String viewModelGoodsInfoGetGoodsGspVal;
        java.lang.String viewModelContactGet;
        int ViewModelHasImagesInt1Else2;
        BindingCommand viewModelBackCommand;
        BindingCommand viewModelDecreaseCommand;
        // 0x1ff7f covers every bit up to 0x10000 except 0x80; when none of them is set, every
        // value below is left at null, zero or false, and nothing is written because each view
        // update checks the same mask again.
        if ((0x1ff7fL & dirtyFlags) != 0) {
            // 0x10401 is hasImages (0x1), a new view model (0x400) or a full refresh (0x10000).
            long hasImagesDirtyFlags = dirtyFlags & 0x10401L;
            if (hasImagesDirtyFlags != 0) {
                android.databinding.ObservableBoolean viewModelHasImages;
                if (viewModel != null) {
                    viewModelHasImages = viewModel.hasImages;
                } else {
                    viewModelHasImages = null;
                }
                // Swaps the listener in slot 0 over to the current observable; passing null drops
                // the old registration, so a replaced view model stops triggering rebinds.
                updateRegistration(0, viewModelHasImages);
                boolean viewModelHasImagesGet;
                if (viewModelHasImages != null) {
                    viewModelHasImagesGet = viewModelHasImages.get();
                } else {
                    viewModelHasImagesGet = false;
                }
                if (hasImagesDirtyFlags != 0) {
                    if (viewModelHasImagesGet) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // A null view model or null field reads as false, which hides tvNoticeHint; for
                // example hasImages true gives VISIBLE and false gives GONE.
                if (!viewModelHasImagesGet) {
                    ViewModelHasImagesInt1Else2 = View.GONE;
                } else {
                    ViewModelHasImagesInt1Else2 = View.VISIBLE;
                }
            } else {
                // This zero is never applied, because tvNoticeHint is only updated under the same
                // 0x10401 mask that would have computed a real value.
                ViewModelHasImagesInt1Else2 = 0;
            }
            // Commands are plain fields, not observables, so they are only re-read on a new view
            // model or a full refresh; a null view model clears every click handler.
            if ((dirtyFlags & 0x10400L) != 0 && viewModel != null) {
                viewModelReasonCommand = viewModel.reasonCommand;
                viewModelBackCommand = viewModel.backCommand;
                viewModelIncreaseCommand = viewModel.increaseCommand;
                viewModelDecreaseCommand = viewModel.decreaseCommand;
                viewModelSubmitCommand = viewModel.submitCommand;
            } else {
                viewModelBackCommand = null;
                viewModelIncreaseCommand = null;
                viewModelReasonCommand = null;
                viewModelDecreaseCommand = null;
                viewModelSubmitCommand = null;
            }
            // For example, contactInfo changing sets 0x2, and only this block and the
            // etRefundAmount update below match it.
            if ((dirtyFlags & 0x10402L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelContactInfo;
                if (viewModel != null) {
                    viewModelContactInfo = viewModel.contactInfo;
                } else {
                    viewModelContactInfo = null;
                }
                updateRegistration(1, viewModelContactInfo);
                if (viewModelContactInfo != null) {
                    viewModelContactInfoGet = viewModelContactInfo.get();
                } else {
                    viewModelContactInfoGet = null;
                }
            } else {
                viewModelContactInfoGet = null;
            }
            if ((dirtyFlags & 0x10404L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelContact;
                if (viewModel != null) {
                    viewModelContact = viewModel.contact;
                } else {
                    viewModelContact = null;
                }
                updateRegistration(2, viewModelContact);
                if (viewModelContact != null) {
                    viewModelContactGet = viewModelContact.get();
                } else {
                    viewModelContactGet = null;
                }
            } else {
                viewModelContactGet = null;
            }
            if ((dirtyFlags & 0x10408L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelExplain;
                if (viewModel != null) {
                    viewModelExplain = viewModel.explain;
                } else {
                    viewModelExplain = null;
                }
                updateRegistration(3, viewModelExplain);
                if (viewModelExplain != null) {
                    viewModelExplainGet = viewModelExplain.get();
                } else {
                    viewModelExplainGet = null;
                }
            } else {
                viewModelExplainGet = null;
            }
            // 0x1fc50 is the union of the five per-property goods masks: the goodsInfo field
            // (0x10), its current object (0x40), a new view model, each single-property bit and a
            // full refresh.
            if ((dirtyFlags & 0x1fc50L) != 0) {
                android.databinding.ObservableField<OrderGoodsInfo> viewModelGoodsInfo;
                if (viewModel != null) {
                    viewModelGoodsInfo = viewModel.goodsInfo;
                } else {
                    viewModelGoodsInfo = null;
                }
                updateRegistration(4, viewModelGoodsInfo);
                com.melvotec.yiqishun.entity.OrderGoodsInfo viewModelGoodsInfoGet;
                if (viewModelGoodsInfo != null) {
                    viewModelGoodsInfoGet = viewModelGoodsInfo.get();
                } else {
                    viewModelGoodsInfoGet = null;
                }
                // Registers the goods object itself in slot 6, so property changes inside it reach
                // onChangeViewModelGoodsInfoGet as well as replacements of the whole object.
                updateRegistration(6, viewModelGoodsInfoGet);
                // Each property is read only when its own mask is dirty and the object exists;
                // otherwise it becomes null, which clears the matching text in the included row.
                viewModelGoodsInfoGetGoodsName = (dirtyFlags & 0x10c50L) != 0 && viewModelGoodsInfoGet != null ? viewModelGoodsInfoGet.getGoods_name() : null;
                viewModelGoodsInfoGetGoodsCount = (dirtyFlags & 0x14450L) != 0 && viewModelGoodsInfoGet != null ? viewModelGoodsInfoGet.getGoods_count() : null;
                viewModelGoodsInfoGetGoodsGspVal = (dirtyFlags & 0x11450L) != 0 && viewModelGoodsInfoGet != null ? viewModelGoodsInfoGet.getGoods_gsp_val() : null;
                if ((dirtyFlags & 0x12450L) != 0 && viewModelGoodsInfoGet != null) {
                    viewModelGoodsInfoGetGoodsMainphotoPath = viewModelGoodsInfoGet.getGoods_mainphoto_path();
                } else {
                    viewModelGoodsInfoGetGoodsMainphotoPath = null;
                }
                if ((dirtyFlags & 0x18450L) != 0 && viewModelGoodsInfoGet != null) {
                    viewModelGoodsInfoGetGoodsAllPrice = viewModelGoodsInfoGet.getGoods_all_price();
                } else {
                    viewModelGoodsInfoGetGoodsAllPrice = null;
                }
            } else {
                viewModelGoodsInfoGetGoodsMainphotoPath = null;
                viewModelGoodsInfoGetGoodsName = null;
                viewModelGoodsInfoGetGoodsCount = null;
                viewModelGoodsInfoGetGoodsGspVal = null;
                viewModelGoodsInfoGetGoodsAllPrice = null;
            }
            if ((dirtyFlags & 0x10420L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelReason;
                if (viewModel != null) {
                    viewModelReason = viewModel.reason;
                } else {
                    viewModelReason = null;
                }
                updateRegistration(5, viewModelReason);
                if (viewModelReason != null) {
                    viewModelReasonGet = viewModelReason.get();
                } else {
                    viewModelReasonGet = null;
                }
            } else {
                viewModelReasonGet = null;
            }
            // 0x10500 is isSelected (0x100), a new view model or a full refresh.
            long isSelectedDirtyFlags = dirtyFlags & 0x10500L;
            if (isSelectedDirtyFlags != 0) {
                android.databinding.ObservableBoolean viewModelIsSelected;
                if (viewModel != null) {
                    viewModelIsSelected = viewModel.isSelected;
                } else {
                    viewModelIsSelected = null;
                }
                updateRegistration(8, viewModelIsSelected);
                boolean viewModelIsSelectedGet;
                if (viewModelIsSelected != null) {
                    viewModelIsSelectedGet = viewModelIsSelected.get();
                } else {
                    viewModelIsSelectedGet = false;
                }
                if (isSelectedDirtyFlags != 0) {
                    if (viewModelIsSelectedGet) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                android.widget.RelativeLayout colorTarget;
                int colorRes;
                // Selected gives the black colour resource and unselected gives white; a null view
                // model or field counts as unselected.
                if (viewModelIsSelectedGet) {
                    colorTarget = this.titleLayout;
                    colorRes = com.melvotec.base.R.color.black;
                } else {
                    colorTarget = this.titleLayout;
                    colorRes = com.just.agentweb.R.color.white;
                }
                // The resource is resolved through titleLayout's context, and the colour is later
                // turned into the background of that same layout.
                viewModelIsSelectedColor = getColorFromResource(colorTarget, colorRes);
            } else {
                viewModelIsSelectedColor = 0;
            }
            if ((dirtyFlags & 0x10600L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelGoodsCount;
                if (viewModel != null) {
                    viewModelGoodsCount = viewModel.goodsCount;
                } else {
                    viewModelGoodsCount = null;
                }
                updateRegistration(9, viewModelGoodsCount);
                if (viewModelGoodsCount != null) {
                    viewModelGoodsCountGet = viewModelGoodsCount.get();
                } else {
                    viewModelGoodsCountGet = null;
                }
            } else {
                viewModelGoodsCountGet = null;
            }
        } else {
            viewModelGoodsCountGet = null;
            viewModelGoodsInfoGetGoodsGspVal = null;
            viewModelGoodsInfoGetGoodsAllPrice = null;
            ViewModelHasImagesInt1Else2 = 0;
            viewModelBackCommand = null;
            viewModelIncreaseCommand = null;
            viewModelReasonCommand = null;
            viewModelContactGet = null;
            viewModelGoodsInfoGetGoodsMainphotoPath = null;
            viewModelDecreaseCommand = null;
            viewModelSubmitCommand = null;
            viewModelGoodsInfoGetGoodsName = null;
            viewModelGoodsInfoGetGoodsCount = null;
            viewModelIsSelectedColor = 0;
            viewModelContactInfoGet = null;
            viewModelReasonGet = null;
            viewModelExplainGet = null;
        }
        // remarkEdit shows goodsCount; when the user's own typing is written back through the
        // inverse listener, setText sees the same text and leaves the view alone, so the loop
        // stops there.
        if ((dirtyFlags & 0x10600L) != 0) {
            TextViewBindingAdapter.setText(this.remarkEdit, viewModelGoodsCountGet);
        }
        // Runs only on a full refresh: the four watchers start the two-way listeners above, with
        // no other text callbacks.
        if ((dirtyFlags & 0x10000L) != 0) {
            TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = (TextViewBindingAdapter.BeforeTextChanged) null;
            TextViewBindingAdapter.OnTextChanged onTextChanged = (TextViewBindingAdapter.OnTextChanged) null;
            TextViewBindingAdapter.AfterTextChanged afterTextChanged = (TextViewBindingAdapter.AfterTextChanged) null;
            TextViewBindingAdapter.setTextWatcher(this.remarkEdit, beforeTextChanged, onTextChanged, afterTextChanged, remarkEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etRefundReason, beforeTextChanged, onTextChanged, afterTextChanged, etRefundReasonandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etRefundAmount, beforeTextChanged, onTextChanged, afterTextChanged, etRefundAmountandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etRemark, beforeTextChanged, onTextChanged, afterTextChanged, etRemarkandroidTextAttrChanged);
            // Pushes the title bar's content below the status bar by that bar's height.
            ViewBindingAdapter.setPaddingTop(this.titleLayout, StatusBarUtils.getStatusHeight());
        }
        // Each include setter has its own mask, so changing one goods property updates one row
        // field; the include then redraws in executeBindingsOn at the end.
        if ((dirtyFlags & 0x10c50L) != 0) {
            productInclude.setGoodsName(viewModelGoodsInfoGetGoodsName);
        }
        if ((dirtyFlags & 0x11450L) != 0) {
            productInclude.setGoodsGspVal(viewModelGoodsInfoGetGoodsGspVal);
        }
        if ((0x12450L & dirtyFlags) != 0) {
            productInclude.setGoodsMainphotoPath(viewModelGoodsInfoGetGoodsMainphotoPath);
        }
        if ((0x14450L & dirtyFlags) != 0) {
            productInclude.setGoodsCount(viewModelGoodsInfoGetGoodsCount);
        }
        if ((0x18450L & dirtyFlags) != 0) {
            productInclude.setGoodsAllPrice(viewModelGoodsInfoGetGoodsAllPrice);
        }
        // Wires five views to the view model's commands; when the view model is null these are all
        // null.
        if ((dirtyFlags & 0x10400L) != 0) {
            ClickBindingAdapter.onClickCommand(this.itemsContainer, viewModelReasonCommand, false);
            ClickBindingAdapter.onClickCommand(this.tvSubmitHint, viewModelSubmitCommand, false);
            ClickBindingAdapter.onClickCommand(this.arrowImage, viewModelIncreaseCommand, false);
            ClickBindingAdapter.onClickCommand(this.callImage, viewModelDecreaseCommand, false);
            ClickBindingAdapter.onClickCommand(this.statusText, viewModelBackCommand, false);
        }
        // Same mask that computed the visibility, so the value applied here is never the unused
        // zero.
        if ((dirtyFlags & 0x10401L) != 0) {
            this.tvNoticeHint.setVisibility(ViewModelHasImagesInt1Else2);
        }
        if ((dirtyFlags & 0x10404L) != 0) {
            TextViewBindingAdapter.setText(this.etRefundReason, viewModelContactGet);
        }
        if ((dirtyFlags & 0x10402L) != 0) {
            TextViewBindingAdapter.setText(this.etRefundAmount, viewModelContactInfoGet);
        }
        if ((0x10420L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvRefundLabel, viewModelReasonGet);
        }
        if ((0x10408L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.etRemark, viewModelExplainGet);
        }
        // The colour int is wrapped in a drawable because setBackground takes a drawable, not a
        // colour.
        if ((dirtyFlags & 0x10500L) != 0) {
            ViewBindingAdapter.setBackground(this.titleLayout, Converters.convertColorToDrawable(viewModelIsSelectedColor));
        }
        // Runs the included row's pending bindings now, after the goods setters above, so it shows
        // the new values in this same pass.
        executeBindingsOn(productInclude);
    }
}
