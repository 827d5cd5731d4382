/*
 * Binds a ShopThemeEntity to a swatch row: the theme's color int becomes the name view's
 * background drawable, and its select flag shows or removes the icon. Observed theme changes set
 * bits, and executeBindings runs the color step and the selection step only when their masks
 * match. The theme is watched at slot 0. The icon view lives in the parent while the name view is
 * private here.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.entity.ShopThemeEntity;

public class ShopThemeItemBinding extends ItemShopThemeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * 0x1 marks a new theme or _all, 0x2 id 331, 0x4 id 121 and 0x8 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView nameView;

    public ShopThemeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: root, name view, and the icon passed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ShopThemeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            );
        this.iconView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks, so the first pass sets both the background and the icon.
                mDirtyFlags = 0x8L;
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
        // Only BR.entity is accepted; other ids return false.
        if (BR.entity == variableId) {
            setTheme((ShopThemeEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTheme(@Nullable ShopThemeEntity Theme) {
        // Moves the slot 0 listener to the new theme before storing it.
        updateRegistration(0, Theme);
        this.theme = Theme;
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
                return onChangeTheme((ShopThemeEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(ShopThemeEntity Theme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 331) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so changes made during binding wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int iconVisibility = 0;
        int themeColor = 0;
        boolean themeSelect = false;

        ShopThemeEntity theme = this.theme;


        // 0xb is 0x1, 0x2 and 0x8, so a change under id 331 re-reads only the color; a null theme
        // leaves the color at 0.
        if ((dirtyFlags & 0xbL) != 0) {
                if (theme != null) {
                    // read theme.color
                    themeColor = theme.getColor();
                }
        }
        // 0xd is 0x1, 0x4 and 0x8, so a change under id 121 re-reads only the select flag.
        if ((dirtyFlags & 0xdL) != 0) {

                    if (theme != null) {
                        // read theme.select
                        themeSelect = theme.isSelect();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(themeSelect) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read theme.select ? View.VISIBLE : View.GONE
                    iconVisibility = ((themeSelect) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: select true gives VISIBLE; false or a null theme gives GONE, so the icon takes
        // no space.
        if ((dirtyFlags & 0xdL) != 0) {
            this.iconView.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Converters.convertColorToDrawable wraps the int in a ColorDrawable; color 0 is fully
            // transparent as an ARGB value.
            ViewBindingAdapter.setBackground(this.nameView, Converters.convertColorToDrawable(themeColor));
        }
    }
}
