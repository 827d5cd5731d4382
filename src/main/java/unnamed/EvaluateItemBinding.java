/*
 * Binds one EvaluateBean into a list item: product image, name, button label and price.
 * setEvaluate registers the bean as observed local field 0, stores it, sets dirty bit 0 and
 * requests a rebind. A whole-object change notification from the bean sets the same bit through
 * onFieldChange. executeBindings snapshots and clears the flags under the lock, reads four values
 * from the bean and writes them to the views. With no bean every value stays null, so the texts
 * are cleared and the image falls back to the placeholder drawable.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.base.R;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.entity.EvaluateBean;

public class EvaluateItemBinding extends EvaluateItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout layout;

    /**
     * These two views are held here; the button and price views come from the base class.
     */
    @NonNull
    private final TextView nameView;
    @NonNull
    private final ImageView image;

    /**
     * All bits set at first, so a binding is pending before the first pass runs.
     */
    private long dirtyFlags = -1L;

    public EvaluateItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EvaluateItemBinding(DataBindingComponent bindingComponent, View root/*root view*/, Object[] bindings) {
        // A local field count of 1 matches the single registration slot used by setEvaluate. Slots
        // 4 and 3 go to the base class's two text views.
        super(bindingComponent, root, 1/*bindingDirty_count*/,
                (TextView) bindings[4],
                (TextView) bindings[3]);
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.buttonView.setTag(null);
        this.priceView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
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
        if (BR.evaluateBean == variableId) {
            setEvaluate((EvaluateBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEvaluate(@Nullable EvaluateBean evaluate) {
        // Registering slot 0 again moves the listener to the new bean, so only the current bean's
        // notifications reach onFieldChange.
        updateRegistration(0, evaluate);
        this.evaluate = evaluate;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.evaluateBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other id is not a change this binding tracks.
        switch (localFieldId) {
            case 0:
                return onEvaluateChange((EvaluateBean) object, fieldId);
        }
        return false;
    }

    private boolean onEvaluateChange(EvaluateBean evaluate, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification (BR._all) marks the views dirty, and returning true
            // lets the framework schedule a rebind. A notification for a single property returns
            // false and leaves the views as they are.
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        //get dirty data
        String goods_name = null;
        String button = null;
        String imagePath = null;
        String price = null;
        // Read once into a local, so all four values come from the same bean even if the field is
        // replaced meanwhile.
        EvaluateBean evaluate = this.evaluate;

        if ((dirtyFlags & 3L) != 0 && evaluate != null) {
            goods_name = evaluate.getGoods_name();
            button = evaluate.getButton();
            imagePath = evaluate.getGoods_mainphoto_path();
            price = evaluate.getGoods_price();
        }
        // Runs even when the bean is null, so a cleared bean empties every text and shows the
        // placeholder image.
        if ((dirtyFlags & 3L) != 0) {
            //load image
            ImageBindingAdapter.loadImage(image, imagePath, R.drawable.img_placeholder, 0, 0, false);
            //set name
            TextViewBindingAdapter.setText(nameView, goods_name);
            //set button name
            TextViewBindingAdapter.setText(buttonView, button);
            //set price
            TextViewBindingAdapter.setText(priceView, price);

        }
    }
}
