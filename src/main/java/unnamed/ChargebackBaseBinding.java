/*
 * Abstract data-binding base that exposes the unit TextView as a public field, handed in by
 * ChargebackBinding from binding slot 1. It holds the bindable ChargebackBean in mChargebackBean.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.melvotec.yiqishun.entity.ChargebackBean;

public abstract class ChargebackBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView unitView;
    protected ChargebackBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView unitView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.unitView = unitView;
    }

    @Bindable
    protected ChargebackBean mChargebackBean;

}
