/*
 * Shows a message dialog with a sure button and an optional cancel button. The view is inflated in
 * onCreate, which runs on the first show, so the message and hideCancelButton must be set through
 * the constructor before that. The sure button does not close the dialog: the SureListener gets
 * the dialog and decides whether to dismiss it. Cancel dismisses first and then notifies
 * cancelListener if one is set. show fixes the window width to the dp_320 dimension.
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

import unnamed.AlertDialogBinding;

/**
 * 提示框
 */
public class MessageDialog extends Dialog {
    private Context context;
    private String message;
    private SureListener sureListener;
    private CancelListener cancelListener;
    /**
     * When true, the cancel button is hidden and gets no click handler, leaving sure as the only
     * button.
     */
    private boolean hideCancelButton =false;


    public MessageDialog(Context context,String message) {
        super(context, R.style.MyDialog);
        this.message = message;
        this.context = context;
    }
    public MessageDialog(Context context,String message,boolean hideCancelButton) {
        super(context, R.style.MyDialog);
        this.message = message;
        this.context = context;
        this.hideCancelButton = hideCancelButton;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touches outside do not close the dialog, so the user has to press one of its buttons or
        // the back key.
        setCanceledOnTouchOutside(false);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_alert, null);
        AlertDialogBinding binding = DataBindingUtil.bind(contentView);
        binding.messageText.setText(message);
        if(hideCancelButton){
            binding.cancelButton.setVisibility(View.GONE);
        }else {
            binding.cancelButton.setOnClickListener(this::onCancelClick);
        }
        binding.sureButton.setOnClickListener(this::onSureClick);
        setContentView(contentView);
    }

    private void onCancelClick(View view) {
        dismiss();
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
    }
    /**
     * If no SureListener is set, pressing sure does nothing and the dialog stays open.
     */
    private void onSureClick(View view) {
        if(sureListener!=null){
            sureListener.onSure(this);
        }
    }

    /**
     * Returns this so the call can be chained, for example new MessageDialog(ctx,
     * msg).setSureListener(...).show().
     */
    public MessageDialog  setSureListener(SureListener sureListener){
        this.sureListener = sureListener;
        return this;
    }


    public interface SureListener {
        void onSure(MessageDialog dialog);
    }
    public interface CancelListener {
        void onCancel();
    }



    @Override
    public void show() {
        super.show();
        Window dialogWindow = getWindow();
        // The width is set after super.show, once the window has been created, and overrides the
        // layout size.
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = context.getResources().getDimensionPixelSize(R.dimen.dp_320);
        dialogWindow.setAttributes(params);
    }
}
