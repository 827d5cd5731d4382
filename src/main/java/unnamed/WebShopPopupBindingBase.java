/*
 * Abstract binding base for the popup layout. It keeps the bound settings entity in item, which
 * the subclass's setEntity writes and executeBindings reads. It also exposes the banner image,
 * delete image and link text views passed in from the subclass's mapped view array.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.entity.WebShopPopupSetEntity;

public abstract class WebShopPopupBindingBase extends ViewDataBinding {
	@Bindable
	protected WebShopPopupSetEntity	item;
	@NonNull
	public final NiceImageView		bannerImage;
	@NonNull
	public final ImageView			deleteImage;
	@NonNull
	public final TextView			linkText;

	protected WebShopPopupBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, NiceImageView bannerImage,
			ImageView deleteImage, TextView linkText) {
		super(bindingComponent, root, localFieldCount);
		this.bannerImage = bannerImage;
		this.deleteImage = deleteImage;
		this.linkText = linkText;
	}

}
