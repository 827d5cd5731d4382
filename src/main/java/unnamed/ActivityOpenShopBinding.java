/*
 * Abstract base binding holding the nine views of an open-shop screen, received from a subclass
 * constructor, plus a bindable OpenShopVM. The subclass does all binding and implements
 * setViewModel.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.mine_shop.vm.OpenShopVM;

/**
 * Base binding of the activity_open_shop layout: the views OpenShopBindingImpl passes up and the variables it binds.
 */
public abstract class ActivityOpenShopBinding extends ViewDataBinding {

    @NonNull
    public final CardView personalCard;
    @NonNull
    public final ImageView personalImage;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView shopTitle;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvLogo;
    @NonNull
    public final TextView tvTitle;

    /**
     * Holds the view model for subclasses; this class never reads it.
     */
    @Bindable
    protected OpenShopVM viewModel;

    protected ActivityOpenShopBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , CardView personalCard
            , ImageView personalImage
            , LinearLayout contentLayout
            , LinearLayout rootLayout
            , TextView shopTitle
            , RelativeLayout titleBar
            , TextView tvDes
            , TextView tvLogo
            , TextView tvTitle
    ) {
        // localFieldCount goes to ViewDataBinding unchanged and sizes the subclass's observable
        // slots. Fields are filled by argument position, so a caller can swap the two LinearLayout
        // or four TextView parameters without a type error.
        super(bindingComponent, root, localFieldCount);
        this.personalCard = personalCard;
        this.personalImage = personalImage;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.shopTitle = shopTitle;
        this.titleBar = titleBar;
        this.tvDes = tvDes;
        this.tvLogo = tvLogo;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract, so the concrete binding decides how a null view model is handled.
     */
    public abstract void setViewModel(@Nullable OpenShopVM viewModel);
}
