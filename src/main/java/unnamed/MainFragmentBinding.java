/*
 * Declares typed references to the eleven views of the shop-choice screen and a bindable
 * MainViewModel slot, so code holding the binding reaches each view through a public final field
 * instead of looking it up. A subclass resolves the views from the layout, passes them up in
 * constructor order together with its observable slot count, and implements setViewModel, which
 * decides how the model reaches the views.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.main.vm.MainViewModel;

/**
 * Base binding of the fragment_shop_choice layout: the views MainFragmentBindingImpl passes up and the variables it binds.
 */
public abstract class MainFragmentBinding extends ViewDataBinding {

    @NonNull
    public final CardView shopChoiceView;
    @NonNull
    public final ImageView companyImage;
    @NonNull
    public final ImageView personalImage;
    @NonNull
    public final RelativeLayout rrTitle;
    @NonNull
    public final TextView shopTitle;
    @NonNull
    public final TextView companyTitle;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final TextView desText;
    @NonNull
    public final TextView companyDesText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected MainViewModel viewModel;

    /**
     * The views are positional, and nine of them share the TextView or RelativeLayout type, so a
     * swapped argument still compiles but wires the wrong field. localFieldCount goes to
     * ViewDataBinding and sets how many observables a subclass may register.
     */
    protected MainFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , CardView shopChoiceView
            , ImageView companyImage
            , ImageView personalImage
            , RelativeLayout rrTitle
            , TextView shopTitle
            , TextView companyTitle
            , RelativeLayout titleBar
            , TextView desText
            , TextView companyDesText
            , TextView actionText
            , TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.shopChoiceView = shopChoiceView;
        this.companyImage = companyImage;
        this.personalImage = personalImage;
        this.rrTitle = rrTitle;
        this.shopTitle = shopTitle;
        this.companyTitle = companyTitle;
        this.titleBar = titleBar;
        this.desText = desText;
        this.companyDesText = companyDesText;
        this.actionText = actionText;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable MainViewModel ViewModel);
}
