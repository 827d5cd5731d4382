package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.ShopLesson;

/**
 * Dirty bits: 1 lesson, 2 comparedLesson, 4 full rebind; 8/16/32/64 are local branch markers.
 * Nothing is observed, so changes inside a ShopLesson appear only after its setter is called
 * again.
 */
public class ShopLessonItemBinding extends ShopLessonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final TextView tvComparedTitle;
    @NonNull
    private final ImageView ivBadge;
    @NonNull
    private final TextView tvLessonTitle;

    static {
        sViewsWithIds.put(R.id.upm_ll_a, 4);
        sViewsWithIds.put(R.id.upm_ll_b, 5);
    }

    public ShopLessonItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0-3 are bound views, and 4 and 5 are the id-only upm_ll_a and upm_ll_b.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ShopLessonItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[4], (LinearLayout) bindings[5]);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag((Object) null);
        this.tvComparedTitle = (TextView) bindings[1];
        this.tvComparedTitle.setTag((Object) null);
        this.ivBadge = (ImageView) bindings[2];
        this.ivBadge.setTag((Object) null);
        this.tvLessonTitle = (TextView) bindings[3];
        this.tvLessonTitle.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4 is in both masks 5 and 6, so it rebinds every view.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.lessonb == variableId) {
            this.setLesson((ShopLesson) variable);
        } else if (BR.lessona == variableId) {
            this.setComparedLesson((ShopLesson) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setLesson(@Nullable ShopLesson lesson) {
        this.lesson = lesson;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.lessonb);
        super.requestRebind();
    }

    public void setComparedLesson(@Nullable ShopLesson comparedLesson) {
        this.comparedLesson = comparedLesson;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.lessona);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ShopLesson lesson = this.lesson;
        ShopLesson comparedLesson = this.comparedLesson;
        int lessonIsNull = 0;
        String lessonTitle = null;
        if ((dirtyFlags & 5L) != 0L) {
            if (lesson != null) {
                lessonTitle = lesson.getTitle();
            }
            // lessonIsNull is 1 for a non-null lesson and 0 for null. Bit 64 records the non-null
            // case.
            lessonIsNull = lesson == null ? 0 : 1;
            if ((dirtyFlags & 5L) != 0L) {
                if (lessonIsNull != 0) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
        }

        String comparedTitle = null;
        // Mask 6 means comparedLesson was set or a full rebind. A null comparedLesson clears the
        // text.
        if ((dirtyFlags & 6L) != 0L && comparedLesson != null) {
            comparedTitle = comparedLesson.getTitle();
        }

        boolean hasLessonTitle = false;
        // Title emptiness is only checked for a non-null lesson (bit 64).
        if ((dirtyFlags & 64L) != 0) hasLessonTitle = !TextUtils.isEmpty(lessonTitle);

        int ivBadgeVisibility = 0;

        // The badge shows only for a non-null lesson with a non-empty title. For example, a null
        // lesson or title "" → GONE (8), and "Intro" → VISIBLE.
        if ((dirtyFlags & 5L) != 0L) {
            if (lessonIsNull == 0) {
                hasLessonTitle = false;
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (hasLessonTitle) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            if (!hasLessonTitle) {
                ivBadgeVisibility = 8;
            }
        }

        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.tvComparedTitle, comparedTitle);
        }
        if ((dirtyFlags & 5L) != 0L) {
            this.ivBadge.setVisibility(ivBadgeVisibility);
            TextViewBindingAdapter.setText(this.tvLessonTitle, lessonTitle);
        }

    }

    /**
     * No observables are registered (local field count 0), so there is nothing to react to.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
