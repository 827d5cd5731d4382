/*
 * Drives the experience product detail screen. loadGoods fetches the goods for goodsId, specId and
 * experienceId, publishes it in goods and fills the cover adapter with the banner images.
 * applyCommand checks the goods state: state 0 loads addresses into addressList, and the other
 * known states show a toast. applyExperience creates an order for the chosen address and publishes
 * it in order; submitOrder and pay both read that order. Most commands read goods.getValue() or
 * order.getValue(), so they expect those loads to have succeeded first.
 */
package com.melvotec.yiqishun.productexperience.vm;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseArray;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.ImageUtils;
import com.melvotec.base.utils.KLog;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.commodity.ui.activity.GoodsDetailActivity;
import com.melvotec.yiqishun.entity.OrderValue;
import com.melvotec.yiqishun.mine.entity.AdressEntity;
import com.melvotec.yiqishun.mine.model.AddressModel;
import com.melvotec.yiqishun.productexperience.entity.ProductExGoods;
import com.melvotec.yiqishun.productexperience.ui.fragment.MyExperienceApplyFragment;
import com.melvotec.yiqishun.utils.AppStorage;
import com.melvotec.yiqishun.utils.UserSession;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import unnamed.ActionCallback;
import unnamed.BindingAdapter;
import unnamed.ItemProductExCoverBinding;
import unnamed.BindingCommand;
import com.google.gson.JsonArray;
import unnamed.OrderRepository;
import unnamed.PayWayPopup;
import unnamed.ProductExperienceRequest;
import com.google.gson.JsonObject;
import com.github.ielse.imagewatcher.ImageWatcherHelper;

/**
 * 商品详情
 */

public class ProductExDetailVM extends BaseViewModel<ProductExperienceRequest> {

    public MutableLiveData<ProductExGoods> goods = new MutableLiveData<>();
    public MutableLiveData<List<AdressEntity>> addressList = new MutableLiveData<>();
    public MutableLiveData<OrderValue> order = new MutableLiveData<>();

    public ProductExDetailVM(@NonNull Application application) {
        super(application);
        model = new ProductExperienceRequest();
    }

    /**
     * Created only by getCoverAdapter; loadGoods fills it only if it already exists when the
     * response arrives.
     */
    BindingAdapter<String> coverAdapter;

    /**
     * The image viewer passed on the first call is captured by the click listener; arguments
     * passed on later calls are not used.
     */
    public BindingAdapter<String> getCoverAdapter(ImageWatcherHelper imageWatcher) {
        if (coverAdapter == null) {
            coverAdapter = new BindingAdapter<String>() {
                @Override
                public int getItemType(String item) {
                    return 1;
                }

                @Override
                public void onBindItem(ViewDataBinding binding, String item, int position) {

                }
            };
            // Each cover row uses one layout bound to the productimg variable.
            coverAdapter.addItemType(R.layout.item_product_ex_cover, 1, BR.productimg);
            coverAdapter.setOnClickListener(new BindingAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ViewDataBinding binding, Object item, int position) {
                    // The URI list is rebuilt from all adapter items on each click, so the viewer
                    // can page through every cover. Only the tapped view is registered, at its
                    // position.
                    List<Uri> mUriList = new ArrayList<>();
                    for (String url : coverAdapter.getData()) {
                        mUriList.add(Uri.parse(url));
                    }
                    NiceImageView view = ((ItemProductExCoverBinding) binding).imageView;
                    SparseArray<ImageView> array = new SparseArray<>();
                    array.put(position,view);
                    imageWatcher.show(view, array, mUriList);
                }
            });
        }
        return coverAdapter;
    }

    /**
     * position is an adapter position, and the adapter leaves out the first banner when there is
     * more than one. For banners "a,b,c" the adapter shows b,c, so position 0 maps to images[1].
     * With a single banner "a", 0 <= -1 is false, so images[0] is used.
     */
    public void saveCover(Activity activity, int position) {
        String[] images = goods.getValue().getGoodsBanner().split(",");
        // The file name is the current time in milliseconds with ".png", under the app image
        // directory.
        String fileName = AppStorage.IMAGE_DIR + new Date().getTime() + ".png";
        // submit() loads the image without a view; the listener saves the drawable once it is
        // ready. Returning false leaves Glide's own handling in place.
        Glide.with(activity)
                .load(position <= images.length - 2 ? images[position + 1] : images[position])
                .addListener(new RequestListener() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                        ToastUtils.showShort("保存失败");
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        try {
                            KLog.d("currentThread"+Thread.currentThread().toString());
                            ImageUtils.saveImageToSD(activity,fileName, ImageUtils.drawableToBitmap((Drawable)resource),100,true);
                            ToastUtils.showShort("保存成功");
                        } catch (IOException e) {
                            ToastUtils.showShort("保存失败");
                            e.printStackTrace();
                        }
                        return false;
                    }
                }).submit();
    }

    public void loadGoods() {
        showDialog();
        // goodsId, specId and experienceId must be set before this call.
        addSubscribe(model.getExperienceGoods(goodsId, specId, experienceId, new ResultCallback<ProductExGoods>() {
            @Override
            public void onSuccess(ProductExGoods productExGoods) {
                dismissDialog();
                // postValue, so observers receive the goods on the main thread.
                goods.postValue(productExGoods);
                if (coverAdapter != null) {
                    List<String> list = Arrays.asList(productExGoods.getGoodsBanner().split(","));
                    // The first banner is left out when there are several; a single banner is
                    // kept. For example, "a,b,c" gives [b,c] and "a" gives [a].
                    coverAdapter.setData(list.size() > 1 ? list.subList(1, list.size()) : list);
                }
            }
        }));
    }

    /**
     * Request keys for loadGoods, set from outside this class.
     */
    public String goodsId, specId, experienceId;


    /**
     * 商品详情命令
     */
    public BindingCommand goodsDetailCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The goods id is passed to GoodsDetailActivity under the key "goodsID".
            bundle.putString("goodsID", goods.getValue().getGoodsId() + "");
            startActivity(GoodsDetailActivity.class, bundle);
        }
    });

    /**
     * 点击申请体验命令
     */
    public BindingCommand applyCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            // State 0 means the user can apply, so the addresses are fetched for choosing a
            // delivery address. States 1 to 4 each show a toast, and any other state does nothing.
            if (goods.getValue().getState() == 0) {
                loadAddressList();
            } else if (goods.getValue().getState() == 1) {
                /*
                 1：体验活动已结束
                 */
                ToastUtils.showShort("本期体验活动已结束");
            } else if (goods.getValue().getState() == 2) {
                /*
                    2：活动尚未开始
                 */
                ToastUtils.showShort("活动尚未开始");
            } else if (goods.getValue().getState() == 3) {
                /*
                   3：商品被抢完啦
                 */
                ToastUtils.showShort("活动商品已被抢完啦");
            } else if (goods.getValue().getState() == 4) {
                // State 4: the user has no experience chance.
                ToastUtils.showShort("您暂无体验机会");
            }

        }
    });

    /**
     * 加载地址列表
     */
    public void loadAddressList() {
        // The address list is published only on success.
        addSubscribe(new AddressModel().getAddressList(new ResultCallback<List<AdressEntity>>() {
            @Override
            public void onSuccess(List<AdressEntity> adressList) {
                addressList.setValue(adressList);
            }
        }));
    }

    public void applyExperience(String addressId) {
        OrderRepository repository = new OrderRepository();
        // Creates the order with type code 7, the same code passed to useStoreLottery in
        // submitOrder. It also passes the goods parameters, the experience id, the experience
        // goods id and the chosen address.
        addSubscribe(repository.getOrderValue(7
                , buildApplyParams()
                , goods.getValue().getExperienceId()
                , goods.getValue().getExperienceGoodsId()
                , addressId
                , new ResultCallback<OrderValue>() {
                    @Override
                    public void onSuccess(OrderValue value) {
                        ToastUtils.showShort("您的体验申请已提交");
                        // Stored so that pay and submitOrder can read the order id and total
                        // price.
                        order.setValue(value);
                    }
                }));
    }

    public void submitOrder() {
        OrderRepository repository = new OrderRepository();
        // Uses the current user's store id and the order from applyExperience, so both must
        // already be loaded.
        addSubscribe(repository.useStoreLottery(UserSession.getInstance().getUserInfo().getValue().getStoreId()
                , order.getValue().getOrderId(), -1,7, new ResultCallback<String>() {

                    @Override
                    public void onSuccess(String s) {
                        // The goods are reloaded after success, so the detail and its state
                        // reflect the submitted application; the returned message is not used.
                        reloadDetail(s);
                    }

                    public void reloadDetail(String msg) {
                        loadGoods();
                    }
                }));
    }

    /**
     * Returns an empty JsonArray when goods is not loaded. Otherwise it holds one entry with count
     * fixed at 1.
     */
    private JsonArray buildApplyParams() {
        JsonArray jsonData=new JsonArray();
        if(goods.getValue()!=null){
            JsonObject params=new JsonObject();
            params.addProperty("goodsId",goods.getValue().getGoodsId());
            params.addProperty("count",1);
            // The spec comes from the goods' spec ids, not from the specId field used for loading.
            params.addProperty("specId",goods.getValue().getGoodsSpecsIds());

            jsonData.add(params);
        }

        return jsonData;
    }

    private PayWayPopup payDialog;

    public void pay(final Activity activity) {
         // The popup shows the order total and order id; the instance is kept in payDialog.
         payDialog = new PayWayPopup(activity
                ,  order.getValue().getTotalPrice()
                , order.getValue().getOrderId()
                , true, false)
                .setPayWayListener(new PayWayPopup.PayWayListener() {

                    @Override
                    public void onPositiveClick() {
                       // Positive click and offline transfer both close this screen. Viewing the
                       // detail opens the application list instead.
                       finish();
                    }

                    @Override
                    public void onRepay(String orderId) {
                    }

                    @Override
                    public void onViewDetail(String orderId) {
                        // Opens the application list screen without arguments.
                        startContainerActivity(MyExperienceApplyFragment.class.getCanonicalName());
                    }

                    @Override
                    public void onPopupClosed() {

                    }

                    @Override
                    public void onOfflineTransferRequested(String orderId) {
                        finish();
                    }

                }).setPayCallback(new PayWayPopup.PayCallback() {
                    @Override
                    public void onPayFinished(boolean offline, String orderId) {
                    }

                    @Override
                    public void onPayCancelled() {
                    }
                });
        // The popup is shown anchored to the root_view view.
        payDialog.show(R.id.root_view);
    }

    /**
     * 标题栏返回
     */
    public BindingCommand backCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            // Closes the detail screen.
            finish();
        }
    });
}
