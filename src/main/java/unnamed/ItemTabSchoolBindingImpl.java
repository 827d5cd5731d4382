/*
 * Binds a SelectEntity to a RelativeLayout row with title and subtitle TextViews, both held by the
 * SelectEntityBaseBinding parent. The subtitle shows the entity's name and turns red when the
 * entity is selected. The title is VISIBLE only when selected and otherwise INVISIBLE, so it keeps
 * its space in the layout. setEntity stores and observes the entity under BR.entity. onFieldChange
 * gives name and selected notifications separate bits, and executeBindings updates only the views
 * each bit affects.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.base.R;
import com.melvotec.yiqishun.BR;

public class ItemTabSchoolBindingImpl extends SelectEntityBaseBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mRoot;

    public ItemTabSchoolBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 bound views: the root at index 0, plus two TextViews that are handed to the parent
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTabSchoolBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1; slot 0 holds the observed entity. The two TextViews become parent
        // fields, which is why their tags are cleared through titleView and subtitleView below.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks 0xb and 0xd, so a full refresh rewrites the visibility, the
                // color and the text.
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
            // The entity is accepted under BR.entity; any other id returns false.
            if (BR.entity == variableId) {
                setEntity((com.melvotec.yiqishun.entity.SelectEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.melvotec.yiqishun.entity.SelectEntity Entity) {
        // Local id 0 ties the entity's property notifications to onChangeEntity; a new entity or
        // null replaces the earlier registration.
        updateRegistration(0, Entity);
        this.selectEntity = Entity;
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
                return onChangeEntity((com.melvotec.yiqishun.entity.SelectEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntity(com.melvotec.yiqishun.entity.SelectEntity Entity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            // Entity.name
            synchronized(this) {
                    // A name change sets 0x2, which only mask 0xb includes, so only the subtitle
                    // text is reset.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            // Entity.selected
            synchronized(this) {
                    // A selection change sets 0x4, which only mask 0xd includes, so only the
                    // visibility and the color are recomputed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String EntityName = null;
        // With a null entity, Selected stays false: the title is INVISIBLE, the subtitle uses
        // text_content and its text is null.
        boolean Selected = false;
        int EntitySelectedViewVISIBLEViewINVISIBLE = 0;
        int SubtitleViewAndroidColorColorRedSubtitleViewAndroidColorTextContent = 0;

        com.melvotec.yiqishun.entity.SelectEntity Entity = this.selectEntity;

        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xbL) != 0) {
                    if (Entity != null) {
                        // read Entity.name
                        EntityName = Entity.getName();
                    }
                }
                // 0xd is 0x8|0x4|0x1. The visibility and the color both come from the same
                // selected value, so they are computed together.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (Entity != null) {
                            // read Entity.selected
                            Selected = Entity.isSelected();
                        }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(Selected) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // read Entity.selected ? View.VISIBLE : View.INVISIBLE
                    EntitySelectedViewVISIBLEViewINVISIBLE = Selected ? View.VISIBLE : View.INVISIBLE;
                    // read Entity.selected ? @color/red : @color/text_content
                    SubtitleViewAndroidColorColorRedSubtitleViewAndroidColorTextContent = Selected ? getColorFromResource(subtitleView, R.color.red) : getColorFromResource(subtitleView, R.color.text_content);
                }
        }
        // Example: toggling selected sets 0x4; 0x4 & 0xd is nonzero, so the title visibility and
        // the subtitle color update, while 0x4 & 0xb is 0, so the subtitle text is left alone.
        if ((dirtyFlags & 0xdL) != 0) {

            this.titleView.setVisibility(EntitySelectedViewVISIBLEViewINVISIBLE);
            this.subtitleView.setTextColor(SubtitleViewAndroidColorColorRedSubtitleViewAndroidColorTextContent);
        }
        // 0xb is 0x8|0x2|0x1. The name drives only the subtitle text; the title gets no text from
        // this binding.
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, EntityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Entity
        flag 1 (0x2L): Entity.name
        flag 2 (0x4L): Entity.selected
        flag 3 (0x8L): null
        flag 4 (0x10L): Entity.selected ? View.VISIBLE : View.INVISIBLE (false)
        flag 5 (0x20L): Entity.selected ? View.VISIBLE : View.INVISIBLE (true)
        flag 6 (0x40L): Entity.selected ? @color/red : @color/text_content (false)
        flag 7 (0x80L): Entity.selected ? @color/red : @color/text_content (true)
    flag mapping end*/
}
