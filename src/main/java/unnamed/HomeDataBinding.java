/*
 * Declares five bindable slots for home data: two HomeBestSellGood items, two HomeBigBrand items
 * and a RecommendGoodsVM, each with its own abstract setter that a subclass implements. The class
 * holds no views and passes the observer count straight to ViewDataBinding.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.yiqishun.home_page.entity.HomeBestSellGood;
import com.melvotec.yiqishun.home_page.entity.HomeBigBrand;
import com.melvotec.yiqishun.home_page.vm.RecommendGoodsVM;

public abstract class HomeDataBinding extends ViewDataBinding {

    @Bindable
    protected HomeBestSellGood mBestSellItem;
    @Bindable
    protected RecommendGoodsVM mRecommendVM;
    /**
     * A second item of the same type in its own slot, so two entries can be bound side by side.
     */
    @Bindable
    protected HomeBestSellGood mBestSellItemSecond;
    @Bindable
    protected HomeBigBrand mBigBrand;
    @Bindable
    protected HomeBigBrand mBigBrandSecond;

    protected HomeDataBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setBestSellItem(@Nullable HomeBestSellGood item);
    public abstract void setRecommendVM(@Nullable RecommendGoodsVM recommendVM);
    public abstract void setBestSellItemSecond(@Nullable HomeBestSellGood item);
    public abstract void setBigBrand(@Nullable HomeBigBrand bigBrand);
    public abstract void setBigBrandSecond(@Nullable HomeBigBrand bigBrand);

}
