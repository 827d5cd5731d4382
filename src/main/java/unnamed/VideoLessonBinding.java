/*
 * Binds the video lesson screen to an OuShopVideoLessonVM: it pads a container below the status
 * bar and wires a click on an image to the view model's backCommand. Bit 0x2 of dirtyFlags means a
 * full refresh and bit 0x1 a new view model, and executeBindings takes and clears them under the
 * lock. No observables are registered, so backCommand is read only when the view model is set or
 * everything is invalidated.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine_shop.vm.OuShopVideoLessonVM;
import com.melvotec.yiqishun.widget.ShopVideoJzvdStd;

public class VideoLessonBinding extends AbstractVideoLessonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_video, 3);
        sViewsWithIds.put(R.id.jz_video, 4);
    }


    /**
     * Starting at -1 marks every bit pending before the first pass.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout outerLayout;
    @NonNull
    private final LinearLayout statusBarContainer;
    @NonNull
    private final ImageView coverImage;

    public VideoLessonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 5 slots: 0 to 2 hold views with binding expressions, and 3 and 4
        // hold the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private VideoLessonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local observable fields, nothing is ever registered, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[3]
                , (ShopVideoJzvdStd) bindings[4]
        );
        this.outerLayout = (LinearLayout) bindings[0];
        this.outerLayout.setTag(null);
        this.statusBarContainer = (LinearLayout) bindings[1];
        this.statusBarContainer.setTag(null);
        this.coverImage = (ImageView) bindings[2];
        this.coverImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only a full refresh sets 0x2, the bit that reapplies the status bar padding.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.videoLessonVM == variableId) {
            setLessonViewModel((OuShopVideoLessonVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLessonViewModel(@Nullable OuShopVideoLessonVM LessonViewModel) {
        this.lessonViewModel = LessonViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.videoLessonVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The local copy shadows the field of the same name, so the field is reached through
            // this.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BindingCommand lessonViewModelBackCommand = null;
        OuShopVideoLessonVM lessonViewModel = this.lessonViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x2L) != 0) {
                // The status bar height is applied on the first pass and on any later
                // invalidateAll, but not when only the view model changes.
                ViewBindingAdapter.setPaddingTop(this.statusBarContainer, StatusBarUtils.getStatusHeight());
            }

            // With a null view model the command stays null, and the image's click command is set
            // to null.
            if (lessonViewModel != null) {
                lessonViewModelBackCommand = lessonViewModel.backCommand;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ClickBindingAdapter.onClickCommand(this.coverImage, lessonViewModelBackCommand,  false);
        }
    }
}
