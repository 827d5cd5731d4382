/*
 * Declares the views of an after-sale state screen and a bindable view-model slot, and leaves view
 * lookup and the binding itself to a subclass. The subclass passes the views it found and its
 * local field count to the protected constructor and implements setViewModel.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.order.vm.AfterSaleStateVM;

/**
 * Base binding of the fragment_after_sale_state layout: the views AfterSaleDetailBindingImpl passes up and the variables it binds.
 */
public abstract class AfterSaleDetailBindingBase extends ViewDataBinding {

    /**
     * This is the binding of an included layout rather than a view, so the goods row's own views
     * are reached through its fields.
     */
    @NonNull
    public final OrderItemBinding layoutGoods;
    @NonNull
    public final RecyclerView imageRecyclerView;
    @NonNull
    public final RelativeLayout mBackgroundLayout;
    /**
     * Despite their names, mImageView and mInfoLayout are TextViews.
     */
    @NonNull
    public final TextView mImageView;
    @NonNull
    public final TextView callButton;
    @NonNull
    public final TextView mInfoLayout;
    @NonNull
    public final TextView mTitleView;

    @Bindable
    protected AfterSaleStateVM mViewModel;

    protected AfterSaleDetailBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , OrderItemBinding layoutGoods
            , RecyclerView imageRecyclerView
            , RelativeLayout mBackgroundLayout
            , TextView mImageView
            , TextView callButton
            , TextView mInfoLayout
            , TextView mTitleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutGoods = layoutGoods;
        this.imageRecyclerView = imageRecyclerView;
        this.mBackgroundLayout = mBackgroundLayout;
        this.mImageView = mImageView;
        this.callButton = callButton;
        this.mInfoLayout = mInfoLayout;
        this.mTitleView = mTitleView;
    }

    public abstract void setViewModel(@Nullable AfterSaleStateVM ViewModel);
}
