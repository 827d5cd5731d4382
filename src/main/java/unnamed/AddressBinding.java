/*
 * Base binding for a layout with one ImageView and a bindable AdressEntity. A subclass constructor
 * passes the inflated root and the ImageView here; the root goes to ViewDataBinding and the image
 * reference is kept.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.melvotec.yiqishun.mine.entity.AdressEntity;

public abstract class AddressBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView;
    /**
     * Holds the entity a subclass binds. This class declares no setter for it.
     */
    @Bindable
    protected AdressEntity address;

    protected AddressBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

}
