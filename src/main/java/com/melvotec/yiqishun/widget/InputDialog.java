/*
 * A fixed-width price input dialog that hands the typed text to a caller-supplied SureListener.
 * onCreate inflates and binds the layout, and wires the cancel and confirm views. Listeners are
 * read at click time, so they can be set through the chainable setters at any point before the
 * user taps.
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

import unnamed.PromotePriceBinding;

public class InputDialog extends Dialog {
    private Context context;
    private SureListener sureListener;
    private CancelListener cancelListener;

    public InputDialog(Context context) {
        // The dialog is themed with MyDialog. Outside touches do not cancel it, so the dialog
        // closes only through the cancel view or code.
        super(context,R.style.MyDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_input, null);
        PromotePriceBinding binding = DataBindingUtil.bind(view);
        binding.cancelView.setOnClickListener(v -> onCancelClick(v));
        binding.joinView.setOnClickListener(v -> onSureClick(binding, v));
        setContentView(view);
    }

    /**
     * Dismisses first, then notifies cancelListener if one is set.
     */
    private void onCancelClick(View view) {
        dismiss();
        if(cancelListener != null) {
            cancelListener.onCancel();
        }
    }

    /**
     * Does not dismiss. The SureListener receives the dialog and must close it itself, which lets
     * it keep the dialog open on invalid input. A null getText is sent as "".
     */
    private void onSureClick(PromotePriceBinding binding, View view) {
        if(sureListener!=null) {
            String salePrice = binding.priceEdit.getText() == null ? "" : binding.priceEdit.getText().toString();
            sureListener.onSure(this,salePrice);
        }
    }

    public InputDialog setOnSureListener(SureListener sureListener) {
        this.sureListener = sureListener;
        return this;
    }

    public InputDialog setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    /**
     * Runs after super.show so the window exists and its attributes can be changed. It sets the
     * width to dp_320 on every show.
     */
    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.dp_320);
        window.setAttributes(layoutParams);
    }

    public interface SureListener{
        void onSure(InputDialog dialog,String salePrice);
    }

    public interface CancelListener{
        void onCancel();
    }


}
