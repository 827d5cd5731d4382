/*
 * Holds the view references and two @Bindable variables, kefuItem and trendsVM, for a subclass to
 * bind. The constructor stores the five views once and passes the count of observable local fields
 * to ViewDataBinding.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.melvotec.yiqishun.entity.KefuItem;
import com.melvotec.yiqishun.trends.vm.TrendsVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TrendsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFirst;
    @NonNull
    public final ImageView ivSecond;
    @NonNull
    public final ImageView ivThird;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    protected KefuItem kefuItem;
    @Bindable
    protected TrendsVM trendsVM;

    /**
     * localFieldCount sizes ViewDataBinding's table of observable registrations. The view fields
     * are final and are set only here.
     */
    protected TrendsBinding(DataBindingComponent component, View view, int localFieldCount, ImageView ivFirst, ImageView ivSecond, ImageView ivThird, RelativeLayout rlContainer, SmartRefreshLayout refreshLayout) {
        super(component, view, localFieldCount);
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.ivThird = ivThird;
        this.rlContainer = rlContainer;
        this.refreshLayout = refreshLayout;
    }
}
