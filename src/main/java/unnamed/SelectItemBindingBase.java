/*
 * Abstract base for selectable-item bindings. It exposes the root LinearLayout passed in by the
 * subclass and holds the bindable SelectEntity, which the subclass assigns in setEntity and reads
 * in executeBindings.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import com.melvotec.yiqishun.entity.SelectEntity;

public abstract class SelectItemBindingBase extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // variables
    @Bindable
    protected SelectEntity entity;

    protected SelectItemBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass clears this view's tag after construction, so it must already be assigned
        // here.
        this.rootLayout = rootLayout;
    }

}
