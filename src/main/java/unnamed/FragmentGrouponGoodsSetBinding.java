/*
 * Declares the views and the bindable view model slot for the groupon goods setup screen. A
 * subclass finds the views and hands them to the constructor, which passes the root and the
 * observable-field count to ViewDataBinding and stores each view in a final field. The view model
 * is kept in mVM, and the subclass supplies setVM, which decides how a new view model leads to a
 * rebind.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.sem_tool.vm.GrouponGoodsSetVM;

/**
 * Base binding of the fragment_groupon_set layout: the views GrouponGoodsSetBinding passes up and the variables it binds.
 */
public abstract class FragmentGrouponGoodsSetBinding extends ViewDataBinding {

    @NonNull
    public final EditText inventoryEdit;
    @NonNull
    public final NiceImageView goodsImage;
    @NonNull
    public final LinearLayout startTimeLayout;
    @NonNull
    public final LinearLayout endTimeLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final TextView specText;
    @NonNull
    public final TextView backText;
    @NonNull
    public final TextView goodsNameText;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected GrouponGoodsSetVM mVM;

    protected FragmentGrouponGoodsSetBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , EditText inventoryEdit
            , NiceImageView goodsImage
            , LinearLayout startTimeLayout
            , LinearLayout endTimeLayout
            , LinearLayout rootLayout
            , RelativeLayout titleBar
            , TextView specText
            , TextView backText
            , TextView goodsNameText
            , TextView tvTitle
    ) {
        // The ViewDataBinding constructor must run before any field is assigned. localFieldCount
        // is how many observable fields the subclass may register.
        super(bindingComponent, root, localFieldCount);
        this.inventoryEdit = inventoryEdit;
        this.goodsImage = goodsImage;
        this.startTimeLayout = startTimeLayout;
        this.endTimeLayout = endTimeLayout;
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
        this.specText = specText;
        this.backText = backText;
        this.goodsNameText = goodsNameText;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass implements this. The parameter is marked nullable, so passing a null view model
     * is allowed.
     */
    public abstract void setVM(@Nullable GrouponGoodsSetVM VM);
}
