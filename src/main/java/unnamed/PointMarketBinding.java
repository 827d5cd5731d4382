/*
 * Declares the point market screen's three exposed views and two bindable variables, a title
 * string and a PointMarketVM. The constructor sets the views once, and a subclass decides which
 * variables reach which views.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.pointmarket.vm.PointMarketVM;

public abstract class PointMarketBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView pointsText;
    @NonNull
    public final TextView exchangeText;
    @Bindable
    protected String title;
    @Bindable
    protected PointMarketVM viewModel;

    protected PointMarketBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                 RelativeLayout rootLayout, TextView pointsText, TextView exchangeText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.pointsText = pointsText;
        this.exchangeText = exchangeText;
    }

}
