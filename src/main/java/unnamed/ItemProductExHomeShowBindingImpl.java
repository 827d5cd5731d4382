/*
 * Binds an experience show bean to a row with a report image, a description, a user photo and a
 * user name. setShowBean registers the bean as observed local field 0, stores it, marks bit 0x1
 * and requests a rebind, and a BR._all notification from the bean marks the same bit.
 * executeBindings splits the comma-separated report image paths and shows only the first one, then
 * sets the description, the user photo and the user name. Bits 0x4 and 0x8 are never stored in
 * mDirtyFlags; they are added only to the local copy inside executeBindings, to record whether any
 * report image path exists.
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
import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.productexperience.entity.ExperienceShowBean;

public class ItemProductExHomeShowBindingImpl extends ItemProductExHomeShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * With no id map, all five views are located by their binding tags in slots 0 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final NiceImageView reportImageView;
    @NonNull
    private final TextView descriptionView;
    @NonNull
    private final NiceImageView userPhotoView;
    @NonNull
    private final TextView userNameView;

    private long mDirtyFlags = -1;

    public ItemProductExHomeShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }

    private ItemProductExHomeShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.reportImageView = ((NiceImageView) bindings[1]);
        this.reportImageView.setTag(null);
        this.descriptionView = ((TextView) bindings[2]);
        this.descriptionView.setTag(null);
        this.userPhotoView = ((NiceImageView) bindings[3]);
        this.userPhotoView.setTag(null);
        this.userNameView = ((TextView) bindings[4]);
        this.userNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.exArticle == variableId) {
            setShowBean((ExperienceShowBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShowBean(@Nullable ExperienceShowBean showBean) {
        // Puts this bean into observed local field 0, so its notifications arrive in
        // onFieldChange.
        updateRegistration(0, showBean);
        this.showBean = showBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.exArticle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onShowBeanChanged((ExperienceShowBean) object, fieldId);
        }
        return false;
    }

    private boolean onShowBeanChanged(ExperienceShowBean ShowBean, int fieldId) {
        // Only whole-object notifications count; a change reported for a single field returns
        // false and does not refresh the row.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a bean change during binding gets its own
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String reportImagePath = null;
        boolean hasReportImages = false;
        java.lang.String[] reportImagePathArray = null;
        java.lang.String showBeanReportImagePaths = null;
        java.lang.String showBeanExperienceReportDescription = null;
        java.lang.String showBeanUserPhoto = null;
        java.lang.String showBeanUserName = null;
        com.melvotec.yiqishun.productexperience.entity.ExperienceShowBean showBean = this.showBean;

        if ((dirtyFlags & 0x3L) != 0) {

            if (showBean != null) {
                // read showBean.reportImagePaths
                showBeanReportImagePaths = showBean.getReportImagePaths();
                // read showBean.userPhoto
                showBeanUserPhoto = showBean.getUserPhoto();
                // read showBean.experienceReportDescription
                showBeanExperienceReportDescription = showBean.getExperienceReportDescription();
                // read showBean.userName
                showBeanUserName = showBean.getUserName();
            }


            // read showBean.reportImagePaths.split(",").length
            int reportImagePathCount = 0;
            // A null path string leaves the array null and the count at 0.
            if (showBeanReportImagePaths != null) {
                // String.split drops trailing empty strings, so "a.jpg,b.jpg" gives 2 entries, ""
                // gives one empty entry, and "," gives none.
                reportImagePathArray = showBeanReportImagePaths.split(",");
            }
            if (reportImagePathArray != null) {
                reportImagePathCount = reportImagePathArray.length;
            }
            // A count above zero means there is a first entry to show; with "" this is true, and
            // the first entry is the empty string.
            hasReportImages = (reportImagePathCount) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(hasReportImages) {
                        // Bit 0x8 gates the read of the first entry below, while the empty case,
                        // 0x4, is later tested through hasReportImages rather than through the
                        // bit.
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        java.lang.String firstReportImagePath = null;
        if ((dirtyFlags & 0x8L) != 0) {
            if (reportImagePathArray != null) {
                // first entry of showBean.reportImagePaths.split(",")
                firstReportImagePath = getFromArray(reportImagePathArray, 0);
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            if(hasReportImages) {
                reportImagePath = firstReportImagePath;
            }
            else {
                // With no paths, or a null bean, an empty string is passed, so loadImage receives
                // "" and not null.
                reportImagePath = "";
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.reportImageView, reportImagePath, R.drawable.img_placeholder, 0, 0, false);
            // For a null bean the description and user name are null, which clears both text
            // views.
            TextViewBindingAdapter.setText(this.descriptionView, showBeanExperienceReportDescription);
            // The user photo falls back to the app module's ic_launcher mipmap, while the report
            // image uses the base module's placeholder drawable.
            ImageBindingAdapter.loadImage(this.userPhotoView, showBeanUserPhoto, com.melvotec.yiqishun.R.mipmap.ic_launcher, 0, 0, false);
            TextViewBindingAdapter.setText(this.userNameView, showBeanUserName);
        }
    }
}
