/*
 * Abstract base that exposes five views of the template A layout as public final fields and keeps
 * two bindable values, a ShopTemplateAVM and a StoreTemplateInfo, for ShopTemplateABinding to
 * fill. The constructor only stores the view references it receives and passes the local field
 * count up to ViewDataBinding.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.entity.StoreTemplateInfo;
import com.melvotec.yiqishun.mine_shop.vm.ShopTemplateAVM;

public abstract class ShopTemplateABaseBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout bgLayout;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final NiceImageView thumbImage;
    @NonNull
    public final RelativeLayout itemLayout;
    /**
     * Protected so the subclass setters can assign them. The view references above are final and
     * set once in the constructor.
     */
    @Bindable
    protected ShopTemplateAVM shopTemplateVM;
    @Bindable
    protected StoreTemplateInfo storeTemplate;

    protected ShopTemplateABaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RelativeLayout bgLayout, RelativeLayout titleLayout, ImageView arrowImage, NiceImageView thumbImage, RelativeLayout itemLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgLayout = bgLayout;
        this.titleLayout = titleLayout;
        this.arrowImage = arrowImage;
        this.thumbImage = thumbImage;
        this.itemLayout = itemLayout;
    }
}
