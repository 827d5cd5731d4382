/*
 * Abstract binding that hands one Banner view to its subclass constructor and keeps it in a public
 * final field for callers.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.youth.banner.Banner;

/**
 * Exposes the Banner view. The layout declares no variables.
 */
public abstract class MissionSaleHeaderBinding extends ViewDataBinding {
	@NonNull
	public final Banner banner;

	protected MissionSaleHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Banner banner) {
		super(_bindingComponent, _root, _localFieldCount);
		this.banner = banner;
	}
}
