/*
 * Declares the view fields and the bindable OrderDetailViewModel slot for the order detail
 * screen's binding. A subclass supplies the views and decides how changes to viewModel reach them.
 * Each view reference is final and is set once by the constructor, so callers can read these
 * public fields directly once an instance exists.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.yiqishun.order.vm.OrderDetailViewModel;

public abstract class OrderDetailLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView connectSer;
    @NonNull
    public final TextView connectServer;
    @NonNull
    public final LinearLayout contentStatus;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LRecyclerView lrecyclerview;
    @NonNull
    public final RelativeLayout headerLeft;
    @NonNull
    public final RelativeLayout headerRight;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @Bindable
    protected OrderDetailViewModel viewModel;

    protected OrderDetailLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                       TextView connectSer, TextView connectServer, LinearLayout contentStatus, LinearLayout llContent,
                                       LRecyclerView lrecyclerview, RelativeLayout headerLeft, RelativeLayout headerRight,
                                       TextView titleText, TextView subtitleText) {
        // localFieldCount is passed through to size the observable registration slots; a subclass
        // that passes 2 can track two observables at once.
        super(bindingComponent, root, localFieldCount);
        this.connectSer = connectSer;
        this.connectServer = connectServer;
        this.contentStatus = contentStatus;
        this.llContent = llContent;
        this.lrecyclerview = lrecyclerview;
        this.headerLeft = headerLeft;
        this.headerRight = headerRight;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
