/*
 * Abstract base for a shop template layout that exposes eight views as public final fields. It
 * keeps a bindable ShopTemplateCommonVM and a StoreTemplateInfo for a concrete binding to fill.
 * The constructor only stores the view references it is given, in parameter order, and passes the
 * local field count to ViewDataBinding.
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
import com.melvotec.yiqishun.mine_shop.vm.ShopTemplateCommonVM;

public abstract class ShopTemplateCommonBaseBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final NiceImageView avatarImage;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageView checkImage;
    @NonNull
    public final RelativeLayout itemLayout;
    @Bindable
    protected ShopTemplateCommonVM viewModel;
    @Bindable
    protected StoreTemplateInfo storeTemplate;

    /**
     * dividerView is typed as a plain View, so any kind of view can fill that slot; every other
     * argument must match its declared widget type.
     */
    protected ShopTemplateCommonBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RelativeLayout topLayout, RelativeLayout bottomLayout, ImageView iconImage, NiceImageView avatarImage, ImageView arrowImage, View dividerView, ImageView checkImage, RelativeLayout itemLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.arrowImage = arrowImage;
        this.dividerView = dividerView;
        this.checkImage = checkImage;
        this.itemLayout = itemLayout;
    }
}
