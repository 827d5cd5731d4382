/*
 * Binds a lesson row made of a linear-layout root, an image view passed to the base as toolImage,
 * and a separate lesson image view. setTool stores the tool, sets dirty bit 0x1, announces the
 * change under semtool and schedules a rebind. Changes inside the tool object are not watched,
 * since there are no observed slots, so the view updates only on setTool or invalidateAll.
 * executeBindings then loads the tool's image URL into the lesson image with a placeholder.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.sem_tool.entity.SemTool;

public class ToolLessonBinding extends ToolBaseBinding {
    
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The view with this id fills slot 2, which becomes toolImage; the lesson image is the
        // tagged view in slot 1.
        sViewsWithIds.put(R.id.item_sem_tool_iv_lesson, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.melvotec.base.widget.NiceImageView lessonImage;

    public ToolLessonBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root 0, lesson image 1, tool image 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolLessonBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lessonImage = (com.melvotec.base.widget.NiceImageView) bindings[1];
        this.lessonImage.setTag(null);
        setRootTag(root);
        // Starts with only the full-refresh bit 0x2, so the first pass runs even before any tool
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false so the caller knows the variable was not taken.
        if (BR.semtool == variableId) {
            setTool((SemTool) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTool(@Nullable SemTool Tool) {
        this.tool = Tool;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.semtool);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock keeps a setTool made during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvotec.yiqishun.sem_tool.entity.SemTool Tool = this.tool;
        java.lang.String toolImageUrl = null;

        // Mask 0x3 means a new tool (0x1) or a full refresh (0x2). With a null tool the URL stays
        // null, and the loader receives null alongside the placeholder drawable.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Tool != null) {
                    // read Tool.imageUrl
                    toolImageUrl = Tool.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.loadImage(this.lessonImage, toolImageUrl, com.melvotec.base.R.drawable.img_placeholder, 0, 0, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Tool
        flag 1 (0x2L): null
        flag mapping end*/
}
