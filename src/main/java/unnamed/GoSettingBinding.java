/*
 * Abstract binding that holds one public TextView, goSettingView, which the concrete subclass
 * passes in through the constructor.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class GoSettingBinding extends ViewDataBinding {
@NonNull
public final TextView goSettingView;
protected GoSettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView goSettingView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.goSettingView = goSettingView;
        }
    }
