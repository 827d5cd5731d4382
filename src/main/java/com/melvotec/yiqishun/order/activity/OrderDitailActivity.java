package com.melvotec.yiqishun.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.melvotec.base.mvvm.ActivityBase;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.order.fragment.OrderDetailFragment;

/**
 * 订单详情页面
 */
public class OrderDitailActivity extends ActivityBase {

    private OrderDetailFragment detailFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_ditail);
        // On recreation this replaces any restored fragment in the container with a fresh one
        // built from the intent.
        detailFragment = OrderDetailFragment.newInstance(getIntent().getStringExtra("orderId"),getIntent().getStringExtra("orderNum"),
                getIntent().getIntExtra("openStoreStatus",0));
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.content,detailFragment);
        fragmentTransaction.commit();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        String orderId = intent.getStringExtra("orderId");
        String orderNum = intent.getStringExtra("orderNum");
        // The existing fragment is reused and openStoreStatus from the new intent is not read;
        // getIntent() returns the new intent, so a recreation rebuilds the fragment for this order.
        detailFragment.loadOrder(orderId,orderNum);
    }
}
