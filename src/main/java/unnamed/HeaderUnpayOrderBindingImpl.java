/*
 * Concrete binding for the unpaid-order header: it fills the pay-amount and countdown texts and
 * pushes receiver name, phone, address and ID card from an OrderDetail into an included four-line
 * binding. Setters and observer callbacks only OR bits into mDirtyFlags and request a rebind;
 * executeBindings later snapshots those bits and refreshes just the views whose bits are set. The
 * detail is observed as slot 1, while the view model's countdown field is observed as slot 0 and
 * registered only inside executeBindings. invalidateAll cascades to the included binding, and
 * executeBindings ends by running that binding's own pass.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.OrderDetail;
import com.melvotec.yiqishun.order.vm.OrderDetailViewModel;

public class HeaderUnpayOrderBindingImpl extends HeaderUnpayOrderBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five bound slots: the included address layout sits under the root (slot 0) and is stored
        // in slot 3, and the pay button is looked up by id into slot 4.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"order_detail_adress"}, new int[]{3}, new int[]{R.layout.order_detail_adress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_tv_go_pay, 4);
    }

    /**
     * Bits: 1 countdown field changed, 2 detail replaced or wholly changed, 4 view model replaced,
     * 8/16/32/64/128 single detail properties (pay amount, address, ID card, name, phone), 256
     * invalidate all.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout contentLayout;
    @Nullable
    private final ShopTextBinding addressBinding;
    @NonNull
    private final TextView payAmountText;

    public HeaderUnpayOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HeaderUnpayOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observable slots, matching ids 0 and 1 in onFieldChange; slot 4
        // becomes the pay button and slot 2 the countdown text.
        super(bindingComponent, root, 2, (TextView) bindings[4], (TextView) bindings[2]);
        this.countdownText.setTag((Object) null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag((Object) null);
        this.addressBinding = (ShopTextBinding) bindings[3];
        this.setContainedBinding(this.addressBinding);
        this.payAmountText = (TextView) bindings[1];
        this.payAmountText.setTag((Object) null);
        this.setRootTag(root);
        // Marks everything dirty so the first pass binds every view.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 256 is part of every mask tested in executeBindings, so all views refresh; the
            // included binding keeps its own flags and must be invalidated separately.
            this.mDirtyFlags = 256L;
        }

        this.addressBinding.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it at the end.
        if (this.addressBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variables are routed by BR id; any other id returns false so the caller knows this
        // binding does not hold that variable.
        if (BR.orderDetail == variableId) {
            this.setDetail((OrderDetail) variable);
        } else if (BR.viewModel == variableId) {
            this.setVm((OrderDetailViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setDetail(@Nullable OrderDetail detail) {
        // Moves the slot 1 observer onto the new detail (null drops it), so later property changes
        // reach onDetailFieldChange.
        this.updateRegistration(1, detail);
        this.detail = detail;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.orderDetail);
        super.requestRebind();
    }

    public void setVm(@Nullable OrderDetailViewModel vm) {
        // The view model itself is not observed; replacing it sets bit 4, which makes the next
        // pass re-read its countdown field and re-register slot 0.
        this.viewModel = vm;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.addressBinding.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot numbers match the updateRegistration calls: 0 for the countdown field, 1 for
            // the detail.
            case 0:
                return this.onCountdownChange((ObservableField) object, fieldId);
            case 1:
                return this.onDetailFieldChange((OrderDetail) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onCountdownChange(ObservableField<String> count, int fieldId) {
        // An ObservableField reports its changes as BR._all; returning true asks the base to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onDetailFieldChange(OrderDetail detailField, int fieldId) {
        // A whole-object change sets bit 2, which is in every detail mask, so every detail-driven
        // view refreshes.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            // Each property id sets the bit of the one view it feeds: 8 pay amount, 16 address, 32
            // ID card, 64 receiver name, 128 phone; other ids are ignored.
            switch (fieldId) {
                case 145:
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                        return true;
                    }
                case 35:
                    synchronized (this) {
                        this.mDirtyFlags |= 16L;
                        return true;
                    }
                case BR.idCard:
                    synchronized (this) {
                        this.mDirtyFlags |= 32L;
                        return true;
                    }
                case 476:
                    synchronized (this) {
                        this.mDirtyFlags |= 64L;
                        return true;
                    }
                case 232:
                    synchronized (this) {
                        this.mDirtyFlags |= 128L;
                        return true;
                    }
                default:
                    return false;
            }
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        String countText;
        String address;
        String idCard;
        String name;
        String payAmountText;
        String phone;
        // Reading and clearing the flags under the lock lets changes made during this pass set
        // fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OrderDetail detail = this.detail;
        OrderDetailViewModel vm = this.viewModel;
        String totalPrice;
        // 506 is bits 2, 8, 16, 32, 64, 128 and 256 together, so the detail is read only when
        // something detail-related changed; otherwise all detail strings stay null and their views
        // are left alone.
        if ((dirtyFlags & 506L) != 0L) {
            // 274 = 256 + 16 + 2: full invalidate, detail replaced, or address change; a null
            // detail yields null text.
            if ((dirtyFlags & 274L) != 0L && detail != null) {
                address = detail.getAddress();
            } else {
                address = null;
            }

            if ((dirtyFlags & 290L) != 0L && detail != null) {
                idCard = detail.getIdCard();
            } else {
                idCard = null;
            }

            if ((dirtyFlags & 322L) != 0L && detail != null) {
                name = detail.getReceiverName();
            } else {
                name = null;
            }

            if ((dirtyFlags & 266L) != 0L) {
                if (detail != null) {
                    totalPrice = detail.getTotalPrice();
                } else {
                    totalPrice = null;
                }

                // The prefix comes from a string resource and the total price is appended to it.
                payAmountText = this.payAmountText.getResources().getString(R.string.need_pay) + totalPrice;
            } else {
                payAmountText = null;
            }

            if ((dirtyFlags & 386L) != 0L && detail != null) {
                phone = detail.getReceiverTelephone();
            } else {
                phone = null;
            }
        } else {
            name = null;
            payAmountText = null;
            phone = null;
            address = null;
            idCard = null;
        }

        boolean countTextBoolean;
        int countTextVisibility;
        // 261 = 256 + 4 + 1: the countdown is re-read on full invalidate, a new view model, or a
        // change of the countdown field.
        if ((dirtyFlags & 261L) != 0L) {
            ObservableField<String> countdown = null;
            if (vm != null) {
                countdown = vm.countDownText;
            }

            // Registering here follows the field through view-model swaps; a null view model or
            // field drops the slot 0 observer.
            updateRegistration(0, countdown);
            countText = countdown != null ? countdown.get() : null;
            // When the text equals this fixed literal the countdown view is hidden (8, View.GONE);
            // any other value, null included, keeps it visible (0).
            countTextBoolean = "剩余:0分钟".equals(countText);
            if ((dirtyFlags & 261L) != 0L) {
                if (countTextBoolean) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }

            if (countTextBoolean) {
                countTextVisibility = 8;
            } else {
                countTextVisibility = 0;
            }
        } else {
            countText = null;
            countTextVisibility = 0;
        }

        // Each view is written only when its mask bits are set, using the same masks that computed
        // its value above.
        if ((dirtyFlags & 261L) != 0L) {
            TextViewBindingAdapter.setText(this.countdownText, countText);
            this.countdownText.setVisibility(countTextVisibility);
        }

        if ((dirtyFlags & 274L) != 0L) {
            // The detail strings map to the included layout's text slots: first name, second
            // phone, third address, fourth ID card.
            this.addressBinding.setThirdText(address);
        }

        if ((dirtyFlags & 290L) != 0L) {
            this.addressBinding.setFourthText(idCard);
        }

        if ((dirtyFlags & 322L) != 0L) {
            this.addressBinding.setFirstText(name);
        }

        if ((dirtyFlags & 386L) != 0L) {
            this.addressBinding.setSecondText(phone);
        }

        if ((dirtyFlags & 266L) != 0L) {
            TextViewBindingAdapter.setText(this.payAmountText, payAmountText);
        }

        // Runs the included binding's pending pass right away so the address lines update in this
        // same pass.
        executeBindingsOn(this.addressBinding);
    }
}
