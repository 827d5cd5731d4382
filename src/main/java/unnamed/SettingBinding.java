/*
 * Abstract base for the settings screen binding. It exposes a switch, a header layout and two text
 * views as public final fields and holds the bindable settings view model. SettingBindingImpl
 * supplies the views from its mapped array and sets the view model.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.melvotec.yiqishun.mine.vm.SettingVM;

public abstract class SettingBinding extends ViewDataBinding {
    @NonNull
    public final Switch switchButton;
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descText;
	@Bindable
	protected SettingVM viewModel;
    /**
     * Fields are assigned in the order given, and subclasses pass views already located by
     * mapBindings.
     */
    protected SettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Switch switchButton
            , RelativeLayout containerLayout
            , TextView titleText
            , TextView descText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchButton = switchButton;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.descText = descText;
    }

}
