/*
 * Declares the address-form views and a bindable view-model slot, and leaves view lookup and
 * binding to a subclass. The subclass finds the views, passes them to the protected constructor
 * and implements setViewModel.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.mine.vm.AdressViewModel;

/**
 * Base binding of the fragment_adress_edit layout: the views AddressFormBinding passes up and the variables it binds.
 */
public abstract class AddressFormBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayout addressLayout;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final TextView menuText;
    @NonNull
    public final TextView backText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView cityText;

    @Bindable
    protected AdressViewModel viewModel;

    protected AddressFormBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout addressLayout
            , RelativeLayout titleBar
            , TextView menuText
            , TextView backText
            , TextView titleText
            , TextView cityText
    ) {
        // localFieldCount sizes the table of observable listeners that ViewDataBinding keeps, so
        // it must cover every local field id the subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.addressLayout = addressLayout;
        this.titleBar = titleBar;
        this.menuText = menuText;
        this.backText = backText;
        this.titleText = titleText;
        this.cityText = cityText;
    }

    public abstract void setViewModel(@Nullable AdressViewModel ViewModel);
}
