/*
 * Turns a comma-separated string of action codes into a row of clickable order buttons inside a
 * LinearLayout, and routes each click to the matching OrderButtonListener method. buildButtons
 * clears the layout and splits the codes. For each known code from "0" to "11" it inflates one
 * TextView, sets its label from a string resource, and adds it with one shared LayoutParams
 * object. Buttons appear in the order the codes are given, so "1,0" puts the payment button before
 * the cancel button. The private static handlers only forward to the listener, which must be
 * non-null by the time a button is clicked.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.base.R;

public class OrderButtonFactory {

    public void buildButtons(Context context, LinearLayout layout, String codes, OrderButtonListener listener) {
        // Passes null layout params, so the other overload applies the default button size and
        // margin.
        buildButtons(context, layout, null, codes, listener);
    }

    public void buildButtons(Context context, LinearLayout layout, LinearLayout.LayoutParams layoutParams, String codes, OrderButtonListener listener) {

        // Clearing happens before the empty check, so an empty or null codes string leaves the
        // layout with no buttons rather than the previous ones.
        if (layout != null) {
            layout.removeAllViews();
        }
        if (TextUtils.isEmpty(codes)) {
            return;
        }
        LayoutInflater layoutInflate = LayoutInflater.from(context);
        // The split is on commas only, with no trimming, so "0, 1" yields " 1", which matches no
        // code and adds nothing for it.
        String[] codeList = codes.split(",");
        // The default size is the dp_82 by dp_28 dimensions with a dp_3 left margin only;
        // getDimensionPixelOffset turns each into whole pixels for the current screen density.
        if (layoutParams == null) {

            int buttonWidth = context.getResources().getDimensionPixelOffset(R.dimen.dp_82);
            int buttonHeight = context.getResources().getDimensionPixelOffset(R.dimen.dp_28);

            // This single params object is set on every button, so changing it later changes all
            // of them.
            layoutParams = new LinearLayout.LayoutParams(buttonWidth, buttonHeight);
            layoutParams.setMargins(context.getResources().getDimensionPixelOffset(R.dimen.dp_3), 0, 0, 0);

        }

        // Each code is compared by exact string equality against every case, so at most one case
        // matches; "10" does not match "1". An unknown code leaves view null and is skipped.
        for (String code : codeList) {
            View view = null;
            if ("0".equals(code)) {
                // Inflated with a null parent, so the XML root's layout attributes are not
                // applied; the layoutParams set before adding decide the size.
                TextView button = (TextView) layoutInflate.inflate(com.melvotec.yiqishun.R.layout.order_bt_cancel, null);
                button.setText(context.getString(com.melvotec.yiqishun.R.string.cancel));
                button.setOnClickListener(v -> {
                    onCancelClick(listener, v);
                });
                view = button;
            }
            if ("1".equals(code)) {
                // Only code "1" uses the pay button layout; every other code reuses the cancel
                // button layout with a different label.
                TextView button = (TextView) layoutInflate.inflate(com.melvotec.yiqishun.R.layout.order_bt_pay, null);
                button.setText(context.getString(com.melvotec.yiqishun.R.string.go_payment));
                button.setOnClickListener(v -> {
                    onPayClick(listener, v);
                });
                view = button;
            }
            if ("2".equals(code)) {
                TextView button = (TextView) layoutInflate.inflate(com.melvotec.yiqishun.R.layout.order_bt_cancel, null);
                button.setText(context.getString(com.melvotec.yiqishun.R.string.confirm_receipt));
                button.setOnClickListener(v -> {
                    onConfirmReceiptClick(listener, v);
                });
                view = button;
            }
            if ("3".equals(code)) {
                TextView button = (TextView) layoutInflate.inflate(com.melvotec.yiqishun.R.layout.order_bt_cancel, null);
                button.setText(context.getString(com.melvotec.yiqishun.R.string.apply_invoice));
                button.setOnClickListener(v -> {
                    onApplyInvoiceClick(listener, v);
                });
                view = button;
            }
            if ("4".equals(code)) {
                TextView button = (TextView) layoutInflate.inflate(com.melvotec.yiqishun.R.layout.order_bt_cancel, null);
                button.setText(context.getString(com.melvotec.yiqishun.R.string.after_sale_detail));
                button.setOnClickListener(v -> {
                    onAfterSaleDetailClick(listener, v);
                });
                view = button;
            }
            if ("5".equals(code)) {
                TextView button = (TextView) layoutInflate.inflate(com.melvotec.yiqishun.R.layout.order_bt_cancel, null);
                button.setText(context.getString(com.melvotec.yiqishun.R.string.apply_after_sale));
                button.setOnClickListener(v -> {
                    onApplyAfterSaleClick(listener, v);
                });
                view = button;
            }
            if ("6".equals(code)) {
                TextView button = (TextView) layoutInflate.inflate(com.melvotec.yiqishun.R.layout.order_bt_cancel, null);
                button.setText(context.getString(com.melvotec.yiqishun.R.string.view_logistics));
                button.setOnClickListener(v -> {
                    onViewLogisticsClick(listener, v);
                });
                view = button;
            }
            if ("7".equals(code)) {
                TextView button = (TextView) layoutInflate.inflate(com.melvotec.yiqishun.R.layout.order_bt_cancel, null);
                button.setText(context.getString(com.melvotec.yiqishun.R.string.invoice_detail));
                button.setOnClickListener(v -> {
                    onInvoiceDetailClick(listener, v);
                });
                view = button;
            }
            if ("8".equals(code)) {
                TextView button = (TextView) layoutInflate.inflate(com.melvotec.yiqishun.R.layout.order_bt_cancel, null);
                button.setText(context.getString(com.melvotec.yiqishun.R.string.remittance_detail));
                button.setOnClickListener(v -> {
                    onRemittanceDetailClick(listener, v);
                });
                view = button;
            }
            if ("9".equals(code)) {
                TextView button = (TextView) layoutInflate.inflate(com.melvotec.yiqishun.R.layout.order_bt_cancel, null);
                button.setText(context.getString(com.melvotec.yiqishun.R.string.deliver_goods));
                button.setOnClickListener(v -> {
                    onDeliverGoodsClick(listener, v);
                });
                view = button;
            }
            //同意
            if ("10".equals(code)) {
                TextView button = (TextView) layoutInflate.inflate(com.melvotec.yiqishun.R.layout.order_bt_cancel, null);
                button.setText(context.getString(com.melvotec.yiqishun.R.string.agree));
                button.setOnClickListener(v -> {
                    onAgreeClick(listener, v);
                });
                view = button;
            }
            if ("11".equals(code)) {
                TextView button = (TextView) layoutInflate.inflate(com.melvotec.yiqishun.R.layout.order_bt_cancel, null);
                button.setText(context.getString(com.melvotec.yiqishun.R.string.refuse));
                button.setOnClickListener(v -> {
                    onRefuseClick(listener, v);
                });
                view = button;
            }
            // With a null layout the buttons are still inflated and wired, but none is attached
            // anywhere.
            if (view != null && layout != null) {
                view.setLayoutParams(layoutParams);
                layout.addView(view);
            }
        }
    }

    /**
     * Each handler ignores the clicked view and calls one listener method; a null listener throws
     * NullPointerException at click time, not while the buttons are built.
     */
    private static void onCancelClick(OrderButtonListener listener, View v) {
        listener.onCancel();
    }

    private static void onPayClick(OrderButtonListener listener, View v) {
        listener.onPay();
    }

    private static void onConfirmReceiptClick(OrderButtonListener listener, View v) {
        listener.onConfirmReceipt();
    }

    private static void onApplyInvoiceClick(OrderButtonListener listener, View v) {
        listener.onApplyInvoice();
    }

    private static void onAfterSaleDetailClick(OrderButtonListener listener, View v) {
        listener.onAfterSaleDetail();
    }

    private static void onApplyAfterSaleClick(OrderButtonListener listener, View v) {
        listener.onApplyAfterSale();
    }

    private static void onViewLogisticsClick(OrderButtonListener listener, View v) {
        listener.onViewLogistics();
    }

    private static void onInvoiceDetailClick(OrderButtonListener listener, View v) {
        listener.onInvoiceDetail();
    }

    private static void onRemittanceDetailClick(OrderButtonListener listener, View v) {
        listener.onRemittanceDetail();
    }

    private static void onDeliverGoodsClick(OrderButtonListener listener, View v) {
        listener.onDeliverGoods();
    }

    private static void onAgreeClick(OrderButtonListener listener, View v) {
        listener.onAgree();
    }

    private static void onRefuseClick(OrderButtonListener listener, View v) {
        listener.onRefuse();
    }

    /**
     * One callback per code: 0 cancel, 1 pay, 2 confirm receipt, 3 apply invoice, 4 after-sale
     * detail, 5 apply after-sale, 6 logistics, 7 invoice detail, 8 remittance detail, 9 deliver
     * goods, 10 agree, 11 refuse.
     */
    public interface OrderButtonListener {
        void onCancel();

        void onPay();

        void onConfirmReceipt();

        void onApplyInvoice();

        void onAfterSaleDetail();

        void onApplyAfterSale();

        void onViewLogistics();

        void onInvoiceDetail();

        void onRemittanceDetail();

        void onDeliverGoods();

        void onAgree();

        void onRefuse();
    }
}
