/*
 * Binds one goods comment to a row of views: an avatar image plus user name, time and content
 * texts. setComment, or setVariable with BR.goodsComment, stores the comment, sets dirty bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears
 * the bits under the object lock and, when either is set, copies all four comment values into the
 * views at once. The comment is not registered for property observation, so edits inside it show
 * only after another setComment or invalidateAll.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.base.R;
import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.entity.GoodsComment;

public class CommentItemBinding extends CommentItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final NiceImageView userPhotoView;
    @NonNull
    private final TextView commentUserName;
    @NonNull
    private final TextView commentTime;
    @NonNull
    private final TextView commentContent;
    /**
     * Starts with all bits set and is narrowed to 0x2 by the constructor's invalidateAll; every
     * access goes through synchronized(this).
     */
    private long dirtyFlags = -1;

    public CommentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array with the layout's bound views; both lookup tables are
        // null because there are no included layouts or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slots run 0 root, 1 avatar, 2 user name, 3 time, 4 content; each tag is cleared once the
        // view is taken.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userPhotoView = (NiceImageView) bindings[1];
        this.userPhotoView.setTag(null);
        this.commentUserName = (TextView) bindings[2];
        this.commentUserName.setTag(null);
        this.commentTime = (TextView) bindings[3];
        this.commentTime.setTag(null);
        this.commentContent = (TextView) bindings[4];
        this.commentContent.setTag(null);
        setRootTag(root);
        // invalidate flags to trigger change events.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x2 alone passes the 0x3 test in executeBindings, so the
            // first pass writes the views even before any comment is set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // comment
        if (BR.goodsComment == variableId) {
            setComment((GoodsComment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted and clears the texts on the next pass.
     */
    public void setComment(@Nullable GoodsComment Comment) {
        this.comment = Comment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goodsComment);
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
            dirtyFlags = this.dirtyFlags;
            // Reading and zeroing in one locked step means a setter running during this pass adds
            // fresh bits and a new rebind instead of being lost.
            this.dirtyFlags = 0;
        }
        java.lang.String commentCommentContent = null;
        java.lang.String commentCommentUserNam = null;
        java.lang.String commentTimeGetCommentTime = null;
        com.melvotec.yiqishun.entity.GoodsComment Comment = this.comment;
        java.lang.String commentCommentUserPhot = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {
                // With a null comment all four strings stay null, so every text is set to null and
                // loadImage gets a null path.
                if (Comment != null) {
                    // read comment.commentContent
                    commentCommentContent = Comment.getCommentContent();
                    // read comment.commentUserPhoto
                    commentCommentUserPhot = Comment.getCommentUserPhoto();
                    // read comment.commentUserName
                    commentCommentUserNam = Comment.getCommentUserName();
                    // read comment.commentTime
                    commentTimeGetCommentTime = Comment.getCommentTime();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.userPhotoView, commentCommentUserPhot, R.drawable.img_placeholder, 0, 0, false);

            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentUserName, commentCommentUserNam);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentTime, commentTimeGetCommentTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentContent, commentCommentContent);
        }
    }
}
