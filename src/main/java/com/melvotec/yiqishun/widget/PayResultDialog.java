/*
 * Shows the result of a payment, and one success flag picks the icon, the title, the action
 * button's label and which click handler that button gets. Neither the back key nor outside
 * touches close it, so only the action and close views do. The listener set through setListener is
 * read at click time, so it can be attached before or after show. show widens the window to a
 * fixed dimension once the dialog is on screen.
 */
package com.melvotec.yiqishun.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.melvotec.yiqishun.R;

import unnamed.PayResultBinding;

public class PayResultDialog extends Dialog {

    /**
     * Fixed at construction, so one instance always shows either the success layout or the failure
     * layout.
     */
    private boolean success = false;
    private Context context;
    private PayResultListener listener;

    public PayResultDialog(Context context, boolean success) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.success = success;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pay_result, null);
        final PayResultBinding binding = DataBindingUtil.bind(view);

        // Success leads the action button to the detail handler, and failure leads it to the repay
        // handler.
        if (success) {
            binding.imageView.setImageResource(R.mipmap.pay_success);
            binding.titleText.setText(context.getString(R.string.payment_success));
            binding.actionButton.setText(context.getString(R.string.view_detail));
            binding.actionButton.setOnClickListener(this::onViewDetailClick);
        } else {
            binding.imageView.setImageResource(R.mipmap.pay_fail);
            binding.titleText.setText(context.getString(R.string.pay_money_fail));
            binding.actionButton.setText(context.getString(R.string.repay_money));
            binding.actionButton.setOnClickListener(this::onRepayClick);
        }

        // The close view is wired the same way in both states.
        binding.closeView.setOnClickListener(this::onCloseClick);

        setContentView(view);
    }

    private void onViewDetailClick(View v) {
        // Without a listener this click does nothing and the dialog stays open, since the dismiss
        // is inside the check.
        if (listener != null) {
            listener.onViewDetail();
            dismiss();
        }
    }

    private void onRepayClick(View v) {
        if (listener != null) {
            listener.onRepay();
            dismiss();
        }
    }

    private void onCloseClick(View v) {
        // Unlike the action handlers, close always dismisses and only then notifies the listener,
        // if there is one.
        dismiss();
        if (listener != null) {
            listener.onClose();
        }
    }

    /**
     * Returns this, so it can be chained onto the constructor or onto show's receiver.
     */
    public PayResultDialog setListener(PayResultListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void show() {
        try {
            // The window is resized after super.show(), because the width in its attributes is
            // applied only once the dialog window exists. Any exception is logged instead of being
            // thrown back to the caller.
            super.show();
            Window p = getWindow();
            WindowManager.LayoutParams params = p.getAttributes();
            // Sets the width from the dp_320 dimension resource, converted to pixels for this
            // screen.
            params.width = context.getResources().getDimensionPixelSize(R.dimen.dp_320);
            p.setAttributes(params);
        } catch (Exception e) {
            Log.i("PayResultDialog", e.getMessage());
        }
    }

    public interface PayResultListener {
        void onClose();

        void onRepay();

        void onViewDetail();
    }
}
