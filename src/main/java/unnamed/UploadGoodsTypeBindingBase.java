/*
 * Abstract binding base that holds the bound goods type item and the edit image view. A subclass
 * passes the view in from its mapped views, alongside the root and field count given to
 * ViewDataBinding.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.melvotec.yiqishun.entity.UploadGoodsType;

public abstract class UploadGoodsTypeBindingBase extends ViewDataBinding {
	@Bindable
	protected UploadGoodsType	item;
	@NonNull
	public final ImageView		editImage;

	protected UploadGoodsTypeBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView editImage) {
		super(bindingComponent, root, localFieldCount);
		this.editImage = editImage;
	}

}
