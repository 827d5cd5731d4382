/*
 * Binds a category object to one text view, showing its class name and picking the text color from
 * its selected state. setCategory registers the category as observed slot 0, so its field
 * notifications reach onFieldChange, which sets dirty bits. A later rebind runs executeBindings,
 * which takes the bits and updates only the view properties they touch. Bit 0x1 means a new
 * category, 0x2 a name change, 0x4 a selected change and 0x8 a full invalidation.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.melvotec.base.R;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.entity.GoodsCategory;

public class ItemTypeTextBindingImpl extends GoodsCategoryLabelBindingBase {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts	sIncludes		= null;
	@Nullable
	private static final SparseIntArray						sViewsWithIds	= null;
	// views
	@NonNull
	private final TextView									categoryNameText;
	private long											mDirtyFlags		= -1L;

	public ItemTypeTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}

	private ItemTypeTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1);
		this.categoryNameText = (TextView) bindings[0];
		this.categoryNameText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x8 falls inside both masks used by executeBindings (0xb and 0xd), so a full rebind
			// updates both the text and the color.
			mDirtyFlags = 8;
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
		if (BR.entity == variableId) {
			setCategory((GoodsCategory) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setCategory(@Nullable GoodsCategory Category) {
		// Moves the change listener to the new category before storing it, so that later field
		// changes on it set dirty bits through onFieldChange.
		updateRegistration(0, Category);
		this.category = Category;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.entity);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onCategoryFieldChange((com.melvotec.yiqishun.entity.GoodsCategory) object, fieldId);
		}
		return false;
	}

	private boolean onCategoryFieldChange(com.melvotec.yiqishun.entity.GoodsCategory Category, int fieldId) {
		switch (fieldId) {
			case BR._all:
				synchronized (this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			// className changed
			case 401:
				synchronized (this) {
					mDirtyFlags |= 0x2L;
				}
				return true;
			// selected changed
			case BR.selected:
				synchronized (this) {
					mDirtyFlags |= 0x4L;
				}
				return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Taking and zeroing the flags under the lock means bits set during these view updates
			// wait for the next pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.melvotec.yiqishun.entity.GoodsCategory Category = this.category;
		java.lang.String categoryClassName = null;
		boolean categorySelected = false;
		int categoryNameTextColor = 0;

		if ((dirtyFlags & 0xfL) != 0) {

			// Mask 0xb is 0x1|0x2|0x8, so the name is reread on a new category, a name change or a
			// full invalidation. For example, when only 0x4 is set, 0x4 & 0xb is 0, so the text is
			// left alone while the color is recomputed.
			if (((dirtyFlags & 0xbL) != 0)) {
				if (Category != null) {
					// read category.className
					categoryClassName = Category.getClassName();
				}
			}

			if ((dirtyFlags & 0xdL) != 0) {
				if (Category != null) {
					// read category.selected
					categorySelected = Category.isSelected();
				}
				if ((dirtyFlags & 0xdL) != 0) {
					if (categorySelected) {
						{
							dirtyFlags |= 0x20L;
						}
					} else {
						{
							dirtyFlags |= 0x10L;
						}
					}
				}
				// A null category leaves categorySelected false, so it gets the text_content color
				// rather than bg_bt_ok_pressed.
				categoryNameTextColor = ((categorySelected) ? (getColorFromResource(categoryNameText, R.color.bg_bt_ok_pressed))
						: (getColorFromResource(categoryNameText, R.color.text_content)));
			}
		}
		if ((dirtyFlags & 0xbL) != 0) {
			TextViewBindingAdapter.setText(this.categoryNameText, categoryClassName);
		}
		if ((dirtyFlags & 0xdL) != 0) {
			this.categoryNameText.setTextColor(categoryNameTextColor);
		}
	}

}
