/*
 * Base binding for a service item. It holds the bindable ServiceEntity plus the image and name
 * views a subclass passes in; the constructor forwards the root to ViewDataBinding.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.melvotec.yiqishun.entity.ServiceEntity;

public abstract class ServiceBinding extends ViewDataBinding {

    @Bindable
    protected ServiceEntity mServiceEntity;
    /**
     * Public, so callers can reach the image view directly; ServiceItemBinding never writes to it.
     */
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView nameView;

    protected ServiceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.nameView = nameView;
    }

}
