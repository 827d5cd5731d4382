/*
 * Abstract binding base for a comment list item: it exposes the image and star RecyclerViews for
 * callers to fill and holds the bindable goods comment that subclasses bind to text views.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melvotec.yiqishun.entity.GoodsComment;

public abstract class CommentListBaseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView imageList;
    @NonNull
    public final RecyclerView starList;
    @Bindable
    protected GoodsComment comment;

    /**
     * Both lists come from the subclass's mapped view array.
     */
    protected CommentListBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView imageList, RecyclerView starList) {
        super(bindingComponent, root, localFieldCount);
        this.imageList = imageList;
        this.starList = starList;
    }
}
