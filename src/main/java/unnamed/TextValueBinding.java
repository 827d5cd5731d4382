/*
 * Base binding for a layout whose root is a single TextView. It holds bindable String and Boolean
 * values, and the constructor forwards the root and keeps the TextView.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class TextValueBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView textView;
    @Bindable
    protected Boolean mBooleanValue;
    @Bindable
    protected String mStringValue;

    protected TextValueBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

}
