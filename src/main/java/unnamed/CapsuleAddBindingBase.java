/*
 * Abstract base for the capsule ad binding that holds the public titleView supplied by the
 * subclass constructor. It also holds the bindable CapsuleAdd entity, which the subclass's
 * setEntity writes and its executeBindings reads.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.melvotec.yiqishun.home_page.entity.CapsuleAdd;

public abstract class CapsuleAddBindingBase extends ViewDataBinding {
    // views
    @NonNull
    public final TextView titleView;
    // variables
    @Bindable
    protected CapsuleAdd entity;

    protected CapsuleAddBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

}
