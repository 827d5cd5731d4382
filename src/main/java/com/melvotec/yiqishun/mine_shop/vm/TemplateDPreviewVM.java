/*
 * Drives a store preview screen for template 4. It loads the template info (banner, store name,
 * category icons) and a ranked goods list. loadTemplate fills templateInfo, bannerImage, storeName
 * and classIcons, then signals iconsReady. loadBoomGoods fills the adapter built by
 * getBoomAdapter, whose rows show "TOP n" labels in colours that repeat every four rows. Item
 * clicks and the banner command open GoodsDetailActivity with the logged-in user's store id.
 */
package com.melvotec.yiqishun.mine_shop.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.content.res.ColorStateList;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.commodity.ui.activity.GoodsDetailActivity;
import com.melvotec.yiqishun.commodity.ui.activity.SearchActivity;
import com.melvotec.yiqishun.entity.ClassIcon;
import com.melvotec.yiqishun.entity.ShopBoomGoods;
import com.melvotec.yiqishun.entity.TempBInfoList;
import com.melvotec.yiqishun.utils.UserSession;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionCallback;
import unnamed.BindingAdapter;
import unnamed.BindingCommand;
import unnamed.ShopBoomGoodsBindingBase;
import unnamed.ShopRepository;

public class TemplateDPreviewVM extends BaseViewModel<ShopRepository> {
    /**
     * Both loadTemplate and loadBoomGoods send this id, so it must be set before either is called.
     */
    public String shopId;

    public MutableLiveData<TempBInfoList> templateInfo=new MutableLiveData<>();
    public ObservableField<String> bannerImage=new ObservableField<>();
    public ObservableField<String> storeName=new ObservableField<>();
    /**
     * Filled by TemplateInfoCallback. iconsReady is set only after the icons have been added.
     */
    public List<ClassIcon> classIcons=new ArrayList<>();
    public MutableLiveData<Boolean> iconsReady=new MutableLiveData<>();

    public TemplateDPreviewVM(@NonNull Application application) {
        super(application);
        model = new ShopRepository();
    }

    BindingAdapter<ShopBoomGoods> boomAdapter;
    /**
     * Built once and then reused. BoomGoodsCallback writes to boomAdapter directly, so this
     * getter must run before loadBoomGoods returns.
     */
    public BindingAdapter getBoomAdapter(){
        if(boomAdapter==null){
            boomAdapter=new BindingAdapter<ShopBoomGoods>() {
                @Override
                public void onBindItem(ViewDataBinding binding, ShopBoomGoods item, int position) {
                    ShopBoomGoodsBindingBase shopBoomGoodsBinding=(ShopBoomGoodsBindingBase) binding;
                    // position is zero-based, so the first row reads "TOP 1".
                    shopBoomGoodsBinding.countView.setText("TOP " + (position + 1));
                    // View.setBackgroundTintList exists only from API 21, so on older devices the
                    // label keeps its default background.
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // Colours repeat every four rows: position 5 gives 5 % 4 = 1 and uses
                        // colorKiYe, and position 8 returns to colorKiPink.
                        switch (position % 4) {
                            case 0:
                                shopBoomGoodsBinding.countView.setBackgroundTintList(ColorStateList
                                        .valueOf(ContextCompat.getColor(getApp().getBaseContext(), R.color.colorKiPink)));
                                break;
                            case 1:
                                shopBoomGoodsBinding.countView.setBackgroundTintList(ColorStateList
                                        .valueOf(ContextCompat.getColor(getApp().getBaseContext(), R.color.colorKiYe)));
                                break;
                            case 2:
                                shopBoomGoodsBinding.countView.setBackgroundTintList(ColorStateList
                                        .valueOf(ContextCompat.getColor(getApp().getBaseContext(), R.color.colorKiBlue)));
                                break;
                            case 3:
                                shopBoomGoodsBinding.countView.setBackgroundTintList(ColorStateList
                                        .valueOf(ContextCompat.getColor(getApp().getBaseContext(), R.color.colorKiGreen)));
                                break;
                        }
                    }
                }

                @Override
                public int getItemType(ShopBoomGoods item) {
                    // Every item uses type 1, matching the single addItemType registration below,
                    // which ties the layout to the shopBoomGoods binding variable.
                    return 1;
                }
            };
            boomAdapter.addItemType(R.layout.item_temp_d_boom,1, BR.shopBoomGoods);
            boomAdapter.setOnClickListener(new BindingAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ViewDataBinding binding, Object data, int position) {
                    Bundle bundle=new Bundle();
                    bundle.putBoolean("fromShop", true);
                    // The store id comes from the logged-in user's session, not from shopId.
                    bundle.putString("storeId",UserSession.getInstance().getUserInfo().getValue().getStoreId());
                    // Concatenating with an empty string turns the goods id into the String the
                    // detail screen reads.
                    bundle.putString("goodsID",""+((ShopBoomGoods)data).getGoodsId());
                    startActivity(GoodsDetailActivity.class,bundle);
                }
            });
        }
        return boomAdapter;
    }

    public void loadBoomGoods() {
        addSubscribe(model.getShopBoomGoods(shopId, new BoomGoodsCallback()));
    }

    public void loadTemplate() {
        showDialog();
        // Template id 4 here matches the templateId that searchCommand passes to SearchActivity.
        addSubscribe(model.getTempBInfoList(shopId, 4, new TemplateInfoCallback()));
    }
    public BindingCommand searchCommand=new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            Bundle bundle=new Bundle();
            bundle.putInt("comeFrom", 2);
            // comeFrom 2 with templateId 4 tells SearchActivity which screen opened it.
            bundle.putInt("templateId",4);
            startActivity(SearchActivity.class,bundle);
        }
    });
    public BindingCommand goodsDetailCommand=new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // Reads templateInfo directly, so it expects loadTemplate to have succeeded. It does
            // nothing if there is no banner or the first banner has an empty goods id. Otherwise
            // it opens the detail page for that first banner's goods.
            if(templateInfo.getValue().getBanner()==null||templateInfo.getValue().getBanner().isEmpty()||TextUtils.isEmpty(templateInfo.getValue().getBanner().get(0).getGoodsId())){

            }else {
                Bundle bundle = new Bundle();
                bundle.putBoolean("fromShop", true);
                bundle.putString("storeId",UserSession.getInstance().getUserInfo().getValue().getStoreId());
                bundle.putString("goodsID", templateInfo.getValue().getBanner().get(0).getGoodsId());
                startActivity(GoodsDetailActivity.class, bundle);
            }
        }
    });

    /**
     * 标题栏返回
     */
    public BindingCommand logoBackCommand = new BindingCommand(new ActionCallback() {
        // logoBackCommand, leftBackCommand and rightBackCommand all just call finish, so any of
        // the three views bound to them closes the screen.
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * 标题栏返回
     */
    public BindingCommand leftBackCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * 标题栏返回
     */
    public BindingCommand rightBackCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });

    private class BoomGoodsCallback extends ResultCallback<List<ShopBoomGoods>> {
        final TemplateDPreviewVM viewModel = TemplateDPreviewVM.this;

        public void onSuccess(List<ShopBoomGoods> shopBoomGoods) {
            // An empty result only shows a toast asking for these goods to be set up first. The
            // empty list is still passed to setData, so the adapter is cleared.
            if(shopBoomGoods.size()==0){
                ToastUtils.showLong("请先设置爆品");
            }
            // Writes to the field directly, so getBoomAdapter must have built it before this
            // callback runs.
            this.viewModel.boomAdapter.setData(shopBoomGoods);
        }
    }

    private class TemplateInfoCallback extends ResultCallback<TempBInfoList> {
        final TemplateDPreviewVM viewModel = TemplateDPreviewVM.this;

        public void onSuccess(TempBInfoList tempBInfoList) {
            // Closes the dialog opened by loadTemplate.
            this.viewModel.dismissDialog();
            this.viewModel.templateInfo.setValue(tempBInfoList);
            // Appends to the existing list. The first icon is then marked selected as the default
            // choice before iconsReady tells observers they can draw the icons.
            this.viewModel.classIcons.addAll(tempBInfoList.getClassIcon());
            this.viewModel.classIcons.get(0).setSelected(true);
            this.viewModel.iconsReady.setValue(true);
            // bannerImage changes only when at least one banner exists; otherwise it keeps its
            // earlier value.
            if(tempBInfoList!=null&&tempBInfoList.getBanner()!=null&&!tempBInfoList.getBanner().isEmpty())
                this.viewModel.bannerImage.set(tempBInfoList.getBanner().get(0).getBannerPath());
            // The store name is set after the banner check, whether or not a banner exists.
            this.viewModel.storeName.set(tempBInfoList.getStoreName());
        }
    }
}
