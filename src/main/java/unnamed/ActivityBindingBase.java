/*
 * Abstract base binding that stores nine views handed up by a subclass constructor and declares a
 * bindable UpLoadGoodsVM field. It computes nothing itself. The subclass finds the views, passes
 * them in here in the declared order, and implements setViewModel to fill viewModel.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.mine_shop.vm.UpLoadGoodsVM;

/**
 * Base binding of the activity_up_load_goods layout: the views UploadGoodsBindingImpl passes up and the variables it binds.
 */
public abstract class ActivityBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayout categoryView;
    @NonNull
    public final RecyclerView bannerRecyclerView;
    @NonNull
    public final RecyclerView detailRecyclerView;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final TextView titleBarText;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final RecyclerView typeRecyclerView;
    @NonNull
    public final TextView addTypeView;

    @Bindable
    protected UpLoadGoodsVM viewModel;

    protected ActivityBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout categoryView
            , RecyclerView bannerRecyclerView
            , RecyclerView detailRecyclerView
            , TextView textView5
            , RelativeLayout titleBar
            , TextView titleBarText
            , TextView tvTitle
            , RecyclerView typeRecyclerView
            , TextView addTypeView
    ) {
        // localFieldCount is handed to ViewDataBinding unchanged and sets how many observable
        // slots the subclass may register. Views are matched to fields by argument position only,
        // so reordering same-typed parameters re-wires them without any compile error.
        super(bindingComponent, root, localFieldCount);
        this.categoryView = categoryView;
        this.bannerRecyclerView = bannerRecyclerView;
        this.detailRecyclerView = detailRecyclerView;
        this.textView5 = textView5;
        this.titleBar = titleBar;
        this.titleBarText = titleBarText;
        this.tvTitle = tvTitle;
        this.typeRecyclerView = typeRecyclerView;
        this.addTypeView = addTypeView;
    }

    /**
     * Declared abstract so each concrete binding decides how a new or null view model is stored
     * and bound.
     */
    public abstract void setViewModel(@Nullable UpLoadGoodsVM viewModel);
}
