/*
 * Holds the two tab labels and the pager of the experience-show list screen together with its
 * bindable view model, so a subclass can set them from its mapped view array; the constructor only
 * stores the views it is given.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.melvotec.yiqishun.productexperience.vm.ExperienceShowListVM;

public abstract class ExperienceShowListBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvMine;
    @NonNull
    public final ViewPager vpShow;
    /**
     * Bindable, so the library tracks it; the subclass's setViewModel assigns it and marks it
     * dirty.
     */
    @Bindable
    protected ExperienceShowListVM mViewModel;

    protected ExperienceShowListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView tvAll
            , TextView tvMine
            , ViewPager vpShow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAll = tvAll;
        this.tvMine = tvMine;
        this.vpShow = vpShow;
    }
}
