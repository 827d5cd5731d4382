/*
 * Binds a MsgEntity to a message card. setMsgEntity registers the entity as observed field 0, and
 * its property notifications come back through onFieldChange, each raising one bit in mDirtyFlags
 * before a rebind. executeBindings then refreshes only the views those bits select: the image
 * visibility from status, the title text and the time text. The delete button, content layout and
 * content text are located here but only handed to the base class, not bound.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.entity.MsgEntity;

public class MsgItemBinding extends MsgItemBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These three ids are not bound here; mapBindings places them at slots 4, 5 and 6 for the
        // base-class fields.
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.btnDelete, 6);
    }

    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CardView cardRoot;
    @NonNull
    private final NiceImageView imageView;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView timeText;

    public MsgItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MsgItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, index 0, which setMsgEntity uses.
        super(bindingComponent, root, 1
            , (Button) bindings[6]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            );
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.imageView = (NiceImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone suffices because every view mask (0x13, 0x15 and 0x19) includes it.
                mDirtyFlags = 0x10L;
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
        // Returns false for other ids, so the caller knows the layout lacks that variable.
        if (BR.entity == variableId) {
            setMsgEntity((MsgEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMsgEntity(@Nullable MsgEntity MsgEntity) {
        updateRegistration(0, MsgEntity);
        this.msgEntity = MsgEntity;
        synchronized(this) {
            // 0x1 sits in every view mask, so a new entity refreshes all three bound views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMsgEntityChanged((MsgEntity) object, fieldId);
        }
        return false;
    }
    /**
     * Following the masks, field 143 (0x2) refreshes the image visibility, BR.title (0x4) the
     * title, and field 385 (0x8) the time. Other ids return false and trigger nothing.
     */
    private boolean onMsgEntityChanged(MsgEntity MsgEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 143) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 385) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under one lock, so bits set during the pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = null;
        MsgEntity msgEntity = this.msgEntity;
        int status = 0;
        int imageVisibility = 0;
        String addTimeStr = null;
        boolean statusZero = false;

        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                        if (msgEntity != null) {
                            // read msgEntity.addTimeStr
                            addTimeStr = msgEntity.getAddTimeStr();
                        }
                }


                if ((dirtyFlags & 0x15L) != 0) {

                        if (msgEntity != null) {
                            // read msgEntity.title
                            title = msgEntity.getTitle();
                        }
                }


            if ((dirtyFlags & 0x13L) != 0) {
                // read msgEntity.status
                status = (msgEntity != null) ? msgEntity.getStatus() : 0;


                // read msgEntity.status == 0
                statusZero = (status) == (0);
                if(statusZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }



                // read msgEntity.status == 0 ? View.VISIBLE : View.INVISIBLE
                imageVisibility = ((statusZero) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }

        // INVISIBLE rather than GONE keeps the image's space in the layout. For example, status 0
        // shows the image, while status 1 or 2 hides it but keeps its space.
        if ((dirtyFlags & 0x13L) != 0) {

            this.imageView.setVisibility(imageVisibility);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.timeText, addTimeStr);
        }
    }
}
