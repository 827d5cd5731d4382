/*
 * Abstract binding base holding five views of a goods list item and the goods entity they show.
 * ItemHomeGoodsBindingImpl passes the views in from its mapped bindings array, and its
 * executeBindings writes to imageView and joinView through these public final fields.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.entity.GoodEntity;

public abstract class GoodItemBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView tagView;
    @NonNull
    public final FrameLayout flagFrame;
    @NonNull
    public final NiceImageView imageView;
    @NonNull
    public final TextView joinView;
    // variables
    @Bindable
    protected GoodEntity good;

    protected GoodItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout container
            , TextView tagView
            , FrameLayout flagFrame
            , NiceImageView imageView
            , TextView joinView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.tagView = tagView;
        this.flagFrame = flagFrame;
        this.imageView = imageView;
        this.joinView = joinView;
    }
}
