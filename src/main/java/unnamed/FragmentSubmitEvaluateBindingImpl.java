/*
 * Binds an EvaluateVM to the evaluation layout in both directions: goodsPic becomes the shop icon
 * image, backCommand the goods icon's click handler and the content field the comment box text,
 * while typing in that box is written back into content. Setters and change callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits in one
 * locked step and touches only the views whose bits are set. Bit 0x1 marks a content change, 0x2 a
 * new view model and 0x4 a full refresh.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.order.vm.EvaluateVM;
import com.melvotec.yiqishun.widget.RatingBar;

public class FragmentSubmitEvaluateBindingImpl extends EvaluateBindingBase {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
	@Nullable
	private static final SparseIntArray sViewIds;
	// views
	@NonNull
	private final LinearLayout mContainer;
	@NonNull
	private final LinearLayout mTopBar;
	@NonNull
	private final ImageView mGoodsIcon;
	@NonNull
	private final ImageView mShopIcon;
	@NonNull
	private final EditText mCommentInput;
	// Inverse Binding Event Handlers
	private InverseBindingListener mCommentListener = new InverseBindingListener() {
		// Runs on each text change once executeBindings has attached the watcher; if the view
		// model or its content field is null, the typed text is dropped rather than stored.
		@Override
		public void onChange() {
			// Inverse of evaluateVM.content.get()
			//         is evaluateVM.content.set((java.lang.String) commentText)
			String commentText = TextViewBindingAdapter.getTextString(mCommentInput);
			// evaluateVM
			EvaluateVM evaluateVM = FragmentSubmitEvaluateBindingImpl.this.evaluateVM;
			// evaluateVM != null
			boolean evaluateVMJavaLangObjectNull = false;
			// evaluateVM.content
			android.databinding.ObservableField<java.lang.String> evaluateVMContent = null;
			// evaluateVM.content != null
			boolean evaluateVMContentJavaLangObjectNull = false;


			evaluateVMJavaLangObjectNull = (evaluateVM) != (null);
			if (evaluateVMJavaLangObjectNull) {


				evaluateVMContent = evaluateVM.content;

				evaluateVMContentJavaLangObjectNull = (evaluateVMContent) != (null);
				if (evaluateVMContentJavaLangObjectNull) {




					// Setting content notifies its observers, so onCommentChanged marks bit 0x1
					// and the next pass writes the same text back into the box.
					evaluateVMContent.set(commentText);
				}
			}
		}
	};
	// State
	private long mDirtyFlags = -1L;

	static {
		// Maps layout ids to slots 5 to 9 of the array mapBindings fills; slots 0 to 4 hold the
		// tagged views the constructor casts below.
		sViewIds = new SparseIntArray();
		sViewIds.put(R.id.rab_goods, 5);
		sViewIds.put(R.id.recyclerView, 6);
		sViewIds.put(R.id.rab_service, 7);
		sViewIds.put(R.id.rab_delivery, 8);
		sViewIds.put(R.id.submit_evaluate, 9);
	}

	public FragmentSubmitEvaluateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludedLayouts, sViewIds));
	}

	private FragmentSubmitEvaluateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The one observable slot (count 1) is used for content; slots 8, 5, 7, 6 and 9 fill
		// deliveryRating, goodsRating, serviceRating, recyclerView and submitEvaluate in that
		// order.
		super(bindingComponent, root, 1, (RatingBar) bindings[8], (RatingBar) bindings[5], (RatingBar) bindings[7], (RecyclerView) bindings[6], (TextView) bindings[9]);
		mContainer = (LinearLayout) bindings[0];
		mContainer.setTag(null);
		mTopBar = (LinearLayout) bindings[1];
		mTopBar.setTag(null);
		mGoodsIcon = (ImageView) bindings[2];
		mGoodsIcon.setTag(null);
		mShopIcon = (ImageView) bindings[3];
		mShopIcon.setTag(null);
		mCommentInput = (EditText) bindings[4];
		mCommentInput.setTag(null);
		setRootTag(root);
		// Replaces the initial -1 flags with only the full-refresh bit 0x4, so the first pass runs
		// every branch once, including attaching the text watcher.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x4L;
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
		if (BR.evaluateVM == variableId) {
			setEvaluateVM((EvaluateVM) variable);
		}
		else {
			// Any other variable id returns false, telling the caller nothing was bound here.
			variableSet = false;
		}
		return variableSet;
	}

	public void setEvaluateVM(@Nullable EvaluateVM evaluateVM) {
		this.evaluateVM = evaluateVM;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.evaluateVM);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0: {
				return onCommentChanged((ObservableField<String>) object, fieldId);
			}
		}
		return false;
	}

	private boolean onCommentChanged(ObservableField<String> content, int fieldId) {
		// Only a whole-object change notification marks bit 0x1; any other field id returns false
		// and schedules nothing.
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Taking and zeroing the flags under the lock means a change arriving while views are
			// updated sets fresh bits for the next pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String evaluateVMGoodsStoreLogo = null;
		java.lang.String evaluateVMContentGet = null;
		EvaluateVM evaluateVM = this.evaluateVM;
		boolean evaluateVMJavaLangObjectNull = false;
		android.databinding.ObservableField<java.lang.String> evaluateVMContent = null;
		BindingCommand evaluateVMBackCommand = null;
		boolean evaluateVMContentJavaLangObjectNull = false;


		evaluateVMJavaLangObjectNull = evaluateVM != null;
		if ((dirtyFlags & 0x7L) != 0) {
			// goodsPic and backCommand are plain fields, read only when the view model changes or on a
			// full refresh. A content change alone leaves both images as they are.
			if ((dirtyFlags & 0x6L) != 0) {
				if (evaluateVMJavaLangObjectNull) {
					evaluateVMGoodsStoreLogo = evaluateVM.goodsPic;
					evaluateVMBackCommand = evaluateVM.backCommand;
				}
			}


			evaluateVMContent = evaluateVM != null ? evaluateVM.content : null;

			// Moves the slot 0 listener onto the current content field, or drops it when there is
			// none, so later content changes reach onCommentChanged.
			updateRegistration(0, evaluateVMContent);

			evaluateVMContentJavaLangObjectNull = evaluateVMContent != null;
			if (evaluateVMContentJavaLangObjectNull) {
				evaluateVMContentGet = evaluateVMContent.get();
			}
		}
		// Full refresh only: pads the top bar by the status bar height and attaches the watcher
		// that feeds mCommentListener.
		if ((dirtyFlags & 0x4L) != 0) {
			ViewBindingAdapter.setPaddingTop(this.mTopBar, StatusBarUtils.getStatusHeight());
			TextViewBindingAdapter.setTextWatcher(this.mCommentInput, (null), (null), (null), mCommentListener);
		}
		if ((dirtyFlags & 0x6L) != 0) {
			ClickBindingAdapter.onClickCommand(this.mGoodsIcon, evaluateVMBackCommand, false);
			ImageBindingAdapter.loadImage(this.mShopIcon, evaluateVMGoodsStoreLogo, com.melvotec.base.R.drawable.img_placeholder, 0, 0, false);
		}
		if ((dirtyFlags & 0x7L) != 0) {
			// Runs for any of the three bits; with a null view model or content field the box is
			// given null text.
			TextViewBindingAdapter.setText(this.mCommentInput, evaluateVMContentGet);
		}
	}
}
