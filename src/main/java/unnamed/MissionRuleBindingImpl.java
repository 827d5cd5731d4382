/*
 * Binds a rule screen's header to a MissionRuleVM: top padding from the status bar height, a click
 * command on the icon, and the title text from the view model's observable ruleText.
 * setMissionRuleVm, onTitleFieldChanged and invalidateAll each put a bit into dirtyFlags, and the
 * first and last also request a rebind. executeBindings takes and clears those bits under the lock
 * and refreshes only the views whose mask they hit. Bit 0x1 means the title field changed and 0x2
 * that the view model was replaced.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.mission.vm.MissionRuleVM;

public class MissionRuleBindingImpl extends MissionRuleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout ruleRootLayout;
    @NonNull
    private final LinearLayout paddedLayout;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView titleView;

    // bit 0x4 requests a full rebind
    private long dirtyFlags = -1L;

    public MissionRuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views, all found through binding tags rather than ids, and one observable slot
        // (slot 0, the title field).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MissionRuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.ruleRootLayout = (LinearLayout) bindings[0];
        this.ruleRootLayout.setTag(null);
        this.paddedLayout = (LinearLayout) bindings[1];
        this.paddedLayout.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the view model untouched.
        if (BR.missionRuleVM == variableId) {
            setMissionRuleVm((MissionRuleVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMissionRuleVm(@Nullable MissionRuleVM missionRuleVm) {
        this.ruleViewModel = missionRuleVm;
        synchronized (this) {
            // Bit 0x2 falls in the 0x6 and 0x7 masks, so a new view model rebinds the icon command
            // and the title but not the padding.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.missionRuleVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the ruleText field registered in executeBindings; it is the only slot
                // this binding uses.
                return onTitleFieldChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onTitleFieldChanged(ObservableField<String> title, int fieldId) {
        // Only a whole-field notification marks the title dirty; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one view model even if the setter runs
        // meanwhile.
        MissionRuleVM ruleViewModel = this.ruleViewModel;

        BindingCommand backCommand = null;
        String title = null;
        ObservableField<String> titleField = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // The icon is not observed, so it is read only when the view model is replaced or on a
            // full rebind. A title-only change leaves backCommand null, but the 0x6 test below then
            // skips the icon.
            if ((dirtyFlags & 0x6L) != 0 && ruleViewModel != null) {
                backCommand = ruleViewModel.backCommand;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (ruleViewModel != null) {
                    titleField = ruleViewModel.ruleText;
                }
                // Moves the slot-0 listener onto the current ruleText, or drops it when the view
                // model or its field is null, so later title changes arrive through
                // onTitleFieldChanged.
                updateRegistration(0, titleField);

                if (titleField != null) {
                    title = titleField.get();
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only on a full rebind (0x4), since the padding does not depend on the view model.
            ViewBindingAdapter.setPaddingTop(this.paddedLayout, StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ClickBindingAdapter.onClickCommand(this.iconView, backCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A ruleText change sets only 0x1, so this is the one view updated; with a null view
            // model the text is set to null.
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
}
