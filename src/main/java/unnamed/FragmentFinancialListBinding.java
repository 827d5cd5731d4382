/*
 * Abstract base binding for the financial list layout. It holds the header, filter, title, type
 * and list views and a protected view model field, and leaves setting the view model to a concrete
 * subclass.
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
import com.melvotec.yiqishun.pointmarket.vm.FinancialListVM;

/**
 * Base binding of the fragment_financial_list layout: the views FinancialListBinding passes up and the variables it binds.
 */
public abstract class FragmentFinancialListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout filterView;
    @NonNull
    public final LRecyclerView recyclerView;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView typeText;

    @Bindable
    protected FinancialListVM mViewModel;

    protected FragmentFinancialListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout filterView
            , LRecyclerView recyclerView
            , RelativeLayout headerLayout
            , TextView titleText
            , TextView tvTitle
            , TextView typeText
    ) {
        // The subclass chooses localFieldCount, which is how many observable fields it can
        // register. The six views are stored exactly as passed.
        super(bindingComponent, root, localFieldCount);
        this.filterView = filterView;
        this.recyclerView = recyclerView;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.tvTitle = tvTitle;
        this.typeText = typeText;
    }

    /**
     * Left to the concrete binding, which can reach mViewModel because the field is protected.
     */
    public abstract void setViewModel(@Nullable FinancialListVM viewModel);
}
