/*
 * Holds the views and view model shared by the template D preview binding. The constructor only
 * stores the views a subclass unpacks from its bindings array and forwards localFieldCount, the
 * number of observable slots, to ViewDataBinding.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.mine_shop.vm.TemplateDPreviewVM;

public abstract class TemplateDBaseBinding extends ViewDataBinding {

    @NonNull
    public final NiceImageView ivLogo;
    @NonNull
    public final Button btnShare;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView classifyList;
    @NonNull
    public final ViewPager contentPager;
    @Bindable
    protected TemplateDPreviewVM viewModel;

    /**
     * Parameters arrive in a fixed order that the subclass must match when it casts bindings
     * entries; if two entries of the same type are swapped, the code still compiles but binds the
     * wrong view.
     */
    protected TemplateDBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , NiceImageView ivLogo
            , Button btnShare
            , LinearLayout topLayout
            , TabLayout tabLayout
            , TextView titleText
            , RecyclerView classifyList
            , ViewPager contentPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivLogo = ivLogo;
        this.btnShare = btnShare;
        this.topLayout = topLayout;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.classifyList = classifyList;
        this.contentPager = contentPager;
    }
}
