/*
 * Base binding keeping final references to a cancel text view and a setting text view; the
 * subclass finds both in the inflated layout and passes them in, together with the root and its
 * observed-field count.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class AbstractLotterySettingBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelButton;
    
    @NonNull
    public final TextView settingButton;
    
    protected AbstractLotterySettingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView cancelButton
        , TextView settingButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.settingButton = settingButton;
    }
}
