/*
 * Abstract base for the footer binding; it holds the Deliver variable and the footer TextView that
 * the subclass finds by id.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.melvotec.yiqishun.entity.Deliver;

public abstract class DeliverFooterBindingBase extends ViewDataBinding {
    // variables
    @Bindable
    protected Deliver deliver;
    @NonNull
    public final TextView footerText;

    /**
     * Keeps the view that the subclass passes in and forwards localFieldCount to ViewDataBinding.
     */
    protected DeliverFooterBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView footerText
            ) {
        super(bindingComponent, root, localFieldCount);
        this.footerText = footerText;
    }
}
