/*
 * Binds a prize-setting form to a LotteryPrizeSettingVM with two-way text. The fields prizeName,
 * prizeCount, prizeSpec and winningProbability are written into four text views, and four
 * InverseBindingListeners copy edits back into the same fields. Each field has its own local slot
 * and dirty bit, 0x1 to 0x8, with 0x10 for a new view model and 0x20 for a full rebind.
 * executeBindings snapshots the bits and updates only the matching views. The full-rebind pass,
 * triggered from the constructor, attaches the text watchers and the status-bar padding. The back
 * and confirm commands go to the icon and the price row.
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
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.sem_tool.vm.LotteryPrizeSettingVM;

public class LotteryPrizeSettingBinding extends LotteryPrizeSettingDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No includes. The static block maps the list and submit ids to slots 8 and 9, which the
     * constructor hands to the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Same pattern in all four listeners: read the view's current text and set it on the matching
     * view-model field, or drop it when the view model or field is null. titleInput feeds
     * prizeName.
     */
    private InverseBindingListener titleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.prizeName.get()
            String viewModelTitleGet = TextViewBindingAdapter.getTextString(titleInput);
            // viewModel
            LotteryPrizeSettingVM viewModel = LotteryPrizeSettingBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.prizeName
            ObservableField<String> viewModelTitle = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTitle = viewModel.prizeName;

                if (viewModelTitle != null) {
                    viewModelTitle.set(viewModelTitleGet);
                }
            }
        }
    };
    /**
     * subtitleInput feeds prizeCount.
     */
    private InverseBindingListener subtitleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.prizeCount.get()
            String viewModelSubTitleGet = TextViewBindingAdapter.getTextString(subtitleInput);
            // viewModel
            LotteryPrizeSettingVM viewModel = LotteryPrizeSettingBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.prizeCount
            ObservableField<String> viewModelSubTitle = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSubTitle = viewModel.prizeCount;

                if (viewModelSubTitle != null) {
                    viewModelSubTitle.set(viewModelSubTitleGet);
                }
            }
        }
    };
    /**
     * priceText is a plain TextView, and its text is fed back into prizeSpec in the same way.
     */
    private InverseBindingListener priceListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.prizeSpec.get()
            String viewModelPriceGet = TextViewBindingAdapter.getTextString(priceText);
            // viewModel
            LotteryPrizeSettingVM viewModel = LotteryPrizeSettingBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.prizeSpec
            ObservableField<String> viewModelPrice = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPrice = viewModel.prizeSpec;

                if (viewModelPrice != null) {
                    viewModelPrice.set(viewModelPriceGet);
                }
            }
        }
    };
    /**
     * countInput feeds winningProbability.
     */
    private InverseBindingListener countListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.winningProbability.get()
            String viewModelCountGet = TextViewBindingAdapter.getTextString(countInput);
            // viewModel
            LotteryPrizeSettingVM viewModel = LotteryPrizeSettingBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.winningProbability
            ObservableField<String> viewModelCount = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCount = viewModel.winningProbability;

                if (viewModelCount != null) {
                    viewModelCount.set(viewModelCountGet);
                }
            }
        }
    };
    /**
     * Bits: 0x1 prizeCount, 0x2 winningProbability, 0x4 prizeSpec and 0x8 prizeName, matching
     * local slots 0 to 3 in that order; 0x10 new view model; 0x20 full rebind. The value is -1
     * until invalidateAll sets 0x20.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout headerLayout;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final EditText titleInput;
    @NonNull
    private final EditText subtitleInput;
    @NonNull
    private final LinearLayout priceLayout;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final EditText countInput;

    static {

        sViewsWithIds.put(R.id.prize_setting_rv, 8);
        sViewsWithIds.put(R.id.lottery_prize_tv_submit, 9);
    }

    public LotteryPrizeSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: views 0 to 7 are captured by the constructor, and 8 and 9 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LotteryPrizeSettingBinding(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // localFieldCount 4 matches slots 0 to 3 used in updateRegistration and onFieldChange.
        // Slots 9, 8 and 0 become submitText, prizeList and rootLayout in the base class.
        super(bindingComponent, root, 4
                , (TextView) bindings[9]
                , (RecyclerView) bindings[8]
                , (LinearLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        this.headerLayout = (LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.titleInput = (EditText) bindings[3];
        this.titleInput.setTag(null);
        this.subtitleInput = (EditText) bindings[4];
        this.subtitleInput.setTag(null);
        this.priceLayout = (LinearLayout) bindings[5];
        this.priceLayout.setTag(null);
        this.priceText = (TextView) bindings[6];
        this.priceText.setTag(null);
        this.countInput = (EditText) bindings[7];
        this.countInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed. Every mask in executeBindings contains 0x20, so this
            // alone rewrites all views and reattaches the watchers.
            mDirtyFlags = 0x20L;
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
        // Only BR.prizesettingvm is accepted. Any other id returns false.
        if (BR.prizesettingvm == variableId) {
            setViewModel((LotteryPrizeSettingVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LotteryPrizeSettingVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 rereads all four fields and both commands, but skips the 0x20 setup.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.prizesettingvm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot to field: 0 is prizeCount, 1 is winningProbability, 2 is prizeSpec and 3 is
        // prizeName, as registered in executeBindings. Each handler sets only its own slot's bit.
        switch (localFieldId) {
            case 0:
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onCountChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onPriceChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onTitleChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Reacts only to BR._all, the id an ObservableField reports on set. It sets its bit and
     * returns true so a rebind is scheduled; any other id returns false.
     */
    private boolean onSubtitleChanged(ObservableField<String> viewModelSubtitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onCountChanged(ObservableField<String> viewModelCount, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onPriceChanged(ObservableField<String> viewModelPrice, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<String> viewModelTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means edits that arrive during the pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelCountGet = null;
        String viewModelSubtitleGet = null;
        ObservableField<String> viewModelCount = null;
        ObservableField<String> viewModelSubtitle = null;
        String viewModelPriceGet = null;
        LotteryPrizeSettingVM viewModel = this.viewModel;
        BindingCommand viewModelBackCommand = null;
        ObservableField<String> viewModelPrice = null;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;
        BindingCommand viewModelConfirmCommand = null;
        // 0x3f is every bit. Each inner mask pairs a field's bit with 0x30, so a new view model or
        // a full rebind rereads all fields. Example: setting only prizeSpec gives flags 0x4, so
        // only the 0x34 block reads it and only priceText is rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.prizeCount
                viewModelSubtitle = (viewModel != null) ? viewModel.prizeCount : null;

                // Moves the slot-0 listener to the current prizeCount field, or unregisters it
                // when that field is null, so a replaced view model's field stops triggering
                // rebinds.
                updateRegistration(0, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    // read viewModel.prizeCount.get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.winningProbability
                viewModelCount = (viewModel != null) ? viewModel.winningProbability : null;

                updateRegistration(1, viewModelCount);


                if (viewModelCount != null) {
                    // read viewModel.winningProbability.get()
                    viewModelCountGet = viewModelCount.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read viewModel.prizeSpec
                viewModelPrice = (viewModel != null) ? viewModel.prizeSpec : null;

                updateRegistration(2, viewModelPrice);


                if (viewModelPrice != null) {
                    // read viewModel.prizeSpec.get()
                    viewModelPriceGet = viewModelPrice.get();
                }
            }
            // backCommand and confirmCommand are plain fields. They refresh only on a new view
            // model or a full rebind.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                    // read viewModel.confirmCommand
                    viewModelConfirmCommand = viewModel.confirmCommand;
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // read viewModel.prizeName
                viewModelTitle = (viewModel != null) ? viewModel.prizeName : null;

                updateRegistration(3, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.prizeName.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs on a full rebind only. It sets the status-bar padding and attaches the four
            // watchers that route edits through the inverse listeners.
            ViewBindingAdapter.setPaddingTop(this.headerLayout, StatusBarUtils.getStatusHeight());
            TextViewBindingAdapter.setTextWatcher(this.titleInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, titleListener);
            TextViewBindingAdapter.setTextWatcher(this.subtitleInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, subtitleListener);
            TextViewBindingAdapter.setTextWatcher(this.priceText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, priceListener);
            TextViewBindingAdapter.setTextWatcher(this.countInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, countListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ClickBindingAdapter.onClickCommand(this.iconView, viewModelBackCommand, false);
            // The whole priceLayout row carries confirmCommand. With a null view model, both
            // clicks receive null commands.
            ClickBindingAdapter.onClickCommand(this.priceLayout, viewModelConfirmCommand, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Each text is written only when its own bit or 0x30 is set. A null view model or
            // field writes null text.
            TextViewBindingAdapter.setText(this.titleInput, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleInput, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.countInput, viewModelCountGet);
        }
    }
}
