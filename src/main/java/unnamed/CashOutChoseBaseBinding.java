/*
 * Abstract data-binding base for a cash-out choice item. It keeps the icon, item layout, money and
 * tag views as public final fields, which the subclass hands in from its binding slots. It also
 * holds the bindable CashOutChose in mCashOutChose.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.mine.entity.CashOutChose;

public abstract class CashOutChoseBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView moneyView;
    @NonNull
    public final TextView tagView;
    /**
     * The subclass passes views it pulled out of mapBindings; this constructor only stores them.
     */
    protected CashOutChoseBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView icon, LinearLayout itemLayout, TextView moneyView, TextView tagView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.itemLayout = itemLayout;
        this.moneyView = moneyView;
        this.tagView = tagView;
    }

    @Bindable
    protected CashOutChose mCashOutChose;

}
