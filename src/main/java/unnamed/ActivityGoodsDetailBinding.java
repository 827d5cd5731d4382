/*
 * Holds the views of a goods detail screen's binding as public final fields: back image, tab
 * layout, header, title and price texts, and view pager. It also keeps a bindable
 * GoodsDetailViewModel slot. A concrete subclass finds these views, passes them to the constructor
 * and does the actual binding work.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.commodity.vm.GoodsDetailViewModel;

public abstract class ActivityGoodsDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected GoodsDetailViewModel goodsDetailViewModel;

    protected ActivityGoodsDetailBinding(DataBindingComponent bindingComponent, View root
            , int localeFieldCount
            , ImageView backImage
            , TabLayout tabLayout
            , RelativeLayout headerLayout
            , TextView titleText
            , TextView priceText
            , ViewPager viewPager
    ) {
        // localeFieldCount sizes the superclass's table of observed-field listeners, so every
        // observed slot index a subclass registers must be below it.
        super(bindingComponent, root, localeFieldCount);
        this.backImage = backImage;
        this.tabLayout = tabLayout;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.priceText = priceText;
        this.viewPager = viewPager;
    }
}
