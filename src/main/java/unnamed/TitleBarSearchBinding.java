/*
 * Base data binding for a search title bar driven by a GoodListViewModel: a subclass finds the
 * input, clear button, icon and empty-text views and hands them to the constructor, which keeps
 * them as final public fields; the model comes later through setViewModel and is held in the
 * bindable mViewModel.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.commodity.vm.GoodListViewModel;

public abstract class TitleBarSearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView emptyText;
    @Bindable
    protected GoodListViewModel mViewModel;

    /**
     * The view parameters are matched only by position, and clearButton and iconView are both
     * ImageViews, so a subclass passing them swapped would compile but store each view in the
     * other's field.
     */
    protected TitleBarSearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText searchInput
        , RelativeLayout rootLayout
        , ImageView clearButton
        , ImageView iconView
        , TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.rootLayout = rootLayout;
        this.clearButton = clearButton;
        this.iconView = iconView;
        this.emptyText = emptyText;
    }

    /**
     * Implementations store the model and schedule a rebind rather than updating views at once.
     * Null is allowed.
     */
    public abstract void setViewModel(@Nullable GoodListViewModel viewModel);

}
