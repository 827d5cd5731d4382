/*
 * Binds a GrouponGoodsSetVM's observable fields and commands onto the views of a group-buy goods
 * setting screen, and copies the text of four edit fields back into the view model as the user
 * types. setVM and each observed field change set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes a snapshot of those bits and clears them. It re-reads only the fields
 * whose bits are set, derives texts, enablement, visibility and colours from the status and goods
 * id, and writes only the affected views. The constructor's invalidateAll must drive the first
 * pass, because only that pass attaches the text watchers and the title bar padding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.R;
import com.melvotec.base.utils.DateUtil;
import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.base.utils.StringUtils;
import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.sem_tool.vm.GrouponGoodsSetVM;

/**
 * Besides the views held by the superclass, this class keeps ten more private view references, and
 * it keeps one dirty bit per observed field in a single long guarded by synchronized(this).
 */
public class GrouponGoodsSetBinding extends FragmentGrouponGoodsSetBinding {

    /**
     * The layout includes no other layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, so that mapBindings can still place
     * them in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // tv_title lands in slot 19 of the 20-slot array, and the constructor hands that slot to
        // the superclass as its last TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 19);
    }
    /**
     * Reverse direction for inventoryEdit: on every text change it copies the edit's current text
     * into vM.inventory. It does nothing while no view model is set or its inventory field is
     * null. The write reaches this binding again under local id 5, whose rebind sets the same text
     * back on inventoryEdit.
     */
    private InverseBindingListener mNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String inventoryDataByte = TextViewBindingAdapter.getTextString(inventoryEdit);

            // mVM is copied to a local first, so a setVM call during this listener cannot change
            // which object is null-checked and then written.
            com.melvotec.yiqishun.sem_tool.vm.GrouponGoodsSetVM vM = mVM;

            boolean vMJavaLangObjectNull = false;

            vMJavaLangObjectNull = (vM) != (null);
            if (vMJavaLangObjectNull) {
                android.databinding.ObservableField<java.lang.String> setInventory = null;

                setInventory = vM.inventory;


                boolean setInventoryJavaLangObjectNull = false;

                setInventoryJavaLangObjectNull = (setInventory) != (null);
                if (setInventoryJavaLangObjectNull) {
                    setInventory.set(inventoryDataByte);
                }
            }
        }
    };
    /**
     * Reverse direction for mRuleEdit: its text goes into vM.groupNum. That field is registered
     * under local id 8, so the resulting rebind also rebuilds mRuleText, which formats groupNum
     * together with the end time.
     */
    private InverseBindingListener mRuleListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String groupNumDataByte = TextViewBindingAdapter.getTextString(mRuleEdit);

            com.melvotec.yiqishun.sem_tool.vm.GrouponGoodsSetVM vM = mVM;

            boolean vMJavaLangObjectNull = false;

            vMJavaLangObjectNull = (vM) != (null);
            if (vMJavaLangObjectNull) {
                android.databinding.ObservableField<java.lang.String> setGroupNum = null;

                setGroupNum = vM.groupNum;


                boolean setGroupNumJavaLangObjectNull = false;

                setGroupNumJavaLangObjectNull = (setGroupNum) != (null);
                if (setGroupNumJavaLangObjectNull) {
                    setGroupNum.set(groupNumDataByte);
                }
            }
        }
    };
    /**
     * Reverse direction for mDescriptionEdit: its text goes into vM.limitNum, which is registered
     * under local id 0 (dirty bit 0x1).
     */
    private InverseBindingListener mDescriptionListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String limitNumDataByte = TextViewBindingAdapter.getTextString(mDescriptionEdit);

            com.melvotec.yiqishun.sem_tool.vm.GrouponGoodsSetVM vM = mVM;

            boolean vMJavaLangObjectNull = false;

            vMJavaLangObjectNull = (vM) != (null);
            if (vMJavaLangObjectNull) {
                android.databinding.ObservableField<java.lang.String> setLimitNum = null;

                setLimitNum = vM.limitNum;


                boolean setLimitNumJavaLangObjectNull = false;

                setLimitNumJavaLangObjectNull = (setLimitNum) != (null);
                if (setLimitNumJavaLangObjectNull) {
                    setLimitNum.set(limitNumDataByte);
                }
            }
        }
    };
    /**
     * Reverse direction for mNameEdit: its text goes into vM.groupPrice, which is registered under
     * local id 10 (dirty bit 0x400).
     */
    private InverseBindingListener mPriceListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String groupPriceDataByte = TextViewBindingAdapter.getTextString(mNameEdit);

            com.melvotec.yiqishun.sem_tool.vm.GrouponGoodsSetVM vM = mVM;

            boolean vMJavaLangObjectNull = false;

            vMJavaLangObjectNull = (vM) != (null);
            if (vMJavaLangObjectNull) {
                android.databinding.ObservableField<java.lang.String> setGroupPrice = null;

                setGroupPrice = vM.groupPrice;


                boolean setGroupPriceJavaLangObjectNull = false;

                setGroupPriceJavaLangObjectNull = (setGroupPrice) != (null);
                if (setGroupPriceJavaLangObjectNull) {
                    setGroupPrice.set(groupPriceDataByte);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final EditText mRuleEdit;
    /**
     * Shows and edits limitNum, and is enabled only while the status makes the fields editable.
     */
    @NonNull
    private final EditText mDescriptionEdit;
    @NonNull
    private final TextView mStartTimeText;
    @NonNull
    private final TextView mEndTimeText;
    @NonNull
    private final TextView mRuleText;
    @NonNull
    private final TextView mStatusText;
    /**
     * The main action button, labelled publish, publish again or delete depending on the status,
     * and wired to publishCommand.
     */
    @NonNull
    private final TextView mActionButton;
    /**
     * A choose-goods prompt that is visible only while the goods id is empty, and wired to the
     * same command as the goods image.
     */
    @NonNull
    private final TextView mStatusView;
    @NonNull
    private final TextView mPriceText;
    @NonNull
    private final EditText mNameEdit;

    /**
     * mapBindings walks the root view and collects 20 views into an array, by binding tag or by
     * the ids in sViewsWithIds; the private constructor then picks them out by index.
     */
    public GrouponGoodsSetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private GrouponGoodsSetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local observable slots (ids 0 to 12) that the base class keeps for
        // updateRegistration, one for each case in onFieldChange.
        super(bindingComponent, root, 13
                , (EditText) bindings[7]
                , (NiceImageView) bindings[3]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[0]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[19]
        );
        // The binding tags were only needed by mapBindings to find each view; clearing them leaves
        // the views' tags free.
        this.inventoryEdit.setTag(null);
        this.goodsImage.setTag(null);
        this.endTimeLayout.setTag(null);
        this.startTimeLayout.setTag(null);
        this.mRuleEdit = (EditText) bindings[10];
        this.mRuleEdit.setTag(null);
        this.mDescriptionEdit = (EditText) bindings[11];
        this.mDescriptionEdit.setTag(null);
        this.mStartTimeText = (TextView) bindings[13];
        this.mStartTimeText.setTag(null);
        this.mEndTimeText = (TextView) bindings[15];
        this.mEndTimeText.setTag(null);
        this.mRuleText = (TextView) bindings[16];
        this.mRuleText.setTag(null);
        this.mStatusText = (TextView) bindings[17];
        this.mStatusText.setTag(null);
        this.mActionButton = (TextView) bindings[18];
        this.mActionButton.setTag(null);
        this.mStatusView = (TextView) bindings[5];
        this.mStatusView.setTag(null);
        this.mPriceText = (TextView) bindings[8];
        this.mPriceText.setTag(null);
        this.mNameEdit = (EditText) bindings[9];
        this.mNameEdit.setTag(null);
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        this.specText.setTag(null);
        this.backText.setTag(null);
        this.goodsNameText.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Schedules the first pass, which fills every view and attaches the text watchers.
        invalidateAll();
    }

    /**
     * Bit 0x4000 sits above the 13 field bits and the view-model bit. Every guard in
     * executeBindings includes it, so all views are redrawn, and the watcher and padding block
     * checks it alone. Plain assignment also replaces the all-ones start value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * True from construction until a pass has consumed the bits, and again after any later setVM
     * or field change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and for it the value must be a GrouponGoodsSetVM or the cast
     * throws ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setVM((com.melvotec.yiqishun.sem_tool.vm.GrouponGoodsSetVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2000 is part of every guard except the 0x4000-only block. A new view model therefore
     * refreshes all views and re-registers all 13 observables, dropping those of the old model,
     * but it keeps the watchers already attached. notifyPropertyChanged lets anything observing
     * this binding's viewModel property see the change.
     */
    public void setVM(@Nullable com.melvotec.yiqishun.sem_tool.vm.GrouponGoodsSetVM VM) {
        this.mVM = VM;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDescriptionChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onStartTimeChanged((android.databinding.ObservableLong) object, fieldId);
            case 2 :
                return onNoteChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onPriceChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onImageUrlChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onTitleChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onSpecChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onStateChanged((android.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onRuleChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onEndTimeChanged((android.databinding.ObservableLong) object, fieldId);
            case 10 :
                return onNameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onHintChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onSelectedChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler reacts only to BR._all, the id that the observable field types send from set(),
     * and ORs its bit into mDirtyFlags. A true result makes the base binding schedule a rebind,
     * while any other property id is ignored.
     */
    private boolean onDescriptionChanged(android.databinding.ObservableField<java.lang.String> Description, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onStartTimeChanged(android.databinding.ObservableLong StartTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onNoteChanged(android.databinding.ObservableField<java.lang.String> Note, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPriceChanged(android.databinding.ObservableField<java.lang.String> Price, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onImageUrlChanged(android.databinding.ObservableField<java.lang.String> ImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(android.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onSpecChanged(android.databinding.ObservableField<java.lang.String> Spec, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the most work in executeBindings: enablement of most inputs, the close
     * button's text, colours and visibility, and the action button text.
     */
    private boolean onStateChanged(android.databinding.ObservableInt State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onRuleChanged(android.databinding.ObservableField<java.lang.String> Rule, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onEndTimeChanged(android.databinding.ObservableLong EndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChanged(android.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onHintChanged(android.databinding.ObservableField<java.lang.String> Hint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 feeds only the title bar colour, whose guard 0x7000 is the only mask that
     * contains it.
     */
    private boolean onSelectedChanged(android.databinding.ObservableBoolean Selected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GrouponGoodsSetVM VM = mVM;
        long startTime;
        boolean specEmpty;
        boolean isClosed;
        boolean isOver;
        boolean isPending;
        boolean isDraft;
        String groupNum;
        String limitNum;
        String goodsName;
        BindingCommand publishCommand;
        String priceText;
        BindingCommand backCommand;
        BindingCommand closeCommand;
        String groupPrice;
        String imageUrl;
        int state;
        long endTime;
        int titleBarColor;
        int closeVisibility;
        int specVisibility;
        int chooseVisibility;
        String inventory;
        String spec;
        int goodsVisibility;
        BindingCommand chooseGoodsCommand;

        // 0x7fff covers the 13 field bits plus 0x2000 and 0x4000. When none is set, every value
        // falls to a default and no setter below fires.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // Commands are plain fields rather than observables, so they are read only when the
            // view model is replaced or everything is invalidated. With no view model, every click
            // binding receives null.
            if ((dirtyFlags & 0x6000L) != 0 && VM != null) {
                backCommand = VM.backCommand;
                closeCommand = VM.closeCommand;
                publishCommand = VM.publishCommand;
                chooseGoodsCommand = VM.lotteryCommand;
            } else {
                backCommand = null;
                closeCommand = null;
                chooseGoodsCommand = null;
                publishCommand = null;
            }
            // Each observable uses the same pattern: its mask is its own bit or 0x6000.
            // updateRegistration subscribes this binding to the object under that slot, so its
            // later set() comes back through onFieldChange with the same bit. Passing null when
            // there is no view model drops the old subscription.
            if ((dirtyFlags & 0x6001L) != 0) {
                ObservableField<String> VMLimitNum = VM != null ? VM.limitNum : null;
                updateRegistration(0, VMLimitNum);
                limitNum = VMLimitNum != null ? VMLimitNum.get() : null;
            } else {
                limitNum = null;
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                ObservableLong VMStartTime = VM != null ? VM.startTime : null;
                updateRegistration(1, VMStartTime);
                startTime = VMStartTime != null ? VMStartTime.get() : 0L;
            } else {
                startTime = 0L;
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                ObservableField<String> VMGoodsName = VM != null ? VM.goodsName : null;
                updateRegistration(2, VMGoodsName);
                goodsName = VMGoodsName != null ? VMGoodsName.get() : null;
            } else {
                goodsName = null;
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                ObservableField<String> VMGoodsPrice = VM != null ? VM.originalPrice : null;
                updateRegistration(3, VMGoodsPrice);
                String VMGoodsPriceGet = VMGoodsPrice != null ? VMGoodsPrice.get() : null;
                // With Java string concatenation, a null originalPrice produces the price label
                // followed by the word null.
                priceText = mPriceText.getResources().getString(com.melvotec.yiqishun.R.string.price) + VMGoodsPriceGet;
            } else {
                priceText = null;
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                ObservableField<String> VMGoodsImageUrl = VM != null ? VM.goodsImage : null;
                updateRegistration(4, VMGoodsImageUrl);
                imageUrl = VMGoodsImageUrl != null ? VMGoodsImageUrl.get() : null;
            } else {
                imageUrl = null;
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                ObservableField<String> VMInventory = VM != null ? VM.inventory : null;
                updateRegistration(5, VMInventory);
                inventory = VMInventory != null ? VMInventory.get() : null;
            } else {
                inventory = null;
            }
            // The spec text is read here, and the empty check is kept, so that a placeholder
            // string can replace it further down.
            long specFlags = dirtyFlags & 0x6040L;
            if (specFlags != 0) {
                ObservableField<String> VMSpec = VM != null ? VM.specsName : null;
                updateRegistration(6, VMSpec);
                spec = VMSpec != null ? VMSpec.get() : null;
                specEmpty = StringUtils.isEmpty(spec);
                if (specFlags != 0) {
                    if (specEmpty) {
                        // The bits above 0x4000 record which side of a condition this pass took.
                        // Of these, only 0x80000, 0x8000000 and 0x200000000 are read later, to
                        // pick the publish text, the close text and the inventory rule.
                        dirtyFlags |= 0x100000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
            } else {
                spec = null;
                specEmpty = false;
            }
            // The status is read as an int: 1 counts as pending, -1 as draft, 4 as closed and 3 as
            // over. Value 2 is tested later for inventory, and a missing field reads as 0, which
            // matches none of these.
            long stateFlags = dirtyFlags & 0x6080L;
            if (stateFlags != 0) {
                ObservableInt VMState = VM != null ? VM.status : null;
                updateRegistration(7, VMState);
                state = VMState != null ? VMState.get() : 0;
                isPending = state == 1;
                isDraft = state == -1;
                isClosed = state == 4;
                isOver = state == 3;
                if (stateFlags != 0) {
                    if (isPending) {
                        dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000000000L;
                    }
                }
                if ((dirtyFlags & 0x80000L) != 0) {
                    if (isDraft) {
                        dirtyFlags |= 0x40000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x6080L) != 0) {
                    if (isDraft) {
                        dirtyFlags = dirtyFlags | 0x400000000000L | 0x1000000000000L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x200000000000L | 0x800000000000L;
                    }
                }
                if ((dirtyFlags & 0x6080L) != 0) {
                    if (isClosed) {
                        dirtyFlags |= 0x10000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x6080L) != 0) {
                    if (isOver) {
                        dirtyFlags |= 0x10000000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                if ((dirtyFlags & 0x8000000L) != 0) {
                    if (isOver) {
                        dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000000000L;
                    }
                }
                // A draft hides the close button entirely (GONE); every other status shows it.
                closeVisibility = isDraft ? View.GONE : View.VISIBLE;
            } else {
                state = 0;
                isPending = false;
                isDraft = false;
                isOver = false;
                closeVisibility = 0;
                isClosed = false;
            }
            // groupNum and endTime are registered and read together because the rule text combines
            // both. A change to either one (0x100 or 0x200) re-reads both.
            if ((dirtyFlags & 0x6300L) != 0) {
                ObservableField<String> VMGroupNum;
                ObservableLong VMEndTime;
                if (VM != null) {
                    VMGroupNum = VM.groupNum;
                    VMEndTime = VM.endTime;
                } else {
                    VMGroupNum = null;
                    VMEndTime = null;
                }
                updateRegistration(8, VMGroupNum);
                updateRegistration(9, VMEndTime);
                groupNum = VMGroupNum != null ? VMGroupNum.get() : null;
                endTime = VMEndTime != null ? VMEndTime.get() : 0L;
            } else {
                groupNum = null;
                endTime = 0L;
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                ObservableField<String> VMGroupPrice = VM != null ? VM.groupPrice : null;
                updateRegistration(10, VMGroupPrice);
                groupPrice = VMGroupPrice != null ? VMGroupPrice.get() : null;
            } else {
                groupPrice = null;
            }
            // The goods id is used only for its emptiness, which switches between a choose prompt
            // and the goods details.
            long goodsIdFlags = dirtyFlags & 0x6800L;
            if (goodsIdFlags != 0) {
                ObservableField<String> VMGoodsId = VM != null ? VM.goodsId : null;
                updateRegistration(11, VMGoodsId);
                boolean goodsIdEmpty = StringUtils.isEmpty(VMGoodsId != null ? VMGoodsId.get() : null);
                if (goodsIdFlags != 0) {
                    if (goodsIdEmpty) {
                        dirtyFlags = dirtyFlags | 0x400000L | 0x100000000000L | 0x4000000000000L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x200000L | 0x80000000000L | 0x2000000000000L;
                    }
                }
                // With an empty id, the choose prompt is VISIBLE, the price and inventory are
                // INVISIBLE (they keep their space) and the spec is GONE. A non-empty id reverses
                // all three.
                chooseVisibility = goodsIdEmpty ? View.VISIBLE : View.INVISIBLE;
                specVisibility = goodsIdEmpty ? View.GONE : View.VISIBLE;
                goodsVisibility = goodsIdEmpty ? View.INVISIBLE : View.VISIBLE;
            } else {
                chooseVisibility = 0;
                goodsVisibility = 0;
                specVisibility = 0;
            }
            // 0x7000 is the selected bit 0x1000 plus the view-model and all bits.
            long selectedFlags = dirtyFlags & 0x7000L;
            if (selectedFlags != 0) {
                ObservableBoolean VMSelected = VM != null ? VM.selected : null;
                updateRegistration(12, VMSelected);
                boolean selected = VMSelected != null ? VMSelected.get() : false;
                if (selectedFlags != 0) {
                    if (selected) {
                        dirtyFlags |= 0x4000000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                // A selected flag turns the title bar black; otherwise it is white, and it is
                // white when the field is missing.
                if (selected) {
                    titleBarColor = getColorFromResource(titleBar, R.color.black);
                }
                else {
                    titleBarColor = getColorFromResource(titleBar, com.just.agentweb.R.color.white);
                }
            } else {
                titleBarColor = 0;
            }
        } else {
            groupNum = null;
            inventory = null;
            spec = null;
            imageUrl = null;
            priceText = null;
            groupPrice = null;
            limitNum = null;
            backCommand = null;
            publishCommand = null;
            closeCommand = null;
            chooseGoodsCommand = null;
            goodsName = null;
            closeVisibility = 0;
            endTime = 0L;
            isOver = false;
            startTime = 0L;
            specVisibility = 0;
            chooseVisibility = 0;
            goodsVisibility = 0;
            state = 0;
            specEmpty = false;
            titleBarColor = 0;
            isClosed = false;
            isPending = false;
            isDraft = false;
        }
        String ruleText;
        // The rule text is built by filling the group_rule resource's placeholders with groupNum
        // first and then the end time, formatted with the year-to-minute pattern.
        if ((dirtyFlags & 0x6300L) != 0) {
            String endDateText = DateUtil.getStringByFormat(endTime, DateUtil.dateFormatYMDHM);
            ruleText = String.format(mRuleText.getResources().getString(com.melvotec.yiqishun.R.string.group_rule), groupNum,
                    endDateText);
        } else {
            ruleText = null;
        }
        String endTimeText;
        String startTimeText;
        // The two date texts share an outer guard, but each is formatted only when its own bit is
        // dirty, and both use the same zoned pattern.
        if ((dirtyFlags & 0x6202L) != 0) {
            String dateFormat = DateUtil.dateFormatYMDHMZ;
            endTimeText = (dirtyFlags & 0x6200L) != 0 ? DateUtil.getStringByFormat(endTime, dateFormat) : null;
            startTimeText = (dirtyFlags & 0x6002L) != 0 ? DateUtil.getStringByFormat(startTime, dateFormat) : null;
        } else {
            endTimeText = null;
            startTimeText = null;
        }
        // Keeps the spec read earlier when it is non-empty, and otherwise shows the no_spec
        // resource string.
        if ((dirtyFlags & 0x6040L) != 0) {
            if (specEmpty) {
                spec = specText.getResources().getString(com.melvotec.yiqishun.R.string.no_spec);
            }
        } else {
            spec = null;
        }
        long stateFlags = dirtyFlags & 0x6080L;
        boolean finished;
        boolean startTimeEnabled;
        boolean editable;
        boolean closeEnabled;
        int closeBackground;
        boolean fieldsEnabled;
        int closeTextColor;
        // Derived from the status. finished means over or closed; startTimeEnabled means draft or
        // pending; editable means pending or draft. For example, status 3 gives finished true,
        // startTimeEnabled false and editable false.
        if (stateFlags != 0) {
            if (isOver) {
                finished = true;
            } else {
                finished = isClosed;
            }
            if (isDraft) {
                startTimeEnabled = true;
            } else {
                startTimeEnabled = isPending;
            }
            if (isPending) {
                editable = true;
            } else {
                editable = isDraft;
            }
            if (stateFlags != 0) {
                if (finished) {
                    dirtyFlags = dirtyFlags | 0x10000L | 0x100000L | 0x1000000L | 0x1000000000L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x8000L | 0x80000L | 0x800000L | 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                if (startTimeEnabled) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                if (editable) {
                    dirtyFlags = dirtyFlags | 0x400000000L | 0x40000000000L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x200000000L | 0x20000000000L;
                }
            }
            // A finished activity disables the close button and gives it the disabled background
            // with white text. Otherwise it is enabled with a red hollow background and red text.
            closeEnabled = !finished;
            closeBackground = finished ? com.melvotec.yiqishun.R.drawable.bg_disable_radius_4
                    : com.melvotec.yiqishun.R.drawable.bg_red_hollow_radius_4;
            if (finished) {
                closeTextColor = getColorFromResource(mStatusText, com.just.agentweb.R.color.white);
            } else {
                closeTextColor = getColorFromResource(mStatusText, R.color.red_text);
            }
            fieldsEnabled = editable;
        } else {
            closeBackground = 0;
            finished = false;
            closeTextColor = 0;
            closeEnabled = false;
            fieldsEnabled = false;
            startTimeEnabled = false;
            editable = false;
        }
        String closeText;
        // Bit 0x8000000 is set only when the status is not closed. Over then shows the
        // activity-over text, and any other status shows the close action text.
        if ((dirtyFlags & 0x8000000L) != 0) {
            if (isOver) {
                closeText = mStatusText.getResources().getString(com.melvotec.yiqishun.R.string.group_activity_over);
            } else {
                closeText = mStatusText.getResources().getString(com.melvotec.yiqishun.R.string.activity_close);
            }
        } else {
            closeText = null;
        }
        long stateFlags2 = dirtyFlags & 0x6080L;
        // A closed status replaces the text with the activity-closed string. Status 4 skipped the
        // branch above, so this is its only text.
        if (stateFlags2 != 0) {
            if (isClosed) {
                closeText = mStatusText.getResources().getString(com.melvotec.yiqishun.R.string.activity_closed);
            }
        } else {
            closeText = null;
        }
        boolean inventoryEnabled;
        // Bit 0x200000000 marks a non-editable status. Status 2 is not editable, so only status 2
        // reaches true here. Together with the editable override below, inventoryEnabled means
        // editable or status 2.
        if ((dirtyFlags & 0x200000000L) != 0 && state == 2) {
            inventoryEnabled = true;
        } else {
            inventoryEnabled = false;
        }
        String publishText;
        // Bit 0x80000 is set only when the status is not finished. A draft then offers the publish
        // label and pending offers publish again.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (isDraft) {
                publishText = mActionButton.getResources().getString(com.melvotec.yiqishun.R.string.publish);
            } else {
                publishText = mActionButton.getResources().getString(com.melvotec.yiqishun.R.string.publish_again);
            }
        } else {
            publishText = null;
        }
        String actionText;
        if (stateFlags2 != 0) {
            // A finished activity turns the action button into delete; otherwise it carries the
            // publish text chosen above.
            actionText = finished ? mActionButton.getResources().getString(com.melvotec.yiqishun.R.string.delete) : publishText;
            if (editable) {
                inventoryEnabled = true;
            }
            if (stateFlags2 != 0) {
                if (inventoryEnabled) {
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        } else {
            actionText = null;
            inventoryEnabled = false;
        }

        // All status-driven views update together. The end time layout follows inventoryEnabled
        // rather than startTimeEnabled, so under status 2 the end time and inventory stay editable
        // while the start time and the other fields do not.
        if ((dirtyFlags & 0x6080L) != 0) {
            this.inventoryEdit.setEnabled(inventoryEnabled);
            this.endTimeLayout.setEnabled(inventoryEnabled);
            this.startTimeLayout.setEnabled(startTimeEnabled);
            this.mRuleEdit.setEnabled(fieldsEnabled);
            this.mDescriptionEdit.setEnabled(fieldsEnabled);
            this.mStatusText.setEnabled(closeEnabled);
            this.mStatusText.setVisibility(closeVisibility);
            TextViewBindingAdapter.setText(this.mStatusText, closeText);
            this.mStatusText.setBackgroundResource(closeBackground);
            this.mStatusText.setTextColor(closeTextColor);
            TextViewBindingAdapter.setText(this.mActionButton, actionText);
            this.mNameEdit.setEnabled(fieldsEnabled);
            this.specText.setEnabled(fieldsEnabled);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            TextViewBindingAdapter.setText(this.inventoryEdit, inventory);
        }
        // inventoryEdit and mPriceText share goodsVisibility and swap with mStatusView's
        // chooseVisibility, so either the goods details or the choose prompt show, never both.
        if ((dirtyFlags & 0x6800L) != 0) {
            this.inventoryEdit.setVisibility(goodsVisibility);
            this.mStatusView.setVisibility(chooseVisibility);
            this.mPriceText.setVisibility(goodsVisibility);
            this.specText.setVisibility(specVisibility);
        }
        // Runs only on an invalidateAll pass. The listeners read mVM each time they fire, so they
        // never need re-attaching when the view model changes. The title bar is padded down by the
        // status bar height.
        if ((dirtyFlags & 0x4000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inventoryEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mNameListener);
            TextViewBindingAdapter.setTextWatcher(this.mRuleEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mRuleListener);
            TextViewBindingAdapter.setTextWatcher(this.mDescriptionEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mDescriptionListener);
            TextViewBindingAdapter.setTextWatcher(this.mNameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mPriceListener);
            ViewBindingAdapter.setPaddingTop(this.titleBar, StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            // The image is loaded from the goods image url with img_placeholder as the placeholder
            // drawable, and reloads only when that url field or the view model changes.
            ImageBindingAdapter.loadImage(this.goodsImage, imageUrl, 0, 0, R.drawable.img_placeholder, false);
        }
        // chooseGoodsCommand (the view model's lotteryCommand) is attached to three views: the
        // goods image, the choose prompt and the goods name.
        if ((dirtyFlags & 0x6000L) != 0) {
            ClickBindingAdapter.onClickCommand(this.goodsImage, chooseGoodsCommand, false);
            ClickBindingAdapter.onClickCommand(this.mStatusText, closeCommand, false);
            ClickBindingAdapter.onClickCommand(this.mActionButton, publishCommand, false);
            ClickBindingAdapter.onClickCommand(this.mStatusView, chooseGoodsCommand, false);
            ClickBindingAdapter.onClickCommand(this.backText, backCommand, false);
            ClickBindingAdapter.onClickCommand(this.goodsNameText, chooseGoodsCommand, false);
        }
        // mRuleEdit shows groupNum under 0x6100 only, while mRuleText below needs 0x6300 because
        // it also uses the end time.
        if ((dirtyFlags & 0x6100L) != 0) {
            TextViewBindingAdapter.setText(this.mRuleEdit, groupNum);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            TextViewBindingAdapter.setText(this.mDescriptionEdit, limitNum);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            TextViewBindingAdapter.setText(this.mStartTimeText, startTimeText);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            TextViewBindingAdapter.setText(this.mEndTimeText, endTimeText);
        }
        if ((dirtyFlags & 0x6300L) != 0) {
            TextViewBindingAdapter.setText(this.mRuleText, ruleText);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            TextViewBindingAdapter.setText(this.mPriceText, priceText);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // mNameEdit shows groupPrice, the field that mPriceListener writes back to.
            TextViewBindingAdapter.setText(this.mNameEdit, groupPrice);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            // The title bar colour is an int colour, which is wrapped in a drawable so it can be
            // set as the background.
            ViewBindingAdapter.setBackground(this.titleBar, Converters.convertColorToDrawable(titleBarColor));
        }
        // Shows either the spec read from the view model or the no_spec fallback chosen above.
        if ((dirtyFlags & 0x6040L) != 0) {
            TextViewBindingAdapter.setText(this.specText, spec);
        }
        // goodsNameText shows the view model's goodsName, registered under local id 2 (dirty bit
        // 0x4). Its clicks go to chooseGoodsCommand.
        if ((dirtyFlags & 0x6004L) != 0) {
            TextViewBindingAdapter.setText(this.goodsNameText, goodsName);
        }
    }
}
