/*
 * Abstract binding base holding five views of a goods card and the goods entity bound to them. A
 * subclass constructor passes in the views, already pulled out of the inflated layout. They are
 * stored once as public final fields, so callers can reach them directly.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.entity.GoodEntity;

public abstract class GoodCardBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView tagView;
    @NonNull
    public final FrameLayout flagFrame;
    @NonNull
    public final NiceImageView imageView;
    @NonNull
    public final TextView joinView;
    // variables
    @Bindable
    protected GoodEntity good;

    /**
     * localFieldCount tells the base class how many observable slots the subclass may register;
     * the five view arguments are annotated non-null.
     */
    protected GoodCardBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout container
            , TextView tagView
            , FrameLayout flagFrame
            , NiceImageView imageView
            , TextView joinView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.tagView = tagView;
        this.flagFrame = flagFrame;
        this.imageView = imageView;
        this.joinView = joinView;
    }
}
