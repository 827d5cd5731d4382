/*
 * Abstract holder for the Deliver variable and the three views of the company row that outside
 * code can reach; the subclass finds the views and fills them in.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.entity.Deliver;

public abstract class DeliverCompanyBindingBase extends ViewDataBinding {
    // variables
    @Bindable
    protected Deliver deliver;
    @NonNull
    public final NiceImageView logoImage;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final TextView numberText;

    /**
     * Stores the views the subclass found through mapBindings, and passes localFieldCount on to
     * size the observer slots.
     */
    protected DeliverCompanyBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , NiceImageView logoImage
            , LinearLayout headerLayout
            , TextView numberText
            ) {
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
        this.headerLayout = headerLayout;
        this.numberText = numberText;
    }
}
