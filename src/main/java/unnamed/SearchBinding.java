/*
 * Declares the search screen's views as public final fields and its one bindable SearchViewModel.
 * A subclass maps the layout, hands the nine views to the constructor in this parameter order and
 * implements setViewModel.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.widget.flowlayout.TagFlowLayout;
import com.melvotec.yiqishun.commodity.vm.SearchViewModel;

/**
 * Base binding of the activity_search layout: the views SearchBindingImpl passes up and the variables it binds.
 */
public abstract class SearchBinding extends ViewDataBinding {

    @NonNull
    public final EditText etSearch;
    @NonNull
    public final TagFlowLayout historyTags;
    @NonNull
    public final RelativeLayout searchLayout;
    @NonNull
    public final TagFlowLayout hotTags;
    @NonNull
    public final TextView hotText;
    @NonNull
    public final TextView historyText;
    @NonNull
    public final TextView clearText;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final TextView searchButton;

    @Bindable
    protected SearchViewModel viewModel;

    protected SearchBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , EditText etSearch
            , TagFlowLayout historyTags
            , RelativeLayout searchLayout
            , TagFlowLayout hotTags
            , TextView hotText
            , TextView historyText
            , TextView clearText
            , TextView tvAction
            , TextView searchButton
    ) {
        // The view references are assigned only here and are final, so each binding keeps the same
        // nine views for its lifetime.
        super(bindingComponent, root, localFieldCount);
        this.etSearch = etSearch;
        this.historyTags = historyTags;
        this.searchLayout = searchLayout;
        this.hotTags = hotTags;
        this.hotText = hotText;
        this.historyText = historyText;
        this.clearText = clearText;
        this.tvAction = tvAction;
        this.searchButton = searchButton;
    }

    /**
     * Abstract, so the subclass decides how storing a new view model marks its bindings for a
     * rebind.
     */
    public abstract void setViewModel(@Nullable SearchViewModel viewModel);
}
