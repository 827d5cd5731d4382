/*
 * Binds a tool screen layout to a SemToolVM. The status bar container gets top padding equal to
 * the status bar height, and a click on the ImageView in slot 2 runs the view model's backCommand.
 * No observable fields are registered, so rebinding happens only through setSemTool (bit 0x1) or
 * invalidateAll (bit 0x2). executeBindings then applies only the work that matches the snapshot of
 * those bits.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.sem_tool.vm.SemToolVM;

public class SemToolBinding extends SemToolBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.sem_tool_lrv, 3);
    }

    @NonNull
    private final LinearLayout headerLayout;

    @NonNull
    private final LinearLayout statusBarLayout;

    @NonNull
    private final ImageView backgroundImage;
    private long dirtyFlags = -1L;

    public SemToolBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Four slots cover indexes 0 to 3.
        this(component, view, mapBindings(component, view, 4, includedLayouts, viewIdMap));
    }

    private SemToolBinding(DataBindingComponent component, View view,
                           Object[] bindings) {
        // Zero local fields: nothing in this layout observes a field, which is why onFieldChange
        // always returns false.
        super(component, view, 0,
                (LRecyclerView) bindings[3]);
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.statusBarLayout = (LinearLayout) bindings[1];
        this.statusBarLayout.setTag(null);
        this.backgroundImage = (ImageView) bindings[2];
        this.backgroundImage.setTag(null);
        // Tags the root with this binding, then forces a first full pass.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone triggers both the padding branch and the click branch on the next pass.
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
        // Only BR.semtoolvm is handled; other ids return false.
        if (BR.semtoolvm == variableId) {
            setSemTool((SemToolVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSemTool(@Nullable SemToolVM SemTool) {
        this.semTool = SemTool;
        synchronized (this) {
            // Bit 0x1 rebinds the click handler but not the padding, since 0x1 & 0x2 is 0.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.semtoolvm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so changes made during this pass get a
        // later one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        BindingCommand semToolBackCommand = null;
        SemToolVM semTool = this.semTool;

        // backCommand is read as a plain field. A later change inside the same SemToolVM is
        // only shown after setSemTool or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null view model leaves the command null, and that null is passed to the click
            // adapter as is.
            if (semTool != null) {
                // read semTool.backCommand
                semToolBackCommand = semTool.backCommand;
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only for bit 0x2, which invalidateAll sets, so a setSemTool call does not
            // re-measure the padding.
            ViewBindingAdapter.setPaddingTop(this.statusBarLayout, StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ClickBindingAdapter.onClickCommand(this.backgroundImage, semToolBackCommand, false);
        }
    }
}
