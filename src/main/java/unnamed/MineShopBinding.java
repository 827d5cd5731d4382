/*
 * Declares the base binding for the shop screen: fourteen public view references, handed in once
 * through the constructor by a subclass, and three @Bindable variables that the subclass fills
 * through its setters. It holds no binding logic of its own; MineShopBindingImpl supplies the
 * views from its mapped array and does all dirty-flag handling and view updates.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;

import com.melvotec.yiqishun.entity.MineStoreType;
import com.melvotec.yiqishun.mine_shop.vm.MineShopViewModel;

public abstract class MineShopBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView goodsRecycler;
    @NonNull
    public final android.widget.LinearLayout typeLayout;
    @NonNull
    public final android.support.v4.widget.NestedScrollView mainScroll;
    @NonNull
    public final android.widget.RelativeLayout titleLayout;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView openText;
    @NonNull
    public final android.support.v7.widget.RecyclerView typeRecycler;
    @NonNull
    public final android.widget.ImageView leftArrow;
    @NonNull
    public final android.widget.ImageView rightArrow;
    @NonNull
    public final android.widget.LinearLayout popLayout;
    @NonNull
    public final android.widget.RelativeLayout popRelative;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.RelativeLayout mainRelative;
    @NonNull
    public final android.widget.RelativeLayout titleBar;
    // variables
    @Bindable
    protected MineStoreType secondStoreType;
    /**
     * These variables carry no change tracking of their own; writing one directly instead of
     * through the subclass setters skips the dirty bits and the rebind request, so the views keep
     * their old values.
     */
    @Bindable
    protected MineStoreType firstStoreType;
    @Bindable
    protected MineShopViewModel shopViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers through
     * updateRegistration, and MineShopBindingImpl passes 3; the view parameters arrive already
     * cast from the subclass's mapped array.
     */
    protected MineShopBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView goodsRecycler
        , android.widget.LinearLayout typeLayout
        , android.support.v4.widget.NestedScrollView mainScroll
        , android.widget.RelativeLayout titleLayout
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.TextView openText
        , android.support.v7.widget.RecyclerView typeRecycler
        , android.widget.ImageView leftArrow
        , android.widget.ImageView rightArrow
        , android.widget.LinearLayout popLayout
        , android.widget.RelativeLayout popRelative
        , android.widget.TextView descriptionText
        , android.widget.RelativeLayout mainRelative
        , android.widget.RelativeLayout titleBar
    ) {
        // Each view is stored exactly as given; @NonNull is only an annotation, so a null argument
        // would be stored as null without any check here.
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsRecycler = goodsRecycler;
        this.typeLayout = typeLayout;
        this.mainScroll = mainScroll;
        this.titleLayout = titleLayout;
        this.refreshLayout = refreshLayout;
        this.openText = openText;
        this.typeRecycler = typeRecycler;
        this.leftArrow = leftArrow;
        this.rightArrow = rightArrow;
        this.popLayout = popLayout;
        this.popRelative = popRelative;
        this.descriptionText = descriptionText;
        this.mainRelative = mainRelative;
        this.titleBar = titleBar;
    }

}
