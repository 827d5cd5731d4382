/*
 * Edits a lottery's start and end times and reacts to its save result. The bottom layout opens a
 * date-time picker whose choice becomes startTime, and the top layout opens one whose choice
 * becomes endTime. Each choice stores a Calendar together with the text formatted by the view
 * model's dateFormat. After a successful save, a dialog offers to open WebShopPopupSetFragment. A
 * prize list returned as JSON from LotteryPrizeSettingFragment replaces the view model's
 * goodsList.
 */
package com.melvotec.yiqishun.sem_tool.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.sem_tool.entity.LotteryGoodsInfo;
import com.melvotec.yiqishun.sem_tool.vm.LotterySettingVM;
import com.melvotec.yiqishun.utils.OnFragmentInteractionListener;
import com.melvotec.yiqishun.widget.DateTimePicker;
import com.melvotec.yiqishun.widget.LotterySettingDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import unnamed.LotterySettingBinding;
import unnamed.TimeSelectListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * 抽奖设置
 */
public class LotterySettingFragment extends BaseFragment<LotterySettingBinding, LotterySettingVM> {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
    }

    @Override
    public int initVariableId() {
        return BR.lotterysettingvm;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.lottery_setting_fragment;
    }

    @Override
    public void initData() {
        super.initData();
        // bottomLayout sets the start time; topLayout, below, sets the end time.
        binding.bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateTimePicker.show(getActivity(), new TimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The picked Date is kept as a Calendar and is also formatted, so the
                        // stored value and the shown text come from the same instant.
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        viewModel.startTime.set(calendar);
                        viewModel.startTimeText.set(viewModel.dateFormat.format(date));
                    }
                });

            }
        });
        binding.topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DateTimePicker.show(getActivity(), new TimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        viewModel.endTime.set(calendar);
                        viewModel.endTimeText.set(viewModel.dateFormat.format(date));
                    }
                });
            }
        });
        // Loads the lottery after both pickers are wired.
        viewModel.loadLottery();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //保存成功
        viewModel.saveResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                handleSave(aBoolean);
            }

            public void handleSave(@Nullable Boolean aBoolean) {
                // Only a true save result shows the dialog; false leaves the screen as it is.
                if (aBoolean) {
                    LotterySettingDialog.showDialog(getActivity(), new OnFragmentInteractionListener() {
                        @Override
                        public void onFragmentInteraction(Bundle args) {
                            // Choosing the dialog's action opens WebShopPopupSetFragment in a
                            // container activity, addressed by its canonical class name.
                            startContainerActivity(WebShopPopupSetFragment.class.getCanonicalName());
                        }
                    });
                }
            }
        });
    }

    /**
     * 接收抽奖商品的回调
     */
    @Override
    protected void onFragmentResult(int requestCode, Bundle data) {
        super.onFragmentResult(requestCode, data);
        // Results are matched on the view model's pageType, and the returned map sits under
        // "resultKey".
        if (requestCode == viewModel.pageType) {
            Map resultData = (Map) data.get("resultKey");
            // A missing or empty "LotteryGoodsInfo" string leaves goodsList as it was; otherwise
            // the decoded list replaces it outright and is not merged.
            if (!TextUtils.isEmpty((String) resultData.get("LotteryGoodsInfo"))) {
                List<LotteryGoodsInfo> infoList = new Gson().fromJson((String) resultData.get("LotteryGoodsInfo"), new TypeToken<List<LotteryGoodsInfo>>() {
                }.getType());
                viewModel.goodsList=infoList;
            }

        }

    }
}
