package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.melvotec.yiqishun.wchelper.vm.WcCheckVM;

public abstract class WcCheckBinding extends ViewDataBinding {

    @Bindable
    protected WcCheckVM checkVM;

    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TextView tvThird;
    @NonNull
    public final TextView tvFourth;

    /**
     * n is the local field count, passed straight to ViewDataBinding.
     */
    protected WcCheckBinding(DataBindingComponent dataBindingComponent, View view, int n,
                             TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth) {
        super(dataBindingComponent, view, n);
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
    }
}
