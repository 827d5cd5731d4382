/*
 * Binds a card of four counters (waitApply, successApply, failApply, finishApply) and five tab
 * click targets to a MyExperienceVM. setViewModel and change callbacks from the view model's
 * applyCount ObservableField, or from the bean it holds, set bits in mDirtyFlags and request a
 * rebind. executeBindings then snapshots and clears those bits under the instance lock and uses
 * masks to pick which views to rewrite: the tab commands follow the view model, while each
 * counter's text and visibility follow the bean. It also re-registers listeners on the current
 * field and bean, so swapping either one moves the observation to the new object.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.productexperience.entity.ExperienceApplyCountBean;
import com.melvotec.yiqishun.productexperience.vm.MyExperienceVM;

public class MyExperienceItemBinding extends ExperienceMyApplyBinding {
    
    // region Field
    
    @Nullable
    private final static ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings finds these views only through their binding tags.
     */
    @Nullable
    private final static SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 bean reported BR._all, 0x2 applyCount field reported BR._all, 0x4 view model set,
     * 0x8/0x10/0x20/0x40 the waitApply/successApply/failApply/finishApply values, 0x80 full
     * invalidation. The -1 start value is replaced by 0x80 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CardView mCardView;
    @NonNull
    private final FrameLayout mWaitFrame;
    @NonNull
    private final TextView mWaitText;
    @NonNull
    private final FrameLayout mSuccessFrame;
    @NonNull
    private final TextView mSuccessText;
    @NonNull
    private final FrameLayout mFailFrame;
    @NonNull
    private final TextView mFailText;
    @NonNull
    private final FrameLayout mFinishFrame;
    @NonNull
    private final TextView mFinishText;

    // endregion
    
    // region 初始化

    public MyExperienceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are mapped: bindings[0] is the CardView, bindings[1] the LinearLayout handed
        // to the base class, and bindings[2] to [9] alternate FrameLayout and TextView for the
        // wait, success, fail and finish cells.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MyExperienceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: slot 0 for the bean and slot 1 for the applyCount
        // ObservableField, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[1]
        );
        this.root.setTag(null);
        this.mCardView = (CardView) bindings[0];
        this.mCardView.setTag(null);
        this.mWaitFrame = (FrameLayout) bindings[2];
        this.mWaitFrame.setTag(null);
        this.mWaitText = (TextView) bindings[3];
        this.mWaitText.setTag(null);
        this.mSuccessFrame = (FrameLayout) bindings[4];
        this.mSuccessFrame.setTag(null);
        this.mSuccessText = (TextView) bindings[5];
        this.mSuccessText.setTag(null);
        this.mFailFrame = (FrameLayout) bindings[6];
        this.mFailFrame.setTag(null);
        this.mFailText = (TextView) bindings[7];
        this.mFailText.setTag(null);
        this.mFinishFrame = (FrameLayout) bindings[8];
        this.mFinishFrame.setTag(null);
        this.mFinishText = (TextView) bindings[9];
        this.mFinishText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // endregion

    // region override
    
    @Override
    public void invalidateAll() {
        // 0x80 is part of every mask tested in executeBindings, so a full invalidate rewrites all
        // tab commands, texts and visibilities.
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one set by a change callback, is work that executeBindings has
        // not yet consumed.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than BR.myExperienceVM, telling the caller the variable
        // does not belong to this layout; passing a non-MyExperienceVM for that id throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        // 315: view model variable id
        if (BR.myExperienceVM == variableId) {
            setViewModel((MyExperienceVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 is in the tab-command mask 0x84 and in all four counter masks, so a new view model
     * rereads both its commands and its applyCount. No listener is registered here;
     * executeBindings does that on the next pass.
     */
    @Override
    public void setViewModel(@Nullable MyExperienceVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.myExperienceVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The index matches the updateRegistration slot: 0 is the bean, 1 is the ObservableField.
        // A true result marks the change as affecting a bound value; false means it is ignored.
        switch (localFieldId) {
            case 0 :
                return onBeanChanged((ExperienceApplyCountBean) object, fieldId);
            case 1 :
                return onObservableFieldChanged((ObservableField<ExperienceApplyCountBean>) object, fieldId);
        }
        return false;
    }

    private boolean onBeanChanged(ExperienceApplyCountBean bean, int fieldId) {
        // Each known property id sets only its own bit. For example, failApply (109) sets 0x20, so
        // only the 0xa7 mask fires and mFailText alone is rewritten. BR._all sets 0x1, which every
        // counter mask contains. Unknown ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // waitApply
        if (fieldId == 316) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // successApply
        if (fieldId == 272) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // failApply
        if (fieldId == 109) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // finishApply
        if (fieldId == 13) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onObservableFieldChanged(ObservableField<ExperienceApplyCountBean> bean, int fieldId) {
        // Uses the same property ids as onBeanChanged, but a BR._all change, which is how the
        // field reports a newly set bean, sets 0x2. All four counter masks include that bit, so
        // every counter is reread.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 316) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 272) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 109) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 13) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing mDirtyFlags inside the lock means that changes arriving during
        // binding set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        MyExperienceVM viewModel = this.viewModel;
        BindingCommand allTabCommand;
        BindingCommand waitTabCommand;
        BindingCommand successTabCommand;
        BindingCommand failTabCommand;
        BindingCommand finishTabCommand;
        String beanWaitApply;
        String beanSuccessApply;
        String beanFailApply;
        // Starts as null because it is assigned only when beanAll is non-null; a null bean
        // therefore leaves it null and the finish cell GONE.
        String beanFinishApply = null;
        int beanWaitApplyViewVISIBLEViewGONE;
        int beanSuccessApplyViewVISIBLEViewGONE;
        int beanFailApplyViewVISIBLEViewGONE;
        int beanFinishApplyViewVISIBLEViewGONE;

        // 0xff covers every bit, so this block runs on any pending change. The else defaults are
        // never applied, because each apply step below tests the same mask its value was computed
        // under.
        if ((dirtyFlags & 0xffL) != 0) {
            // Commands are read only when the view model itself changed (0x4) or everything was
            // invalidated (0x80); a null view model yields null commands, which are still passed
            // to the click adapter below.
            if ((dirtyFlags & 0x84L) != 0 && viewModel != null) {
                // read the tab commands of viewModel
                allTabCommand = viewModel.allTabCommand;
                waitTabCommand = viewModel.waitTabCommand;
                failTabCommand = viewModel.failTabCommand;
                finishTabCommand = viewModel.finishTabCommand;
                successTabCommand = viewModel.successTabCommand;
            } else {
                allTabCommand = null;
                waitTabCommand = null;
                failTabCommand = null;
                finishTabCommand = null;
                successTabCommand = null;
            }

            ObservableField<ExperienceApplyCountBean> viewModelApplyCount;
            // applyCount is read on every pass, even for a single counter change, so the
            // registrations below always point at the current view model's field.
            if (viewModel != null) {
                // read viewModel.applyCount
                viewModelApplyCount = viewModel.applyCount;
            } else {
                viewModelApplyCount = null;
            }
            // Re-registering slot 1 with a different object or with null moves or drops the
            // listener, so after a view model swap the old field no longer triggers rebinds.
            updateRegistration(1, viewModelApplyCount);

            // read viewModelApplyCount.get()
            ExperienceApplyCountBean beanAll = (viewModelApplyCount != null) ? viewModelApplyCount.get() : null;
            // Slot 0 listens to the bean the field currently holds, so property changes inside it
            // reach onBeanChanged.
            updateRegistration(0, beanAll);

            // 0xa7 is 0x80 plus the failApply bit 0x20 plus the shared bits 0x4, 0x2 and 0x1.
            // TextUtils.isEmpty treats null and "" alike: a failApply of "3" gives 0 (VISIBLE),
            // while null or "" gives 8 (GONE).
            if ((dirtyFlags & 0xa7L) != 0) {
                beanFailApply = (beanAll != null) ? beanAll.getFailApply() : null;
                beanFailApplyViewVISIBLEViewGONE = TextUtils.isEmpty(beanFailApply)
                        ? 8
                        : 0;
            } else {
                beanFailApply = null;
                beanFailApplyViewVISIBLEViewGONE = 0;
            }
            // Same pattern with 0x8f, where 0x8 is the waitApply bit.
            if ((dirtyFlags & 0x8fL) != 0) {
                beanWaitApply = (beanAll != null) ? beanAll.getWaitApply() : null;
                beanWaitApplyViewVISIBLEViewGONE = TextUtils.isEmpty(beanWaitApply)
                        ? 8
                        : 0;
            } else {
                beanWaitApply = null;
                beanWaitApplyViewVISIBLEViewGONE = 0;
            }
            // 0x97 pairs the successApply bit 0x10 with the shared bits.
            if ((dirtyFlags & 0x97L) != 0) {
                beanSuccessApply = (beanAll != null) ? beanAll.getSuccessApply() : null;
                beanSuccessApplyViewVISIBLEViewGONE = TextUtils.isEmpty(beanSuccessApply)
                        ? 8
                        : 0;
            } else {
                beanSuccessApply = null;
                beanSuccessApplyViewVISIBLEViewGONE = 0;
            }
            // 0xc7 pairs the finishApply bit 0x40 with the shared bits.
            if ((dirtyFlags & 0xc7L) != 0) {
                if (beanAll != null) {
                    beanFinishApply = beanAll.getFinishApply();
                }
                beanFinishApplyViewVISIBLEViewGONE = TextUtils.isEmpty(beanFinishApply)
                        ? 8
                        : 0;
            } else {
                beanFinishApply = null;
                beanFinishApplyViewVISIBLEViewGONE = 0;
            }
        } else {
            allTabCommand = null;
            waitTabCommand = null;
            failTabCommand = null;
            beanFailApply = null;
            finishTabCommand = null;
            successTabCommand = null;
            beanSuccessApply = null;
            beanWaitApply = null;
            beanFinishApply = null;
            beanWaitApplyViewVISIBLEViewGONE = 0;
            beanSuccessApplyViewVISIBLEViewGONE = 0;
            beanFailApplyViewVISIBLEViewGONE = 0;
            beanFinishApplyViewVISIBLEViewGONE = 0;
        }
        // Rebinds the commands only on a view model change or full invalidation. The root gets the
        // all-tab command and each frame its own tab command, with false as the adapter's third
        // argument.
        if ((dirtyFlags & 0x84L) != 0) {
            ClickBindingAdapter.onClickCommand(this.root, allTabCommand, false);
            ClickBindingAdapter.onClickCommand(this.mWaitFrame, waitTabCommand, false);
            ClickBindingAdapter.onClickCommand(this.mSuccessFrame, successTabCommand, false);
            ClickBindingAdapter.onClickCommand(this.mFailFrame, failTabCommand, false);
            ClickBindingAdapter.onClickCommand(this.mFinishFrame, finishTabCommand, false);
        }
        // Text and visibility come from the same value and are written together. For example,
        // setViewModel alone (0x4) passes all four masks, so every cell is refreshed.
        if ((dirtyFlags & 0x8fL) != 0) {
            TextViewBindingAdapter.setText(this.mWaitText, beanWaitApply);
            this.mWaitText.setVisibility(beanWaitApplyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x97L) != 0) {
            TextViewBindingAdapter.setText(this.mSuccessText, beanSuccessApply);
            this.mSuccessText.setVisibility(beanSuccessApplyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa7L) != 0) {
            TextViewBindingAdapter.setText(this.mFailText, beanFailApply);
            this.mFailText.setVisibility(beanFailApplyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc7L) != 0) {
            TextViewBindingAdapter.setText(this.mFinishText, beanFinishApply);
            this.mFinishText.setVisibility(beanFinishApplyViewVISIBLEViewGONE);
        }
    }
    // endregion
}
