/*
 * Holds the suggestion screen's mapped views and the bindable SuggestVM for its binding subclass.
 * The subclass constructor passes in the views it has mapped, and its setter writes viewModel
 * before requesting a rebind.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.mine.vm.SuggestVM;

public abstract class SuggestBindingBase extends ViewDataBinding {
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;

    @Bindable
    protected SuggestVM viewModel;

    /**
     * localFieldCount sets how many observable slots ViewDataBinding reserves; SuggestBinding
     * passes 2.
     */
    protected SuggestBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, RelativeLayout containerLayout, TextView titleText, TextView contentText) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.contentText = contentText;
    }

}
