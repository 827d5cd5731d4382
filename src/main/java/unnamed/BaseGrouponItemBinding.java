/*
 * Declares the views of a group-buy screen and a bindable GrouponVM slot, and leaves view lookup
 * and binding to a subclass. The subclass passes the views it found and its local field count to
 * the protected constructor and implements setGrouponVM.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.sem_tool.vm.GrouponVM;

/**
 * Base binding of the fragment_groupon layout: the views GrouponItemBinding passes up and the variables it binds.
 */
public abstract class BaseGrouponItemBinding extends ViewDataBinding {

    /**
     * A FrameLayout, despite its name.
     */
    @NonNull
    public final FrameLayout ivGoods;
    @NonNull
    public final RelativeLayout rlHeader;
    @NonNull
    public final TextView tvGoods;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOrder;
    @NonNull
    public final TextView tvOrderCount;

    @Bindable
    protected GrouponVM grouponVM;

    protected BaseGrouponItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , FrameLayout ivGoods
            , RelativeLayout rlHeader
            , TextView tvGoods
            , TextView tvName
            , TextView tvOrder
            , TextView tvOrderCount
    ) {
        // localFieldCount must cover every observable field id the subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.ivGoods = ivGoods;
        this.rlHeader = rlHeader;
        this.tvGoods = tvGoods;
        this.tvName = tvName;
        this.tvOrder = tvOrder;
        this.tvOrderCount = tvOrderCount;
    }

    public abstract void setGrouponVM(@Nullable GrouponVM GrouponVM);
}
