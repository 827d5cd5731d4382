/*
 * Base for a binding with two public TextViews and four bindable strings. The setters are
 * abstract, so the subclass decides how each string reaches the views and which dirty bits it
 * sets.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

public abstract class ShopTextBinding extends ViewDataBinding {
	@NonNull
	public final TextView valueText;

	@NonNull
	public final TextView unitText;

	@Bindable
	protected String firstText;

	@Bindable
	protected String secondText;

	@Bindable
	protected String thirdText;

	@Bindable
	protected String fourthText;

	/**
	 * Only the two views are stored here; the four strings stay null until their setters run.
	 */
	protected ShopTextBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView valueText, TextView unitText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.valueText = valueText;
		this.unitText = unitText;
	}

	public abstract void setFirstText(@Nullable String firstText);

	public abstract void setSecondText(@Nullable String secondText);

	public abstract void setThirdText(@Nullable String thirdText);

	public abstract void setFourthText(@Nullable String fourthText);
}
