/*
 * Shows a goods type as three text lines (name, price and inventory), each built from a string
 * resource label, a colon resource and the item's value. A fourth view, the edit image, is found
 * by id and handed to the base class without being bound. The item is not observed: no fields are
 * registered and onFieldChange returns false. The texts therefore change only after setItem or
 * invalidateAll followed by a rebind. Any dirty bit in mask 0x3 rebuilds and sets all three texts
 * together.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.UploadGoodsType;

public class UploadGoodsTypeBinding extends UploadGoodsTypeBindingBase {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts	sIncludes		= null;
	@Nullable
	private static final SparseIntArray						sViewsWithIds	= new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.goods_type_iv_edit, 4);
	}
	// views
	@NonNull
	private final LinearLayout								root;
	@NonNull
	private final TextView									nameText;
	@NonNull
	private final TextView									priceText;
	@NonNull
	private final TextView									countText;
	/**
	 * Starts with all bits set; invalidateAll in the constructor replaces this with 0x2.
	 */
	private long											mDirtyFlags		= -1L;

	public UploadGoodsTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Five slots: 0 is the root layout, 1 to 3 are the name, price and count texts, and 4 is
		// the edit image found through the goods_type_iv_edit id.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private UploadGoodsTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (ImageView) bindings[4]);
		this.root = (LinearLayout) bindings[0];
		this.root.setTag(null);
		this.nameText = (TextView) bindings[1];
		this.nameText.setTag(null);
		this.priceText = (TextView) bindings[2];
		this.priceText.setTag(null);
		this.countText = (TextView) bindings[3];
		this.countText.setTag(null);
		// This is the View parameter, not the root field of the same name, which holds the
		// LinearLayout cast of bindings[0].
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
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
		// Only the uploadGoodsType variable id is accepted; any other id returns false, telling
		// the caller the variable was not set here.
		if (BR.uploadGoodsType == variableId) {
			setItem((UploadGoodsType) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setItem(@Nullable UploadGoodsType Item) {

		this.item = Item;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.uploadGoodsType);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Reads and clears the flags under the lock, so bits set during the view update belong to
		// the next pass.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.melvotec.yiqishun.entity.UploadGoodsType Item = this.item;
		java.lang.String ItemgetName = null;
		java.lang.String ItemgetPrice = null;
		java.lang.String ItemgetCount = null;
		java.lang.String nameTextValue = null;
		java.lang.String priceTextValue = null;
		java.lang.String countTextValue = null;

		if ((dirtyFlags & 0x3L) != 0) {
			if (Item != null) {
				// read item.getName
				ItemgetName = Item.getName();
				// read item.getPrice
				ItemgetPrice = Item.getPrice();
				// read item.getCount
				ItemgetCount = Item.getCount();
			}
			// each line is label + colon + value
			nameTextValue = nameText.getResources().getString(R.string.goods_type_name) + nameText.getResources().getString(R.string.colon)
					+ ItemgetName;
			priceTextValue = priceText.getResources().getString(R.string.goods_price) + priceText.getResources().getString(R.string.colon)
					+ ItemgetPrice;
			countTextValue = countText.getResources().getString(R.string.goods_inventory)
					+ countText.getResources().getString(R.string.colon) + ItemgetCount;
		}
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.nameText, nameTextValue);
			TextViewBindingAdapter.setText(this.priceText, priceTextValue);
			TextViewBindingAdapter.setText(this.countText, countTextValue);
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

}
