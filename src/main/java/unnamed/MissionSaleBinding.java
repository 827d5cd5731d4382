/*
 * Base for the mission sale screen's binding: it holds public references to the header icons, the
 * sort and category rows, the goods list and an included empty-data binding, plus the bindable
 * MissionSaleVM that the concrete subclass reads. The constructor only stores the views it is
 * handed, so the subclass decides which layout slot feeds each field.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.yiqishun.mission.vm.MissionSaleVM;

public abstract class MissionSaleBinding extends ViewDataBinding {
	@NonNull
	public final EmptyDataBinding emptyDataBinding;

	@NonNull
	public final ImageView upArrowIcon;

	@NonNull
	public final LinearLayout screenLayout;

	@NonNull
	public final ImageView trendIcon;

	@NonNull
	public final LinearLayout typeLayout;

	@NonNull
	public final ImageView downArrowIcon;

	@NonNull
	public final ImageView goodsIcon;

	@NonNull
	public final TextView goodsNameText;

	@NonNull
	public final LRecyclerView goodsRecyclerView;

	@NonNull
	public final LinearLayout rootLayout;

	/**
	 * Assigning this field directly triggers no rebind; the subclass's setter is what marks it
	 * dirty.
	 */
	@Bindable
	protected MissionSaleVM saleVm;

	protected MissionSaleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EmptyDataBinding emptyDataBinding, ImageView upArrowIcon, ImageView downArrowIcon, ImageView trendIcon, LinearLayout screenLayout, LinearLayout typeLayout, ImageView goodsIcon, TextView goodsNameText, LRecyclerView goodsRecyclerView, LinearLayout rootLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.emptyDataBinding = emptyDataBinding;
		// Registers the included empty-data binding as contained by this one, linking the two
		// bindings.
		setContainedBinding(this.emptyDataBinding);
		this.upArrowIcon = upArrowIcon;
		this.downArrowIcon = downArrowIcon;
		this.trendIcon = trendIcon;
		this.screenLayout = screenLayout;
		this.typeLayout = typeLayout;
		this.goodsIcon = goodsIcon;
		this.goodsNameText = goodsNameText;
		this.goodsRecyclerView = goodsRecyclerView;
		this.rootLayout = rootLayout;
	}
}
