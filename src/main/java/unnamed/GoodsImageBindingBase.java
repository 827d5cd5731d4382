/*
 * Abstract binding base for an image item layout. It stores the bound image bean in item and
 * exposes the image view and rootLayout that a subclass passes up from its mapped view array, so
 * code holding only the base type can still reach both views.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.entity.SelfGoodsImageBean;

public abstract class GoodsImageBindingBase extends ViewDataBinding {
	@Bindable
	protected SelfGoodsImageBean	item;
	@NonNull
	public final NiceImageView		imageView;

	@NonNull
	public final RelativeLayout		rootLayout;

	protected GoodsImageBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, RelativeLayout rootLayout,
			NiceImageView imageView) {
		super(bindingComponent, root, localFieldCount);
		this.rootLayout = rootLayout;
		this.imageView = imageView;
	}

}
