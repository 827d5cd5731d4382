/*
 * Base for the open-shop success screen's binding: it stores three public LinearLayout references
 * handed in by the subclass and holds the bindable OpenShopSuccessVM that the subclass's setter
 * assigns.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import com.melvotec.yiqishun.mine_shop.ui.fragment.OpenShopSuccessVM;

public abstract class OpenShopSuccessBinding extends ViewDataBinding {
	@NonNull
	public final LinearLayout goLayout;

	@NonNull
	public final LinearLayout successLayout;

	@NonNull
	public final LinearLayout rootLayout;

	/**
	 * Assigning this field directly causes no rebind; the subclass setter is what marks it dirty.
	 */
	@Bindable
	protected OpenShopSuccessVM viewModel;

	protected OpenShopSuccessBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout goLayout, LinearLayout successLayout, LinearLayout rootLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.goLayout = goLayout;
		this.successLayout = successLayout;
		this.rootLayout = rootLayout;
	}
}
