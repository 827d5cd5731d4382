/*
 * A Dialog subclass with two text fields and three buttons that hands their contents to
 * caller-supplied listeners. The layout is inflated and wired in onCreate, which Android runs on
 * the first show, so binding is null until then; show() then fixes the window width. The confirm
 * button leaves dismissal to the confirm listener, which receives this dialog for that purpose.
 * The cancel button dismisses first and then notifies.
 */
package com.melvotec.yiqishun.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.melvotec.yiqishun.R;

import unnamed.DeliverDialogBinding;

public class DeliverDialog extends Dialog {
    DeliverDialogBinding binding;
    private Context context;
    private String message;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;
    private OnActionListener actionListener;
    private boolean hideCancel = false;

    public DeliverDialog(Context context, String message) {
        super(context, R.style.MyDialog);
        this.message = message;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taps outside the dialog do nothing, so it closes through its buttons, the back key or
        // the listeners.
        setCanceledOnTouchOutside(false);

        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_deliver, null);
        binding = DataBindingUtil.bind(layout);
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onAction(DeliverDialog.this);
                }
            }
        });
        if (hideCancel) {
            binding.cancelButton.setVisibility(View.GONE);
        } else {
            binding.cancelButton.setOnClickListener(v -> onCancelClicked(v));
        }
        binding.confirmButton.setOnClickListener(v -> onConfirmClicked(v));

        setContentView(layout);
    }

    private void onCancelClicked(View view) {
        dismiss();
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
    }

    private void onConfirmClicked(View view) {
        if (confirmListener != null) {
            // Null EditText text becomes "", so the listener never receives null. The titleEdit
            // text goes in the recommendPrice argument and the messageEdit text in sellPrice.
            confirmListener.onConfirm(this, binding.titleEdit.getText() == null ? "" : binding.titleEdit.getText().toString(),
                    binding.messageEdit.getText() == null ? "" : binding.messageEdit.getText().toString());
        }

    }

    /**
     * Writes through binding, which is set only in onCreate, so call this after show() has created
     * the dialog.
     */
    public void setInputText(String title) {
        binding.titleEdit.setText(title);
    }

    public DeliverDialog setConfirmListener(OnConfirmListener listener) {
        confirmListener = listener;
        return this;
    }

    /**
     * The action button does nothing until this is set. Unlike setConfirmListener, this setter
     * does not return the dialog for chaining.
     */
    public void setActionListener(OnActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void show() {
        super.show();
        // The width is applied after super.show(), so it is set on the window of an already
        // created dialog. The height stays as the theme and content give it.
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = context.getResources().getDimensionPixelSize(R.dimen.dp_320);
        dialogWindow.setAttributes(lp);
    }

    public interface OnConfirmListener {
        void onConfirm(DeliverDialog dialog, String recommendPrice, String sellPrice);
    }

    public interface OnCancelListener {
        void onCancel();
    }

    public interface OnActionListener {
        void onAction(DeliverDialog dialog);
    }
}
