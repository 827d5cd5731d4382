package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.yiqishun.mine_shop.vm.ShopGoodsVM;

/**
 * Base binding of the fragment_banner_link_goods layout: the views ShopGoodsBinding passes up and the variables it binds.
 */
public abstract class ShopGoodsBindingBase extends ViewDataBinding {

    /**
     * Abstract binding base for a goods list screen that holds final references to a search field,
     * sort and filter controls, an LRecyclerView, a save button, several labels and an empty-state
     * TextView. A subclass constructor passes all sixteen views in at once, and its setViewModel
     * fills the bindable ShopGoodsVM field.
     */
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final ImageView sortIconView;
    @NonNull
    public final LinearLayout filterButton;
    @NonNull
    public final LinearLayout categoryButton;
    @NonNull
    public final LRecyclerView recyclerView;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout rrTitle;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final TextView lineOneText;
    @NonNull
    public final TextView secondSortLabel;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView lineFourText;
    @NonNull
    public final TextView searchButton;
    @NonNull
    public final TextView resetText;
    @NonNull
    public final TextView tvEmpty;

    @Bindable
    protected ShopGoodsVM viewModel;

    protected ShopGoodsBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , EditText searchEditText
            , ImageView sortIconView
            , LinearLayout filterButton
            , LinearLayout categoryButton
            , LRecyclerView recyclerView
            , Button saveButton
            , RelativeLayout rootLayout
            , RelativeLayout rrTitle
            , LinearLayout searchLayout
            , TextView lineOneText
            , TextView secondSortLabel
            , TextView tvNum
            , TextView lineFourText
            , TextView searchButton
            , TextView resetText
            , TextView tvEmpty
    ) {
        // localFieldCount goes unchanged to ViewDataBinding and sizes the table of observable
        // fields the subclass may register.
        super(bindingComponent, root, localFieldCount);
        this.searchEditText = searchEditText;
        this.sortIconView = sortIconView;
        this.filterButton = filterButton;
        this.categoryButton = categoryButton;
        this.recyclerView = recyclerView;
        this.saveButton = saveButton;
        this.rootLayout = rootLayout;
        this.rrTitle = rrTitle;
        this.searchLayout = searchLayout;
        this.lineOneText = lineOneText;
        this.secondSortLabel = secondSortLabel;
        this.tvNum = tvNum;
        this.lineFourText = lineFourText;
        this.searchButton = searchButton;
        this.resetText = resetText;
        this.tvEmpty = tvEmpty;
    }

    /**
     * The subclass is expected to store the model in viewModel and request a rebind.
     */
    public abstract void setViewModel(@Nullable ShopGoodsVM viewModel);
}
