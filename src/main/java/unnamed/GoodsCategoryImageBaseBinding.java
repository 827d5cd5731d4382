/*
 * Abstract data-binding base for an image-and-name category cell. It keeps the NiceImageView icon
 * and the name TextView as public fields, passed in by the subclass from binding slots 1 and 2. It
 * holds the bindable GoodsCategory in mGoodsCategory.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.entity.GoodsCategory;

public abstract class GoodsCategoryImageBaseBinding extends ViewDataBinding {
    @NonNull
    public final NiceImageView icon;
    @NonNull
    public final TextView nameView;
    protected GoodsCategoryImageBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , NiceImageView icon, TextView nameView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.nameView = nameView;
    }

    @Bindable
    protected GoodsCategory mGoodsCategory;

}
