/*
 * Holds the views of a category goods layout as final fields: a list, four images, a footer row
 * and a title, plus a bindable category goods view model. The views arrive already resolved
 * through the constructor, so a concrete subclass finds them in the inflated layout and passes
 * them up; this class does no lookup itself.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.home_page.vm.CategoryGoodsVM;

public abstract class CategoryGoodsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView imageSecond;
    @NonNull
    public final ImageView imageThird;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final ImageView imageFourth;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected CategoryGoodsVM categoryGoodsVM;

    /**
     * localFieldCount goes straight to ViewDataBinding and sizes the observable slots a subclass
     * may register; every view argument is expected non-null, matching the field annotations.
     */
    protected CategoryGoodsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                   RecyclerView recyclerView, ImageView imageFirst, ImageView imageSecond, ImageView imageThird,
                                   LinearLayout footerLayout, ImageView imageFourth, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.footerLayout = footerLayout;
        this.imageFourth = imageFourth;
        this.titleText = titleText;
    }

}
