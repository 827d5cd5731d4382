/*
 * Abstract ViewDataBinding base that keeps the tvFoot TextView supplied by a subclass constructor
 * and passes the component, root view and layout id straight to ViewDataBinding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class FootBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvFoot;
    protected FootBaseBinding(DataBindingComponent component, View v, int layoutId, TextView tvFoot) {
        super(component, v, layoutId);
        this.tvFoot = tvFoot;
    }
}
