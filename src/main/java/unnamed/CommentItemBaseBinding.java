/*
 * Abstract binding base that only holds the bindable goods comment; subclasses supply the views
 * and the update logic.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvotec.yiqishun.entity.GoodsComment;

public abstract class CommentItemBaseBinding extends ViewDataBinding {

    @Bindable
    protected GoodsComment comment;

    /**
     * Adds no views; the local field count is passed through unchanged.
     */
    protected CommentItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
