/*
 * Binds a suggestion screen to a SuggestVM: two click commands, a two-way text field, and a
 * background colour chosen from an observable dark-mode flag. The mask bits are 0x1 for a change
 * in suggestion's content, 0x2 for a darkMode change, 0x4 for a new viewModel and 0x8 for the full
 * rebind that invalidateAll sets. Observable slot 0 holds viewModel.suggestion and slot 1 holds
 * viewModel.darkMode, and onFieldChange routes their callbacks to the matching bit.
 * executeBindings snapshots and clears the mask, reads only what the set bits need, then updates
 * each view whose mask overlaps. A dark-mode toggle therefore recolours the container without
 * touching the text.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.base.R;
import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;

public class SuggestBinding extends SuggestBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only the title view is found by id, into slot 5; slots 0 to 4 come from binding tags.
        sViewsWithIds.put(R.id.tv_title, 5);
    }

    /**
     * These views have expressions but are not held by SuggestBindingBase; they are bindings[0],
     * [3] and [4].
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView labelText;
    @NonNull
    private final android.widget.EditText inputEdit;
    /**
     * This is the reverse half of the two-way binding on inputEdit. It copies the typed text into
     * viewModel.suggestion, and does nothing when viewModel or suggestion is null.
     */
    private InverseBindingListener inverseTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.suggestion.get()
            //         is viewModel.suggestion.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputEdit);
            // localize variables for thread safety
            com.melvotec.yiqishun.mine.vm.SuggestVM viewModel = SuggestBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.suggestion != null
                boolean viewModelSuggestionJavaLangObjectNull = false;
                android.databinding.ObservableField<java.lang.String> viewModelSuggestion = null;
                // viewModel.suggestion
                viewModelSuggestion = viewModel.suggestion;

                viewModelSuggestionJavaLangObjectNull = (viewModelSuggestion) != (null);
                if (viewModelSuggestionJavaLangObjectNull) {

                    // If this is the field registered in slot 0, setting it notifies the binding,
                    // which marks bit 0x1 and rebinds inputEdit from the same string.
                    viewModelSuggestion.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Every bit is set, so hasPendingBindings is true until the constructor's invalidateAll
     * narrows the mask to 0x8.
     */
    private long mDirtyFlags = -1;

    public SuggestBinding(
            @Nullable android.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six slots, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SuggestBinding(@Nullable android.databinding.DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings) {
        // The 2 reserves observable slots 0 and 1, for suggestion and darkMode.
        super(bindingComponent, root, 2
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (android.widget.TextView) bindings[3];
        this.labelText.setTag(null);
        this.inputEdit = (android.widget.EditText) bindings[4];
        this.inputEdit.setTag(null);
        // containerLayout and titleText are base-class fields taken from bindings[1] and [2];
        // their tags are cleared as well.
        this.containerLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 overlaps every mask tested in executeBindings (0xf, 0xc, 0xe, 0xd and 0x8), so
            // replacing the mask loses nothing.
            mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.melvotec.yiqishun.mine.vm.SuggestVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.melvotec.yiqishun.mine.vm.SuggestVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 falls in masks 0xc, 0xe and 0xd. A new viewModel therefore re-reads the
            // commands, darkMode and suggestion and re-registers both slots, but does not redo the
            // text watcher or the padding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings: 0 is suggestion
        // and 1 is darkMode. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onTextFieldChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onFlagChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onTextFieldChanged(android.databinding.ObservableField<java.lang.String> viewModelSuggestion, int fieldId) {
        switch (fieldId) {
            // BR._all sets bit 0x1; any other field id returns false.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onFlagChanged(android.databinding.ObservableBoolean viewModelDarkMode, int fieldId) {
        switch (fieldId) {
            // BR._all sets bit 0x2, which reaches the background branch (mask 0xe) but not the
            // text branch (0xd).
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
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
            // Taking and clearing the mask under the lock keeps any change that lands mid-pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields of viewModel
        BindingCommand viewModelBackCommand = null;
        BindingCommand viewModelSubmitCommand = null;
        boolean viewModelDarkModeGet = false;
        // The colour int used for the background; it stays 0 unless the darkMode branch computes
        // it.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDarkModeViewContextColorViewContextColorViewContextColor = 0;
        com.melvotec.yiqishun.mine.vm.SuggestVM viewModel = SuggestBinding.this.viewModel;
        java.lang.String viewModelSuggestionGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSuggestion = null;
        android.databinding.ObservableBoolean viewModelDarkMode = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // backCommand and submitCommand are plain fields, reread only on a new viewModel or a
            // full rebind.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                    // read viewModel.submitCommand
                    viewModelSubmitCommand = viewModel.submitCommand;
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.darkMode
                    viewModelDarkMode = viewModel.darkMode;
                }
                // Slot 1 follows the current viewModel's darkMode; a null viewModel registers
                // null, which stops the listening.
                updateRegistration(1, viewModelDarkMode);


                // With no flag, viewModelDarkModeGet stays false, so the background resolves to
                // white from containerLayout's resources.
                if (viewModelDarkMode != null) {
                    // read viewModel.darkMode.get()
                    viewModelDarkModeGet = viewModelDarkMode.get();
                }

                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelDarkModeGet) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // read viewModel.darkMode.get() ? black : white
                androidxDatabindingViewDataBindingSafeUnboxViewModelDarkModeViewContextColorViewContextColorViewContextColor = viewModelDarkModeGet ? getColorFromResource(containerLayout, R.color.black) : getColorFromResource(containerLayout, com.just.agentweb.R.color.white);
            }
            // Example: a darkMode toggle alone gives mask 0x2. Since 0x2 & 0xd is 0, suggestion is
            // neither read nor pushed into inputEdit.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.suggestion
                    viewModelSuggestion = viewModel.suggestion;
                }
                // Slot 0 follows the current suggestion field in the same way.
                updateRegistration(0, viewModelSuggestion);


                if (viewModelSuggestion != null) {
                    // read viewModel.suggestion.get()
                    viewModelSuggestionGet = viewModelSuggestion.get();
                }
            }
        }
        // labelText gets the submit command and titleText the back command; a null viewModel
        // passes null for both.
        if ((dirtyFlags & 0xcL) != 0) {

            ClickBindingAdapter.onClickCommand(this.labelText, viewModelSubmitCommand, false);
            ClickBindingAdapter.onClickCommand(this.titleText, viewModelBackCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null viewModel or suggestion sets the text from null.
            TextViewBindingAdapter.setText(this.inputEdit, viewModelSuggestionGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full rebind. The listener reads viewModel when it is called, so a
            // later setViewModel needs no new watcher.
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, inverseTextListener);
            // The top padding of containerLayout comes from StatusBarUtils.getStatusHeight(), and
            // only on a full rebind.
            ViewBindingAdapter.setPaddingTop(this.containerLayout, StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Converters.convertColorToDrawable wraps the colour int as a drawable. It is applied
            // whenever darkMode, viewModel or a full rebind is flagged.
            ViewBindingAdapter.setBackground(this.containerLayout, Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxViewModelDarkModeViewContextColorViewContextColorViewContextColor));
        }
    }
}
