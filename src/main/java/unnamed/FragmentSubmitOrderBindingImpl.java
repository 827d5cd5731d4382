/*
 * Binds a SubmitOrderViewModel to the order submission layout and drives an included title bar
 * binding with it. The view model's title goes to the title bar, canSubmit to the submit button's
 * enabled state and payAmount to the price text, and the view model itself is handed to the title
 * bar. Each observable has its own dirty bit (0x1 title, 0x2 canSubmit, 0x4 payAmount), 0x10 marks
 * a new view model and 0x20 a full refresh. The title bar binding is invalidated, checked for
 * pending work and executed together with this one.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.order.vm.SubmitOrderViewModel;

public class FragmentSubmitOrderBindingImpl extends SubmitOrderBindingBase {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
	@Nullable
	private static final SparseIntArray sViewIds;
	// State
	private long mDirtyFlags = -1L;
	@NonNull
	private final TextView mPriceText;

	static {
		// Declares one included title bar layout inside view 0, placed at binding slot 3 of five;
		// the list id gets slot 4.
		sIncludedLayouts = new ViewDataBinding.IncludedLayouts(5);
		sIncludedLayouts.setIncludes(0, new String[] {
				"title_bar_databinding"
		}, new int[] {
				3
		}, new int[] {
				R.layout.title_bar_databinding
		});
		sViewIds = new SparseIntArray();
		sViewIds.put(R.id.lrecyclerview, 4);
	}

	public FragmentSubmitOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewIds));
	}

	private FragmentSubmitOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Four observable slots: 0 title, 1 canSubmit, 2 payAmount, 3 the title bar. Slot 4 fills
		// goodsList, 0 bottomBar, 3 titleBar and 2 submitButton.
		super(bindingComponent, root, 4, (LRecyclerView) bindings[4], (LinearLayout) bindings[0], (TitleBarDatabindingBinding) bindings[3], (TextView) bindings[2]);
		mPriceText = (TextView) bindings[1];
		mPriceText.setTag(null);
		bottomBar.setTag(null);
		submitButton.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x20L;
		}
		// Invalidating the title bar too keeps its views in step with a full refresh of this
		// layout.
		titleBar.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the title bar counts as pending here, because executeBindings runs it.
		if (titleBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			setSubmitOrderVM((SubmitOrderViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setSubmitOrderVM(@Nullable SubmitOrderViewModel submitOrderVM) {
		this.submitOrderVM = submitOrderVM;
		synchronized (this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Passed on so the title bar binding shares this binding's lifecycle owner.
		titleBar.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0: {
				return onReceiverChanged((ObservableField<String>) object, fieldId);
			}
			case 1: {
				return onEnabledChanged((ObservableBoolean) object, fieldId);
			}
			case 2: {
				return onPriceChanged((ObservableField<String>) object, fieldId);
			}
			case 3: {
				return onTitleBarChanged((TitleBarDatabindingBinding) object, fieldId);
			}
		}
		return false;
	}

	private boolean onReceiverChanged(ObservableField<String> title, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onEnabledChanged(ObservableBoolean enabled, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onPriceChanged(ObservableField<String> payPrice, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onTitleBarChanged(TitleBarDatabindingBinding titleBar, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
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
		// errorMessage carries the payAmount text, and the boolean submitButton below shadows the
		// view field, which is why the view is reached through this.submitButton.
		String errorMessage = null;
		boolean submitButton = false;
		String submitOrderVMTitleGet = null;
		ObservableField<String> payPrice = null;
		SubmitOrderViewModel submitOrderVM = this.submitOrderVM;
		android.databinding.ObservableField<java.lang.String> submitOrderVMTitle = null;
		ObservableBoolean enabled = null;
		// 0x37 is every bit except the title bar's 0x8; each inner mask pairs one observable's bit
		// with 0x30, so a new view model or a full refresh rereads all three. Example: canSubmit
		// flips, flags are 0x2, and only the 0x32 branch reads it and sets the button's enabled
		// state.
		if ((dirtyFlags & 0x37L) != 0) {
			if ((dirtyFlags & 0x31L) != 0) {
				if (submitOrderVM != null) {
					submitOrderVMTitle = submitOrderVM.title;
				}
				// Re-pointing slot 0 at the current title field drops the listener from a previous
				// view model's field; a null field just removes it.
				updateRegistration(0, submitOrderVMTitle);
				if (submitOrderVMTitle != null) {
					submitOrderVMTitleGet = submitOrderVMTitle.get();
				}
			}
			if ((dirtyFlags & 0x32L) != 0) {
				if (submitOrderVM != null) {
					enabled = submitOrderVM.canSubmit;
				}
				updateRegistration(1, enabled);
				if (enabled != null) {
					submitButton = enabled.get();
				}
			}
			if ((dirtyFlags & 0x34L) != 0) {
				if (submitOrderVM != null) {
					payPrice = submitOrderVM.payAmount;
				}
				updateRegistration(2, payPrice);
				if (payPrice != null) {
					errorMessage = payPrice.get();
				}
			}
		}
		if ((dirtyFlags & 0x34L) != 0) {
			TextViewBindingAdapter.setText(this.mPriceText, errorMessage);
		}
		if ((dirtyFlags & 0x31L) != 0) {
			this.titleBar.setTitle(submitOrderVMTitleGet);
		}
		if ((dirtyFlags & 0x30L) != 0) {
			this.titleBar.setViewModel(submitOrderVM);
		}
		if ((dirtyFlags & 0x32L) != 0) {
			this.submitButton.setEnabled(submitButton);
		}
		// Runs last so the title bar binds the title and view model just set on it in this pass.
		executeBindingsOn(titleBar);
	}
}
