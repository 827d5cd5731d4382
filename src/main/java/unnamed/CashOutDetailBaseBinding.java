/*
 * Holds the cash out detail screen's source row, state icon, header layout and two texts as final
 * fields, together with the bindable CashOutVM. The subclass passes the views in constructor order
 * and must implement setCashOutVM to take the view model.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.mine.vm.CashOutVM;

/**
 * Base binding of the fragment_cash_out_state layout: the views CashOutDetailBinding passes up and the variables it binds.
 */
public abstract class CashOutDetailBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout sourceLayout;
    @NonNull
    public final TextView sourceText;
    @NonNull
    public final ImageView stateIcon;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView imageView;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected CashOutVM viewModel;

    /**
     * The view order here is fixed, and the subclass's super call must follow it. imageView is
     * typed TextView, so its argument has to be one.
     */
    protected CashOutDetailBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout sourceLayout
            , TextView sourceText
            , ImageView stateIcon
            , RelativeLayout headerLayout
            , TextView imageView
            , TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.sourceLayout = sourceLayout;
        this.sourceText = sourceText;
        this.stateIcon = stateIcon;
        this.headerLayout = headerLayout;
        this.imageView = imageView;
        this.tvTitle = tvTitle;
    }

    /**
     * A null view model is accepted; the subclass decides what is then shown.
     */
    public abstract void setCashOutVM(@Nullable CashOutVM CashOutVM);
}
