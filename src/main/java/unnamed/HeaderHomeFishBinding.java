/*
 * Declares the fish header views that callers can reach (the image, the marquee and the enclosing
 * layout) and the RecommendGoodsVM that a subclass binds to the rest of the layout. Callers hand
 * over the view model through setRecommendVM, which the subclass implements.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melvotec.yiqishun.home_page.vm.RecommendGoodsVM;
import com.melvotec.yiqishun.widget.UPMarqueeView;

public abstract class HeaderHomeFishBinding extends ViewDataBinding {
    @NonNull
    public final ImageView fishImage;
    @NonNull
    public final UPMarqueeView fishMarquee;
    @NonNull
    public final LinearLayout fishLayout;

    /**
     * Written by setRecommendVM and read by the subclass during each binding pass; it may be null.
     */
    @Bindable
    protected RecommendGoodsVM mRecommendVM;

    protected HeaderHomeFishBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView fishImage
        , UPMarqueeView fishMarquee
        , LinearLayout fishLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fishImage = fishImage;
        this.fishMarquee = fishMarquee;
        this.fishLayout = fishLayout;
    }
    /**
     * Null is accepted, as the annotation states.
     */
    public abstract void setRecommendVM(@Nullable RecommendGoodsVM recommendVM);

}
