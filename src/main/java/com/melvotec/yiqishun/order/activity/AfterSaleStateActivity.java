package com.melvotec.yiqishun.order.activity;

import com.melvotec.base.mvvm.ContainerActivity;
import com.melvotec.yiqishun.order.fragment.AfterSaleStateFragment;

/**
 * 售后状态页面
 */
public class AfterSaleStateActivity extends ContainerActivity {

    @Override
    public void onBackPressed() {
        // Back goes to super unless the current fragment is an AfterSaleStateFragment whose
        // imageWatcher exists and whose handleBackPressed() returns true.
        if (currentFragment.get()!=null && currentFragment.get() instanceof AfterSaleStateFragment) {
            AfterSaleStateFragment fragment = (AfterSaleStateFragment) currentFragment.get();
            if (fragment.imageWatcher!=null) {
                // 图片浏览打开时先交给它处理返回键
                if (!fragment.imageWatcher.handleBackPressed()) {
                    super.onBackPressed();
                }
            }else {
                super.onBackPressed();
            }

        }else {
            super.onBackPressed();
        }
    }
}
