/*
 * Binds a two-button dialog layout whose message text view shows the bindable text string.
 * setText, which setVariable also calls for the hint id, stores the string and sets dirty bit 0x1;
 * invalidateAll sets 0x2. Both paths request a rebind, and executeBindings takes and clears the
 * bits, then copies the current string into the message view when either bit is set.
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

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;

public class DialogOpenTextBinding extends AbstractDialogOpenTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Open is slot 2 and cancel slot 3; slot 1 is the message view, which has no id entry
        // here.
        viewIds.put(R.id.dialog_open_tv_open, 2);
        viewIds.put(R.id.dialog_open_tv_cancel, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView contentText;

    /**
     * Bit 0x1 marks a new text and 0x2 full invalidation; the initial all-ones value is replaced
     * in the constructor.
     */
    private long dirtyFlags = -1;

    public DialogOpenTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 holds the root, the message view and the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    private DialogOpenTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes cancel first, so slot 3 (dialog_open_tv_cancel) precedes slot 2
        // (dialog_open_tv_open).
        super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is not in viewIds, so mapBindings reaches this view through its
        // binding-expression tag; it stays private because only executeBindings writes to it.
        this.contentText = (TextView) bindings[1];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Because executeBindings masks with 0x3, this bit alone reapplies the text. On first
            // bind, for example, a null text is written even though setText was never called.
            dirtyFlags = 0x2L;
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
        // The id checked is hint, yet the value is stored in text. Any other id returns false; a
        // non-String value throws ClassCastException.
        if (BR.hint == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
            this.dirtyFlags = 0;
        }
        // Holds a snapshot of text taken once, so the check and the write below use the same
        // value.
        String textJavaLangStringNull = null;

        textJavaLangStringNull = text;
        // For example, after setText("x") the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // message view shows "x"; a null text clears it.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, textJavaLangStringNull);
        }
    }

    /**
     * Does not touch the view: it records the string and bit 0x1, notifies callbacks registered on
     * this binding, and leaves the view write to the scheduled executeBindings.
     */
    public void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

}
