/*
 * Two-way data binding for the group-add screen, driven by a WcGroupAddVM. The edit text shows
 * viewModel.groupName, and inverseTextListener writes typed text back into it. The back and clear
 * commands are bound to two images. Dirty bits are 0x1 for a groupName change, 0x2 for a new view
 * model and 0x4 for full invalidation, and executeBindings applies only the parts whose bits are
 * set.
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
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.wchelper.vm.WcGroupAddVM;

public class WcGroupAddBinding extends WcGroupAddBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The go button is found by its id rather than by a binding tag and placed at index 5,
        // which the constructor hands to the base as goButton.
        sViewsWithIds.put(R.id.wc_group_add_tv_go, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final ImageView avatarImage;
    @NonNull
    private final EditText inputEdit;
    @NonNull
    private final ImageView clearImage;
    // writes the edited text back into viewModel.groupName
    private InverseBindingListener inverseTextListener = new InverseBindingListener() {
        // Runs on each text change. The current text is stored into groupName only when both the
        // view model and its groupName exist; otherwise the edit is not recorded.
        @Override
        public void onChange() {

            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputEdit);

            WcGroupAddVM viewModel = WcGroupAddBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                ObservableField<String> viewModelGroupName = viewModel.groupName;

                boolean viewModelGroupNameJavaLangObjectNull = false;


                viewModelGroupNameJavaLangObjectNull = (viewModelGroupName) != (null);
                if (viewModelGroupNameJavaLangObjectNull) {




                    // Setting groupName marks bit 0x1 and schedules a rebind that writes the same
                    // text back. TextViewBindingAdapter.setText skips text equal to the current
                    // content, which stops the loop.
                    viewModelGroupName.set(callbackArg_0);
                }
            }
        }
    };


    // 定义变量标识
    private long mDirtyFlags = -1;

    private WcGroupAddBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // One observed field, groupName, registered as local field 0.
        super(bindingComponent, root, 1
                , (TextView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.avatarImage = (ImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.inputEdit = (EditText) bindings[3];
        this.inputEdit.setTag(null);
        this.clearImage = (ImageView) bindings[4];
        this.clearImage.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    public WcGroupAddBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped, at indexes 0 to 5; index 5 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is part of every mask tested in executeBindings, so a full invalidation rebinds
            // everything and reattaches the text watcher.
            mDirtyFlags = 0x4L;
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
        if (BR.wcGroupAddVM == variableId) {
            setViewModel((WcGroupAddVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable WcGroupAddVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 rebinds the commands and the text; the new groupName is registered in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.wcGroupAddVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onInputTextChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onInputTextChanged(ObservableField<String> viewmodelGroupName, int fieldId) {
        // Only BR._all, which ObservableField.set sends, marks the text dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared together under the lock, so changes during binding are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WcGroupAddVM viewModel = this.viewModel;

        BindingCommand viewModelBackCommand = null;
        BindingCommand clearImageView = null;
        ObservableField<String> viewModelGroupName = null;
        String groupNameText = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (((dirtyFlags & 0x6L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                    // read viewModel.clearCommand
                    clearImageView = viewModel.clearCommand;
                }
            }
            if (viewModel != null) {
                // read viewModel.groupName
                viewModelGroupName = viewModel.groupName;
            }


            // Tracks the current view model's groupName, so a replaced view model moves the
            // listener and a null field removes it.
            this.updateRegistration(0, viewModelGroupName);


            if (viewModelGroupName != null) {
                // read viewModel.groupName.get()
                groupNameText = viewModelGroupName.get();
            }
        }
        // Padding and the text watcher are set only on full invalidation, so the inverse listener
        // is attached then rather than on each text change.
        if ((dirtyFlags & 0x4L) != 0) {


            ViewBindingAdapter.setPaddingTop(this.contentLayout, StatusBarUtils.getStatusHeight());
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, (TextViewBindingAdapter.BeforeTextChanged)null
                    , (TextViewBindingAdapter.OnTextChanged)null
                    , (TextViewBindingAdapter.AfterTextChanged)null
                    , inverseTextListener);
        }
        // With a null view model both commands are null.
        if ((dirtyFlags & 0x6L) != 0) {

            ClickBindingAdapter.onClickCommand(this.avatarImage, viewModelBackCommand, false);
            ClickBindingAdapter.onClickCommand(this.clearImage, clearImageView, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.inputEdit, groupNameText);
        }

    }
}
