/*
 * Shows a bottom sheet with an amount and a list of payment methods, and reports the picked method
 * as a "type" string in a Bundle. Each method is an Integer rendered by a BindingAdapter with one
 * item layout. A click on an item maps the integer to a name, calls the listener and closes the
 * dialog. open() replaces any dialog it opened before, and dismissDialog() clears the static
 * instance when it is the current one.
 */
package com.melvotec.yiqishun.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.utils.OnFragmentInteractionListener;

import java.util.List;

import unnamed.BindingAdapter;
import unnamed.DepositCashDialogBinding;

public class DepositCashDialog {
    private static DepositCashDialog instance;
    private final DepositCashDialogBinding binding;
    private Dialog dialog;
    private BindingAdapter<Integer> adapter;
    private OnFragmentInteractionListener listener;

    public static void open(Context context, String amount, List<Integer> payMethods, OnFragmentInteractionListener listener) {
        DepositCashDialog.close();
        instance = new DepositCashDialog(context, amount, payMethods, listener);
        instance.showDialog();
    }

    public static void close() {
        if (instance != null) {
            instance.dismissDialog();
        }
        DepositCashDialog.instance = null;
    }

    public DepositCashDialog(Context context, String amount, List<Integer> payMethods, OnFragmentInteractionListener listener) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_deposit_cash, null);
        binding = DataBindingUtil.bind(layout);
        // 创建Dialog并设置样式主题
        dialog = new Dialog(context, R.style.MyDialogStyleBottom);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(true);
        this.listener = listener;
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        // The amount is shown as given, after the cny currency prefix, with no formatting or
        // rounding.
        binding.amountText.setText(context.getString(R.string.cny) + amount);

        binding.closeButton.setOnClickListener(v -> onCloseClicked(v));
        // Every item reports view type 1, the only type registered below with the item layout and
        // payType, so all methods share one row layout.
        adapter = new BindingAdapter<Integer>() {
            @Override
            public int getItemType(Integer obj) {
                return 1;
            }

            @Override
            public void onBindItem(ViewDataBinding binding, Integer data, int viewType) {

            }
        };
        adapter.addItemType(R.layout.item_deposit_pay_method, 1, BR.payType);
        binding.payMethodList.setLayoutManager(new LinearLayoutManager(context));
        binding.payMethodList.setAdapter(adapter);
        adapter.setData(payMethods);
        // Item clicks pass the item's Integer as data. The lambda's binding parameter is the row's
        // binding, not this dialog's field.
        adapter.setOnClickListener((binding, data, id) -> onPayMethodSelected(listener, binding, data, id));
    }

    private void onCloseClicked(View view) {
        dismissDialog();
    }

    /**
     * Codes map 1 to "wechat", 2 to "ali" and 0 to "union"; for example, a tap on the row for 2
     * sends type "ali". Any other code matches no branch, so nothing is sent and the dialog stays
     * open. The listener is called without a null check, so open() needs a non-null one.
     */
    private void onPayMethodSelected(OnFragmentInteractionListener listener, ViewDataBinding binding, Object data, int id) {
        Bundle bundle = new Bundle();
        //传递支付方式
        if (((Integer) data) == 1) {
            bundle.putString("type", "wechat");
            listener.onFragmentInteraction(bundle);
            dismissDialog();
        } else if (((Integer) data) == 2) {
            bundle.putString("type", "ali");
            listener.onFragmentInteraction(bundle);
            dismissDialog();
        } else if (((Integer) data) == 0) {
            bundle.putString("type", "union");
            listener.onFragmentInteraction(bundle);
            dismissDialog();
        }
    }

    /**
     * 隐藏dialog
     */
    public void dismissDialog() {
        dialog.dismiss();
        // Clears instance only while it still refers to this dialog, so dismissing an older one
        // does not drop a newer dialog opened by open().
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * 显示dialog
     */
    public void showDialog() {
        dialog.show();
    }
}
