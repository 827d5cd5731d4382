/*
 * Abstract binding base for a selectable item: it exposes the label text view and holds two
 * bindable variables, a select text string and a select entity, for subclasses to bind.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.melvotec.yiqishun.entity.SelectEntity;

public abstract class SelectBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView labelView;
    @Bindable
    protected String selectText;
    @Bindable
    protected SelectEntity selectEntity;

    /**
     * The label view comes from the subclass's mapped views.
     */
    protected SelectBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView labelView) {
        super(bindingComponent, root, localFieldCount);
        this.labelView = labelView;
    }
}
