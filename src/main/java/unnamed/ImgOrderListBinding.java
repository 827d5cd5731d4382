/*
 * Abstract binding base for an order-list image item: it holds the avatar image view from the
 * inflated layout and a bindable image URL, whose abstract setter a concrete binding class
 * implements.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.base.widget.NiceImageView;

public abstract class ImgOrderListBinding extends ViewDataBinding {

    @NonNull
    public final NiceImageView avatarImage;
    @Bindable
    protected String imageUrl;

    protected ImgOrderListBinding(DataBindingComponent bindingComponent, View view, int i, NiceImageView niceImageView) {
        super(bindingComponent, view, i);
        this.avatarImage = niceImageView;
    }

    public abstract void setImageUrl(@Nullable String str);
}
