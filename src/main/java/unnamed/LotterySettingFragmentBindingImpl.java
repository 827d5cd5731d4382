/*
 * Binds a lottery settings layout to a LotterySettingVM in both directions. The view model arrives
 * through setVariable or setViewModel, and observable fields report through onFieldChange; both
 * only OR bits into dirtyFlags under the instance lock and request a rebind. executeBindings then
 * takes and clears those bits and re-reads just the dirty fields. It re-registers their listeners,
 * derives texts, drawables, enabled states and visibility, and writes only the views those bits
 * touch. Edits typed into the three EditTexts travel back through the InverseBindingListeners into
 * the view model, whose field changes then return through the same dirty-bit path.
 */
package unnamed;

import android.content.res.Resources;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import com.melvotec.yiqishun.sem_tool.entity.ShopLottery;
import com.melvotec.yiqishun.sem_tool.vm.LotterySettingVM;

import java.util.Calendar;

public class LotterySettingFragmentBindingImpl extends LotterySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIncludedIds;
    /**
     * Runs after each edit of the start value input and writes the parsed value into
     * vm.timesCount. The edit is dropped when the view model or its field is null. Setting the
     * field raises bit 0x20, which rebinds the input text.
     */
    private InverseBindingListener startValueWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String startValue = TextViewBindingAdapter.getTextString(startValueInput);

            LotterySettingVM vm = settingVm;
            boolean vmVar = vm != null;

            ObservableInt observableInt = null;
            if (vmVar) {
                observableInt = vm.timesCount;
            }
            vmVar = observableInt != null;
            if (vmVar) {
                int parse = parse(startValue, observableInt.get());
                observableInt.set(parse);
            }
        }
    };
    /**
     * Mirrors startValueWatcher for the end value input. It reads the text, hands it to parse
     * together with the current value of vm.pointsCount, and stores the result, which raises bit
     * 0x80 so endValueInput and ruleText are rebound. Nothing is written when the view model or
     * pointsCount is null. When the parsed value prints back as the same text,
     * TextViewBindingAdapter.setText leaves the view untouched.
     */
    private InverseBindingListener endValueWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String endValue = TextViewBindingAdapter.getTextString(endValueInput);

            LotterySettingVM vm = settingVm;
            boolean vmVar = vm != null;
            ObservableInt observableInt = null;
            if (vmVar) {
                observableInt = vm.pointsCount;
            }
            vmVar = observableInt != null;
            if (vmVar) {
                int parse = parse(endValue, observableInt.get());
                observableInt.set(parse);
            }
        }
    };

    /**
     * The name is stored as typed, with no parsing. Setting vm.titleField raises bit 0x8, which writes
     * the text back into nameInput.
     */
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String titleValue = TextViewBindingAdapter.getTextString(nameInput);
            LotterySettingVM vm = settingVm;
            boolean vmVar = vm != null;
            ObservableField<String> observableField = null;
            if (vmVar) {
                observableField = vm.titleField;
            }
            vmVar = observableField != null;
            if (vmVar) {
                observableField.set(titleValue);
            }
        }
    };

    static {
        includedLayouts = null;
        // mapBindings places views that have an id but no binding expression at these indexes of
        // its array. Indexes 22 and 23 lie past the tagged views at 0 to 21, which is why the
        // array has 24 slots.
        sparseIncludedIds = new SparseIntArray();
        sparseIncludedIds.put(R.id.lottery_setting_rel_start, 22);
        sparseIncludedIds.put(R.id.lottery_setting_rel_end, 23);
    }

    // Bits 0-7: observable fields, bit 8: view model, bit 9: one-time setup
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final LinearLayout titleBar;
    @NonNull
    private final EditText startValueInput;
    @NonNull
    private final TextView startValueLabel;
    @NonNull
    private final ImageView dayModeIcon;
    @NonNull
    private final TextView lotteryTypeLabel;
    @NonNull
    private final TextView manModeLabel;
    @NonNull
    private final EditText endValueInput;
    @NonNull
    private final TextView endValueLabel;
    @NonNull
    private final TextView ruleText;
    @NonNull
    private final LinearLayout closeContainer;
    @NonNull
    private final TextView closeButton;
    @NonNull
    private final ImageView infoIcon;
    @NonNull
    private final TextView dateFromText;
    @NonNull
    private final TextView dateToText;
    @NonNull
    private final EditText nameInput;
    @NonNull
    private final TextView descriptionText;
    @NonNull
    private final TextView storeIdText;
    @NonNull
    private final RelativeLayout startTimeRow;
    @NonNull
    private final ImageView ruleIcon;
    @NonNull
    private final TextView endTimeText;
    @NonNull
    private final TextView saveButton;

    /**
     * mapBindings walks the root and fills a 24-slot array, with tagged views at their own index
     * and the two id-mapped rows at 22 and 23. The private constructor then unpacks that array.
     */
    public LotterySettingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includedLayouts, sparseIncludedIds));
    }

    private LotterySettingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 8 matches the eight observable slots, 0 to 7, used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 8, (RelativeLayout) bindings[23], (RelativeLayout) bindings[22]);
        this.contentLayout = ((LinearLayout) bindings[0]);
        // Each view's tag is cleared after lookup, because mapBindings uses layout tags only to
        // locate the bound views.
        this.contentLayout.setTag(null);
        this.titleBar = ((LinearLayout) bindings[1]);
        this.titleBar.setTag(null);
        this.startValueInput = ((EditText) bindings[10]);
        this.startValueInput.setTag(null);
        this.startValueLabel = ((TextView) bindings[11]);
        this.startValueLabel.setTag(null);
        this.dayModeIcon = ((ImageView) bindings[12]);
        this.dayModeIcon.setTag(null);
        this.lotteryTypeLabel = ((TextView) bindings[13]);
        this.lotteryTypeLabel.setTag(null);
        this.manModeLabel = ((TextView) bindings[14]);
        this.manModeLabel.setTag(null);
        this.endValueInput = ((EditText) bindings[15]);
        this.endValueInput.setTag(null);
        this.endValueLabel = ((TextView) bindings[16]);
        this.endValueLabel.setTag(null);
        this.ruleText = ((TextView) bindings[17]);
        this.ruleText.setTag(null);
        this.closeContainer = ((LinearLayout) bindings[18]);
        this.closeContainer.setTag(null);
        this.closeButton = ((TextView) bindings[19]);
        this.closeButton.setTag(null);
        this.infoIcon = ((ImageView) bindings[2]);
        this.infoIcon.setTag(null);
        this.dateFromText = ((TextView) bindings[20]);
        this.dateFromText.setTag(null);
        this.dateToText = ((TextView) bindings[21]);
        this.dateToText.setTag(null);
        this.nameInput = ((EditText) bindings[3]);
        this.nameInput.setTag(null);
        this.descriptionText = ((TextView) bindings[4]);
        this.descriptionText.setTag(null);
        this.storeIdText = ((TextView) bindings[5]);
        this.storeIdText.setTag(null);
        this.startTimeRow = ((RelativeLayout) bindings[6]);
        this.startTimeRow.setTag(null);
        this.ruleIcon = ((ImageView) bindings[7]);
        this.ruleIcon.setTag(null);
        this.endTimeText = ((TextView) bindings[8]);
        this.endTimeText.setTag(null);
        this.saveButton = ((TextView) bindings[9]);
        this.saveButton.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with bit 9 alone. Every section mask in executeBindings includes
     * bit 9, so this single bit makes the next pass read every field, rebind every view, and
     * install the status bar padding and text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit awaits executeBindings, which zeroes the field at the start of
     * its pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.lotterysettingvm; any other id returns false, so the caller learns that this
     * layout has no such variable. A value of another type fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.lotterysettingvm == variableId) {
            setViewModel((LotterySettingVM) variable);
            return true;
        }
        return false;
    }

    /**
     * Stores the view model before marking bit 8, so the rebind it requests reads the new object.
     * Bit 8 is part of every section mask, so a new view model re-reads all fields, moves each
     * listener registration to the new fields and rebinds every command. A null view model leaves
     * the string fields null and shows both counts as 0.
     */
    public void setViewModel(@Nullable LotterySettingVM viewModel) {
        this.settingVm = viewModel;
        synchronized (this) {
            dirtyFlags |= 1 << 8;
        }
        notifyPropertyChanged(BR.lotterysettingvm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId matches the slot passed to updateRegistration in executeBindings: 0
        // lottery, 1 start time text, 2 end time text, 3 name, 4 date, 5 times count, 6 rule
        // type, 7 points count.
        switch (localFieldId) {
            case 0:
                return onLotteryChanged((ObservableField<ShopLottery>) object, fieldId);
            case 1:
                return onDescriptionChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onStoreIdChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onNameChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onDateChanged((ObservableField<Calendar>) object, fieldId);
            case 5:
                return onStartValueChanged((ObservableInt) object , fieldId);
            case 6:
                return onTypeChanged((ObservableField<Integer>) object , fieldId);
            case 7:
                return onEndValueChanged((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Every handler below follows the same pattern: only a BR._all notification, which
     * ObservableField.set and ObservableInt.set send, marks the slot's bit, and returning true
     * tells the base class to schedule executeBindings. Bit 0x1 re-runs the lottery section, which
     * drives the close bar and dateToText.
     */
    private boolean onLotteryChanged(ObservableField<ShopLottery> lottery, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Bit 0x2 rewrites descriptionText with vm.startTimeText.
     */
    private boolean onDescriptionChanged(ObservableField<String> description, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Bit 0x4 rewrites storeIdText with vm.endTimeText.
     */
    private boolean onStoreIdChanged(ObservableField<String> storeId, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Bit 0x8 rewrites nameInput, including after nameWatcher has stored a typed name.
     */
    private boolean onNameChanged(ObservableField<String> name, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * Bit 0x10 falls inside the 0x3f0 rule mask, so a new start time only reformats ruleText.
     */
    private boolean onDateChanged(ObservableField<Calendar> date, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Bit 0x20 rewrites startValueInput and, through the 0x3f0 mask, ruleText.
     */
    private boolean onStartValueChanged(ObservableInt startValue, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Bit 0x40 re-derives the mode: the enabled states, both selection icons and ruleText.
     */
    private boolean onTypeChanged(ObservableField<Integer> type, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        return true;
    }

    /**
     * Bit 0x80 rewrites endValueInput and ruleText.
     */
    private boolean onEndValueChanged(ObservableInt endValue, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        return true;
    }

    /**
     * Runs one bind pass. Besides bits 0 to 9 from the callbacks, it ORs higher bits into its
     * local copy of the flags. These record which side of a derived value is needed, so later
     * steps compute only what the chosen branch uses. The higher bits never reach the field.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are taken and zeroed under the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LotterySettingVM vm = this.settingVm;
        ShopLottery lottery;
        boolean hasLottery;
        boolean lotteryNull;
        int month;
        int day;
        int year;
        boolean dayMode;
        int endValue;
        String endValueText;
        int startValue;
        boolean dayModeEnabled;
        BindingCommand startTimeCommand;
        BindingCommand manModeCommand;
        BindingCommand endValueCommand;
        BindingCommand saveCommand;
        BindingCommand startValueCommand;
        BindingCommand lotteryTypeCommand;
        String description;
        String storeId;
        String name;
        BindingCommand closeCommand;
        String ruleFormat;
        Drawable ruleDrawable;
        boolean manMode;
        Drawable typeDrawable;
        String startValueText;
        BindingCommand infoCommand;
        ObservableInt startValueField;
        ObservableInt endValueField;
        BindingCommand dateCommand;
        BindingCommand ruleCommand;
        // 0x3ff covers all ten callback bits. With none of them set, every value falls to the
        // defaults in the else branch and no view is written.
        if ((dirtyFlags & 0x3ffL) != 0L) {
            // The lottery is re-read when its field changed (bit 0), when the view model changed
            // (bit 8) or on the first bind (bit 9).
            long lotteryDirty = dirtyFlags & 0x301L;
            if (lotteryDirty != 0L) {
                ObservableField<ShopLottery> lotteryField;
                if (vm != null) {
                    lotteryField = vm.currentLottery;
                } else {
                    lotteryField = null;
                }
                // Registering slot 0 with the current field replaces any listener on the field of
                // an earlier view model; with null, the slot is left without a listener.
                updateRegistration(0, lotteryField);
                if (lotteryField != null) {
                    lottery = lotteryField.get();
                } else {
                    lottery = null;
                }
                hasLottery = lottery != null;
                lotteryNull = lottery == null;
                // A present lottery asks for the store id check (0x20000000) and the status check
                // (0x80000000) further down.
                if (lotteryDirty != 0L) {
                    if (hasLottery) {
                        dirtyFlags = dirtyFlags | 0x20000000L | 0x80000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10000000L | 0x40000000L;
                    }
                }
                // For a non-null lottery, 0x400000 also enables the store id check, whose result
                // decides whether dateToText is shown.
                if ((dirtyFlags & 0x301L) != 0L) {
                    if (lotteryNull) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            } else {
                lottery = null;
                hasLottery = false;
                lotteryNull = false;
            }
            // Commands are read straight from the view model with no listener registered, so they
            // change only when the view model does or on the first bind. A null view model leaves
            // every command null.
            if ((dirtyFlags & 0x300L) != 0L && vm != null) {
                // By the layout: the title bar's back icon, the prize row, the two rule choices
                // with their counts' minus (9, 14) and plus (11, 16), and the two publish texts.
                closeCommand = vm.closeCommand;
                dateCommand = vm.publishCommand;
                startTimeCommand = vm.prizeSettingCommand;
                ruleCommand = vm.selectTimesRuleCommand;
                infoCommand = vm.backCommand;
                manModeCommand = vm.decreasePointsCommand;
                startValueCommand = vm.increaseTimesCommand;
                lotteryTypeCommand = vm.selectPointsRuleCommand;
                endValueCommand = vm.increasePointsCommand;
                saveCommand = vm.decreaseTimesCommand;
            } else {
                startValueCommand = null;
                lotteryTypeCommand = null;
                closeCommand = null;
                dateCommand = null;
                startTimeCommand = null;
                manModeCommand = null;
                ruleCommand = null;
                infoCommand = null;
                endValueCommand = null;
                saveCommand = null;
            }
            // vm.startTimeText feeds descriptionText and is read on bit 1, on a view model change
            // or on the first bind.
            if ((dirtyFlags & 0x302L) != 0L) {
                ObservableField<String> descriptionField;
                if (vm != null) {
                    descriptionField = vm.startTimeText;
                } else {
                    descriptionField = null;
                }
                updateRegistration(1, descriptionField);
                if (descriptionField != null) {
                    description = descriptionField.get();
                } else {
                    description = null;
                }
            } else {
                description = null;
            }
            // vm.endTimeText feeds storeIdText in the same way, on bit 2.
            if ((dirtyFlags & 0x304L) != 0L) {
                ObservableField<String> storeIdField;
                if (vm != null) {
                    storeIdField = vm.endTimeText;
                } else {
                    storeIdField = null;
                }
                updateRegistration(2, storeIdField);
                if (storeIdField != null) {
                    storeId = storeIdField.get();
                } else {
                    storeId = null;
                }
            } else {
                storeId = null;
            }
            // vm.titleField fills nameInput on bit 3.
            if ((dirtyFlags & 0x308L) != 0L) {
                ObservableField<String> nameField;
                if (vm != null) {
                    nameField = vm.titleField;
                } else {
                    nameField = null;
                }
                updateRegistration(3, nameField);
                if (nameField != null) {
                    name = nameField.get();
                } else {
                    name = null;
                }
            } else {
                name = null;
            }
            // ruleText depends on the start time, both counts and the rule type, so any of bits 4
            // to 7 (or 8 and 9) re-runs this section. Slots 4 and 6 are registered here; slots 5
            // and 7 are registered further down.
            long ruleDirty = dirtyFlags & 0x3f0L;
            if (ruleDirty != 0L) {
                ObservableField<Calendar> dateField;
                ObservableField<Integer> typeField;
                if (vm != null) {
                    dateField = vm.startTime;
                    typeField = vm.ruleType;
                } else {
                    typeField = null;
                    dateField = null;
                }
                updateRegistration(4, dateField);
                updateRegistration(6, typeField);
                Calendar calendar;
                if (dateField != null) {
                    calendar = dateField.get();
                } else {
                    calendar = null;
                }
                // A null rule type unboxes to 0 through safeUnbox, which selects day mode.
                Integer type = typeField != null ? typeField.get() : null;
                if (calendar != null) {
                    month = calendar.get(Calendar.MONTH);
                    day = calendar.get(Calendar.DAY_OF_MONTH);
                    year = calendar.get(Calendar.YEAR);
                } else {
                    // With no start time, the rule text receives year 0, month 1 after the
                    // increment below, and day 0.
                    year = 0;
                    month = 0;
                    day = 0;
                }
                int typeValue = ViewDataBinding.safeUnbox(type);
                // Calendar months start at 0
                month++;
                dayMode = typeValue == 0;
                // Day mode flags a re-read of the times count (0x80000); the other modes flag the
                // points count (0x40000). This matters when only the date changed. The count
                // sections below are then skipped and startValue or endValue stays 0, so the later
                // 0x80000 or 0x40000 check supplies the real count for the rule text.
                if (ruleDirty != 0L) {
                    if (dayMode) {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x80000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x340L) != 0L) {
                    if (dayMode) {
                        dirtyFlags = dirtyFlags | 0x20000L | 0x800000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x400000000L;
                    }
                }
                // The format is chosen on every pass through this section, not only on type
                // changes, because the count and date inserted into it can change on their own.
                Resources resources;
                int ruleId;
                if (dayMode) {
                    resources = this.ruleText.getResources();
                    ruleId = R.string.lottery_rule_day;
                } else {
                    resources = this.ruleText.getResources();
                    ruleId = R.string.lottery_rule_man;
                }
                ruleFormat = resources.getString(ruleId);
                // Drawables are fetched only when the type, the view model or the first bind is
                // dirty. ruleIcon shows the selected image in day mode.
                long typeDirty = dirtyFlags & 0x340L;
                if (typeDirty != 0L) {
                    if (dayMode) {
                        ruleDrawable = getDrawableFromResource(this.ruleIcon, R.drawable.ic_lottery_set_sel);
                    } else {
                        ruleDrawable = getDrawableFromResource(this.ruleIcon, R.drawable.ic_lottery_set_unsel);
                    }
                    dayModeEnabled = dayMode;
                } else {
                    ruleDrawable = null;
                    dayModeEnabled = false;
                }
                // manMode means type 1 and selects dayModeIcon. A type other than 0 or 1, for
                // example 2, leaves both modes false. Both count groups are then disabled, both
                // icons show unselected, and ruleText is built from lottery_rule_man with the
                // points count.
                if (typeDirty != 0L) {
                    manMode = typeValue == 1;
                    if (typeDirty != 0L) {
                        if (manMode) {
                            dirtyFlags = dirtyFlags | 0x800L | 0x200000L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x400L | 0x100000L;
                        }
                    }
                    if (manMode) {
                        typeDrawable = getDrawableFromResource(this.dayModeIcon, R.drawable.ic_lottery_set_sel);
                    } else {
                        typeDrawable = getDrawableFromResource(this.dayModeIcon, R.drawable.ic_lottery_set_unsel);
                    }
                } else {
                    typeDrawable = null;
                    manMode = false;
                }
            } else {
                typeDrawable = null;
                ruleFormat = null;
                ruleDrawable = null;
                manMode = false;
                dayMode = false;
                dayModeEnabled = false;
                month = 0;
                day = 0;
                year = 0;
            }
            // vm.timesCount becomes text by string concatenation, so 3 shows as "3". With no view
            // model or no field, the input shows "0".
            if ((dirtyFlags & 0x320L) != 0L) {
                if (vm != null) {
                    startValueField = vm.timesCount;
                } else {
                    startValueField = null;
                }
                updateRegistration(5, startValueField);
                if (startValueField != null) {
                    startValue = startValueField.get();
                } else {
                    startValue = 0;
                }
                startValueText = "" + startValue;
            } else {
                startValueText = null;
                startValueField = null;
                startValue = 0;
            }
            // vm.pointsCount follows the same rule for endValueInput, on bit 7.
            if ((dirtyFlags & 0x380L) != 0L) {
                if (vm != null) {
                    endValueField = vm.pointsCount;
                } else {
                    endValueField = null;
                }
                updateRegistration(7, endValueField);
                if (endValueField != null) {
                    endValue = endValueField.get();
                } else {
                    endValue = 0;
                }
                endValueText = "" + endValue;
            } else {
                endValueField = null;
                endValueText = null;
                endValue = 0;
            }
        } else {
            ruleFormat = null;
            startValueText = null;
            infoCommand = null;
            manModeCommand = null;
            lottery = null;
            closeCommand = null;
            startValueCommand = null;
            ruleDrawable = null;
            endValueCommand = null;
            typeDrawable = null;
            lotteryTypeCommand = null;
            startValueField = null;
            endValueField = null;
            storeId = null;
            name = null;
            endValueText = null;
            description = null;
            ruleCommand = null;
            startTimeCommand = null;
            dateCommand = null;
            saveCommand = null;
            dayModeEnabled = false;
            manMode = false;
            hasLottery = false;
            lotteryNull = false;
            month = 0;
            day = 0;
            year = 0;
            dayMode = false;
            endValue = 0;
            startValue = 0;
        }
        // Both bits that lead here imply a non-null lottery. TextUtils.isEmpty treats a null or ""
        // store id as empty, and the close bar is shown only for a lottery that has a store id.
        boolean storeIdEmpty;
        boolean showClose;
        if ((dirtyFlags & 0x20400000L) != 0L) {
            storeIdEmpty = TextUtils.isEmpty(lottery != null ? lottery.getStoreId() : null);
            if ((dirtyFlags & 0x20000000L) != 0L) {
                showClose = !storeIdEmpty;
            } else {
                showClose = false;
            }
        } else {
            showClose = false;
            storeIdEmpty = false;
        }
        boolean closed;
        // A status of -1 sets closed, which switches the close button's look below. With no
        // lottery the status is 0, which is not closed.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            int status;
            if (lottery != null) {
                status = lottery.getStatus();
            } else {
                status = 0;
            }
            closed = status == -1;
        } else {
            closed = false;
        }
        if ((dirtyFlags & 0x80000L) != 0L) {
            if (vm != null) {
                startValueField = vm.timesCount;
            }
            updateRegistration(5, startValueField);
            if (startValueField != null) {
                startValue = startValueField.get();
            }
        }
        if ((dirtyFlags & 0x40000L) != 0L) {
            if (vm != null) {
                endValueField = vm.pointsCount;
            }
            updateRegistration(7, endValueField);
            if (endValueField != null) {
                endValue = endValueField.get();
            }
        }
        boolean showDateTo;
        String ruleString;
        // showDateTo starts true, and only the lottery section can turn it off. The format
        // receives count, year, month and day in that order, so the rule strings must accept those
        // four arguments. For example, day mode with times count 5 and no start time passes 5, 0,
        // 1, 0.
        if ((dirtyFlags & 0x3f0L) != 0L) {
            int count = dayMode ? startValue : endValue;
            showDateTo = true;
            ruleString = String.format(ruleFormat, count, year, month, day);
        } else {
            showDateTo = true;
            ruleString = null;
        }
        // No lottery, or a lottery with an empty store id, keeps dateToText visible and hides the
        // close bar. A lottery with store id S1 hides dateToText and shows the bar. If its status
        // is -1, the button is gray with lottery_had_close in white; otherwise it has the red
        // stroke with lottery_close in colorSubRed.
        long lotteryDirty = dirtyFlags & 0x301L;
        int dateToVisibility;
        int closeTextColor;
        String closeText;
        Drawable closeBackground;
        int closeVisibility;
        if (lotteryDirty != 0L) {
            // Only a non-null lottery can hide dateToText, and only when its store id is not
            // empty.
            if (!lotteryNull) {
                showDateTo = storeIdEmpty;
            }
            // Without a lottery, the close bar stays hidden and the button keeps its open look.
            if (!hasLottery) {
                showClose = false;
            }
            if (!hasLottery) {
                closed = false;
            }
            if (lotteryDirty != 0L) {
                if (showDateTo) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x301L) != 0L) {
                if (showClose) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x301L) != 0L) {
                dirtyFlags = closed ? dirtyFlags | 0x8000L | 0x2000000L | 0x2000000000L : dirtyFlags | 0x4000L | 0x1000000L | 0x1000000000L;
            }
            if (showDateTo) {
                dateToVisibility = View.VISIBLE;
            } else {
                dateToVisibility = View.GONE;
            }
            if (showClose) {
                closeVisibility = View.VISIBLE;
            } else {
                closeVisibility = View.GONE;
            }
            TextView closeView;
            int backgroundId;
            if (closed) {
                closeView = this.closeButton;
                backgroundId = R.drawable.bg_80_gray_corners;
            } else {
                closeView = this.closeButton;
                backgroundId = R.drawable.bg_sub_red_stroke;
            }
            closeBackground = getDrawableFromResource(closeView, backgroundId);
            if (closed) {
                closeText = this.closeButton.getResources().getString(R.string.lottery_had_close);
            } else {
                closeText = this.closeButton.getResources().getString(R.string.lottery_close);
            }
            if (closed) {
                closeTextColor = getColorFromResource(this.closeButton, R.color.colorWhite);
            } else {
                closeTextColor = getColorFromResource(this.closeButton, R.color.colorSubRed);
            }
        } else {
            closeText = null;
            closeBackground = null;
            closeVisibility = 0;
            closeTextColor = 0;
            dateToVisibility = 0;
        }
        // In this class only invalidateAll sets bit 9. The title bar padding, set to the status
        // bar height, and the three text watchers are therefore installed on the first bind and
        // again after any later invalidateAll.
        if ((dirtyFlags & 0x200L) != 0L) {
            ViewBindingAdapter.setPaddingTop(titleBar, StatusBarUtils.getStatusHeight());
            TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = (TextViewBindingAdapter.BeforeTextChanged) null;
            TextViewBindingAdapter.OnTextChanged onTextChanged = (TextViewBindingAdapter.OnTextChanged) null;
            TextViewBindingAdapter.AfterTextChanged afterTextChanged = (TextViewBindingAdapter.AfterTextChanged) null;
            // Only the InverseBindingListener is passed. With the other callbacks null, the
            // watcher just reports edits, and the listener then writes the typed text into the
            // view model.
            TextViewBindingAdapter.setTextWatcher(this.startValueInput, beforeTextChanged, onTextChanged, afterTextChanged, startValueWatcher);
            TextViewBindingAdapter.setTextWatcher(this.endValueInput, beforeTextChanged, onTextChanged, afterTextChanged, endValueWatcher);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, beforeTextChanged, onTextChanged, afterTextChanged, nameWatcher);
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            // The times count with its minus (saveButton) and plus (startValueLabel) follows the
            // times rule (day mode); the points count with its minus and plus follows the points
            // rule (man mode).
            this.startValueInput.setEnabled(dayModeEnabled);
            this.startValueLabel.setEnabled(dayModeEnabled);
            ImageViewBindingAdapter.setImageDrawable(this.dayModeIcon, typeDrawable);
            this.manModeLabel.setEnabled(manMode);
            this.endValueInput.setEnabled(manMode);
            this.endValueLabel.setEnabled(manMode);
            ImageViewBindingAdapter.setImageDrawable(this.ruleIcon, ruleDrawable);
            this.saveButton.setEnabled(dayModeEnabled);
        }
        // Written after any times count change, including one caused by startValueWatcher itself.
        if ((dirtyFlags & 0x320L) != 0L) {
            TextViewBindingAdapter.setText(this.startValueInput, startValueText);
        }
        // Click commands are rebound only when they were re-read above, which happens on a view
        // model change or the first bind.
        if ((dirtyFlags & 0x300L) != 0L) {
            ClickBindingAdapter.onClickCommand(this.startValueLabel, startValueCommand, false);
            ClickBindingAdapter.onClickCommand(this.dayModeIcon, lotteryTypeCommand, false);
            ClickBindingAdapter.onClickCommand(this.lotteryTypeLabel, lotteryTypeCommand, false);
            ClickBindingAdapter.onClickCommand(this.manModeLabel, manModeCommand, false);
            ClickBindingAdapter.onClickCommand(this.endValueLabel, endValueCommand, false);
            ClickBindingAdapter.onClickCommand(this.closeButton, closeCommand, false);
            ClickBindingAdapter.onClickCommand(this.infoIcon, infoCommand, false);
            // Both publish texts (dateFromText in the close bar, dateToText for a new lottery)
            // share dateCommand. Likewise ruleIcon and endTimeText share ruleCommand, and
            // dayModeIcon and lotteryTypeLabel share lotteryTypeCommand.
            ClickBindingAdapter.onClickCommand(this.dateFromText, dateCommand, false);
            ClickBindingAdapter.onClickCommand(this.dateToText, dateCommand, false);
            ClickBindingAdapter.onClickCommand(this.startTimeRow, startTimeCommand, false);
            ClickBindingAdapter.onClickCommand(this.ruleIcon, ruleCommand, false);
            ClickBindingAdapter.onClickCommand(this.endTimeText, ruleCommand, false);
            ClickBindingAdapter.onClickCommand(this.saveButton, saveCommand, false);
        }
        if ((dirtyFlags & 0x380L) != 0L) {
            TextViewBindingAdapter.setText(this.endValueInput, endValueText);
        }
        // ruleText takes the string built above from the current mode's format.
        if ((dirtyFlags & 0x3f0L) != 0L) {
            TextViewBindingAdapter.setText(this.ruleText, ruleString);
        }
        // The close bar, the close button's look and dateToText change together, all derived from
        // the lottery.
        if ((dirtyFlags & 0x301L) != 0L) {
            this.closeContainer.setVisibility(closeVisibility);
            ViewBindingAdapter.setBackground(this.closeButton, closeBackground);
            TextViewBindingAdapter.setText(this.closeButton, closeText);
            this.closeButton.setTextColor(closeTextColor);
            this.dateToText.setVisibility(dateToVisibility);
        }
        // When nameWatcher has just stored this same text, TextViewBindingAdapter.setText leaves
        // nameInput unchanged.
        if ((dirtyFlags & 0x308L) != 0L) {
            TextViewBindingAdapter.setText(this.nameInput, name);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionText, description);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            TextViewBindingAdapter.setText(this.storeIdText, storeId);
        }
    }
}
