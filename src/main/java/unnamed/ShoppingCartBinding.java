/*
 * Binds a ShoppingCartViewModel to the cart screen and refreshes an included empty-cart binding
 * alongside it. Five view model observables drive the empty hint's visibility, the checkout label
 * text, the select-all icon, edit mode (total price visibility and edit button text) and the total
 * price text. Three commands are attached as click handlers. Each observable has a dirty bit from
 * 0x2 to 0x20, with 0x40 for a new view model and 0x80 for a full refresh. executeBindings reads a
 * value only when its own bit or one of the top two is set, and updates only the matching views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.shopping_cart.vm.ShoppingCartViewModel;

public class ShoppingCartBinding extends ShoppingCartBindingBase {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
	@Nullable
	private static final SparseIntArray sViewIds;
	private long mDirtyFlags = -1L;
	@NonNull
	private final LinearLayout mBottomBar;
	@NonNull
	private final ImageView mCheckIcon;
	@NonNull
	private final TextView mTotalPrice;

	public ShoppingCartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludedLayouts, sViewIds));
	}

	private ShoppingCartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Six observable slots: 0 for the empty-cart binding and 1 to 5 for the view model fields.
		// Slot 8 is the included empty_cart binding and slot 10 the list.
		super(bindingComponent, root, 6, (TextView) bindings[11], (EmptyCartBinding) bindings[8], (LRecyclerView) bindings[10], (LinearLayout) bindings[0], (RelativeLayout) bindings[1], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[9]);
		mBottomBar = (LinearLayout) bindings[4];
		mBottomBar.setTag(null);
		mCheckIcon = (ImageView) bindings[5];
		mCheckIcon.setTag(null);
		mTotalPrice = (TextView) bindings[6];
		mTotalPrice.setTag(null);
		bottomLayout.setTag(null);
		titleBar.setTag(null);
		checkoutLabel.setTag(null);
		emptyHint.setTag(null);
		editButton.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 128 is 0x80, the full-refresh bit; it replaces the initial -1 so the first pass runs
			// every branch once.
			mDirtyFlags = 128;
		}
		// The included empty-cart binding is refreshed along with this one, and its pending work
		// also counts in hasPendingBindings.
		emptyBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (emptyBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (BR.shoppingCartViewModel == variableId) {
			setViewModel((ShoppingCartViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable ShoppingCartViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(BR.shoppingCartViewModel);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Passed on so the empty-cart binding shares this binding's lifecycle owner.
		emptyBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0: {
				return onEmptyCartChanged((EmptyCartBinding) object, fieldId);
			}
			case 1: {
				return onSelectionChanged((ObservableBoolean) object, fieldId);
			}
			case 2: {
				return onTotalChanged((ObservableField) object, fieldId);
			}
			case 3: {
				return onSelectAllChanged((ObservableBoolean) object, fieldId);
			}
			case 4: {
				return onEditModeChanged((ObservableBoolean) object, fieldId);
			}
			case 5: {
				return onSummaryChanged((ObservableField<String>) object, fieldId);
			}
		}
		return false;
	}

	private boolean onEmptyCartChanged(EmptyCartBinding emptyCart, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onSelectionChanged(ObservableBoolean enabled, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onTotalChanged(ObservableField total, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onSelectAllChanged(ObservableBoolean enabled, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	private boolean onEditModeChanged(ObservableBoolean isEditMode, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	private boolean onSummaryChanged(ObservableField<String> edit, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x20L;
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
		ShoppingCartViewModel viewModel = this.viewModel;
		int emptyHintVisibility = 0;
		BindingCommand editButtonSource = null;
		BindingCommand bottomBarSource = null;
		BindingCommand emptyHintSource = null;
		Object checkoutText = null;
		Drawable selectIcon = null;
		int totalVisibility = 0;
		String editText = null;
		String totalText = null;
		// 0xFE covers every bit except the empty-cart binding's 0x1; a 0x1 change alone skips all
		// view updates here and only reaches executeBindingsOn at the end.
		if ((dirtyFlags & 0xFE) != 0) {
			final long dirtyFlags2 = dirtyFlags & 0xC2;
			if (dirtyFlags2 != 0) {
				ObservableBoolean emptyHintVisible = viewModel != null ? viewModel.emptyHintVisible : null;
				updateRegistration(1, emptyHintVisible);
				boolean isEmptyHintVisible = emptyHintVisible != null ? emptyHintVisible.get() : false;
				if (dirtyFlags2 != 0) {
					dirtyFlags |= isEmptyHintVisible ? 512L : 256L;
				}
				// A visible hint gives View.VISIBLE (0), otherwise View.GONE (8), which is also
				// the result when the view model or the field is null.
				emptyHintVisibility = isEmptyHintVisible ? 0 : 8;
			}
			// Commands are plain fields, read only on a new view model or a full refresh; a null
			// view model leaves all three null.
			if ((dirtyFlags & 0xC0) != 0 && viewModel != null) {
				bottomBarSource = viewModel.selectAllCommand;
				editButtonSource = viewModel.editCommand;
				emptyHintSource = viewModel.emptyHintSource;
			}
			if ((dirtyFlags & 0xC4) != 0) {
				ObservableField checkout = viewModel != null ? viewModel.checkoutText : null;
				updateRegistration(2, checkout);
				// checkoutText comes from an untyped field, so it stays an Object here and must
				// hold a CharSequence or null for the cast at its setText below.
				checkoutText = checkout != null ? checkout.get() : null;
			}
			final long dirtyFlags5 = dirtyFlags & 0xC8;
			if (dirtyFlags5 != 0) {
				ObservableBoolean selectAll = viewModel != null ? viewModel.selectAll : null;
				updateRegistration(3, selectAll);
				boolean isSelectAll = selectAll != null ? selectAll.get() : false;
				if (dirtyFlags5 != 0) {
					dirtyFlags |= isSelectAll ? 2048L : 1024L;
				}
				// Example: selectAll true picks the selected drawable; false, or a null field,
				// picks un_selected.
				selectIcon = getDrawableFromResource(mCheckIcon, isSelectAll ? R.drawable.selected : R.drawable.un_selected);
			}
			final long dirtyFlags6 = dirtyFlags & 0xD0;
			if (dirtyFlags6 != 0) {
				ObservableBoolean editMode = viewModel != null ? viewModel.editMode : null;
				updateRegistration(4, editMode);
				boolean isEditMode = editMode != null ? editMode.get() : false;
				if (dirtyFlags6 != 0) {
					dirtyFlags |= isEditMode ? 8192L | 32768L : 4096L | 16384L;
				}
				// Edit mode hides the total with View.INVISIBLE (4), keeping its space, and
				// switches the edit button text to the finish string; otherwise the total shows
				// and the text is the manager string.
				totalVisibility = isEditMode ? 4 : 0;
				editText = editButton.getResources().getString(isEditMode ? R.string.finish : R.string.manager);
			}
			if ((dirtyFlags & 0xE0) != 0) {
				ObservableField<String> totalPrice = viewModel != null ? viewModel.totalPrice : null;
				updateRegistration(5, totalPrice);
				String totalPriceValue = totalPrice != null ? totalPrice.get() : null;
				// String concatenation turns a null price into the word null after the total
				// label, for example when the view model is null.
				totalText = mTotalPrice.getResources().getString(R.string.total) + totalPriceValue;
			}
		}
		if ((dirtyFlags & 0xC0) != 0) {
			// Example: a new view model (0x40) rewires all three click handlers, while a selectAll
			// change (0x8) leaves them and only swaps the check icon.
			ClickBindingAdapter.onClickCommand(mBottomBar, bottomBarSource, false);
			ClickBindingAdapter.onClickCommand(emptyHint, emptyHintSource, false);
			ClickBindingAdapter.onClickCommand(editButton, editButtonSource, false);
		}
		if ((dirtyFlags & 0xC8) != 0) {
			ImageViewBindingAdapter.setImageDrawable(mCheckIcon, selectIcon);
		}
		if ((dirtyFlags & 0xD0) != 0) {
			mTotalPrice.setVisibility(totalVisibility);
			TextViewBindingAdapter.setText(editButton, editText);
		}
		if ((dirtyFlags & 0xE0) != 0) {
			TextViewBindingAdapter.setText(mTotalPrice, totalText);
		}
		if ((dirtyFlags & 0x80) != 0) {
			// Status bar padding is applied only on a full refresh, not when the view model
			// changes.
			ViewBindingAdapter.setPaddingTop(titleBar, StatusBarUtils.getStatusHeight());
		}
		if ((dirtyFlags & 0xC4) != 0) {
			TextViewBindingAdapter.setText(checkoutLabel, (CharSequence) checkoutText);
		}
		if ((dirtyFlags & 0xC2) != 0) {
			emptyHint.setVisibility(emptyHintVisibility);
		}
		// Always runs, even when no bit here is set, so pending work in the empty-cart binding is
		// done in the same pass.
		executeBindingsOn(emptyBinding);
	}

	static {
		// This static initializer still runs at class initialization, before any constructor reads
		// sIncludedLayouts or sViewIds. It declares the empty_cart include inside view 0 at slot 8
		// of twelve and maps three ids to slots 9 to 11.
		sIncludedLayouts = new ViewDataBinding.IncludedLayouts(12);
		sIncludedLayouts.setIncludes(0, new String[] {
				"empty_cart"
		}, new int[] {
				8
		}, new int[] {
				R.layout.empty_cart
		});
		sViewIds = new SparseIntArray();
		sViewIds.put(com.melvotec.base.R.id.tv_title, 9);
		sViewIds.put(R.id.lrecyclerview, 10);
		sViewIds.put(com.lihang.R.id.checkbox, 11);
	}
}
