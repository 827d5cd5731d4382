/*
 * Edits the prize slots of a lottery in a three-column grid and returns the filled slots as JSON.
 * The slots start from the view model's prizeList, and a JSON argument can overwrite them by each
 * entry's sequence. A goods picked on another screen comes back through onFragmentResult, which
 * fills the slot at resPos and records that slot as selectedPos. The goodsDetail LiveData then
 * opens a spec dialog that writes the chosen spec into the same slot. Submitting checks the
 * current prize, every slot and the total probability before it sends the result and finishes.
 */
package com.melvotec.yiqishun.sem_tool.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.GoodsDetail;
import com.melvotec.yiqishun.sem_tool.entity.LotteryGoodsInfo;
import com.melvotec.yiqishun.sem_tool.vm.LotteryPrizeSettingVM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.LotteryPrizeSettingDataBinding;
import unnamed.GoodsSpecDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class LotteryPrizeSettingFragment extends BaseFragment<LotteryPrizeSettingDataBinding, LotteryPrizeSettingVM> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isNeedTitle = false;
        StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.lottery_prize_setting_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.prizesettingvm;
    }

    @Override
    public void initData() {
        super.initData();
        // The grid is set up before the argument data is applied, so createAdapter has already run
        // by the time viewModel.adapter.setData is called below.
        initPrizeGrid();
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("LotteryGoodsInfo"))) {
            List<LotteryGoodsInfo> infoList = new Gson().fromJson(getArguments().getString("LotteryGoodsInfo"), new TypeToken<List<LotteryGoodsInfo>>() {
            }.getType());
            if (infoList != null && infoList.size() > 0) {
                for (LotteryGoodsInfo info : infoList) {
                    // Each decoded entry replaces the slot at its sequence. List.set does not grow
                    // the list, so every sequence must be an index already present in prizeList;
                    // for example, an entry with sequence 2 replaces the third slot.
                    viewModel.prizeList.set(info.getSequence(), info);
                }
                viewModel.adapter.setData(viewModel.prizeList);
            }
        }
        binding.submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点提交时控制是否有剩余的未选择或未设置的商品，没有就赶回
                if (!viewModel.validateCurrentPrize()) {
                    return;
                }
                // findFirstIncomplete returns -1 when no slot is left unfinished; any other value
                // picks the slot that the toast below reports.
                int ret = viewModel.findFirstIncomplete();
                if (ret == -1) {
                    //验证总概率
                    if (!viewModel.checkTotalProbability()) {
                        return;
                    }
                    List<LotteryGoodsInfo> resList = new ArrayList<>();
                    // Only slots holding both a goods id and a goods name are returned. Empty
                    // slots are dropped, and if none remain no result is set and the screen stays
                    // open.
                    for (LotteryGoodsInfo info : viewModel.prizeList) {
                        if (!TextUtils.isEmpty(info.getGoodsId()) && !TextUtils.isEmpty(info.getGoodsName())) {
                            resList.add(info);
                        }
                    }
                    if (resList.size() > 0) {
                        Map map = new HashMap();
                        // The list is sent as a JSON string under "LotteryGoodsInfo", the key that
                        // LotterySettingFragment.onFragmentResult decodes.
                        map.put("LotteryGoodsInfo", new Gson().toJson(resList));
                        setFragmentResult(map);
                        viewModel.finish();
                    }

                } else {
                    ToastUtils.showShort("请完善第" + (ret < 5 ? ret + 1 : ret) + "个商品");
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.goodsDetail.observe(this, goodsDetail -> {
            onGoodsDetail(goodsDetail);
        });
    }

    private void onGoodsDetail(GoodsDetail goodsDetail) {
        showSpecPicker(goodsDetail);
    }

    /**
     * 选择商品规格
     */
    private void showSpecPicker(GoodsDetail goodsDetail) {
        if (goodsDetail.getSpecsInfo() != null && goodsDetail.getSpecsInfo().size() > 0) {
            // The dialog is seeded with the detail's banner and the price of its first inventory
            // entry.
            new GoodsSpecDialog(getActivity(), goodsDetail, goodsDetail.getGoodsBanner(), goodsDetail.getGoodsInventoryDetail().get(0).getPrice())
                    .setSpecSelectListener(new GoodsSpecDialog.SpecSelectListener() {

                        @Override
                        public void onSelect(String specId, String specStr, String salePirce, String oriPrice, String imgPath, String inventoryStr) {
                            // The spec choice is written into the slot recorded as selectedPos,
                            // which onFragmentResult sets when a goods is returned. Inventory text
                            // follows the same rule as elsewhere: empty text becomes 0.
                            viewModel.prizeList.get(viewModel.selectedPos).setImagePath(imgPath);
                            viewModel.prizeList.get(viewModel.selectedPos).setGoodsInventory(!TextUtils.isEmpty(inventoryStr) ? Integer.parseInt(inventoryStr) : 0);
                            viewModel.prizeList.get(viewModel.selectedPos).setSpecId(specId);
                            viewModel.prizeList.get(viewModel.selectedPos).setSpecName(specStr);
                            viewModel.adapter.setData(viewModel.prizeList);
                        }
                    })
                    .show(R.id.root_view);
        }
    }


    /**
     * 初始化奖品库存互动列表
     */
    private void initPrizeGrid() {
        binding.prizeList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.prizeList.setAdapter(viewModel.createAdapter());
    }


    /**
     * 定义选择商品礼品的回调
     */
    @Override
    protected void onFragmentResult(int requestCode, Bundle data) {
        super.onFragmentResult(requestCode, data);
        // Only results for the view model's request code are handled; the picked goods arrive as a
        // Map under "resultKey" with the keys that LotteryGoodsFragment fills.
        if (requestCode == viewModel.requestCode) {
            //取出选择商品的信息和updateinventorymodel然后刷新adapter
            Map resultData = (Map) data.get("resultKey");
            // resPos is unboxed directly, so the map must contain it; LotteryGoodsFragment puts it
            // whenever it sends a goods entity.
            int pos = (int) resultData.get("resPos");
            // The slot is updated only for a goods-entity result whose position lies inside
            // prizeList; any other result is ignored.
            if (viewModel.adapter != null && resultData.get("type").equals("resGoodEntity") && pos < viewModel.prizeList.size()) {
                String goodsId = (String) resultData.get("goodsId");
                String goodsName = (String) resultData.get("goodsName");
                String imagePath = (String) resultData.get("imagePath");
                String specId=(String)resultData.get("goodsSpecId");
                String specStr=(String)resultData.get("goodsSpecStr");
                // goodsInventory is unboxed to int, so it must be present and must be an Integer.
                int inventory = (int) resultData.get("goodsInventory");
                viewModel.selectedPos=pos;
                viewModel.prizeList.get(pos).setGoodsId(goodsId);
                viewModel.prizeList.get(pos).setGoodsName(goodsName);
                viewModel.prizeList.get(pos).setImagePath(imagePath);
                viewModel.prizeList.get(pos).setGoodsInventory(inventory);
                viewModel.prizeList.get(pos).setSpecId(specId);
                viewModel.prizeList.get(pos).setSpecName(specStr);
                viewModel.adapter.setData(viewModel.prizeList);
            }
        }

    }


}
