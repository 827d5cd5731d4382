/*
 * Abstract base for the evaluation image cell, holding the image and delete ImageViews that
 * SelfGoodsImageEvaluateBinding passes in, and the bindable SelfGoodsImageBean it reads.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.melvotec.yiqishun.entity.SelfGoodsImageBean;

public abstract class SelfGoodsImageEvaluateBaseBinding extends ViewDataBinding {


    @NonNull
    public final ImageView image;
    /**
     * Protected, so the subclass's binding pass can read the bean stored by setImageBean.
     */
    @Bindable
    protected SelfGoodsImageBean imageBean;
    @NonNull
    public final ImageView deleteView;

    protected SelfGoodsImageEvaluateBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView image, ImageView deleteView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.image = image;
        this.deleteView = deleteView;
    }

}
