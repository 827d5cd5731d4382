/*
 * Binds a SubmitOrderViewModel to the order-submission views in both directions. The view model's
 * five observable members (total price, coupon hint, remark, cash-coupon flag, freight) and
 * setViewModel mark bits in mDirtyFlags. executeBindings then writes the covered values into the
 * text views, the visibility of two rows and the coupon hint color. The remark EditText also feeds
 * back: remarkWatcher, installed on a full refresh, copies each edit into viewModel.remark.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.order.vm.SubmitOrderViewModel;

public class SubmitOrderBindingImpl extends SubmitOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Called when the remark EditText's text changes. It reads the current text and stores it into
     * viewModel.remark, and does nothing if the view model or its remark field is null.
     */
    private InverseBindingListener remarkWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.remark
            //         is viewModel.remark.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            SubmitOrderViewModel viewModel = SubmitOrderBindingImpl.this.viewModel;
            // viewModel.remark
            ObservableField<String> viewModelRemark = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.remark != null
            boolean viewModelRemarkJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRemark = viewModel.remark;

                viewModelRemarkJavaLangObjectNull = (viewModelRemark) != (null);
                if (viewModelRemarkJavaLangObjectNull) {

                    // Setting the field fires onChangeViewModelRemark and a rebind that writes the
                    // same text back; TextViewBindingAdapter.setText skips text that already
                    // matches, so the round trip does not loop.
                    viewModelRemark.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Starts with all bits set; the constructor's invalidateAll then sets it to 0x40.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView statusText;

    static {
        // tv_remark becomes index 7 of the 8-entry bindings array and is passed up as tvRemark.
        // Indexes 0 to 6 are views found by tag, and their tags are cleared below.
        sViewsWithIds.put(R.id.tv_remark, 7);
    }

    private SubmitOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots, numbered as in onFieldChange.
        super(bindingComponent, root, 5
                , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.statusText = (android.widget.TextView) bindings[6];
        this.statusText.setTag(null);
        setRootTag(root);
        // The first full pass (flag 0x40) also installs remarkWatcher.
        invalidateAll();
    }

    public SubmitOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because 0x40 is in every mask in executeBindings.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays non-zero until executeBindings has consumed every pending change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is recognized; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((SubmitOrderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SubmitOrderViewModel viewModel) {
        // The view model is not observed itself. orderType and couponCommand are plain fields read
        // only when 0x20 or 0x40 is set, so a later change to either shows only after setViewModel
        // or invalidateAll.
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20 is in every mask except the 0x40-only text-watcher one, so the watcher is not
            // reinstalled for a new view model; instead it reads the viewModel field on each edit.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 totalPrice, 1 couponHint, 2 remark, 3 hasCashCoupon, 4 freight. Each handler
        // sets bit 1 << slot and returns true, so the base class schedules a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTotalPrice((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelCouponHint((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelRemark((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelHasCashCoupon((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelFreight((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTotalPrice(ObservableField<String> ViewModelTotalPrice, int fieldId) {
        // Only BR._all, the id sent when the observable is set, marks the field; other ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCouponHint(ObservableField<String> ViewModelCouponHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRemark(ObservableField<String> ViewModelRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasCashCoupon(ObservableBoolean ViewModelHasCashCoupon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFreight(ObservableField<String> ViewModelFreight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared together, so a change made while the views update
            // sets new bits for another pass; an edit coming through remarkWatcher is one such
            // change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // currentViewModel.couponHint
        ObservableField<String> currentViewModelCouponHint = null;
        // currentViewModel.hasCashCoupon
        ObservableBoolean currentViewModelHasCashCoupon = null;
        // currentViewModel.freight
        ObservableField<String> currentViewModelFreight = null;
        // currentViewModel.totalPrice
        ObservableField<String> currentViewModelTotalPrice = null;
        // currentViewModel.hasCashCoupon.get()
        boolean currentViewModelHasCashCouponGet = false;
        // currentViewModel.freight.get()
        String currentViewModelFreightGet = null;
        // currentViewModel.orderType == 6 ? View.GONE : View.VISIBLE
        int viewModelOrderTypeInt6int8int0 = 0;
        // currentViewModel
        SubmitOrderViewModel currentViewModel = viewModel;
        // currentViewModel.totalPrice.get()
        String currentViewModelTotalPriceGet = null;
        // currentViewModel.couponHint.get()
        String currentViewModelCouponHintGet = null;
        // currentViewModel.orderType
        int currentViewModelOrderType1 = 0;
        // currentViewModel.couponCommand
        BindingCommand currentViewModelCouponCommand1 = null;
        // currentViewModel.remark
        ObservableField<String> currentViewModelRemark1 = null;
        // currentViewModel.remark.get()
        String currentViewModelRemarkGet = null;
        // currentViewModel.orderType == 6
        boolean currentViewModelOrderType6 = false;
        // currentViewModel.hasCashCoupon.get() ? @color/red : @color/text_key
        int currentViewModelHasCashCouponTextColorRedTextColorText_key = 0;

        // Skipped only when no bit is set, since 0x7f covers all seven.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                    if (currentViewModel != null) {
                        // read currentViewModel.totalPrice
                        currentViewModelTotalPrice = currentViewModel.totalPrice;
                    }
                    // Registering a null field, as happens when currentViewModel is null, removes
                    // the old listener from slot 0.
                    updateRegistration(0, currentViewModelTotalPrice);

                    if (currentViewModelTotalPrice != null) {
                        // read currentViewModel.totalPrice.get()
                        currentViewModelTotalPriceGet = currentViewModelTotalPrice.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (currentViewModel != null) {
                        // read currentViewModel.couponHint
                        currentViewModelCouponHint = currentViewModel.couponHint;
                    }
                    updateRegistration(1, currentViewModelCouponHint);

                    if (currentViewModelCouponHint != null) {
                        // read currentViewModel.couponHint.get()
                        currentViewModelCouponHintGet = currentViewModelCouponHint.get();
                    }
            }
            // orderType and couponCommand are read only on a new view model or a full refresh
            // (0x60); with a null view model, orderType stays 0.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (currentViewModel != null) {
                        // read currentViewModel.orderType
                        currentViewModelOrderType1 = currentViewModel.orderType;
                        // read currentViewModel.couponCommand
                        currentViewModelCouponCommand1 = currentViewModel.couponCommand;
                    }

                    // read currentViewModel.orderType == 6
                    currentViewModelOrderType6 = (currentViewModelOrderType1) == (6);
                if((dirtyFlags & 0x60L) != 0) {
                    if(currentViewModelOrderType6) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read currentViewModel.orderType == 6 ? View.GONE : View.VISIBLE
                    viewModelOrderTypeInt6int8int0 = ((currentViewModelOrderType6) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (currentViewModel != null) {
                        // read currentViewModel.remark
                        currentViewModelRemark1 = currentViewModel.remark;
                    }
                    // Remark has its own slot, so when code sets viewModel.remark, the new text
                    // reaches the EditText.
                    updateRegistration(2, currentViewModelRemark1);

                    if (currentViewModelRemark1 != null) {
                        // read currentViewModel.remark.get()
                        currentViewModelRemarkGet = currentViewModelRemark1.get();
                    }
            }
            // hasCashCoupon is re-registered in slot 3 whenever its own bit, the view model bit or
            // the full-refresh bit is set.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (currentViewModel != null) {
                        // read currentViewModel.hasCashCoupon
                        currentViewModelHasCashCoupon = currentViewModel.hasCashCoupon;
                    }
                    updateRegistration(3, currentViewModelHasCashCoupon);

                    if (currentViewModelHasCashCoupon != null) {
                        // read currentViewModel.hasCashCoupon.get()
                        currentViewModelHasCashCouponGet = currentViewModelHasCashCoupon.get();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(currentViewModelHasCashCouponGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read currentViewModel.hasCashCoupon.get() ? @color/red : @color/text_key
                    currentViewModelHasCashCouponTextColorRedTextColorText_key = ((currentViewModelHasCashCouponGet) ? (getColorFromResource(statusText, com.melvotec.base.R.color.red)) : (getColorFromResource(statusText, com.melvotec.base.R.color.text_key)));
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (currentViewModel != null) {
                        // read currentViewModel.freight
                        currentViewModelFreight = currentViewModel.freight;
                    }
                    updateRegistration(4, currentViewModelFreight);

                    if (currentViewModelFreight != null) {
                        // read currentViewModel.freight.get()
                        currentViewModelFreightGet = currentViewModelFreight.get();
                    }
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // On the first pass this runs before the watcher is installed, so the initial remark
            // is written without being copied back through remarkWatcher.
            TextViewBindingAdapter.setText(this.mboundView1, currentViewModelRemarkGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Installed only on a full refresh; the three null callbacks leave remarkWatcher as
            // the only listener called when the text changes.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, remarkWatcher);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Example: orderType 6 gives View.GONE, which hides both mboundView2 and mboundView5,
            // including the coupon click target. Any other value, including the 0 from a null view
            // model, shows them.
            this.mboundView2.setVisibility(viewModelOrderTypeInt6int8int0);
            this.mboundView5.setVisibility(viewModelOrderTypeInt6int8int0);
            ClickBindingAdapter.onClickCommand(this.mboundView5, currentViewModelCouponCommand1, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, currentViewModelTotalPriceGet);
        }
        // Each text write reuses its read mask; for example, a freight change sets only 0x10, so
        // only mboundView4 is rewritten.
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, currentViewModelFreightGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // statusText shows the coupon hint, while its color comes from hasCashCoupon under a
            // separate mask, so the two update independently.
            TextViewBindingAdapter.setText(this.statusText, currentViewModelCouponHintGet);
        }
        // Uses the color computed in the 0x68 block: true gives base red, and false or a missing
        // field gives text_key, both resolved through statusText's resources.
        if ((dirtyFlags & 0x68L) != 0) {

            this.statusText.setTextColor(currentViewModelHasCashCouponTextColorRedTextColorText_key);
        }
    }
}
