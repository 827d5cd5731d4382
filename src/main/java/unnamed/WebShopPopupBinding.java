/*
 * Binds a popup settings entity to a banner image and a link text view. setEntity registers the
 * entity as observed slot 0, so its field notifications land in onEntityFieldChange and set dirty
 * bits: 0x1 for a new entity, 0x2 for the image URL, 0x4 for the text and 0x8 for a full
 * invalidation. executeBindings then reloads the banner under mask 0xb and resets the link text
 * under mask 0xd, so a change to one field leaves the other view untouched.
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

import com.melvotec.base.utils.StringUtils;
import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.WebShopPopupSetEntity;

public class WebShopPopupBinding extends WebShopPopupBindingBase {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts	sIncludes		= null;
	@Nullable
	private static final SparseIntArray						sViewsWithIds	= new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.img_delete, 3);
	}
	// views
	@NonNull
	private final LinearLayout								root;
	private long											mDirtyFlags		= -1L;

	public WebShopPopupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Four slots: 0 is the root layout, 1 the banner image, 2 the link text, and 3 the delete
		// image found through the img_delete id.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private WebShopPopupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Only the banner, root and link text views get a null tag below; deleteImage is left as
		// it is.
		super(bindingComponent, root, 1, (NiceImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[2]);
		this.bannerImage.setTag(null);
		this.root = (LinearLayout) bindings[0];
		this.root.setTag(null);
		this.linkText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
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
			setEntity((WebShopPopupSetEntity) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setEntity(@Nullable WebShopPopupSetEntity Entity) {
		// Registering before storing moves the listener from any previous entity to this one, so
		// edits to its image URL or text trigger a partial rebind.
		updateRegistration(0, Entity);
		this.item = Entity;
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
				return onEntityFieldChange((com.melvotec.yiqishun.entity.WebShopPopupSetEntity) object, fieldId);
		}
		return false;
	}

	private boolean onEntityFieldChange(com.melvotec.yiqishun.entity.WebShopPopupSetEntity Entity, int fieldId) {
		switch (fieldId) {
			// A notification for all properties sets 0x1, which lies in both masks, so both views
			// refresh.
			case BR._all:
				synchronized (this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			// imageUrl changed
			case 341:
				synchronized (this) {
					mDirtyFlags |= 0x2L;
				}
				return true;
			// text changed
			case 131:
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
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String EntitygetImageUrl = null;
		com.melvotec.yiqishun.entity.WebShopPopupSetEntity Entity = this.item;
		boolean entityTextEmpty = false;
		java.lang.String EntitygetText = null;

		if ((dirtyFlags & 0xfL) != 0) {

			if ((dirtyFlags & 0xbL) != 0) {
				if (Entity != null) {
					// read entity.imageUrl
					EntitygetImageUrl = Entity.getImageUrl();
				}
			}
			if ((dirtyFlags & 0xdL) != 0) {
				if (Entity != null) {
					// read entity.text
					EntitygetText = Entity.getText();
				}

				// read StringUtils.isEmpty(entity.text)
				entityTextEmpty = StringUtils.isEmpty(EntitygetText);
				if ((dirtyFlags & 0xdL) != 0) {
					if (entityTextEmpty) {
						{
							dirtyFlags |= 0x20L;
						}
					} else {
						{
							dirtyFlags |= 0x10L;
						}
					}
				}
			}
		}
		java.lang.String linkTextValue = null;
		if ((dirtyFlags & 0xdL) != 0) {
			// Example: when the text counts as empty, the link view shows the add_link string;
			// otherwise it shows the entity's text unchanged.
			linkTextValue = ((entityTextEmpty) ? (linkText.getResources().getString(R.string.add_link)) : (EntitygetText));
		}
		if ((dirtyFlags & 0xbL) != 0) {
			// A null entity still calls loadImage, with a null URL alongside the add_banner
			// resource.
			ImageBindingAdapter.loadImage(this.bannerImage, EntitygetImageUrl, 0, 0, R.drawable.add_banner, false);
		}
		if ((dirtyFlags & 0xdL) != 0) {
			TextViewBindingAdapter.setText(this.linkText, linkTextValue);
		}
	}

}
