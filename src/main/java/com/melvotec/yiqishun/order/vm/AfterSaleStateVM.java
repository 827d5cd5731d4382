/*
 * Backs an after-sale detail screen. The caller must set orderId, goodsId and goodsGspIds before
 * calling loadAfterSaleInfo. That call fetches the record and spreads it into bindable fields: the
 * shipping name and code, a status flag, and a list of image URLs that feeds a lazily built
 * adapter. The submit command checks that both shipping fields are filled, then sends them with
 * the same three identifiers through shipGoods and closes the screen on success.
 */
package com.melvotec.yiqishun.order.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.AfterSaleInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionCallback;
import unnamed.BindingAdapter;
import unnamed.ImageLabelBindingBase;
import unnamed.BindingCommand;
import unnamed.OrderRepository;

/**
 * 申请售后详情
 */
public class AfterSaleStateVM extends BaseViewModel<OrderRepository> {

    public ObservableField<String> shipName=new ObservableField<>();

    public  String orderId;
    public  String goodsId;
    public ObservableField<String> shipCode=new ObservableField<>();

    public ObservableBoolean isStatusSix=new ObservableBoolean(false);

    public ObservableBoolean isDetailShown=new ObservableBoolean(false);

    public ObservableField<AfterSaleInfo> afterSaleInfo=new ObservableField<>();

    public String goodsGspIds;

    private BindingAdapter imageAdapter;

    /**
     * The adapter is built once and then reused. Every item uses the single type 1, which maps to
     * item_select_img with each string bound to the url variable. Binding a row hides the view
     * that layout calls imageView.
     */
    public BindingAdapter getImageAdapter(){
        if (imageAdapter==null){
            imageAdapter= new BindingAdapter<String>() {
                @Override
                public void onBindItem(ViewDataBinding binding, String item, final int position) {
                    if (binding instanceof ImageLabelBindingBase){
                        ImageLabelBindingBase imageLabelBinding= (ImageLabelBindingBase) binding;
                        imageLabelBinding.imageView.setVisibility(View.GONE);
                    }
                }

                @Override
                public int getItemType(String item) {
                    return 1;
                }
            };
            imageAdapter.addItemType(R.layout.item_select_img,1,BR.url);
        }
        return imageAdapter;
    }

    public BindingCommand submitCommand=new BindingCommand(new ActionCallback() {

        @Override
        public void call() {
            submitLogistics();
        }
    });

    public AfterSaleStateVM(@NonNull Application application) {
        super(application);
        model=new OrderRepository();
    }
    public void loadAfterSaleInfo(){
        showDialog();
        addSubscribe(model.getAfterSaleInfo(orderId, goodsId, goodsGspIds, new ResultCallback<AfterSaleInfo>() {
            @Override
            public void onSuccess(AfterSaleInfo afterSaleInfo) {
                dismissDialog();
                // A response without an examine status gets the same treatment as a null response.
                // It only shows the error toast and leaves every field unchanged.
                if (afterSaleInfo!=null&&afterSaleInfo.getExamineStatus()!=null){
                    AfterSaleStateVM.this.afterSaleInfo.set(afterSaleInfo);
                    // isStatusSix is only ever set to true here, so a later load with a different
                    // status does not reset it.
                    if (afterSaleInfo.getExamineStatus()==6){
                        isStatusSix.set(true);
                    }
                    shipCode.set(afterSaleInfo.getShipCode());
                    shipName.set(afterSaleInfo.getShipName());
                    if (!TextUtils.isEmpty(afterSaleInfo.getImage())){
                        // The image field is a comma-separated list, so "a.jpg,b.jpg" yields two
                        // adapter rows. An empty or null field leaves the adapter's previous data
                        // in place.
                        String imgs[]=afterSaleInfo.getImage().split(",");
                        List<String> datas=new ArrayList<>();
                        for (String img:imgs){
                            datas.add(img);
                        }
                        getImageAdapter().setData(datas);

                    }
                }else{
                    ToastUtils.showShort("无法获取售后申请信息");
                }
            }
        }));
    }

    /**
     * 提交物流信息
     */
    private void submitLogistics() {
        // The two checks run in order and each returns early, so only the first missing field is
        // reported and no request is sent.
        if (TextUtils.isEmpty(shipName.get())){
            ToastUtils.showShort("请填写物流公司名称");
            return;
        }
        if (TextUtils.isEmpty(shipCode.get())){
            ToastUtils.showShort("请填写物流单号");
            return;
        }
        showDialog();
        addSubscribe(model.shipGoods(shipName.get(), shipCode.get(), orderId, goodsId, goodsGspIds, new ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // Only the success path is handled in this callback. The dialog is dismissed
                // before the screen finishes.
                ToastUtils.showShort("提交成功");
                dismissDialog();
                finish();
            }
        }));
    }

    /**
     * 标题栏返回
     */
    public BindingCommand backCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });

    public ObservableBoolean isChecked = new ObservableBoolean(false);
}
