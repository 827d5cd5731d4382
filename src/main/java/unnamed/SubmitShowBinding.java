/*
 * Binds a submit screen's views to a SubmitShowVM and an image URL string, using one dirty bitmask
 * to decide which views each pass touches. Setters and the field callback each OR in a bit: 0x1
 * for a change in experienceText's content, 0x2 for a new viewModel and 0x4 for a new imageUrl.
 * invalidateAll replaces the mask with 0x8, and every path then requests a rebind. executeBindings
 * takes and clears the mask under the lock, reads only the values the set bits need, and applies
 * each view update whose mask overlaps. Text flows both ways: experienceText fills inputEdit, and
 * inverseTextListener writes the user's edits back into that field.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;

public class SubmitShowBinding extends FragmentSubmitShowBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots 5 to 11 for views that carry no binding expression;
     * slots 0 to 4 are filled from the views' binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_goods_name, 5);
        sViewsWithIds.put(R.id.tv_danwei, 6);
        sViewsWithIds.put(R.id.tv_current_price, 7);
        sViewsWithIds.put(R.id.tv_danwei_other, 8);
        sViewsWithIds.put(R.id.tv_goods_price, 9);
        sViewsWithIds.put(R.id.tv_num, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
    }

    /**
     * These views have expressions but are not exposed by the superclass; they come from
     * bindings[0], [1], [2] and [4].
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final NiceImageView avatarView;
    @NonNull
    private final android.widget.TextView statusText;
    /**
     * This is the reverse half of the two-way text binding, and it is registered on inputEdit only
     * during a full rebind. On each text change it copies the current text into
     * viewModel.experienceText, and does nothing when viewModel or that field is null.
     */
    private android.databinding.InverseBindingListener inverseTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.experienceText.get()
            //         is viewModel.experienceText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(inputEdit);
            // localize variables for thread safety
            com.melvotec.yiqishun.productexperience.vm.SubmitShowVM viewModel = SubmitShowBinding.this.viewModel;
            // viewModel != null
            boolean viewModelExperienceTextJavaLangObjectNull = false;
            viewModelExperienceTextJavaLangObjectNull = ((viewModel) != (null));
            if (viewModelExperienceTextJavaLangObjectNull) {

                // viewModel.experienceText != null
                boolean viewModelExperienceTextJavaLangObjectNull1 = false;
                android.databinding.ObservableField<java.lang.String> viewModelExperienceText = null;
                // viewModel.experienceText
                viewModelExperienceText = viewModel.experienceText;

                viewModelExperienceTextJavaLangObjectNull1 = ((viewModelExperienceText) != (null));
                if (viewModelExperienceTextJavaLangObjectNull1) {
                    // When this is the field registered in slot 0, setting it calls back into
                    // onFieldChange with id 0. That sets bit 0x1, and the next pass pushes the
                    // same string back into inputEdit.
                    viewModelExperienceText.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the mask to 0x8.
     */
    private long mDirtyFlags = -1;

    public SubmitShowBinding(
            @Nullable android.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Asks for a 12-slot array, indices 0 to 11, filled from tagged views and from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SubmitShowBinding(@Nullable android.databinding.DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings) {
        // The 1 reserves one observable slot, id 0, which executeBindings fills with
        // viewModel.experienceText.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[3]
                , (android.support.v7.widget.RecyclerView) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                );
        // Clearing the tags removes the markers mapBindings used to place these views in the
        // array.
        this.inputEdit.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.avatarView = (NiceImageView) bindings[2];
        this.avatarView.setTag(null);
        this.statusText = (android.widget.TextView) bindings[4];
        this.statusText.setTag(null);
        setRootTag(root);
        // Schedules the first pass; the views hold no bound values until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x8 overlaps every mask
                // executeBindings tests (0xb, 0xa, 0x8 and 0xc).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after any setter or field change until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for the two ids this layout declares; any other id changes nothing and
     * returns false. A value of the wrong type fails its cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.submitShowVM == variableId) {
            setViewModel((com.melvotec.yiqishun.productexperience.vm.SubmitShowVM) variable);
        }
        else if (BR.goods_pic == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melvotec.yiqishun.productexperience.vm.SubmitShowVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read experienceText, submitCommand and backCommand
            // from the new object and re-register slot 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.submitShowVM);
        super.requestRebind();
    }
    public void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized(this) {
            // Bit 0x4 matches only mask 0xc, so a new URL reloads the avatar and leaves the text
            // and click handlers as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.goods_pic);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one this layout registers; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onTextFieldChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTextFieldChanged(android.databinding.ObservableField<java.lang.String> viewModelExperienceText, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the field dirty; any other field id returns false and schedules
            // nothing.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands mid-pass sets a fresh
            // bit and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields of viewModel
        BindingCommand viewModelStatusImage = null;
        java.lang.String viewModelExperienceTextGet = null;
        com.melvotec.yiqishun.productexperience.vm.SubmitShowVM viewModel = SubmitShowBinding.this.viewModel;
        java.lang.String imageUrl = SubmitShowBinding.this.imageUrl;
        BindingCommand viewModelBackCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelExperienceText = null;

        // Example: after setImageUrl alone the mask is 0x4. Since 0x4 & 0xb is 0, no viewModel
        // values are read, and only the 0xc branch below runs.
        if ((dirtyFlags & 0xbL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {
                // statusImage and backCommand are plain fields. They are reread only on a new
                // viewModel or a full rebind (0xa), so changing them alone binds nothing.
                if (viewModel != null) {
                    // read viewModel.submitCommand
                    viewModelStatusImage = viewModel.submitCommand;
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                }
            }
            if (viewModel != null) {
                // read viewModel.experienceText
                viewModelExperienceText = viewModel.experienceText;
            }
            // Re-registers slot 0 on each qualifying pass, so the binding listens to whatever
            // field the current viewModel holds. With a null viewModel it registers null and stops
            // listening.
            updateRegistration(0, viewModelExperienceText);


            if (viewModelExperienceText != null) {
                // read viewModel.experienceText.get()
                viewModelExperienceTextGet = viewModelExperienceText.get();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // If viewModel or its field is null, the text is set from null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, viewModelExperienceTextGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full rebind. The listener reads viewModel when it is called, so a
            // later setViewModel needs no new watcher.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inverseTextListener);
            // The top padding is the value of StatusBarUtils.getStatusHeight(), read only on a
            // full rebind.
            ViewBindingAdapter.setPaddingTop(this.rootLayout, StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // backCommand goes to imageView and submitCommand to statusText; a null viewModel
            // passes null for both.
            ClickBindingAdapter.onClickCommand(this.imageView, viewModelBackCommand, false);
            ClickBindingAdapter.onClickCommand(this.statusText, viewModelStatusImage, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs for a new imageUrl or a full rebind; R.mipmap.ic_launcher is passed through as
            // an argument of loadImage.
            ImageBindingAdapter.loadImage(this.avatarView, imageUrl, R.mipmap.ic_launcher, 0, 0, false);
        }
    }
}
