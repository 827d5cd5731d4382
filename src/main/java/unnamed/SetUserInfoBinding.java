/*
 * Declares the views that a user-info form binding exposes, plus the view model it binds. A
 * subclass finds the views in the inflated layout, passes them through the constructor and drives
 * them from viewModel.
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

import com.melvotec.yiqishun.mine.vm.SetUserInfoVM;

public abstract class SetUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected SetUserInfoVM viewModel;

    protected SetUserInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText editText
        , RelativeLayout rootLayout
        , TextView submitText
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.rootLayout = rootLayout;
        this.submitText = submitText;
        this.titleText = titleText;
    }
}
