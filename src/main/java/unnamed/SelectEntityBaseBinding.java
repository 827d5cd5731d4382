/*
 * Abstract binding base that holds a bindable SelectEntity and exposes title and subtitle text
 * views, which a subclass constructor passes in after locating them in the inflated layout.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.melvotec.yiqishun.entity.SelectEntity;

public abstract class SelectEntityBaseBinding extends ViewDataBinding {


    @Bindable
    protected SelectEntity selectEntity;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    protected SelectEntityBaseBinding( DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView subtitleView) {

        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;

    }

}
