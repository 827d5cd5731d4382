/*
 * Declares the abstract data-binding base for a recommended-goods layout. It holds a bindable
 * RecommendGoodsVM and final references to seven views: arrow, avatar, container, header, marquee,
 * recycler list and title. A subclass supplies all seven through the constructor, and the base
 * adds no binding logic of its own.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.home_page.vm.RecommendGoodsVM;
import com.melvotec.yiqishun.widget.UPMarqueeView;

//推荐商品
public abstract class HomeRecommendBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected RecommendGoodsVM recommendGoodsViewModel;
    // views
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final NiceImageView ivAvatar;
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final RelativeLayout layoutHeader;
    @NonNull
    public final UPMarqueeView marqueeView;
    @NonNull
    public final LRecyclerView recyclerView;
    @NonNull
    public final TextView tvTitle;

    /**
     * Forwards the component, root and count of observed local fields to ViewDataBinding, then
     * stores each view. The fields are final, so a subclass must pass every view here, and none
     * can be replaced after construction.
     */
    protected HomeRecommendBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                   ImageView ivArrow, NiceImageView ivAvatar, LinearLayout layoutContainer, RelativeLayout layoutHeader, UPMarqueeView marqueeView, LRecyclerView recyclerView, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivArrow = ivArrow;
        this.ivAvatar = ivAvatar;
        this.layoutContainer = layoutContainer;
        this.layoutHeader = layoutHeader;
        this.marqueeView = marqueeView;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }
}
