/*
 * Abstract binding base that holds the ExtensionLevel a subclass binds from and exposes the level
 * ImageView, which the constructor stores after passing the view count to ViewDataBinding.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.melvotec.yiqishun.mine.entity.ExtensionLevel;

public abstract class ExtensionLevelBinding extends ViewDataBinding {

    @Bindable
    protected ExtensionLevel extensionLevel;
    @NonNull
    public final ImageView levelImage;

    protected ExtensionLevelBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView levelImage) {
        super(bindingComponent, root, localFieldCount);
        this.levelImage = levelImage;
    }
}
