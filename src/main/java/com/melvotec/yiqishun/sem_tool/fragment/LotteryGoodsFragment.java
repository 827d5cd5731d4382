/*
 * Lets the user search the current store's goods in a two-column paged list, pick one, and send
 * that pick back to the screen that opened it. Search actions, pull-to-refresh and load-more all
 * go to the view model, whose itemCount LiveData ends the list's refresh state. Picking a goods
 * fills the shared resultData map and asks the view model for its detail. When the detail arrives,
 * a goods with specs opens a spec dialog whose choice overwrites price, spec, image and inventory;
 * a goods without specs skips the dialog. Both paths end by setting the fragment result and
 * finishing.
 */
package com.melvotec.yiqishun.sem_tool.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.KLog;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.GoodEntity;
import com.melvotec.yiqishun.entity.GoodsDetail;
import com.melvotec.yiqishun.sem_tool.vm.LotteryGoodsVM;
import com.melvotec.yiqishun.utils.UserSession;
import com.melvotec.yiqishun.widget.RefreshLrHeader;

import java.util.HashMap;
import java.util.Map;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import unnamed.GoodsSpecDialog;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import unnamed.LotteryGoodsBinding;

public class LotteryGoodsFragment extends BaseFragment<LotteryGoodsBinding, LotteryGoodsVM> {


    private LRecyclerViewAdapter goodsAdapter;
    /**
     * Result handed back to the caller; its keys (type, goodsId, goodsName, imagePath,
     * goodsInventory, resPos, goodsSpecId, goodsSpecStr) are the ones
     * LotteryPrizeSettingFragment.onFragmentResult reads. It is filled first from the selected
     * entity and then partly overwritten by the spec dialog.
     */
    Map resultData = new HashMap();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.lottery_goods_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.lotterygoodsvm;
    }

    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            // The "from" argument picks the view model's mode; with no arguments the mode keeps
            // its existing value.
            viewModel.mode = getArguments().getInt("from", 0);
        }
        // The store is the current user's. The user info value is read without a check, so a user
        // must be loaded.
        viewModel.storeId = UserSession.getInstance().getUserInfo().getValue().getStoreId();
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL is the action id delivered for the Enter key, so a hardware Enter also
                // runs a search; returning true consumes the event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH||actionId == EditorInfo.IME_NULL) {
                    viewModel.refresh();
                    return true;
                }
                return false;
            }
        });
        initGoodsList();
        // First page load; the search action and pull-to-refresh call the same refresh method.
        viewModel.refresh();
    }

    private void initGoodsList() {
        // The view model's adapter is wrapped so LRecyclerView can add its refresh header and
        // load-more footer around the items.
        goodsAdapter = new LRecyclerViewAdapter(viewModel.createAdapter());
        binding.recyclerView.setRefreshHeader(new RefreshLrHeader(getActivity()));
        binding.recyclerView.setEmptyView(binding.headerBinding.getRoot());
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.recyclerView.setAdapter(goodsAdapter);
        binding.recyclerView.setFooterViewHint(getString(R.string.loading), getString(R.string.load_all_goods), getString(R.string.load_fail));
        binding.recyclerView.setFooterViewColor(R.color.red_text, R.color.text_content, R.color.transparent);
        binding.recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                viewModel.loadMore();

            }
        });
        binding.recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.refresh();
            }
        });
    }

    /**
     * 监听获取商品详情的各个事件
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.itemCount.observe(this, (Integer integer) -> {
            showLoadedCount(integer);
        });
        //选择了商品
        viewModel.selectedGoods.observe(this, new Observer<GoodEntity>() {
            @Override
            public void onChanged(@Nullable GoodEntity entity) {
                if (entity != null) {
                    resultData.put("type", "resGoodEntity");
                    resultData.put("goodsId", entity.getGoodsId());
                    resultData.put("goodsName", entity.getGoodsName());
                    resultData.put("imagePath", entity.getImagePath());
                    resultData.put("goodsPrice", entity.getGoodsCurrentPrice());
                    resultData.put("originalPrice", entity.getGoodsPrice());
                    resultData.put("goodsInventory", entity.getGoodsInventory());
                    // resPos carries the "selPos" argument back so the receiving screen knows
                    // which prize slot to fill; it falls back to 0 when there are no arguments.
                    resultData.put("resPos", getArguments() != null ? getArguments().getInt("selPos", 0) : 0);
                    // The detail comes back through the goodsDetail LiveData observed below, and
                    // that detail decides whether a spec must be chosen.
                    viewModel.loadGoodsDetail(entity.getGoodsId());
                }
            }
        });
        //获取到商品详情
        viewModel.goodsDetail.observe(this, goodsDetail -> {
            onGoodsDetail(goodsDetail);
        });


    }

    private void showLoadedCount(Integer count) {
        // Tells the list that the refresh or load-more has finished, passing the count reported by
        // the view model.
        binding.recyclerView.refreshComplete(count);
    }


    private void onGoodsDetail(GoodsDetail goodsDetail) {
        showSpecPicker(goodsDetail);
    }

    /**
     * 选择商品规格
     */
    private void showSpecPicker(GoodsDetail goodsDetail) {
        // A goods with a non-empty spec list needs a spec choice before returning; a null or empty
        // list returns the map as it was filled from the entity.
        if (goodsDetail.getSpecsInfo() != null && goodsDetail.getSpecsInfo().size() > 0) {
            // The dialog is seeded with the selected entity's image and current price, so
            // selectedGoods must still hold the pick that led to this detail.
            new GoodsSpecDialog(getActivity(), goodsDetail, viewModel.selectedGoods.getValue().getImagePath(),viewModel.selectedGoods.getValue().getGoodsCurrentPrice())
                    .setSpecSelectListener(new GoodsSpecDialog.SpecSelectListener() {

                        @Override
                        public void onSelect(String specId, String specStr, String salePirce, String oriPrice, String imgPath, String inventory) {
                            KLog.d("showSpecPop:1");
                            resultData.put("goodsPrice", salePirce);
                            resultData.put("goodsSpecStr", specStr);
                            resultData.put("goodsSpecId", specId);
                            resultData.put("imagePath", imgPath);
                            resultData.put("originalPrice", oriPrice);
                            // Inventory arrives as text: "12" is stored as 12 and an empty string
                            // as 0, while other non-numeric text makes parseInt throw.
                            resultData.put("goodsInventory", !TextUtils.isEmpty(inventory) ? Integer.parseInt(inventory) : 0);
                            // The result is set before finish, so the caller receives the chosen
                            // spec together with the entity fields.
                            setFragmentResult(resultData);
                            viewModel.finish();
                        }
                    })
                    .show(R.id.root_view);
        } else {
            setFragmentResult(resultData);
            viewModel.finish();
        }
    }

}
