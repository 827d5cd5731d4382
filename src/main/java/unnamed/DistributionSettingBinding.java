/*
 * Binds a distribution settings page to a DistributionSettingVM. The name field is two-way bound
 * to an EditText, the checkbox shows whether the tag status equals 1, and back, save and switch
 * commands are attached to the icon, title and checkbox. setViewModel and changes to the two
 * observable fields set bits in mDirtyFlags; executeBindings clears them, re-reads the matching
 * view-model parts, re-registers observers and updates only the affected views. Typed text flows
 * the other way through the inverse listener, which a full invalidate installs as a text watcher.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.sem_tool.entity.DistributionTag;
import com.melvotec.yiqishun.sem_tool.vm.DistributionSettingVM;

public class DistributionSettingBinding extends DistributionSettingBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no views found only by id: all six views are found by their binding
        // tags, in slots 0 to 5.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 distributionName, 0x2 distributionTag, 0x4 view model, 0x8 full invalidate; -1
     * keeps everything dirty until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout statusBarLayout;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final CheckBox checkBox;
    @NonNull
    private final EditText inputEdit;

        /**
         * Copies text typed into inputEdit back into viewModel.distributionName. Input is dropped while the
         * view model or its name field is null.
         */
        private InverseBindingListener inputEditandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.distributionName.get()
                //         is viewModel.distributionName.set((java.lang.String) callbackArg_0)
                String callbackArg0 = TextViewBindingAdapter.getTextString(inputEdit);
                // The view model is read on each text change, so text typed after setViewModel
                // goes to the new model's field.
                DistributionSettingVM viewModel = DistributionSettingBinding.this.viewModel;
                // viewModel.distributionName != null
                boolean viewModelNameJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.distributionName
                ObservableField<String> viewModelName = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelName = viewModel.distributionName;

                    viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                    if (viewModelNameJavaLangObjectNull) {

                        viewModelName.set(callbackArg0);
                    }
                }
            }
        };

    public DistributionSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DistributionSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 is viewModel.distributionName and 1 is viewModel.distributionTag.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusBarLayout = (LinearLayout) bindings[1];
        this.statusBarLayout.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.checkBox = (CheckBox) bindings[4];
        this.checkBox.setTag(null);
        this.inputEdit = (EditText) bindings[5];
        this.inputEdit.setTag(null);
        // Links the root view to this binding, then schedules the first full bind, which also
        // installs the text watcher.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR'ed: 0x8 lies in every mask below, so the next pass
                // redoes all views, including the padding and text watcher that only mask 0x8
                // sets.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the distributionsettingvm id is handled; any other id returns false and leaves
            // the binding unchanged.
            if (BR.distributionsettingvm == variableId) {
                setViewModel((DistributionSettingVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable DistributionSettingVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 is in the name, tag and command masks (0xd, 0xe, 0xc) but is not 0x8, so a new
            // model refreshes content without installing the watcher again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.distributionsettingvm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are the ones passed to updateRegistration; only whole-value changes
        // (BR._all) mark the binding dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTag((ObservableField<DistributionTag>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTag(ObservableField<DistributionTag> ViewModelTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a field that changes during the pass schedules a
        // further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelNameGet = null;
        int viewModelTagStatus = 0;
        BindingCommand viewModelBackCommand = null;
        boolean viewModelTagStatusInteger1Viewmodel = false;
        DistributionSettingVM viewModel = this.viewModel;
        BindingCommand viewModelCmdSave = null;
        BindingCommand viewModelCbTagChange = null;
        ObservableField<String> viewModelName = null;
        DistributionTag viewModelTagGet = null;
        ObservableField<DistributionTag> viewModelTag = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xd covers invalidate, a new model or a name change. A null model or field
                // leaves viewModelNameGet null, and that null is what inputEdit receives.
                if ((dirtyFlags & 0xdL) != 0) {
                        // read viewModel.distributionName
                        viewModelName = (viewModel != null) ? viewModel.distributionName : null;


                        // Keeps slot 0's listener on the current name field, so set() calls,
                        // including those from the inverse listener, reach onChangeViewModelName.
                        updateRegistration(0, viewModelName);


                        if (viewModelName != null) {
                                // read viewModel.distributionName.get()
                                viewModelNameGet = viewModelName.get();
                        }
                }
            // Mask 0xe covers invalidate, a new model or a tag change. A null model, tag field or
            // tag leaves the status at 0, so the box is unchecked; it is checked only when the
            // status is exactly 1.
            if((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.distributionTag
                        viewModelTag = viewModel.distributionTag;
                    }


                    updateRegistration(1, viewModelTag);


                    if (viewModelTag != null) {
                        // read viewModel.distributionTag.get()
                        viewModelTagGet = viewModelTag.get();
                    }


                    if (viewModelTagGet != null) {
                        // read viewModel.distributionTag.get().status
                        viewModelTagStatus = viewModelTagGet.getStatus();
                    }


                    // read viewModel.distributionTag.get().status == 1
                    viewModelTagStatusInteger1Viewmodel = (viewModelTagStatus) == (1);


                    if(viewModelTagStatusInteger1Viewmodel) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
            }
                // Commands are read only on full invalidate or when the model reference changes;
                // with a null model, null commands are passed to the adapters.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                                // read viewModel.saveCommand
                                viewModelCmdSave = viewModel.saveCommand;
                                // read viewModel.switchCommand
                                viewModelCbTagChange = viewModel.switchCommand;
                                // read viewModel.backCommand
                                viewModelBackCommand = viewModel.backCommand;
                        }
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Status-bar padding and the text watcher depend on nothing observable, so they run
            // only on a full invalidate (0x8).
            ViewBindingAdapter.setPaddingTop(this.statusBarLayout, StatusBarUtils.getStatusHeight());
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    inputEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // iconView runs backCommand, titleText runs saveCommand, and checkbox changes go to
            // switchCommand.
            ClickBindingAdapter.onClickCommand(this.iconView, viewModelBackCommand, false);
            ClickBindingAdapter.onClickCommand(this.titleText, viewModelCmdSave, false);
            CheckBoxBindingAdapter.setCheckedChanged(this.checkBox, viewModelCbTagChange);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The checked state is the status == 1 result computed above, written on invalidate, a
            // new model or a tag change.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelTagStatusInteger1Viewmodel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Writes the name into inputEdit; after typing, the inverse listener sets the field,
            // slot 0 marks 0x1, and this line runs again with the same text.
            TextViewBindingAdapter.setText(this.inputEdit, viewModelNameGet);
        }
    }
}
