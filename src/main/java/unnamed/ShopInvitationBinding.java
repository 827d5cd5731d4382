/*
 * Abstract binding base for an invitation screen that keeps final references to an invitation
 * TextView, a poster ImageView, a copy-code button, three index buttons and the root and header
 * layouts. A subclass passes all nine views through the constructor, and its setViewModel fills
 * the bindable ShopInvitationVM field.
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

import com.melvotec.yiqishun.mine_shop.vm.ShopInvitationVM;

/**
 * Base binding of the fragment_shop_invitation layout: the views ShopInvitationBindingImpl passes up and the variables it binds.
 */
public abstract class ShopInvitationBinding extends ViewDataBinding {

    @NonNull
    public final TextView invitationButton;
    @NonNull
    public final ImageView posterView;
    @NonNull
    public final LinearLayout copyCodeButton;
    @NonNull
    public final LinearLayout indexOneButton;
    @NonNull
    public final LinearLayout indexTwoButton;
    @NonNull
    public final LinearLayout indexZeroButton;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView copyCodeLayout;

    @Bindable
    protected ShopInvitationVM viewModel;

    protected ShopInvitationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView invitationButton
            , ImageView posterView
            , LinearLayout copyCodeButton
            , LinearLayout indexOneButton
            , LinearLayout indexTwoButton
            , LinearLayout indexZeroButton
            , RelativeLayout rootLayout
            , RelativeLayout headerLayout
            , TextView copyCodeLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.invitationButton = invitationButton;
        this.posterView = posterView;
        this.copyCodeButton = copyCodeButton;
        this.indexOneButton = indexOneButton;
        this.indexTwoButton = indexTwoButton;
        this.indexZeroButton = indexZeroButton;
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.copyCodeLayout = copyCodeLayout;
    }

    /**
     * The subclass stores the model in viewModel and schedules the rebind.
     */
    public abstract void setViewModel(@Nullable ShopInvitationVM viewModel);
}
