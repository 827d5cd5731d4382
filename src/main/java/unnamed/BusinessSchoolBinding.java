/*
 * Abstract data-binding base for a screen made of a Banner, a header LinearLayout, a RecyclerView
 * inside a SmartRefreshLayout, top and bottom RelativeLayouts, three TextViews and a ViewPager,
 * plus a bindable BusinessSchoolVM. The constructor hands bookkeeping to ViewDataBinding and
 * stores each view in a final field. The views are therefore fixed for the binding's lifetime,
 * while a subclass can replace the view model.
 */
package unnamed;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.main.vm.BusinessSchoolVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class BusinessSchoolBinding extends android.databinding.ViewDataBinding  {

    /**
     * Protected so that a subclass can assign it when the variable is set; nothing in this class
     * reads it.
     */
    @Bindable
    protected BusinessSchoolVM viewModel;
    @NonNull
    public final Banner banner;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView moreView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Each view parameter is assigned to its field purely by position, so a subclass must pass the
     * views in exactly this order or fields of the same type, such as the three TextViews, get
     * swapped silently.
     */
    protected BusinessSchoolBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , Banner banner
        , LinearLayout headerLayout
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , RelativeLayout topLayout
        , RelativeLayout bottomLayout
        , TextView titleView
        , TextView moreView
        , TextView countView
        , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.titleView = titleView;
        this.moreView = moreView;
        this.countView = countView;
        this.viewPager = viewPager;
    }

}
