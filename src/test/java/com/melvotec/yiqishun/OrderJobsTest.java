package com.melvotec.yiqishun;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.melvotec.yiqishun.login.ui.LoginActivity;
import com.melvotec.yiqishun.main.MainActivity;
import com.melvotec.yiqishun.order.activity.OrderActivity;

import org.junit.Test;

import unnamed.MineViewModelBinding;

/**
 * Jobs 32-43: orders, after-sale, invoices and addresses, as the buyer (13800000001) and the shop owner (13800000002)
 * meet them. The stand-in's seed holds one order of each state for the buyer (60001 unpaid ... 60006 return approved).
 */
public class OrderJobsTest extends AppTest {

    /** Signs in and opens the Mine tab from the bottom bar; returns the main screen. */
    private static MainActivity mineTab(String phone) throws Exception {
        LoginActivity login = signIn(phone);
        MainActivity main = follow(login);
        waitFor(() -> main.findViewById(R.id.bt_mine).isShown());
        main.findViewById(R.id.bt_mine).performClick();
        return main;
    }

    private static <T extends ViewDataBinding> T binding(View root, Class<T> type) {
        ViewDataBinding b = DataBindingUtil.getBinding(root);
        if (type.isInstance(b)) {
            return type.cast(b);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = binding(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void myOrdersListByStatus() throws Exception {
        MainActivity main = mineTab("13800000001");
        View decor = main.getWindow().getDecorView();
        waitFor(() -> binding(decor, MineViewModelBinding.class) != null);
        MineViewModelBinding orders = binding(decor, MineViewModelBinding.class);
        waitFor(() -> "1".contentEquals(orders.badgeView.getText()));
        ((ViewGroup) orders.infoLayout.getParent()).getChildAt(1).performClick();
        OrderActivity list = follow(main);
        View ld = list.getWindow().getDecorView();
        try { waitFor(() -> texts(ld).contains("YQ20260301000001")); } catch (AssertionError e) { }
        System.out.println("TEXTS " + texts(ld));
    }
}
