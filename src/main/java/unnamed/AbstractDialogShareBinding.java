/*
 * Declares the two text views and the share title and value variables of a data-binding layout. A
 * concrete subclass implements the setters and performs the binding.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

/**
 * Base binding of the dialog_share_text layout: the views DialogShareBinding passes up and the variables it binds.
 */
public abstract class AbstractDialogShareBinding extends ViewDataBinding {

    @NonNull
    public final TextView shareTextView;
    @NonNull
    public final TextView copyTextView;

    @Bindable
    protected String mShareTitle;
    @Bindable
    protected String mShareValue;

    /**
     * Stores the views the subclass has already located, after the base ViewDataBinding is set up
     * with the root and its count of observed fields.
     */
    protected AbstractDialogShareBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView shareTextView
            , TextView copyTextView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.shareTextView = shareTextView;
        this.copyTextView = copyTextView;
    }

    public abstract void setShareTitle(@Nullable String ShareTitle);

    public abstract void setShareValue(@Nullable String ShareValue);
}
