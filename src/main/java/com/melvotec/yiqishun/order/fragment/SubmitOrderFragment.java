/*
 * Builds the order confirmation screen and drives submission through SubmitOrderViewModel.
 * initData reads the cart flag, order type and lottery id from the arguments, builds the goods
 * list with a hand-bound header and footer, loads the default address and wires the submit button.
 * The view model's orderId live data then picks between paying and using the store lottery,
 * posting an RxBusLotteryId event in both cases. buyList fills the goods adapter. A coupon picked
 * on another screen returns through onFragmentResult and updates the voucher, discount, total and
 * hint.
 */
package com.melvotec.yiqishun.order.fragment;

import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.MathUtil;
import com.melvotec.base.utils.Utils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.RxBusLotteryId;
import com.melvotec.yiqishun.order.vm.SubmitOrderViewModel;

import java.util.List;
import java.util.Map;

import unnamed.CustomerServiceHelper;
import unnamed.EventBus;
import unnamed.SubmitOrderBinding;
import unnamed.HeaderSubmitOrderBinding;
import unnamed.SubmitOrderBindingBase;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;

/**
 * 提交订单
 */

public class SubmitOrderFragment extends BaseFragment<SubmitOrderBindingBase, SubmitOrderViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_submit_order;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Missing keys read as false and 0, so a bare fragment becomes a non-cart order of type 0
        // with lottery id 0.
        if (getArguments() != null) {
            viewModel.fromCart = getArguments().getBoolean("param1");
            viewModel.orderType = getArguments().getInt("orderSource");
            viewModel.lotteryId = getArguments().getInt("userStoreLotteryId");
        }
        initRecyclerView();
        viewModel.loadDefaultAddress();
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.submitOrder();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.orderId.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String orderId) {
                // A null or empty id is ignored, so only a non-empty order id starts payment or
                // the lottery step.
                if (!TextUtils.isEmpty(orderId)) {
                    // An order of type 6 with a zero pay amount skips payment: the lottery event
                    // is posted without an order id and the store lottery is used instead.
                    if (viewModel.orderType==6&& MathUtil.isZero(viewModel.payAmount.get())){
                        EventBus.getDefault().post(new RxBusLotteryId(viewModel.lotteryId));
                        viewModel.useLottery();
                    }else{
                        // The order id must parse as an int here; a non-numeric id throws
                        // NumberFormatException from this observer.
                        EventBus.getDefault().post(new RxBusLotteryId(viewModel.lotteryId,Integer.parseInt(orderId)));
                        viewModel.pay(getActivity());
                    }
                }
            }
        });
        viewModel.buyList.observe(this, buyItems -> setItems(buyItems));
    }

    /**
     * Each buyList emission replaces the adapter's whole list rather than adding to it.
     */
    private void setItems(List buyItems) {
        viewModel.getGoodsAdapter().setData(buyItems);
    }

    private void initRecyclerView() {
        // The wrapper lets the header and footer views sit around the goods rows without the goods
        // adapter knowing about them.
        LRecyclerViewAdapter lRecyclerAdapter = new LRecyclerViewAdapter(viewModel.getGoodsAdapter());
        DividerDecoration divider = new DividerDecoration.Builder(getActivity())
                .setHeight(R.dimen.dp_5)
                .setColorResource(R.color.transparent)
                .build();
        binding.goodsList.addItemDecoration(divider);
        binding.goodsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The header and footer are inflated outside the adapter, so they are bound by hand. They
        // use the same variable id 322 that initVariableId returns, which puts the view model into
        // both.
        View headerView=LayoutInflater.from(getActivity()).inflate(R.layout.header_submit_order,null,false);
        HeaderSubmitOrderBinding headerBinding=DataBindingUtil.bind(headerView);
        headerBinding.setStatus(1);
        headerBinding.kefuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CustomerServiceHelper().openCustomerService(getActivity());
            }
        });
        headerBinding.setVariable(BR.viewModel,viewModel);
        lRecyclerAdapter.addHeaderView(headerView);
        View footView=LayoutInflater.from(getActivity()).
                inflate(R.layout.footer_submit_order,null,false);
        SubmitOrderBinding footBinding=DataBindingUtil.bind(footView);
        footBinding.setVariable(BR.viewModel,viewModel);
        lRecyclerAdapter.addFooterView(footView);
        binding.goodsList.setAdapter(lRecyclerAdapter);
        // Pull-to-refresh is turned off, so the list shows only what buyList delivers.
        binding.goodsList.setPullRefreshEnabled(false);
    }

    @Override
    protected void onFragmentResult(int requestCode, Bundle data) {
        super.onFragmentResult(requestCode, data);
        // Results for other request codes only reach the base class.
        if (requestCode==viewModel.couponRequestCode){
            // Expects a map under "resultKey" holding "userVoucherId" as an Integer and "money" as
            // a String; a missing key or other type fails at the cast or unboxing.
            Map resultMap=(Map) data.get("resultKey");
            viewModel.voucherId=(int) resultMap.get("userVoucherId");
            String amount=(String) resultMap.get("money");
            viewModel.discount=amount;
            // With no voucher, the hint goes back to the default text and the total is
            // recalculated.
            if (viewModel.voucherId==0){
                viewModel.recalculateTotal();
                viewModel.couponHint.set(Utils.getContext().getString(R.string.exist_cash_coupon));
            }else{
                viewModel.recalculateTotal();
                // For a discount of "5" the hint reads "- ", then the currency string, then "5".
                viewModel.couponHint.set("- "+getString(R.string.cny)+viewModel.discount);
            }
        }

    }
}
