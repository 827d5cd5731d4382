/*
 * Binds one goods comment, with its spec and optional reply, to a list item of ten bound views and
 * two RecyclerViews. setComment stores the comment, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets 0x2. executeBindings takes and clears the bits under lock and, if either is
 * set, reads eight comment values, builds the spec line and decides visibility: the spec text
 * shows only when the spec value is non-empty and the reply block only when the reply content is
 * non-empty. The two RecyclerViews are only handed to the base class; nothing here fills them.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.GoodsComment;

public class CommentListItemBinding extends CommentListBaseBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block at the end of the class with the two RecyclerView ids.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final NiceImageView userPhotoView;
    @NonNull
    private final TextView commentUserName;
    @NonNull
    private final TextView commentTime;
    @NonNull
    private final TextView specText;
    @NonNull
    private final TextView commentContent;
    @NonNull
    private final LinearLayout replyLayout;
    @NonNull
    private final TextView replyUserName;
    @NonNull
    private final TextView replyTime;
    @NonNull
    private final TextView replyContent;
    private long dirtyFlags = -1;

    public CommentListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 9 are views found by binding tag; slots 10 and 11 are the RecyclerViews found
        // by id, for 12 in all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CommentListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 11 becomes imageList and slot 10 starList, matching the ids put into sViewsWithIds;
        // swapping the casts would swap the two lists.
        super(bindingComponent, root, 0, (android.support.v7.widget.RecyclerView) bindings[11], (android.support.v7.widget.RecyclerView) bindings[10]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userPhotoView = (NiceImageView) bindings[1];
        this.userPhotoView.setTag(null);
        this.commentUserName = (TextView) bindings[2];
        this.commentUserName.setTag(null);
        this.commentTime = (TextView) bindings[3];
        this.commentTime.setTag(null);
        this.specText = (TextView) bindings[4];
        this.specText.setTag(null);
        this.commentContent = (TextView) bindings[5];
        this.commentContent.setTag(null);
        this.replyLayout = (LinearLayout) bindings[6];
        this.replyLayout.setTag(null);
        this.replyUserName = (TextView) bindings[7];
        this.replyUserName.setTag(null);
        this.replyTime = (TextView) bindings[8];
        this.replyTime.setTag(null);
        this.replyContent = (TextView) bindings[9];
        this.replyContent.setTag(null);
        setRootTag(root);
        // invalidate flags to trigger change events.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, and 0x2 alone passes the 0x3 test, so the first pass runs even
            // with no comment set.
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
            // A non-GoodsComment value throws ClassCastException here; any other id returns false.
            setComment((GoodsComment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setComment(@Nullable GoodsComment Comment) {
        // Not registered for observation, so only a new call or invalidateAll refreshes the item.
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
            // Read and cleared together under lock so bits set by a concurrent setter are kept for
            // the next pass.
            this.dirtyFlags = 0;
        }
        java.lang.String commentReplyTime = null;
        java.lang.String commentGroupGspVal = null;
        java.lang.String commentTimeGetCommentTime = null;
        java.lang.String specTextValue = null;
        com.melvotec.yiqishun.entity.GoodsComment Comment = this.comment;
        int CommentIsEmptyComme = 0;
        java.lang.String commentCommentUserName = null;
        java.lang.String commentCommentContent = null;
        java.lang.String commentCommentUserPhot = null;
        int CommentIsEmptyReply = 0;
        java.lang.String commentReplyContent = null;
        java.lang.String commentReplyUserName = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {
                // A null comment leaves all eight strings null, which also hides both the spec
                // text and the reply block below.
                if (Comment != null) {
                    // read comment.commentContent
                    commentCommentContent = Comment.getCommentContent();
                    // read comment.commentUserPhoto
                    commentCommentUserPhot = Comment.getCommentUserPhoto();
                    // read comment.goodsGspVal
                    commentGroupGspVal = Comment.getGoodsGspVal();
                    // read comment.commentUserName
                    commentCommentUserName = Comment.getCommentUserName();
                    // read comment.replyTime
                    commentReplyTime = Comment.getReplyTime();
                    // read comment.commentTime
                    commentTimeGetCommentTime = Comment.getCommentTime();
                    // read comment.replyContent
                    commentReplyContent = Comment.getReplyContent();
                    // read comment.replyUserName
                    commentReplyUserName = Comment.getReplyUserName();
                }

                // read (@string/spec) + (comment.goodsGspVal)
                specTextValue = specText.getResources().getString(R.string.spec) + commentGroupGspVal;

                // The spec line is built even when the value is empty, because the visibility
                // chosen here then hides it; for example a spec value of XL gives the spec
                // resource text followed by XL, shown with visibility 0.
                boolean hasGspVal = !TextUtils.isEmpty(commentGroupGspVal);
                boolean hasReply = !TextUtils.isEmpty(commentReplyContent);
                if ((dirtyFlags & 0x3L) != 0) {
                    if (hasGspVal) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (hasReply) {
                        dirtyFlags |= 0x8L;
                    } else {
                        dirtyFlags |= 0x4L;
                    }
                }
                // Visibility values: 0 is View.VISIBLE and 8 is View.GONE. An empty or null reply
                // content gives 8, hiding the whole reply layout including its user name and time.
                CommentIsEmptyReply = hasReply ? 0 : 8;
                CommentIsEmptyComme = hasGspVal ? 0 : 8;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Every view is rewritten on each pass; there are no per-field masks because the
            // comment's own property changes are never observed.
            ImageBindingAdapter.loadImage(this.userPhotoView, commentCommentUserPhot, com.melvotec.base.R.drawable.img_placeholder, 0, 0, false);

            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentUserName, commentCommentUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentTime, commentTimeGetCommentTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.specText, specTextValue);
            this.specText.setVisibility(CommentIsEmptyComme);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentContent, commentCommentContent);
            this.replyLayout.setVisibility(CommentIsEmptyReply);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.replyUserName, commentReplyUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.replyTime, commentReplyTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.replyContent, commentReplyContent);
        }
    }
    static {
        // Maps the star and image RecyclerView ids to slots 10 and 11; these views are located by
        // id rather than by binding tag, since this class binds no values to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_goods_comment_rv_star, 10);
        sViewsWithIds.put(R.id.item_goods_comment_rv_img, 11);
    }
}
