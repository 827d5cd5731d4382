/*
 * Keeps the message tab's title bar in step with a MsgVM: setMsgVm or a change to
 * msgVm.titleBarSelected sets dirty bits and requests a rebind. executeBindings then writes the
 * bar's background color, its status-bar padding and the click command on messageText. One
 * observable slot follows titleBarSelected and is re-registered on each pass that rereads it,
 * while setTitle only stores its value.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.base.R;
import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.mine.vm.MsgVM;

public class MsgTabBindingImpl extends AbstractMsgTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 3 (rightText) is found by the tv_title id from com.melvotec.base.R; indexes 4 and
        // 5 use ids from the app's R.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.tablayout, 4);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.viewpage, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Bits: 0x1 titleBarSelected, 0x4 msgVm, 0x8 full rebind; 0x10 and 0x20 are set only on the
     * local copy. All bits stay set until the constructor's invalidateAll assigns 0x8.
     */
    private long mDirtyFlags = -1L;

    public MsgTabBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MsgTabBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is msgVm.titleBarSelected, matching onFieldChange and updateRegistration(0, ...).
        super(bindingComponent, root, 1
                , (android.support.design.widget.TabLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.support.v4.view.ViewPager) bindings[5]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // titleBar and messageText are written by executeBindings, so the tags mapBindings used
        // for them are cleared.
        this.titleBar.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Assigned, not ORed; 0x8 falls in masks 0xd and 0xc and is tested alone, so a
                    // full rebind redoes every write.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.title == variableId) {
                setTitle((String) variable);
            }
            else if (BR.viewModel == variableId) {
                setMsgVm((MsgVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setTitle(@Nullable String title) {
        // Stores only; executeBindings never reads title, so no bit is set.
        this.title = title;
    }
    public void setMsgVm(@Nullable MsgVM msgVm) {
        this.msgVm = msgVm;
        synchronized(this) {
            // 0x4 falls in masks 0xd and 0xc, so a new vm rereads toMainCommand and
            // titleBarSelected.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarSelected((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarSelected(android.databinding.ObservableBoolean TitleBarSelected, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, so each new value marks 0x1, which hits
        // only mask 0xd: background recomputed, command untouched.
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
        // Snapshot and clear under the lock so changes arriving during the pass schedule another
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean titleBarSelected = null;
        int titleBarBackgroundColor = 0;
        boolean titleBarSelectedGetValue2 = false;
        com.melvotec.yiqishun.mine.vm.MsgVM msgVm = this.msgVm;
        BindingCommand msgVmIconSource1 = null;

        if ((dirtyFlags & 0xdL) != 0) {

            // A titleBarSelected-only change (0x1) skips this, leaving the click binding as it
            // was.
            if (((dirtyFlags & 0xcL) != 0) && (msgVm != null)) {
                    // read msgVm.toMainCommand
                    msgVmIconSource1 = msgVm.toMainCommand;
            }
            if (msgVm != null) {
                    // read msgVm.titleBarSelected
                    titleBarSelected = msgVm.titleBarSelected;
            }
            // Reread on every entry to this block; a null vm passes null and unregisters slot 0.
            updateRegistration(0, titleBarSelected);
                // read msgVm.titleBarSelected.get()
                titleBarSelectedGetValue2 = titleBarSelected != null ? titleBarSelected.get() : false;
                // Example: vm null gives false and a white title bar; titleBarSelected true gives
                // black.
                if(titleBarSelectedGetValue2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }


                    // read msgVm.titleBarSelected.get() ? @color/black : @color/white
                    titleBarBackgroundColor = titleBarSelectedGetValue2 ? getColorFromResource(titleBar, com.melvotec.base.R.color.black) : getColorFromResource(titleBar, com.just.agentweb.R.color.white);
        }

        if ((dirtyFlags & 0xdL) != 0) {

                ViewBindingAdapter.setBackground(this.titleBar, Converters.convertColorToDrawable(titleBarBackgroundColor));
        }
        // Status-bar padding only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewBindingAdapter.setPaddingTop(this.titleBar, StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 0xcL) != 0) {

                ClickBindingAdapter.onClickCommand(this.messageText, msgVmIconSource1, false);
        }
    }
}
