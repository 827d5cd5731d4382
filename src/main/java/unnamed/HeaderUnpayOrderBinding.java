/*
 * Abstract data-binding base for an unpaid-order header: a subclass passes in the pay button and
 * countdown text view, and the bindable order detail and view model drive what they show.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.melvotec.yiqishun.entity.OrderDetail;
import com.melvotec.yiqishun.order.vm.OrderDetailViewModel;

public abstract class HeaderUnpayOrderBinding extends ViewDataBinding {

    @NonNull
    public final TextView payButton;
    @NonNull
    public final TextView countdownText;
    @Bindable
    protected OrderDetail detail;
    @Bindable
    protected OrderDetailViewModel viewModel;

    /**
     * The int goes straight to ViewDataBinding as the count of observable slots this binding
     * watches.
     */
    protected HeaderUnpayOrderBinding(DataBindingComponent bindingComponent, View view, int i, TextView textView, TextView textView2) {
        super(bindingComponent, view, i);
        this.payButton = textView;
        this.countdownText = textView2;
    }
}
