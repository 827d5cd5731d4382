/*
 * Abstract data-binding base for a layout that shows a GoodEntity as an image, an icon and a
 * title. A generated subclass supplies the three views through the constructor and binds the good
 * field, which is marked @Bindable so it gets a BR id.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.entity.GoodEntity;

public abstract class GoodImageBaseBinding extends ViewDataBinding {
    @NonNull
    public final NiceImageView avatarImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;

    @Bindable
    protected GoodEntity good;

    /**
     * localFieldCount is passed to ViewDataBinding and sets how many observable slots the subclass
     * may register.
     */
    protected GoodImageBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , NiceImageView avatarImage, ImageView iconImage, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }
}
