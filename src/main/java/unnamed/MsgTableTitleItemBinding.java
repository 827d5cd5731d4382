/*
 * Binds a MsgTableTitle to a header item. setMsgTableTitle registers the entity as observed field
 * 0, and a change to its selected property arrives through onFieldChange as bit 0x2.
 * executeBindings colors the title red and shows the indicator when selected; otherwise it uses
 * the text_content color and hides the indicator while keeping its space. The title text itself is
 * reread only for a new entity or a full invalidation.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.base.R;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.entity.MsgTableTitle;

public class MsgTableTitleItemBinding extends MsgTableTitleBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is located by id alone; all three views sit in slots 0 to 2 of the
     * mapped array.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1 until invalidateAll in the constructor sets it to 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView indicatorView;

    public MsgTableTitleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MsgTableTitleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.indicatorView = (TextView) bindings[2];
        this.indicatorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because both view masks, 0x5 and 0x7, contain it.
                mDirtyFlags = 0x4L;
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
        // Other ids return false, so the caller knows this layout lacks them.
        if (BR.titleEntity == variableId) {
            setMsgTableTitle((MsgTableTitle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMsgTableTitle(@Nullable MsgTableTitle MsgTableTitle) {
        updateRegistration(0, MsgTableTitle);
        this.msgTableTitle = MsgTableTitle;
        synchronized(this) {
            // 0x1 is in both view masks, so a new entity refreshes the title, color and indicator.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMsgTableTitleChanged((MsgTableTitle) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all marks the whole entity (0x1), while BR.selected marks only the selection (0x2). That
     * bit reaches the 0x7 mask but not the 0x5 title mask. Any other id returns false.
     */
    private boolean onMsgTableTitleChanged(MsgTableTitle MsgTableTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under one lock, so a bit raised mid-pass is kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = null;
        boolean msgTableTitleSelected = false;
        int titleTextAndroidColorRedAndroidColorTextContent = 0;
        MsgTableTitle msgTableTitle = this.msgTableTitle;
        int indicatorViewVISIBLEAndroidVisibilityINVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // A null entity reads as unselected, giving the text_content color and a hidden
                // indicator.
                if (msgTableTitle != null) {
                    // read msgTableTitle.selected
                    msgTableTitleSelected = msgTableTitle.isSelected();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(msgTableTitleSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }



                // read msgTableTitle.selected ? @color/red : @color/text_content
                titleTextAndroidColorRedAndroidColorTextContent = ((msgTableTitleSelected) ? (getColorFromResource(titleText, R.color.red)) : (getColorFromResource(titleText, R.color.text_content)));
            // The title is fetched only for 0x1 or 0x4, so a selection-only change leaves the text
            // as it is.
            if ((dirtyFlags & 0x5L) != 0) {

                        if (msgTableTitle != null) {
                            // read msgTableTitle.title
                            title = msgTableTitle.getTitle();
                        }
            }


                // read msgTableTitle.selected ? View.VISIBLE : View.INVISIBLE
                indicatorViewVISIBLEAndroidVisibilityINVISIBLE = ((msgTableTitleSelected) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // INVISIBLE rather than GONE keeps the indicator's space when the title is unselected.
            this.indicatorView.setVisibility(indicatorViewVISIBLEAndroidVisibilityINVISIBLE);
            this.titleText.setTextColor(titleTextAndroidColorRedAndroidColorTextContent);
        }
    }
}
