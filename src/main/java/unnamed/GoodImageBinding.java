/*
 * Abstract binding base that exposes an image view and a text view passed in by a subclass, plus
 * the goods entity they display; GoodPriceBinding extends it and fills both views from that
 * entity.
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

public abstract class GoodImageBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    // variables
    @Bindable
    protected GoodEntity good;

    protected GoodImageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView imageView
            , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }
}
