/*
 * Edits one group-buy goods entry. initView hands the "groupGoods" argument to the view model,
 * tapping the spec text opens a spec picker, and the two time layouts open a date-time picker that
 * writes epoch milliseconds into the start and end times. The spec dialog is built lazily: the
 * first tap asks the view model to load the goods detail, the goodsDetail observer then shows the
 * dialog, and later taps reuse it. A spec choice, or a goods map returned through
 * onFragmentResult, overwrites the view model's goods fields. When operationResult emits, its
 * value goes back to the caller under "type" and the page finishes.
 */
package com.melvotec.yiqishun.sem_tool.fragment;

import android.arch.lifecycle.Observer;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.StringUtils;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.CartEntity;
import com.melvotec.yiqishun.entity.GoodsDetail;
import com.melvotec.yiqishun.entity.GroupGoods;
import com.melvotec.yiqishun.sem_tool.vm.GrouponGoodsSetVM;
import com.melvotec.yiqishun.widget.DateTimePicker;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import unnamed.FragmentGrouponGoodsSetBinding;
import unnamed.GoodsSpecDialog;

/**
 * 设置拼团商品
 */
public class GrouponGoodsSetFragment extends BaseFragment<FragmentGrouponGoodsSetBinding, GrouponGoodsSetVM> {

    /**
     * Spec picker built on first use from a loaded GoodsDetail. It is reset to null when
     * onFragmentResult brings in a different goods item, so the next tap rebuilds it.
     */
    GoodsSpecDialog specsDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            paramValue = getArguments().getString("param1");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
        }
    }

    private String paramValue;

    @Override
    public void initView() {
        super.initView();

        if (getArguments() != null) {
            // The cast assumes the "groupGoods" entry is a GroupGoods. A missing entry passes null
            // to fillGoods.
            GroupGoods goods = (GroupGoods) getArguments().getSerializable("groupGoods");
            viewModel.fillGoods(goods);
        }

        binding.specText.setOnClickListener(this::onConfirmClick);
        binding.startTimeLayout.setOnClickListener(this::pickStartTime);
        binding.endTimeLayout.setOnClickListener(this::pickEndTime);
    }

    private void onConfirmClick(View view) {

        // Taps are ignored until specsName holds a non-empty value.
        if(StringUtils.isEmpty(viewModel.specsName.get())){
            return;
        }

        // The first tap only requests the detail. The dialog is shown later by the goodsDetail
        // observer in initViewObservable, once a non-null detail is emitted.
        if (specsDialog == null) {
            viewModel.loadGoodsDetail();
        } else {
            showSpecsDialog(viewModel.goodsDetail.getValue());
        }
    }

    private void pickStartTime(View view) {
        DateTimePicker.show(getActivity(), this::applyStartTime);
    }

    private void applyStartTime(Date date, View view) {

        viewModel.startTime.set(date.getTime());

    }

    private void pickEndTime(View view) {
        DateTimePicker.show(getActivity(), this::applyEndTime);
    }

    private void applyEndTime(Date date, View view) {

        viewModel.endTime.set(date.getTime());

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // The raw Observer casts each emission to GoodsDetail and forwards it. Null emissions are
        // skipped, so only a loaded detail opens the dialog.
        viewModel.goodsDetail.observe(this, new Observer() {

            @Override
            public void onChanged(@Nullable Object o) {
                onDetailChanged((GoodsDetail) o);
            }

            public void onDetailChanged(@Nullable GoodsDetail detail) {
                if (detail != null) {
                    showSpecsDialog(detail);
                }
            }
        });

        // Every emission, null included, sends the current operationResult value to the previous
        // page under "type" and then closes this page through the view model.
        viewModel.operationResult.observe(this, new Observer() {

            @Override
            public void onChanged(@Nullable Object o) {
                onOperationChanged((Integer) o);
            }

            public void onOperationChanged(@Nullable Integer integer) {
                setFragmentResult(new HashMap() {{
                    put("type", viewModel.operationResult.getValue());
                }});
                viewModel.finish();
            }
        });

    }

    private void showSpecsDialog(GoodsDetail detail) {

        // Goods with a null or empty spec list never get a dialog, so spec taps do nothing for
        // them.
        if (detail.getSpecsInfo() == null || detail.getSpecsInfo().size() <= 0) {
            return;
        }
        if (specsDialog == null) {
            // Seeds the dialog with the view model's current spec id, goods id, price, name and
            // image. These values are captured only when the dialog is built.
            CartEntity cartEntity = new CartEntity();
            cartEntity.setCartGsp(viewModel.specId.get());
            cartEntity.setGoodsId(viewModel.goodsId.get());
            cartEntity.setPrice(viewModel.originalPrice.get());
            cartEntity.setGoodsName(viewModel.goodsName.get());
            cartEntity.setImagePath(viewModel.goodsImage.get());

            specsDialog = new GoodsSpecDialog(getActivity(), cartEntity, detail, viewModel.goodsImage.get());
            specsDialog.setSpecSelectListener(this::applySpecSelection);

        }
        specsDialog.show(R.id.root_view);
    }

    /**
     * Callback from the dialog. It copies the chosen spec's image, prices, id and name into the
     * view model; the number argument is not stored.
     */
    private void applySpecSelection(String specId, String specsName, String originalPrice, String purchasePrice, String imagePath, String number) {
        viewModel.goodsImage.set(imagePath);
        viewModel.originalPrice.set(originalPrice);
        viewModel.specId.set(specId);
        viewModel.specsName.set(specsName);
        viewModel.purchasePrice.set(purchasePrice);
    }

    @Override
    protected void onFragmentResult(int requestCode, Bundle data) {
        super.onFragmentResult(requestCode, data);

        // Expects the result bundle to hold a Map under "resultKey"; the cast is unchecked.
        if (data.get("resultKey") != null) {
            Map<String, Object> result = (Map<String, Object>) data.get("resultKey");
            if (result != null) {

                // The old dialog was built for the previous goods, so it is closed and dropped.
                // The next spec tap then loads the new goods detail.
                if (specsDialog != null) {
                    specsDialog.dismiss();
                    specsDialog = null;
                }

                // Each value is concatenated with "", so a missing key becomes the text "null"
                // rather than null. purchasePrice takes the "originalPrice" key, while
                // originalPrice takes "goodsPrice".
                viewModel.goodsId.set(result.get("goodsId") + "");
                viewModel.goodsName.set(result.get("goodsName") + "");
                viewModel.goodsImage.set(result.get("imagePath") + "");
                viewModel.originalPrice.set(result.get("goodsPrice") + "");
                viewModel.specsName.set(result.get("goodsSpecStr") + "");
                viewModel.specId.set(result.get("goodsSpecId") + "");
                viewModel.purchasePrice.set(result.get("originalPrice") + "");
            }
        }
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_groupon_set;
    }
}
