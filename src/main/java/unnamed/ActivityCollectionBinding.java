/*
 * Abstract base binding that keeps the nine views of a collection screen, passed in by a subclass
 * constructor, and a bindable CollectionVM field. It has no binding logic of its own.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.mine.vm.CollectionVM;

/**
 * Base for the collection screen (activity_collection): the goods and article tabs with their
 * texts and indicator, the header, the title and the pager, plus the bound CollectionVM.
 */
public abstract class ActivityCollectionBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout articleTab;
    @NonNull
    public final RelativeLayout goodsTab;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final TextView bannerImage;
    @NonNull
    public final TextView goodsTabText;
    @NonNull
    public final TextView indicatorView;
    @NonNull
    public final TextView articleTabText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Protected and with no setter declared in this class, so only a subclass or same-package code
     * can assign it.
     */
    @Bindable
    protected CollectionVM collectionVM;

    protected ActivityCollectionBinding(DataBindingComponent _bindingComponent, View _root, int localFieldCount
            , RelativeLayout articleTab
            , RelativeLayout goodsTab
            , RelativeLayout topLayout
            , TextView bannerImage
            , TextView goodsTabText
            , TextView indicatorView
            , TextView articleTabText
            , TextView titleText
            , ViewPager viewPager
    ) {
        // localFieldCount is forwarded unchanged and fixes how many observable slots are
        // available. The views are stored by argument position, so the caller's order must match
        // this parameter list. A swap among the three RelativeLayout or five TextView parameters
        // would compile without error.
        super(_bindingComponent, _root, localFieldCount);
        this.articleTab = articleTab;
        this.goodsTab = goodsTab;
        this.topLayout = topLayout;
        this.bannerImage = bannerImage;
        this.goodsTabText = goodsTabText;
        this.indicatorView = indicatorView;
        this.articleTabText = articleTabText;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }
}
