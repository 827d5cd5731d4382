package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.login.vm.RegisterViewModel;

/**
 * Binds RegisterViewModel to the register form: the recommend edit writes back into inviteCode
 * and the submit text runs registerCommand.
 */
public class FragmentRegisterBinding extends RegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // copy the typed code back into registerViewModel.inviteCode
    private InverseBindingListener etRecommendWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etRecommend);
            RegisterViewModel registerViewModel = mRegisterViewModel;
            if (registerViewModel != null && registerViewModel.inviteCode != null) {
                registerViewModel.inviteCode.set(callbackArg_0);
            }
        }
    };

    public FragmentRegisterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentRegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.layoutRoot.setTag(null);
        this.etRecommend.setTag(null);
        this.tvRecommend.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // invalidate flags to trigger change events.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        if (269 == variableId) {
            setRegisterViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRegisterViewModel(@Nullable RegisterViewModel registerViewModel) {
        this.mRegisterViewModel = registerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(269);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterViewModel registerViewModel = this.mRegisterViewModel;
        ObservableField<String> registerViewModelInviteCode = null;
        String registerViewModelInviteCodeGet = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (registerViewModel != null) {
                registerViewModelInviteCode = registerViewModel.inviteCode;
            }
            updateRegistration(0, registerViewModelInviteCode);
            if (registerViewModelInviteCode != null) {
                registerViewModelInviteCodeGet = registerViewModelInviteCode.get();
            }
        }
        ImageSource registerCommand = null;
        if ((dirtyFlags & 0x5L) != 0) {
            if (registerViewModel != null) {
                registerCommand = registerViewModel.registerCommand;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.etRecommend, registerViewModelInviteCodeGet);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ClickBindingAdapter.onClickCommand(this.tvSubmit, registerCommand, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etRecommend, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etRecommendWatcher);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mRegisterViewModel
        flag 1 (0x2L): inviteCode
        flag 2 (0x4L): null
    flag mapping end*/
}
