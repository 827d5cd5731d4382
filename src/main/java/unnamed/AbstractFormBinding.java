/*
 * Base for a binding over a layout with one EditText and three TextViews. The constructor passes
 * the root view and observable count up to ViewDataBinding and keeps the four views in final
 * public fields. Next to them sit six protected @Bindable values: five plain strings and one
 * ObservableField.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public abstract class AbstractFormBinding extends ViewDataBinding {

    @Bindable
    protected String titleText;
    @Bindable
    protected String subtitleText;
    @Bindable
    protected String hintText;
    @Bindable
    protected ObservableField<String> valueField;
    @Bindable
    protected String contentText;
    @Bindable
    protected String labelText;
    @NonNull
    public final EditText inputView;
    @NonNull
    public final TextView primaryView;
    @NonNull
    public final TextView secondaryView;
    @NonNull
    public final TextView tertiaryView;

    /**
     * localFieldCount goes straight to ViewDataBinding, which uses it to size its table of
     * observer slots; the four views must be non-null.
     */
    protected AbstractFormBinding(DataBindingComponent bindingComponent, View root_,
        int localFieldCount, EditText inputView, TextView primaryView, TextView secondaryView,
        TextView tertiaryView) {
        super(bindingComponent, root_, localFieldCount);
        this.inputView = inputView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
    }

}
