/*
 * Shows the goods introduction layout, bound to a GoodsDetailViewModel under the
 * goodsDetailViewModel variable. It only adds a log line on each visibility change: "1" when it
 * becomes visible to the user, "2" when hidden.
 */
package com.melvotec.yiqishun.commodity.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.KLog;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.commodity.vm.GoodsDetailViewModel;

import unnamed.FragmentGoodsIntroductionBinding;

public class GoodsIntroductionFragment extends BaseFragment<FragmentGoodsIntroductionBinding, GoodsDetailViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_goods_introduction;
    }

    @Override
    public int initVariableId() {
        return BR.goodsDetailViewModel;
    }


    /**
     * The framework, or a pager adapter, calls this to say whether the fragment is the one the
     * user currently sees.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            KLog.d("GoodsIntroductionFragment", "1");
        } else {
            KLog.d("GoodsIntroductionFragment", "2");
        }
    }
}
