/*
 * Exposes the four views of a layout (a root relative layout, dayText, mouthText and a separator
 * view) as final fields set once in the constructor; it declares no bindable variables.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class MouthDayBinding extends ViewDataBinding {
    @NonNull
    public final TextView dayText;
    @NonNull
    public final TextView mouthText;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final View separatorView;

    /**
     * Argument order differs from field order: callers pass the root layout first, then the day
     * and mouth text views, then the separator.
     */
    protected MouthDayBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                              RelativeLayout rootLayout, TextView dayText, TextView mouthText, View separatorView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.dayText = dayText;
        this.mouthText = mouthText;
        this.separatorView = separatorView;
    }

}
