/*
 * Shop home screen. It shows a vertical goods list and a two-column type grid inside a
 * pull-to-refresh layout, where a refresh reloads the types. The view model's pageSignal codes
 * decide how the refresh ends, and its selectedEvent positions a description popup next to the
 * tapped type. The popup is hidden again on touch or scroll. The open button, or a true
 * emptyState, starts the goods-selection screen for a result. A RESULT_OK return sets
 * needsRefresh, and the next onResume then posts a ChangeMainTable("page_shop") event once.
 */
package com.melvotec.yiqishun.mine_shop.ui.fragment;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.ChangeMainTable;
import com.melvotec.yiqishun.entity.MineStoreType;
import com.melvotec.yiqishun.mine_shop.vm.MineShopViewModel;
import com.melvotec.yiqishun.widget.RefreshLottieHeader;

import java.util.Map;

import unnamed.EventBus;
import unnamed.MineShopBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MineShopFragment extends BaseFragment<MineShopBinding,MineShopViewModel>
{
    /**
     * Set in onActivityResult and cleared in onResume after posting, so each successful return
     * triggers exactly one event.
     */
    boolean needsRefresh = false;
    /**
     * Result code used for the goods-selection screen and checked in onActivityResult.
     */
    public int requestCode= 1638;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.mine_shop_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        if(getArguments() != null){
            viewModel.showBack.set(getArguments().getBoolean("showBack"));
        }

        // Nested scrolling is off in both lists so that scrolling is left to the surrounding
        // mainScroll.
        binding.goodsRecycler.setNestedScrollingEnabled(false);
        binding.goodsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.goodsRecycler.setAdapter(viewModel.createGoodsAdapter());

        binding.typeRecycler.setNestedScrollingEnabled(false);
        binding.typeRecycler.setLayoutManager(new GridLayoutManager(getActivity(),2));
        binding.typeRecycler.setAdapter(viewModel.createTypeAdapter());

        binding.refreshLayout.setRefreshHeader(new RefreshLottieHeader(getActivity()));
        // The header can be dragged to 1.1 times its height, and releasing past 0.9 of its height
        // triggers a refresh.
        binding.refreshLayout.setHeaderMaxDragRate(1.1f);
        binding.refreshLayout.setHeaderTriggerRate(0.9f);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);

        viewModel.pageSignal.observe(this, this::onStateChanged);
        viewModel.selectedEvent.observe(this, this::updateMenuPosition);
        // Any touch on the type area hides the popup. Returning false leaves the touch unconsumed,
        // so it still reaches the views below.
        binding.typeLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                binding.popRelative.setVisibility(View.INVISIBLE);
                return false;
            }
        });
        // setOnScrollChangeListener exists only from API 23, so on older devices scrolling does
        // not hide the popup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.mainScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    binding.popRelative.setVisibility(View.INVISIBLE);
                }
            });
        }

        binding.openText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChoseSalesGoods();
            }
        });
        viewModel.loadTypes();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.loadTypes();
    }

    /**
     * 1 ends a refresh successfully, 2 ends load-more successfully, -1 and -2 end them as failed,
     * and any other value ends a refresh as successful.
     */
    private void onStateChanged(Integer state) {
        if (1 == state) {
            binding.refreshLayout.finishRefresh();
        } else if (2 == state) {
            binding.refreshLayout.finishLoadMore();
        } else if (-1 == state) {
            binding.refreshLayout.finishRefresh(false);
        } else if (-2 == state) {
            binding.refreshLayout.finishLoadMore(false);
        } else {
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * Expects "x", "y", "isLeft" and "value" in the map. Without "x", the popup is left as it is
     * and only the type binding below is updated.
     */
    private void updateMenuPosition(Map params) {
        if(params.get("x") != null) {
            binding.setVariable(BR.minestoretypedialog,(MineStoreType) params.get("value"));
            binding.popRelative.setVisibility(View.VISIBLE);
            // Posting delays the layout until the now-visible description has been measured, so
            // getWidth and getHeight are real sizes.
            binding.descriptionText.post(new Runnable() {
                @Override
                public void run() {
                    int desWidth = binding.descriptionText.getWidth();
                    int desHeight = binding.descriptionText.getHeight();
                    int x = (int) params.get("x");
                    // The popup's top sits above the tap point by 75dp plus the text height. For
                    // example, with y = 800, 75dp = 225px and height 100, the top is at 475.
                    int y = (int) params.get("y") - com.uuzuche.lib_zxing.DisplayUtil.dip2px(getActivity(),75) - desHeight;
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.popRelative.getLayoutParams();
                    if((boolean) params.get("isLeft")){
                        binding.leftArrow.setVisibility(View.VISIBLE);
                        binding.rightArrow.setVisibility(View.INVISIBLE);
                    }else{
                        // For a right arrow, the popup shifts left by its own width so that its
                        // right edge lands on x: 600 - 300 = 300.
                        x -= desWidth;
                        binding.leftArrow.setVisibility(View.INVISIBLE);
                        binding.rightArrow.setVisibility(View.VISIBLE);
                    }
                    layoutParams.setMargins(x, y, 0, 0);
                    binding.popRelative.setLayoutParams(layoutParams);
                }
            });
        }
        // Runs on every event, including ones without a position.
        binding.setVariable(BR.minegoodtype,(MineStoreType) params.get("value"));
    }
    public void openChoseSalesGoods(){
        startContainerActivityForResult(ChoseSalesGoodsFragment.class.getCanonicalName(), requestCode,null);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // True opens the goods-selection screen just as the open button does; false shows a toast
        // that code binding failed.
        viewModel.emptyState.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object verify) {
                onVerifyResult((Boolean) verify);
            }

            public void onVerifyResult(@Nullable Boolean verify) {
                if(verify){
                    startContainerActivityForResult(ChoseSalesGoodsFragment.class.getCanonicalName(), requestCode,null);
                }else{
                    ToastUtils.showLong("验证码绑定失败");
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needsRefresh) {
            EventBus.getDefault().post(new ChangeMainTable("page_shop"));
            needsRefresh = false;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the request started with this fragment's requestCode marks the
        // screen for refresh.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            needsRefresh = true;
        }
    }
}
