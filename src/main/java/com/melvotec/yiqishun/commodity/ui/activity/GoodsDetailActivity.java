/*
 * Hosts the goods detail screen as a single fragment that fills the content view. It reads the
 * goods id, shop flag, store id, group flag and store name from the launching intent and passes
 * them to the fragment factory. After a configuration change, the fragment saved under a fixed key
 * is reused instead of a new one being built.
 */
package com.melvotec.yiqishun.commodity.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.melvotec.base.mvvm.ActivityBase;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.commodity.ui.fragment.GoodsDetailFragment;

import java.lang.ref.WeakReference;

public class GoodsDetailActivity extends ActivityBase {

    /**
     * Held weakly, so the activity does not keep the fragment alive; onSaveInstanceState skips
     * saving once it has been cleared.
     */
    protected WeakReference<Fragment> contentFragment;
    /**
     * 商品id
     */
    private String goodsId;
    private boolean fromShop;
    private String storeId;
    private int groupGoods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_ditail);
        setSwipeBackEnable(false);
        goodsId = getIntent().getStringExtra("goodsID");
        fromShop = getIntent().getBooleanExtra("fromShop", false);
        storeId = getIntent().getStringExtra("storeId");
        groupGoods = getIntent().getIntExtra("groupGoods", 0);
        String storeName = getIntent().getStringExtra("storeName");
        // 恢复fragment状态
        Fragment tempFragment = null;
        if (savedInstanceState != null) {
            //恢复内容fragment
            tempFragment = getSupportFragmentManager().getFragment(savedInstanceState, "content_fragment_tag");
        }
        // 新建fragment
        if (tempFragment == null) {
            tempFragment = GoodsDetailFragment.newInstance(goodsId, fromShop, storeId, groupGoods,storeName);
        }
        // 恢复引用
        contentFragment = new WeakReference<>(tempFragment);
        // 打开fragment
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content, tempFragment);
        // Committing with state loss allowed means the transaction does not throw if state has
        // already been saved.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // 保存fragment状态
        if (contentFragment != null && contentFragment.get() != null) {
            // 内容fragment
            getSupportFragmentManager().putFragment(outState, "content_fragment_tag", contentFragment.get());
        }
    }
}
