/*
 * Base for the user-verify dialog binding. It declares three string ObservableFields (two inputs
 * and a label) that implementations set through the abstract setters, plus the go button and tip
 * TextViews as final fields.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

public abstract class AbstractUserVerifyBinding extends ViewDataBinding {

    @Bindable
    protected ObservableField<String> mInputValue;
    @Bindable
    protected ObservableField<String> mSecondInputValue;
    @Bindable
    protected ObservableField<String> mLabelValue;
    @NonNull
    public final TextView goButton;
    @NonNull
    public final TextView tipView;

    /**
     * Only the two views found by id are passed here; the views bound to the three fields are held
     * by the subclass.
     */
    protected AbstractUserVerifyBinding(DataBindingComponent bindingComponent, View root_,
        int localFieldCount, TextView goButton, TextView tipView) {
        super(bindingComponent, root_, localFieldCount);
        this.goButton = goButton;
        this.tipView = tipView;
    }
    /**
     * In DialogUserVerifyBinding each setter also registers the field for change callbacks, so
     * later set() calls on it trigger a rebind.
     */
    public abstract void setInputValue(@Nullable ObservableField<String> InputValue);

    public abstract void setSecondInputValue(@Nullable ObservableField<String> SecondInputValue);

    public abstract void setLabelValue(@Nullable ObservableField<String> LabelValue);

}
