/*
 * Styles one MainTab view by comparing the tab's id with a shared selected-id ObservableInt. The
 * matching tab gets its Y_icon and Y_color, any other tab gets its W_icon and W_color, and the
 * title shows the tab name. setTab and setSelectedId set dirtyFlags bits and request a rebind, and
 * setSelectedId also observes the ObservableInt so a change of its value restyles the tab.
 * executeBindings adds branch bits that choose which getters to call, then loads the icon, sets
 * the text color and, when the tab changed, sets the name.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.home_page.entity.MainTab;

public class MainTabBindingImpl extends AbstractMainTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray sparseIds;

    static {
        includedLayouts = null;
        sparseIds = null;
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final NiceImageView iconView;
    @NonNull
    private final TextView titleView;
    // 0x1: selectedId changed, 0x2: tab changed, 0x4: full rebind; 0x8-0x40 pick the icon/color branch
    private long dirtyFlags = -1;

    public MainTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sparseIds));
    }

    private MainTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bind) {
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bind[0];
        this.rootLayout.setTag(null);
        this.iconView = (NiceImageView) bind[1];
        this.iconView.setTag(null);
        this.titleView = (TextView) bind[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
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
        // BR.mainTab sets the tab data and BR.curId sets the selected-id holder; any other id is
        // reported as unhandled with false.
        if (BR.mainTab == variableId) {
            setTab((MainTab) variable);
        } else if (BR.curId == variableId) {
            setSelectedId((ObservableInt) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTab(@Nullable MainTab tab) {
        this.tab = tab;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mainTab);
        super.requestRebind();
    }

    public void setSelectedId(@Nullable ObservableInt selectedId) {
        // Registering in slot 0 before storing means later set calls on the ObservableInt come
        // back through onFieldChange; passing null drops the observation.
        updateRegistration(0, selectedId);
        this.selectedId = selectedId;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.curId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return markFieldDirty((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    private boolean markFieldDirty(ObservableInt observableInt, int fieldId) {
        // Only BR._all notifications, which ObservableInt.set sends, mark bit 0x1.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MainTab tab = this.tab;
        int colorInt = 0;
        String wIcon = null;
        ObservableInt selectedId = this.selectedId;
        String strW_color = null;
        boolean selectedIsTab = false;
        String strY_icon = null;
        String name = null;
        String iconUrl = null;
        String strY_color = null;
        if ((dirtyFlags & 0x7L) != 0) {
            // A null tab counts as id 0 and a null selectedId as 0, so when both are absent the
            // tab is treated as selected.
            int tabId = tab != null ? tab.getId() : 0;
            selectedIsTab = (selectedId != null ? selectedId.get() : 0) == tabId;
            if ((dirtyFlags & 0x7L) != 0) {
                // Example: if selectedId holds 2 and the tab id is 2, bits 0x10 and 0x40 are added
                // and only the Y_icon and Y_color getters run; with tab id 3, bits 0x8 and 0x20
                // are added and the W getters run instead.
                if (selectedIsTab) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            // The name is read only when the tab changed or on a full rebind, matching the title
            // update below; a selection change alone leaves it null and unused.
            name = ((dirtyFlags & 0x6L) == 0 || tab == null) ? null : tab.getName();
        }
        if ((dirtyFlags & 0x10L) != 0) {
            strY_icon = (tab != null) ? tab.getY_icon() : null;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            wIcon = (tab != null) ? tab.getW_icon() : null;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            strW_color = (tab != null) ? tab.getW_color() : null;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            strY_color = (tab != null) ? tab.getY_color() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            iconUrl = selectedIsTab ? strY_icon : wIcon;
            // Color.parseColor needs a non-null, valid color string such as "#RRGGBB" for the
            // chosen state, so the tab's color getters must supply one.
            colorInt = Color.parseColor(selectedIsTab ? strY_color : strW_color);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Icon and text color are refreshed on any of the three base bits, since both depend
            // on the selection.
            ImageBindingAdapter.loadImage(iconView, iconUrl, 0, 0, 0, false);
            this.titleView.setTextColor(colorInt);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The title text changes only with the tab or on a full rebind, not with the
            // selection.
            TextViewBindingAdapter.setText(titleView, name);
        }
    }
}
