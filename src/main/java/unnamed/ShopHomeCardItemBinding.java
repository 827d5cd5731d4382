/*
 * Binds a ShopHomeCardEntity to a card row: its name and explain texts, an icon handed to
 * ImageBindingAdapter.loadImage with a gif flag, and the root layout's background. Each observed
 * card property maps to its own dirty bit, and executeBindings rewrites only the views whose masks
 * include a set bit, so one changed property touches one view. The card is watched at local field
 * slot 0. The name TextView is passed up to the parent constructor and is reached here as
 * nameView.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.entity.ShopHomeCardEntity;

public class ShopHomeCardItemBinding extends ShopHomeCardBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The bits are 0x1 for a new card or _all, 0x2 for id 205, 0x4 for name, 0x8 for id 119, 0x10
     * for id 21 and 0x20 for a full invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView contentView;
    @NonNull
    private final ImageView iconView;

    public ShopHomeCardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views come back in the order root, name, explain text and icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShopHomeCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentView = (TextView) bindings[2];
        this.contentView.setTag(null);
        this.iconView = (ImageView) bindings[3];
        this.iconView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in all four masks of executeBindings, so the first pass after
                // construction writes every view.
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
        // Accepts only BR.entity and returns false for any other id.
        if (BR.entity == variableId) {
            setCard((ShopHomeCardEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCard(@Nullable ShopHomeCardEntity Card) {
        // Re-points the slot 0 listener to the new card so its later property changes arrive in
        // onFieldChange.
        updateRegistration(0, Card);
        this.card = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCard((ShopHomeCardEntity) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognized id ORs in one bit and returns true; an unknown id returns false and
     * schedules nothing.
     */
    private boolean onChangeCard(ShopHomeCardEntity Card, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 205) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that changes made during binding are kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardExplain = null;
        java.lang.String cardName = null;
        int cardIcon = 0;
        Drawable cardBackground = null;

        ShopHomeCardEntity card = this.card;
        boolean gif = false;

        // 0x29 is 0x1, 0x8 and 0x20. Example: a change under id 119 sets only 0x8, so of the four
        // blocks only this one runs and only the explain text is rewritten.
        if ((dirtyFlags & 0x29L) != 0) {
                if (card != null) {
                    // read card.explain
                    cardExplain = card.getExplain();
                }


            // read TextViewBindingAdapter.setText(contentView, card.explain)
            TextViewBindingAdapter.setText(this.contentView, cardExplain);
        }
        if ((dirtyFlags & 0x25L) != 0) {
                if (card != null) {
                    // read card.name
                    cardName = card.getName();
                }


            // read TextViewBindingAdapter.setText(nameView, card.name)
            TextViewBindingAdapter.setText(this.nameView, cardName);
        }
        // 0x31 includes 0x10, so a change under id 21 reloads the icon; icon and gif are read and
        // passed together. A null card passes icon 0 and gif false, and the image call gets no
        // path.
        if ((dirtyFlags & 0x31L) != 0) {
                if (card != null) {
                    // read card.icon
                    cardIcon = card.getIcon();
                    // read card.gif
                    gif = card.isGif();
                }


                ImageBindingAdapter.loadImage(this.iconView, (String) null, 0, 0, cardIcon, gif);

        }
        // 0x23 includes 0x2, the id 205 bit; a null card sets a null background.
        if ((dirtyFlags & 0x23L) != 0) {
                if (card != null) {
                    // read card.background
                    cardBackground = card.getBackground();
                }


            // read ViewBindingAdapter.setBackground(rootLayout, card.background)
            ViewBindingAdapter.setBackground(this.rootLayout, cardBackground);
        }
    }
}
