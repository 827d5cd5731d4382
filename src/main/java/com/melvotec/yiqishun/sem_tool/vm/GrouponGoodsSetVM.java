/*
 * Backs the form for creating or managing one group-buy activity. fillGoods copies an existing
 * GroupGoods into the observable fields, including status and activityId. Those two fields decide
 * what publishCommand does: status 1 or 2 republishes the activity, 3 or 4 deletes it, and
 * anything else validates and then publishes. publish and republish build their JSON body from the
 * same fields via buildParams. Each successful write posts a result code to operationResult.
 * lotteryCommand opens goods picking unless status is 2.
 */
package com.melvotec.yiqishun.sem_tool.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.DateUtil;
import com.melvotec.base.utils.MathUtil;
import com.melvotec.base.utils.StringUtils;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.Utils;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.GoodsDetail;
import com.melvotec.yiqishun.entity.GroupGoods;
import com.melvotec.yiqishun.sem_tool.fragment.LotteryGoodsFragment;
import com.melvotec.yiqishun.sem_tool.model.GroupGoodsRepository;
import com.melvotec.yiqishun.utils.UserSession;

import java.util.Date;

import unnamed.ActionCallback;
import unnamed.CartRequest;
import unnamed.BindingCommand;
import com.google.gson.JsonObject;
import android.databinding.ObservableBoolean;

public class GrouponGoodsSetVM extends BaseViewModel<GroupGoodsRepository> {
    /**
     * Starts at -1, which lands in publishCommand's default branch, so a form not filled from
     * existing goods publishes a new activity.
     */
    public ObservableInt status=new ObservableInt(-1);
    /**
     * The id sent by republish, close and delete. It stays -1 until fillGoods sets it.
     */
    public ObservableInt activityId=new ObservableInt(-1);
    public MutableLiveData<GoodsDetail> goodsDetail=new MutableLiveData<>();
    public ObservableField<String> goodsId = new ObservableField<>("");

    public ObservableField<String> goodsName = new ObservableField<>("挑选参与拼团活动的商品");

    public ObservableField<String> goodsImage = new ObservableField<>("");

    public ObservableField<String> originalPrice = new ObservableField<>("");

    /**
     * Read only by validate, as the lowest group price allowed.
     */
    public ObservableField<String> purchasePrice=new ObservableField<>("");

    public ObservableField<String> groupPrice = new ObservableField<>("");

    public ObservableField<String> specsName = new ObservableField<>("");
    public ObservableField<String> specId = new ObservableField<>("");
    public ObservableField<String> inventory = new ObservableField<>("");
    /**
     * The group size defaults to "2" and the purchase limit to "0" until fillGoods replaces them.
     */
    public ObservableField<String> groupNum = new ObservableField<>("2");
    public ObservableField<String> limitNum = new ObservableField<>("0");


    public ObservableLong startTime = new ObservableLong(new Date().getTime());
    /**
     * Defaults to seven days after construction. 24*60*60*1000*7 = 604,800,000 ms, which still
     * fits in an int before it is added to the long.
     */
    public ObservableLong endTime = new ObservableLong(new Date().getTime() + 24 * 60 * 60 * 1000 * 7);

    /**
     * Codes posted on success: 1 published, 2 republished, 3 closed, 4 deleted.
     */
    public MutableLiveData<Integer> operationResult = new MutableLiveData<>();



    public GrouponGoodsSetVM(@NonNull Application application) {
        super(application);
        model = new GroupGoodsRepository();
    }

    public BindingCommand lotteryCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // With status 2 the picker does not open. Otherwise LotteryGoodsFragment starts for
            // result with request code 10001 and "from" set to 1.
            if(status.get()!=2) {
                Bundle bundle = new Bundle();
                bundle.putInt("from",1);
                startContainerActivityForResult(LotteryGoodsFragment.class.getCanonicalName(),10001, bundle);
            }
        }
    });

    public void loadGoodsDetail(){
        showDialog();
        // Looks up detail for the current goodsId within the session's store. Only the success
        // path dismisses the dialog here.
        addSubscribe(new CartRequest().getGoodsDetailWithStore(goodsId.get(), UserSession.getInstance().getUserInfo().getValue().getStoreId(), new ResultCallback<GoodsDetail>() {
            @Override
            public void onSuccess(GoodsDetail data) {
                goodsDetail.setValue(data);
                dismissDialog();
            }
        }));
    }
    public BindingCommand publishCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            switch (status.get()){
                // Case 1 has no break, so it falls through and status 1 or 2 both republish.
                // Neither republish nor delete runs validate.
                case 1:
                    //重新发布
                    case 2:
                    republish();
                    break;
                case 3:
                case 4:
                    delete();
                    break;
                // Covers the default -1 and any status other than 1–4. Nothing is sent unless
                // every check in validate passes.
                default:

                    if(validate()) {
                        publish();
                    }
            }
        }
    });

    public BindingCommand closeCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
           // close is not gated by status; it always sends the current activityId.
           close();
        }
    });

    private void publish() {
        showDialog();
        addSubscribe(model.postGroupData(buildParams(), new ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                ToastUtils.showShort("发布成功");
                dismissDialog();
                operationResult.setValue(1);
            }
        }));
    }

    private void republish(){
        showDialog();
        addSubscribe(model.updateGroupGoods(activityId.get(),buildParams(), new ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                ToastUtils.showShort("重新发布成功");
                operationResult.setValue(2);
                dismissDialog();
            }
        }));
    }

    private void close(){
        showDialog();
        addSubscribe(model.closeGroup(activityId.get(), new ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                ToastUtils.showShort("关闭成功");
                dismissDialog();
                operationResult.setValue(3);
            }
        }));
    }

    private void delete() {
        showDialog();
        addSubscribe(model.deleteGroup(activityId.get(), new ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                ToastUtils.showShort("删除成功");
                operationResult.setValue(4);
                dismissDialog();
            }
        }));
    }

    /**
     * Gathers the body shared by publish and republish from the current field values. Each field
     * goes in as a string, except specsInfo, which is a nested object.
     */
    private JsonObject buildParams() {
        JsonObject params = new JsonObject();

        // specsInfo is included only when a spec name is present, and it carries both the spec id
        // and the spec name.
        if(!StringUtils.isEmpty(specsName.get())){
            JsonObject specs=new JsonObject();
            specs.addProperty("specId",specId.get());
            specs.addProperty("specName",specsName.get());
            params.add("specsInfo",specs);
        }

        params.addProperty("storeId",UserSession.getInstance().getUserInfo().getValue().getStoreId());
        params.addProperty("goodsName", goodsName.get());
        params.addProperty("goodsImg", goodsImage.get());
        params.addProperty("goodsId", goodsId.get());
        params.addProperty("price", groupPrice.get());
        params.addProperty("limitNum", limitNum.get());
        params.addProperty("originalPrice", originalPrice.get());
        params.addProperty("groupNum", groupNum.get());
        params.addProperty("inventory", inventory.get());
        // remarks fills the group_rule string resource with the group size and the end time. The
        // end time here is formatted to minutes, while startTime and endTime below are sent with
        // seconds.
        params.addProperty("remarks", String.format(Utils.getContext().getString(R.string.group_rule), groupNum.get(), DateUtil.getStringByFormat(endTime.get(),DateUtil.dateFormatYMDHM)));
        params.addProperty("startTime", DateUtil.getStringByFormat(startTime.get(),DateUtil.dateFormatYMDHMS));
        params.addProperty("endTime", DateUtil.getStringByFormat(endTime.get(),DateUtil.dateFormatYMDHMS));

        return params;
    }

    /**
     * The checks run in order and stop at the first failure, so the user sees one toast at a time.
     */
    private boolean validate() {
        if (StringUtils.isEmpty(goodsId.get())) {
            ToastUtils.showShort("请添加商品");
            return false;
        }
        if (MathUtil.isZero(groupPrice.get())) {
            ToastUtils.showShort("请输入拼团价格");
            return false;
        }
        if (MathUtil.isZero(inventory.get())) {
            ToastUtils.showShort("请输入库存");
            return false;
        }
        // purchase minus group price above zero means the group price is below the floor. For
        // example, 10.00 - 9.50 = 0.50 > 0 is rejected, while equal prices give 0 and pass.
        if(Double.valueOf(MathUtil.subtract(purchasePrice.get(), groupPrice.get()))>0){
            ToastUtils.showShort("拼团价格不能低于平台采购价："+purchasePrice.get());
            return false;
        }
        if (MathUtil.isZero(groupNum.get())) {
            ToastUtils.showShort("请输入成团人数");
            return false;
        }
        // Equal start and end times are rejected as well, because the difference must be strictly
        // positive.
        if (endTime.get() - startTime.get() <= 0) {
            ToastUtils.showShort("结束时间必须大于开始时间");
            return false;
        }
        return true;
    }

    /**
     * A null argument leaves every field unchanged.
     */
    public void fillGoods(GroupGoods goods) {
        if (goods == null) {
            return;
        }
        // goodsId and limitNum are turned into strings by concatenation. purchasePrice is not set
        // here and keeps its previous value.
        this.goodsId.set(goods.getGoodsId()+"");
        this.goodsName.set(goods.getGoodsName());
        this.goodsImage.set(goods.getGoodsImg());
        this.originalPrice.set(goods.getOriginalPrice());
        this.groupPrice.set(goods.getPrice());
        this.specsName.set(goods.getSpecsName());
        this.specId.set(goods.getSpecsId());
        this.inventory.set(goods.getInventory());
        this.groupNum.set(goods.getGroupNum());
        this.startTime.set(goods.getStartTime());
        this.endTime.set(goods.getEndTime());
        // Setting status and activityId here switches publishCommand from publishing to republish,
        // delete or the default path, depending on the status.
        this.status.set(goods.getStatus());
        this.activityId.set(goods.getId());
        this.limitNum.set(goods.getLimitNum()+"");
    }

    public ObservableBoolean selected = new ObservableBoolean(false);
}
