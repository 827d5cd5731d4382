/*
 * Abstract base for the login binding. It holds the @Bindable LoginViewModel and the public final
 * views and nested bindings that LoginBinding's constructor casts out of the mapped view array.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.login.vm.LoginViewModel;

public abstract class LoginBindingBase extends ViewDataBinding {

    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * Arguments are positional: LoginBinding passes slots 4, 7, 6, 8, 2, 3 and 9 in this order, so
     * any change here needs the matching change to those casts.
     */
    protected LoginBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
                               EditText phoneInput, LoginFormBinding phoneInputLayout,
                               LayoutInputPhoneBinding codeInputLayout, AbstractLoginEditBinding pwdCheckInputLayout,
                               RelativeLayout rootLayout, TextView primaryText, TextView secondaryText) {
        super(bindingComponent, root, localFieldCount);
        this.phoneInput = phoneInput;
        this.phoneInputLayout = phoneInputLayout;
        // setContainedBinding makes this binding the container of each of the three nested
        // bindings. phoneInput, rootLayout, primaryText and secondaryText are plain views that are
        // only stored.
        setContainedBinding(this.phoneInputLayout);
        this.codeInputLayout = codeInputLayout;
        setContainedBinding(this.codeInputLayout);
        this.pwdCheckInputLayout = pwdCheckInputLayout;
        setContainedBinding(this.pwdCheckInputLayout);
        this.rootLayout = rootLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final LoginFormBinding phoneInputLayout;
    @NonNull
    public final LayoutInputPhoneBinding codeInputLayout;
    @NonNull
    public final AbstractLoginEditBinding pwdCheckInputLayout;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
}
