/*
 * Edits a 3x3 grid of lottery prizes held in prizeList. The center cell is a fixed settings tile,
 * and each of the other eight can hold one goods item. Tapping a cell first validates and saves
 * the form fields of the selected cell. It then either selects a filled cell or, if every filled
 * cell is complete and the probabilities total at most 100, opens the goods picker for an empty
 * cell. Binding copies the selected cell's values into the prizeName, prizeCount,
 * winningProbability and prizeSpec fields. confirmCommand loads the full detail of the selected
 * goods into goodsDetail.
 */
package com.melvotec.yiqishun.sem_tool.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.GoodsDetail;
import com.melvotec.yiqishun.sem_tool.entity.LotteryGoodsInfo;
import com.melvotec.yiqishun.sem_tool.fragment.LotteryGoodsFragment;
import com.melvotec.yiqishun.sem_tool.model.DistributionModel;
import com.melvotec.yiqishun.utils.UserSession;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionCallback;
import unnamed.BindingAdapter;
import unnamed.CartRequest;
import unnamed.BindingCommand;
import unnamed.ItemLotteryPrizeBinding;

public class LotteryPrizeSettingVM extends BaseViewModel<DistributionModel> {

    public LotteryPrizeSettingVM(@NonNull Application application) {
        super(application);
    }

    public List<LotteryGoodsInfo> prizeList = new ArrayList<>();
    public BindingAdapter<LotteryGoodsInfo> adapter;
    /**
     * Passed with the picker launch so that its result can be matched to this request.
     */
    public int requestCode = 787;
    /**
     * -1 means no cell is selected; otherwise it is an index from 0 to 8 into both prizeList and
     * the adapter data.
     */
    public int selectedPos = -1;

    public ObservableField<String> prizeName = new ObservableField<>("");
    public ObservableField<String> prizeCount = new ObservableField<>("");
    public ObservableField<String> winningProbability = new ObservableField<>("");
    /**
     * "无规格" is shown when the goods has no spec name, and the form is reset to it on delete.
     */
    public ObservableField<String> prizeSpec = new ObservableField<>("无规格");


    public BindingAdapter createAdapter() {
        adapter = new BindingAdapter<LotteryGoodsInfo>() {
            @Override
            public int getItemType(LotteryGoodsInfo data) {
                return 1;
            }

            @Override
            public void onBindItem(ViewDataBinding viewDataBinding, LotteryGoodsInfo item, int position) {
                ItemLotteryPrizeBinding binding = (ItemLotteryPrizeBinding) viewDataBinding;

                binding.prizeImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index 4 is the center cell of the 3x3 grid
                        if (position == 4) {
                            return;
                        }
                        // Leaving a cell saves its form first; if validation fails, the tap is
                        // ignored and the selection stays put.
                        if (validateCurrentPrize()) {
                            // A filled cell simply becomes the selection, and the rebind loads its
                            // stored values into the form.
                            if (!TextUtils.isEmpty(item.getGoodsId())) {
                                selectedPos = position;
                                notifyDataSetChanged();
                            } else {
                                // An empty cell opens the picker only when no filled cell is
                                // missing a name, count or probability and the total probability
                                // is at most 100; the picker gets the cell index as "selPos".
                                if (findFirstIncomplete() != -1) {
                                    return;
                                }
                                if (!checkTotalProbability()) {
                                    return;
                                }
                                Bundle bundle = new Bundle();
                                bundle.putInt("selPos", position);
                                startContainerActivityForResult(LotteryGoodsFragment.class.getCanonicalName(), requestCode, bundle);
                            }
                        }
                    }
                });
                binding.deleteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both prizeList and the adapter's list are reset, so they stay in step
                        // whether or not the adapter holds prizeList itself; the selection and
                        // form are then cleared.
                        prizeList.set(position, new LotteryGoodsInfo(position));
                        adapter.getData().set(position, new LotteryGoodsInfo(position));
                        selectedPos = -1;
                        prizeName.set("");
                        prizeCount.set("");
                        winningProbability.set("");
                        prizeSpec.set("无规格");
                        notifyDataSetChanged();
                    }
                });
                // The center tile is sized to 82dp and the other cells to 105dp, converted to
                // pixels for this screen.
                ViewGroup.LayoutParams params = binding.prizeImage.getLayoutParams();
                if (position == 4) {
                    binding.prizeImage.setImageResource(R.mipmap.ic_prize_set);
                    binding.deleteView.setVisibility(View.GONE);
                    params.height = ScreenUtils.dip2px(getApp().getApplicationContext(), 82);
                    params.width = ScreenUtils.dip2px(getApp().getApplicationContext(), 82);
                } else {
                    params.height = ScreenUtils.dip2px(getApp().getApplicationContext(), 105);
                    params.width = ScreenUtils.dip2px(getApp().getApplicationContext(), 105);

                    // Binding the selected cell pushes its values into the form, so every rebind
                    // after a selection change reloads the form; a missing spec name falls back to
                    // the placeholder.
                    if (selectedPos == position) {
                        prizeName.set(item.getGoodsName());
                        prizeCount.set(item.getCount());
                        winningProbability.set(item.getWinningProbability());
                        prizeSpec.set(!TextUtils.isEmpty(item.getSpecName()) ? item.getSpecName() : "无规格");
                        binding.prizeImage.setImageResource(R.mipmap.ic_prize_sel);
                        binding.deleteView.setVisibility(View.VISIBLE);
                    } else {
                        binding.prizeImage.setImageResource(R.mipmap.ic_prize_add);
                        binding.deleteView.setVisibility(View.GONE);
                    }
                }
            }
        };
        // Building the adapter resets the grid to nine empty cells, indexed 0 to 8, so calling
        // createAdapter again drops every prize already set.
        prizeList.clear();
        for (int i = 0; i < 9; i++) {
            prizeList.add(new LotteryGoodsInfo(i));
        }
        adapter.setData(prizeList);
        // layout, item type, data binding variable id
        adapter.addItemType(R.layout.item_lottery_prize, 1, BR.lotteryprize);
        return adapter;
    }


    /**
     * Passes when nothing is selected or the selected cell has no goods. Otherwise it checks, in
     * order: name present, count present, count within inventory, probability present, probability
     * at most 100. The first failure is shown as a toast; if all pass, the three form values are
     * written back into the cell.
     */
    public boolean validateCurrentPrize() {
        if (selectedPos >= 0) {
            if (TextUtils.isEmpty(prizeList.get(selectedPos).getGoodsId())) {
                return true;
            }
            // Prize numbers skip the center cell: indices 0 to 3 show as prizes 1 to 4, and
            // indices 5 to 8 keep their index, so index 6 shows as prize 6.
            int displayedPosition = selectedPos < 5 ? selectedPos + 1 : selectedPos;
            if (TextUtils.isEmpty(prizeName.get())) {
                ToastUtils.showShort("请输入奖品" + displayedPosition + "名称");
                return false;
            }
            if (TextUtils.isEmpty(prizeCount.get())) {
                ToastUtils.showShort("请输入奖品" + displayedPosition + "数量");
                return false;
            }
            // The count is read as a whole number and compared with the stored inventory; a count
            // of 5 with inventory 3 fails.
            if (Integer.parseInt(prizeCount.get()) > prizeList.get(selectedPos).getGoodsInventory()) {
                ToastUtils.showShort("奖品数量已超过库存");
                return false;
            }
            if (TextUtils.isEmpty(winningProbability.get())) {
                ToastUtils.showShort("请输入奖品" + displayedPosition + "中奖概率");
                return false;
            }
            // This caps a single prize at 100; the sum across all prizes is checked separately in
            // checkTotalProbability.
            if (Integer.parseInt(winningProbability.get()) > 100) {
                ToastUtils.showShort("中奖概率不得大于100");
                return false;
            }
            if (selectedPos < prizeList.size()) {
                prizeList.get(selectedPos).setGoodsName(prizeName.get());
                prizeList.get(selectedPos).setCount(prizeCount.get());
                prizeList.get(selectedPos).setWinningProbability(winningProbability.get());
            }
            return true;
        } else {
            return true;
        }
    }

    /**
     * Returns the index of the first cell that has goods but lacks a name, count or probability.
     * Empty cells are ignored, and -1 means none is incomplete.
     */
    public int findFirstIncomplete() {
        for (int i = 0; i < prizeList.size(); i++) {
            if (!TextUtils.isEmpty(prizeList.get(i).getGoodsId())
                    && (TextUtils.isEmpty(prizeList.get(i).getGoodsName())
                    || TextUtils.isEmpty(prizeList.get(i).getCount())
                    || TextUtils.isEmpty(prizeList.get(i).getWinningProbability()))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Sums the probabilities of filled cells that have one. For example, 40 + 35 + 30 = 105 fails
     * with a toast, while 40 + 35 + 25 = 100 passes.
     */
    public boolean checkTotalProbability() {
        int total = 0;
        for (int i = 0; i < prizeList.size(); i++) {
            if (!TextUtils.isEmpty(prizeList.get(i).getGoodsId()) && !TextUtils.isEmpty(prizeList.get(i).getWinningProbability())) {
                total += Integer.parseInt(prizeList.get(i).getWinningProbability());
            }
        }
        if (total > 100) {
            ToastUtils.showShort("当前抽奖总概率大于100，请修改单个商品概率");
            return false;
        }
        return true;
    }

    public void loadGoodsDetail(String goodsId) {
        showDialog();
        addSubscribe(new CartRequest().getGoodsDetailWithStore(goodsId, UserSession.getInstance().getUserInfo().getValue().getStoreId(), new BaseViewModel<DistributionModel>.ResultCallback<GoodsDetail>() {
            @Override
            public void onSuccess(GoodsDetail detail) {
                // The banner is replaced with the selected cell's image path; selectedPos is read
                // when the reply arrives, so the path comes from whichever cell is selected at
                // that moment.
                detail.setGoodsBanner(adapter.getData().get(selectedPos).getImagePath());
                goodsDetail.setValue(detail);
                dismissDialog();
            }
        }));
    }

    public MutableLiveData<GoodsDetail> goodsDetail = new MutableLiveData<>();

    public BindingCommand confirmCommand = new BindingCommand<>(
            new ActionCallback() {
                @Override
                public void call() {
                    // The center tile never loads detail; only a selected cell that holds goods
                    // does.
                    if (selectedPos == 4) {
                        return;
                    } else if (selectedPos >= 0 && !TextUtils.isEmpty(prizeList.get(selectedPos).getGoodsId())) {
                        loadGoodsDetail(adapter.getData().get(selectedPos).getGoodsId());
                    }
                }
            }
    );

    /**
     * 标题栏返回
     */
    public BindingCommand backCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });
}
