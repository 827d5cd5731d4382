/*
 * Declares the abstract binding base for a tabbed product-experience screen. It holds a bindable
 * ProductExperienceVM and final references to a frame container and a radio group with three tab
 * buttons (community, mine, post), all supplied by a subclass.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.melvotec.yiqishun.productexperience.vm.ProductExperienceVM;

public abstract class ProductExperienceBaseBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ProductExperienceVM experienceViewModel;
    // views
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final RadioButton rbCommunity;
    @NonNull
    public final RadioButton rbMine;
    @NonNull
    public final RadioButton rbPost;
    @NonNull
    public final RadioGroup rgTabs;

    /**
     * Forwards the component, root and observed-field count to ViewDataBinding, then stores the
     * five views. Being final, they can only be set here.
     */
    protected ProductExperienceBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                           FrameLayout frameContainer, RadioButton rbCommunity, RadioButton rbMine, RadioButton rbPost, RadioGroup rgTabs) {
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.rbCommunity = rbCommunity;
        this.rbMine = rbMine;
        this.rbPost = rbPost;
        this.rgTabs = rgTabs;
    }
}
