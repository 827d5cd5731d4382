/*
 * Declares the submit screen's binding: eight views held in final fields, set once in the
 * constructor and never replaced, plus two bindable variables, a SubmitShowVM and an image URL
 * string. A concrete subclass finds the views, passes them in and implements both setters, which
 * are how callers supply data.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melvotec.yiqishun.productexperience.vm.SubmitShowVM;

/**
 * Base binding of the fragment_submit_show layout: the views SubmitShowBinding passes up and the variables it binds.
 */
public abstract class FragmentSubmitShowBinding extends ViewDataBinding {

    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final RecyclerView picRecycler;
    @NonNull
    public final TextView currentPriceText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final TextView otherUnitText;
    @NonNull
    public final TextView goodsNameText;
    @NonNull
    public final TextView goodsPriceText;
    @NonNull
    public final TextView countText;

    @Bindable
    protected SubmitShowVM viewModel;
    @Bindable
    protected String imageUrl;

    /**
     * Only stores what it is given; localFieldCount goes to ViewDataBinding as the number of
     * observable slots the subclass may register.
     */
    protected FragmentSubmitShowBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , EditText inputEdit
            , RecyclerView picRecycler
            , TextView currentPriceText
            , TextView unitText
            , TextView otherUnitText
            , TextView goodsNameText
            , TextView goodsPriceText
            , TextView countText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.inputEdit = inputEdit;
        this.picRecycler = picRecycler;
        this.currentPriceText = currentPriceText;
        this.unitText = unitText;
        this.otherUnitText = otherUnitText;
        this.goodsNameText = goodsNameText;
        this.goodsPriceText = goodsPriceText;
        this.countText = countText;
    }

    /**
     * Both setters accept null.
     */
    public abstract void setViewModel(@Nullable SubmitShowVM viewModel);

    public abstract void setImageUrl(@Nullable String imageUrl);
}
