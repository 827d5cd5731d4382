/*
 * Binds an image bean to an image view by passing its image path, together with the add_img
 * resource, to ImageBindingAdapter.loadImage. The bean is not observed: localFieldCount is 0 and
 * onFieldChange always returns false. The image therefore refreshes only when setItem or
 * invalidateAll sets a dirty bit and a rebind runs.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.SelfGoodsImageBean;

public class ItemUploadGoodsImgBindingImpl extends GoodsImageBindingBase {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts	sIncludes		= null;
	@Nullable
	private static final SparseIntArray						sViewsWithIds	= new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.img_delete, 2);
	}
	// views
	@NonNull
	private final RelativeLayout							container;
	private long											mDirtyFlags		= -1L;

	public ItemUploadGoodsImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings fills three slots: 0 is the root container, 1 is the image view, and 2 is
		// the view with id img_delete from sViewsWithIds, which the private constructor hands up
		// as rootLayout.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private ItemUploadGoodsImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (RelativeLayout) bindings[2], (NiceImageView) bindings[1]);
		this.container = (RelativeLayout) bindings[0];
		this.container.setTag(null);
		this.imageView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0x2 marks a full invalidation and bit 0x1 a new item; executeBindings reacts to
			// either through mask 0x3.
			mDirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (BR.bean == variableId) {
			setItem((SelfGoodsImageBean) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setItem(@Nullable SelfGoodsImageBean Item) {

		// Nothing is registered for observation here, so changes made inside the bean after this
		// call are not picked up until setItem or invalidateAll runs again.
		this.item = Item;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.bean);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.melvotec.yiqishun.entity.SelfGoodsImageBean Item = this.item;
		java.lang.String ItemimagePath = null;

		if ((dirtyFlags & 0x3L) != 0) {
			if (Item != null) {
				// read item.imagePath
				ItemimagePath = Item.getImagePath();
			}
		}
		// A null item still reaches loadImage, with a null path.
		if ((dirtyFlags & 0x3L) != 0) {
			ImageBindingAdapter.loadImage(this.imageView, ItemimagePath, R.mipmap.add_img, 0, 0, false);
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
