/*
 * Data binding for the check screen, driven by a WcCheckVM. The view model and its two observed
 * ObservableInt counts are tracked as dirty bits: 0x1 for totalCount, 0x2 for checkedCount, 0x4
 * for a new view model and 0x8 for a full invalidation. Setters and field callbacks only set bits
 * and request a rebind. executeBindings later takes and clears the bits under the lock,
 * re-registers the counts and updates only the views whose bits are set.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.wchelper.vm.WcCheckVM;

public class WcCheckFragmentBindingImpl extends WcCheckBinding {

    /**
     * Both are null, so mapBindings finds the seven views through their binding tags rather than
     * by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout statusBarLayout;
    @NonNull
    private final ImageView avatarImage;

    // 定义变量标识
    private long mDirtyFlags = -1;

    /**
     * Seven views are mapped, at indexes 0 to 6, and passed to the private constructor.
     */
    public WcCheckFragmentBindingImpl(@Nullable DataBindingComponent bCompent, @NonNull View root) {
        this(bCompent, root, mapBindings(bCompent, root, 7, sIncludes, sViewsWithIds));
    }

    private WcCheckFragmentBindingImpl(DataBindingComponent bCompent, View root, Object[] bindings) {
        // The base takes the number of observed fields, 2, and the four text views at binding
        // indexes 5, 6, 3 and 4 in that order.
        super(bCompent, root, 2,
                (TextView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[3], (TextView) bindings[4]
        );
        rootLayout = (LinearLayout) bindings[0];
        // The binding tags are no longer needed once the views are held in fields.
        rootLayout.setTag(null);
        statusBarLayout = (LinearLayout) bindings[1];
        statusBarLayout.setTag(null);
        avatarImage = (ImageView) bindings[2];
        avatarImage.setTag(null);
        tvFirst.setTag(null);
        tvSecond.setTag(null);
        tvThird.setTag(null);
        tvFourth.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x8 is set, yet every mask tested in executeBindings (0xf, 0xe, 0xd, 0xc,
            // 0x8) includes it, so all views are rebound.
            mDirtyFlags = 0x8L;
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
        // Only the wcCheckVM id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.wcCheckVM == variableId) {
            setViewModel((WcCheckVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable WcCheckVM vm) {
        this.checkVM = vm;
        synchronized (this) {
            // Bit 0x4 marks the view model change; the new counts are picked up and registered in
            // executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.wcCheckVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is totalCount and field 1 is checkedCount, matching the updateRegistration
        // calls in executeBindings. So onFirstCountChanged handles totalCount and
        // onSecondCountChanged handles checkedCount.
        switch (localFieldId) {
            case 0:
                return onFirstCountChanged((android.databinding.ObservableInt) object, fieldId);
            case 1:
                return onSecondCountChanged((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onFirstCountChanged(ObservableInt mCount, int fieldId) {
        // ObservableInt.set notifies with BR._all, which is the only id that marks the field
        // dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondCountChanged(ObservableInt mCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the flags under the lock, so changes that arrive during binding set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int firstCountValue = 0;
        BindingCommand checkVMBackCommand = null;
        android.databinding.ObservableInt secondCount = null;

        int secondTxtColor = 0;
        android.databinding.ObservableInt firstCount = null;

        String secondTxt = null;
        int firstTxtColor = 0;

        int secondCountValue = 0;
        WcCheckVM checkVM = this.checkVM;

        String secondBgto4tCheckTxt = null;
        android.graphics.drawable.Drawable secondBgtvSecond = null;
        String firstBgto2sFriendTxt = null;
        String secondFirstCountTx = null;

        android.graphics.drawable.Drawable firstBgtvFirst = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if (((dirtyFlags & 0xcL) != 0)) {

                if (checkVM != null) {
                    // read viewModel.backCommand
                    checkVMBackCommand = checkVM.backCommand;
                }
            }
            if (checkVM != null) {
                // read viewModel.totalCount
                secondCount = checkVM.totalCount;
                // read viewModel.checkedCount
                firstCount = checkVM.checkedCount;
            }

            // Registration follows the current view model's fields, so replacing the view model
            // moves the listeners to its counts, and a null count drops the listener.
            updateRegistration(0, secondCount);
            updateRegistration(1, firstCount);


            if (secondCount != null) {
                // read viewModel.totalCount.get()
                secondCountValue = secondCount.get();
            }
            if (firstCount != null) {
                // read viewModel.checkedCount.get()
                firstCountValue = firstCount.get();
            }

            // Mask 0xd covers totalCount, the view model and full invalidation. When totalCount is
            // exactly 1, the second text view gets the had string, color33 and bg_ed_5_corners;
            // otherwise it gets the no string, white and bg_jer_red_5_corners.
            if ((dirtyFlags & 0xdL) != 0) {
                boolean isAdded = secondCountValue == 1;
                if ((dirtyFlags & 0xdL) != 0) {
                    if (isAdded) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;

                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                }

                if (isAdded) {
                    secondTxt = tvSecond.getResources().getString(R.string.wecaht_helper_add_fri_had);
                } else {
                    secondTxt = tvSecond.getResources().getString(R.string.wecaht_helper_add_fri_no);
                }
                if (isAdded) {
                    secondTxtColor = getColorFromResource(tvSecond, R.color.color33);
                } else {
                    secondTxtColor = getColorFromResource(tvSecond, android.R.color.white);
                }
                if (isAdded) {
                    secondBgtvSecond = getDrawableFromResource(tvSecond, R.drawable.bg_ed_5_corners);
                } else {
                    secondBgtvSecond = getDrawableFromResource(tvSecond, R.drawable.bg_jer_red_5_corners);

                }
            }

            // The remaining count is 2 minus both counts. For example, totalCount 1 and
            // checkedCount 0 give 1, so tvThird shows "1" and tvFourth shows "1" followed by the
            // check string. The result goes negative when the counts add up to more than 2.
            int canCheckPos = 2 - secondCountValue - firstCountValue;
            secondFirstCountTx = canCheckPos + tvFourth.getResources().getString(R.string.wecaht_helper_add_fri_check);
            secondBgto4tCheckTxt = "" + canCheckPos;

            if ((dirtyFlags & 0xeL) != 0) {
                // The first text view gets the same choice under mask 0xe, driven by checkedCount
                // being exactly 1.
                boolean isChecked = firstCountValue == 1;
                if ((dirtyFlags & 0xeL) != 0) {
                    if (isChecked) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;

                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    }
                }

                if (isChecked) {
                    firstBgto2sFriendTxt = tvFirst.getResources().getString(R.string.wecaht_helper_add_fri_had);
                } else {
                    firstBgto2sFriendTxt = tvFirst.getResources().getString(R.string.wecaht_helper_add_fri_no);
                }


                if (isChecked) {
                    firstTxtColor = getColorFromResource(tvFirst, R.color.color33);
                } else {
                    firstTxtColor = getColorFromResource(tvFirst, android.R.color.white);
                }

                if (isChecked) {
                    firstBgtvFirst = getDrawableFromResource(tvFirst, R.drawable.bg_ed_5_corners);
                } else {
                    firstBgtvFirst = getDrawableFromResource(tvFirst, R.drawable.bg_jer_red_5_corners);
                }

            }
        }
        // Only a full invalidation sets 0x8, so the status bar padding is applied then and not on
        // count changes.
        if ((dirtyFlags & 0x8L) != 0) {


            ViewBindingAdapter.setPaddingTop(this.statusBarLayout, StatusBarUtils.getStatusHeight());
        }
        // The back command on the image is rebound only when the view model changes or on full
        // invalidation; a null view model passes a null command.
        if ((dirtyFlags & 0xcL) != 0) {

            ClickBindingAdapter.onClickCommand(this.avatarImage, checkVMBackCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ViewBindingAdapter.setBackground(this.tvFirst, firstBgtvFirst);
            TextViewBindingAdapter.setText(this.tvFirst, firstBgto2sFriendTxt);
            this.tvFirst.setTextColor(firstTxtColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewBindingAdapter.setBackground(this.tvSecond, secondBgtvSecond);
            TextViewBindingAdapter.setText(this.tvSecond, secondTxt);
            this.tvSecond.setTextColor(secondTxtColor);
        }
        // Any bit refreshes the two count texts, since both depend on both counts.
        if ((dirtyFlags & 0xfL) != 0) {

            TextViewBindingAdapter.setText(this.tvThird, secondBgto4tCheckTxt);
            TextViewBindingAdapter.setText(this.tvFourth, secondFirstCountTx);
        }

    }
}
