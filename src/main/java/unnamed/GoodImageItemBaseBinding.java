/*
 * Abstract data-binding base that exposes an image view and a label text view as public final
 * fields and holds the bindable GoodEntity that a subclass renders into them.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvotec.yiqishun.entity.GoodEntity;

public abstract class GoodImageItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView label;

    @Bindable
    protected GoodEntity good;

    /**
     * The subclass passes in views it has already pulled from its mapped bindings array; this
     * constructor only stores them.
     */
    protected GoodImageItemBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.label = label;
    }
}
