/*
 * Abstract base binding that keeps three row layouts and three price text views handed up by a
 * subclass constructor, plus a bindable list of best-selling goods. Subclasses store that list
 * through the abstract setGoods and map it onto the views.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import com.melvotec.yiqishun.home_page.entity.HomeBestSellGood;

/**
 * Base binding of the layout_fish_group layout: the views LayoutFishBindingImpl passes up and the variables it binds.
 */
public abstract class LayoutFishBinding extends ViewDataBinding {

    /**
     * The six view fields are final and set once in the constructor, right after the base
     * constructor runs.
     */
    @NonNull
    public final LinearLayout firstItem;
    @NonNull
    public final LinearLayout secondItem;
    @NonNull
    public final LinearLayout thirdItem;
    @NonNull
    public final TextView goodsPriceA;
    @NonNull
    public final TextView goodsPriceB;
    @NonNull
    public final TextView goodsPriceC;

    /**
     * Only a reference is held here; the base class neither reads nor observes the list.
     */
    @Bindable
    protected List<HomeBestSellGood> goods;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observer slots a subclass
     * may register.
     */
    protected LayoutFishBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout firstItem
            , LinearLayout secondItem
            , LinearLayout thirdItem
            , TextView goodsPriceA
            , TextView goodsPriceB
            , TextView goodsPriceC
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.goodsPriceA = goodsPriceA;
        this.goodsPriceB = goodsPriceB;
        this.goodsPriceC = goodsPriceC;
    }

    /**
     * Each concrete binding decides how list entries fill the three rows and their prices.
     */
    public abstract void setGoods(@Nullable List<HomeBestSellGood> goods);
}
