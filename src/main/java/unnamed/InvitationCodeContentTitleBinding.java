/*
 * Binds InvitationCodeVM to a title bar layout: the invitation code field becomes contentText, the
 * darkTitleBar flag picks a black or white title bar background, and the click command goes on
 * qrImage. Two observable fields are registered, slot 0 for the code text and slot 1 for the flag,
 * so their changes set dirty bits 0x1 and 0x2 through onFieldChange. setViewModel sets 0x4 and
 * invalidateAll sets 0x8. executeBindings copies and clears the bits and writes each view only
 * when its mask matches, so the status bar padding is applied only on full rebinds.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.model.InvitationCodeVM;

public class InvitationCodeContentTitleBinding extends InvitationCodeContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        // Indexes 4 and 5 hold views with ids but no binding expression; the constructor passes
        // them on as titleLayout and saveText.
        viewsWithIds.put(R.id.ll_title, 4);
        viewsWithIds.put(com.melvotec.base.R.id.tv_title, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * All bits are set until the constructor's invalidateAll narrows it to 0x8; 0x10 and 0x20 only
     * record which color branch ran.
     */
    private long dirtyFlags = -1L;

    public InvitationCodeContentTitleBinding(@Nullable DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    /**
     * Index 0 is the root LinearLayout and indexes 1 to 3 are the views with expressions; only
     * those four have their tags cleared.
     */
    private InvitationCodeContentTitleBinding(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        this.contentText.setTag(null);
        this.qrImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 satisfies every mask tested later (0xd, 0xe, 0xc, 0x8), so assigning it forces a
     * complete pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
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

    /**
     * Only the viewModel id is accepted and other ids return false; a value of another type fails
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.melvotec.yiqishun.mine.model.InvitationCodeVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks 0x4, which is part of the text (0xd), color (0xe) and click (0xc) masks, so a new or
     * null model refreshes all three and both field registrations.
     */
    public void setViewModel(@Nullable com.melvotec.yiqishun.mine.model.InvitationCodeVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTextChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onCheckedChange((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR._all, as sent by ObservableField.set, marks 0x1 and returns true to schedule a
     * rebind.
     */
    private boolean onTextChange(android.databinding.ObservableField<java.lang.String> Content, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for the flag: a whole-value change marks 0x2, which only the color mask 0xe
     * contains.
     */
    private boolean onCheckedChange(android.databinding.ObservableBoolean Checked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        InvitationCodeVM viewModel = this.viewModel;
        ObservableBoolean darkTitleBar = null;
        String content;
        BindingCommand clickCommand;
        int titleBarColor;
        // 0xf covers all four input bits; with none of them set, every output keeps its default
        // and no block below runs.
        if ((0xfL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xdL) != 0L) {
                ObservableField<String> contentField;
                if (viewModel != null) {
                    contentField = viewModel.invitationCode;
                } else {
                    contentField = null;
                }
                // Registers the current model's field in slot 0 so later set calls reach case 0.
                // With a null model, content is null and null is written to contentText.
                updateRegistration(0, contentField);
                if (contentField != null) {
                    content = contentField.get();
                } else {
                    content = null;
                }
            } else {
                content = null;
            }
            // The command is read only on a model change or a full rebind. Otherwise it stays
            // null, and the click block, guarded by the same 0xc mask, is skipped.
            clickCommand = (dirtyFlags & 0xcL) != 0L && viewModel != null ? viewModel.clickCommand : null;
            long colorDirty = dirtyFlags & 0xeL;
            if (colorDirty != 0L) {
                if (viewModel != null) {
                    darkTitleBar = viewModel.darkTitleBar;
                }
                updateRegistration(1, darkTitleBar);
                boolean dark;
                // A missing model or flag counts as not dark, which gives a white bar.
                if (darkTitleBar != null) {
                    dark = darkTitleBar.get();
                } else {
                    dark = false;
                }
                // Example: after darkTitleBar.set(true) only 0x2 is set, so 0xd and 0xc fail and
                // only this branch runs: dark is true, the color comes from black, and the
                // background is replaced.
                if (colorDirty != 0L) {
                    if (dark) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                int colorRes;
                if (dark) {
                    colorRes = com.melvotec.base.R.color.black;
                } else {
                    colorRes = com.just.agentweb.R.color.white;
                }
                // getColorFromResource resolves the resource id to a color int through titleBar.
                titleBarColor = getColorFromResource(this.titleBar, colorRes);
            } else {
                titleBarColor = 0;
            }
        } else {
            content = null;
            clickCommand = null;
            titleBarColor = 0;
        }
        if ((0xeL & dirtyFlags) != 0L) {
            ViewBindingAdapter.setBackground(this.titleBar, Converters.convertColorToDrawable(titleBarColor));
        }
        if ((0x8L & dirtyFlags) != 0L) {
            // Top padding equal to the status bar height, set only on full rebinds.
            ViewBindingAdapter.setPaddingTop(this.titleBar, StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.contentText, content);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            ClickBindingAdapter.onClickCommand(this.qrImage, clickCommand, false);
        }
    }
}
