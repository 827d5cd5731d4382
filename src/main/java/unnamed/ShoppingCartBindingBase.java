/*
 * Abstract binding base for a shopping cart screen holding a title bar, an edit button, an
 * LRecyclerView, a bottom bar with checkout label and button, an empty hint and a nested binding.
 * A subclass constructor passes in all nine references, and its setViewModel fills the bindable
 * ShoppingCartViewModel field.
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

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.yiqishun.shopping_cart.vm.ShoppingCartViewModel;

/**
 * Base binding of the fragment_shopping_cart layout: the views ShoppingCartBinding passes up and the variables it binds.
 */
public abstract class ShoppingCartBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView bottomButton;
    /**
     * Unlike the other fields this holds an EmptyCartBinding rather than a view, so an included
     * layout's views are reached through it.
     */
    @NonNull
    public final EmptyCartBinding emptyBinding;
    @NonNull
    public final LRecyclerView recyclerView;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final TextView checkoutLabel;
    @NonNull
    public final TextView editButton;
    @NonNull
    public final TextView emptyHint;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected ShoppingCartViewModel viewModel;

    /**
     * Each argument lands in the field of the same name by position; localFieldCount is forwarded
     * unchanged to ViewDataBinding.
     */
    protected ShoppingCartBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView bottomButton
            , EmptyCartBinding emptyBinding
            , LRecyclerView recyclerView
            , LinearLayout bottomLayout
            , RelativeLayout titleBar
            , TextView checkoutLabel
            , TextView editButton
            , TextView emptyHint
            , TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomButton = bottomButton;
        this.emptyBinding = emptyBinding;
        this.recyclerView = recyclerView;
        this.bottomLayout = bottomLayout;
        this.titleBar = titleBar;
        this.checkoutLabel = checkoutLabel;
        this.editButton = editButton;
        this.emptyHint = emptyHint;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass stores the model in viewModel and requests a rebind.
     */
    public abstract void setViewModel(@Nullable ShoppingCartViewModel viewModel);
}
