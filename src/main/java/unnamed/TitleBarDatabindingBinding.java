/*
 * Declares what a title-bar binding exposes: a RelativeLayout container and two TextViews handed
 * in by the subclass constructor, plus two bindable variables, a title string and a
 * SubmitOrderViewModel, whose setters the subclass implements.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.order.vm.SubmitOrderViewModel;

public abstract class TitleBarDatabindingBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleTextView;
    @Bindable
    protected String title;
    @Bindable
    protected SubmitOrderViewModel viewModel;

    protected TitleBarDatabindingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout containerLayout
        , TextView subtitleView
        , TextView titleTextView
    ) {
        // _localFieldCount is the number of observable slots the subclass may register; the Impl
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.subtitleView = subtitleView;
        this.titleTextView = titleTextView;
    }

    public abstract void setTitle(@Nullable String title);
    public abstract void setViewModel(@Nullable SubmitOrderViewModel viewModel);

}
