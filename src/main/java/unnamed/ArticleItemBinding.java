/*
 * Fills a list row from one ArticleEntity. setArticle or setVariable stores the entity, registers
 * it for change events and marks it dirty. onFieldChange turns single property changes into bits
 * of mDirtyFlags, and executeBindings reads and clears those bits so that only the affected image
 * and text views get new values. Bit 0x1 means a whole new article, 0x2 to 0x10 mean single
 * properties and 0x20 means invalidateAll. All of them share the one long, which is guarded by the
 * binding's own lock.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.yiqishun.BR;

public class ArticleItemBinding extends AbstractArticleItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.melvotec.base.widget.NiceImageView imageView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView descView;
    @NonNull
    private final android.widget.TextView priceView;
    private long mDirtyFlags = -1L;

    public ArticleItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's five views into an array indexed 0 to 4; no included
        // layouts or id-mapped views take part.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ArticleItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field is observed: the article, which setArticle registers at slot 0.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (com.melvotec.base.widget.NiceImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.descView = (android.widget.TextView) bindings[3];
        this.descView.setTag(null);
        this.priceView = (android.widget.TextView) bindings[4];
        this.priceView.setTag(null);
        setRootTag(root);
        // Starts with every binding pending, so the first executeBindings fills all views even
        // before an article is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing into them; 0x20 alone matches every mask in
                // executeBindings, so all four views are rebound.
                mDirtyFlags = 0x20L;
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
        // Only the article variable is recognised; any other id returns false so the caller can
        // tell the value was ignored.
        if (BR.article == variableId) {
            setArticle((com.melvotec.yiqishun.mine.entity.ArticleEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArticle(@Nullable com.melvotec.yiqishun.mine.entity.ArticleEntity Entity) {
        // Moves change observation from the previous article to this one at local field 0, so its
        // later property changes arrive in onFieldChange.
        updateRegistration(0, Entity);
        this.article = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.article);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onArticleFieldChanged((com.melvotec.yiqishun.mine.entity.ArticleEntity) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id to its own dirty bit and returns true so a rebind is scheduled; an
     * unlisted property returns false and leaves the flags alone.
     */
    private boolean onArticleFieldChanged(com.melvotec.yiqishun.mine.entity.ArticleEntity Entity, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // coverImage
            case 307: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // title
            case BR.title: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // synopsis
            case 168: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // addTimeStr
            case 385: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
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
            // Takes and clears the flags in one locked step, so a change that arrives during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleTitle = null;
        java.lang.String articleSynopsis = null;
        java.lang.String articleCoverImage = null;
        java.lang.String articleAddTimeStr = null;
        com.melvotec.yiqishun.mine.entity.ArticleEntity Entity = article;


        // 0x3f covers all six bits; with none of them set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Each property is re-read when its own bit, the whole-article bit 0x1 or the
            // invalidate bit 0x20 is set; for the title that is 0x4|0x1|0x20 = 0x25. A title-only
            // change (0x4) gives 0x4 & 0x23 = 0, so the cover image is not reloaded.
            if ((dirtyFlags & 0x25L) != 0) {
                // A null article leaves the value null, and that null is still passed to the view
                // below.
                if (Entity != null) {
                    // read article.title
                    articleTitle = Entity.getTitle();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (Entity != null) {
                    // read article.synopsis
                    articleSynopsis = Entity.getSynopsis();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (Entity != null) {
                    // read article.coverImage
                    articleCoverImage = Entity.getCoverImage();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (Entity != null) {
                    // read article.addTimeStr
                    articleAddTimeStr = Entity.getAddTimeStr();
                }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {
            ImageBindingAdapter.loadImage(this.imageView, articleCoverImage, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, articleTitle);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descView, articleSynopsis);
        }
        // The article's addTimeStr value is what priceView shows.
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, articleAddTimeStr);
        }
    }
}
