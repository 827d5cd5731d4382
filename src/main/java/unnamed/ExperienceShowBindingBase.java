/*
 * Base binding that exposes the root container view and holds two bindable values, a text string
 * and an ExperienceShowBean, for subclasses to render. The constructor stores the container after
 * passing the local field count to ViewDataBinding. Subclasses must supply setText.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.melvotec.yiqishun.productexperience.entity.ExperienceShowBean;

public abstract class ExperienceShowBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerLayout;

    @Bindable
    protected String text;

    @Bindable
    protected ExperienceShowBean experienceShow;

    protected ExperienceShowBindingBase(DataBindingComponent bindingComponent, View root,/*root view*/
                                        int localFieldCount/*bindingDirty_count*/,
                                        LinearLayout containerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;

    }

    /**
     * Each subclass decides how a new text value marks its bindings dirty and requests a rebind.
     */
    public abstract void setText(@Nullable String text);
}
