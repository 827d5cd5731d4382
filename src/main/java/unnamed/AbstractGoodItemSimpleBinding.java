/*
 * Base binding for a goods item that holds a bindable GoodEntity and two final view references, an
 * image and a price text. A subclass passes both views in at construction and later fills them
 * from the entity.
 */
package unnamed;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.view.View;

import com.melvotec.yiqishun.entity.GoodEntity;

public  abstract class AbstractGoodItemSimpleBinding extends android.databinding.ViewDataBinding  {

    // views
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView priceView;
    // variables
    @Bindable
    protected GoodEntity good;

    protected AbstractGoodItemSimpleBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView
        , android.widget.TextView priceView
    ) {
        super(bindingComponent, root, localFieldCount
        );
        this.imageView = imageView;
        this.priceView = priceView;
    }
}
