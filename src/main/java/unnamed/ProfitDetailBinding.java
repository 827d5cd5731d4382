/*
 * Declares the profit detail screen's views, including an included EmptyExtensionBinding title
 * bar, and a bindable ProfitDetailVM slot. The constructor stores each view once and links the
 * title bar binding to this one, so a subclass only supplies the views and the handling of the
 * model.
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
import com.melvotec.yiqishun.mine.vm.ProfitDetailVM;

public abstract class ProfitDetailBinding extends ViewDataBinding {
    @NonNull
    public final EmptyExtensionBinding titleBar;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LRecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView balanceText;
    @Bindable
    protected ProfitDetailVM mProfitDetailVM;

    protected ProfitDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                  EmptyExtensionBinding titleBar,
                                  LinearLayout headerLayout, LRecyclerView recyclerView, RelativeLayout rootLayout, TextView countText, TextView amountText,
                                  TextView balanceText) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        // setContainedBinding makes titleBar a child of this binding, so titleBar is bound along
        // with this binding instead of on its own.
        setContainedBinding(this.titleBar);
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.countText = countText;
        this.amountText = amountText;
        this.balanceText = balanceText;
    }

}
