/*
 * Backs a screen that edits the store's ranked list of featured goods. loadGoods fetches the goods
 * and appends one blank ShopBoomGoods as a trailing slot. The adapter's row buttons move an entry
 * to the top or remove it, and saveGoods sends the result. Goods picked on another screen arrive
 * as ShopBoomGoods bus events and are inserted just before the trailing slot. Removed goods wait
 * in hiddenGoods with recommended status 0 so the save still sends them. getAdapter must run
 * before loadGoods or saveGoods, since both use the adapter field directly.
 */
package com.melvotec.yiqishun.mine_shop.vm;

import android.app.Application;
import android.databinding.ViewDataBinding;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.Utils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.ShopBoomGoods;
import com.melvotec.yiqishun.entity.StoreTemplateInfo;
import com.melvotec.yiqishun.mine_shop.ui.fragment.BannerLinkGoodsFragment;
import com.melvotec.yiqishun.utils.UserSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ActionCallback;
import unnamed.BindingAdapter;
import unnamed.BoomGoodsBaseBinding;
import unnamed.EventBus;
import unnamed.BindingCommand;
import com.google.gson.Gson;
import io.reactivex.functions.Consumer;
import unnamed.ShopRepository;
import com.google.gson.reflect.TypeToken;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class BoomGoodsVM extends BaseViewModel<ShopRepository> {
    /**
     * Created lazily by getAdapter. After loadGoods its last element is the blank slot, which
     * onGoodsReceived relies on when it inserts at size - 1.
     */
    BindingAdapter<ShopBoomGoods> adapter;
    /**
     * Goods removed with the delete button. An entry leaves this list when goods with the same id
     * are received again from the bus.
     */
    private List<ShopBoomGoods> hiddenGoods = new ArrayList<>();
    /**
     * Set to true by any top, delete or received-goods change, and never reset in this class; it
     * is public so the owning screen can read it.
     */
    public boolean dataChanged = false;

    public BoomGoodsVM(@NonNull Application application) {
        super(application);
        model = new ShopRepository();
    }

    public BindingCommand saveCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            saveGoods();
        }
    });

    /**
     * The fetched list is copied and one blank ShopBoomGoods is appended, so for 3 fetched goods
     * the adapter holds 4 items, the last one empty. The dialog is dismissed in onSuccess.
     */
    public void loadGoods() {
        showDialog();
        addSubscribe(model.getShopBoomGoods(UserSession.getInstance().getUserInfo().getValue().getStoreId(), new ResultCallback<List<ShopBoomGoods>>() {
            @Override
            public void onSuccess(List<ShopBoomGoods> data) {
                dismissDialog();
                List<ShopBoomGoods> list = new ArrayList<>();
                list.addAll(data);
                list.add(new ShopBoomGoods());
                adapter.setData(list);
            }
        }));
    }

    /**
     * Visible rows and hidden goods are merged into one list, so deleted goods are sent along with
     * their status 0.
     */
    public void saveGoods() {
        List<ShopBoomGoods> goodsList = new ArrayList<>();
        goodsList.addAll(adapter.getData());
        goodsList.addAll(hiddenGoods);
        // Drops every entry whose goods id is 0 or below. This removes the blank trailing slot
        // before serialization.
        for (Iterator it = goodsList.iterator();it.hasNext(); ) {
            ShopBoomGoods goods = (ShopBoomGoods) it.next();
            if (goods.getGoodsId()<=0) {
                it.remove();
            }
        }
        // Gson serializes the list as a JSON array. The constant 4 and the null and empty
        // arguments go to updateStoreTemplate unchanged. On success it shows a toast, posts an
        // empty StoreTemplateInfo event and closes the screen.
        addSubscribe(model.updateStoreTemplate(UserSession.getInstance().getUserInfo().getValue().getStoreId()
                , null, null, 4, "", null, null
                , new Gson().toJsonTree(goodsList, new TypeToken<List<ShopBoomGoods>>() {
                }.getType()).getAsJsonArray()
                , new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        dismissDialog();
                        ToastUtils.showShort(Utils.getContext().getString(R.string.save_success));
                        EventBus.getDefault().post(new StoreTemplateInfo());
                        finish();
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }
                }));
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // The subscription lives for the ViewModel through addSubscribe. Each event is handled on
        // the main thread because it changes adapter data and calls notifyDataSetChanged.
        addSubscribe(EventBus.getDefault().toObservable(ShopBoomGoods.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onGoodsReceived((ShopBoomGoods) o);
                    }

                    private void onGoodsReceived(ShopBoomGoods goods) throws Exception {
                        dataChanged = true;
                        if (adapter != null) {
                            // Inserting at size - 1 keeps the blank slot last: with [A, B, blank],
                            // a received C gives [A, B, C, blank]. This needs at least one item in
                            // the list, which loadGoods supplies.
                            adapter.getData().add(adapter.getData().size() - 1, goods);
                            adapter.notifyDataSetChanged();
                            // Removes the re-added goods from hiddenGoods so the save does not
                            // send them twice, once visible and once with status 0.
                            for (Iterator<ShopBoomGoods> it = hiddenGoods.iterator(); it.hasNext(); ) {
                                if (it.next().getGoodsId() == goods.getGoodsId()) {
                                    it.remove();
                                }
                            }
                        }
                    }
                }, BoomGoodsVM::showError));
    }

    /**
     * Error handler for the bus subscription; it shows the throwable's message as a short toast.
     */
    private static void showError(Throwable e) throws Exception {
        ToastUtils.showShort(e.getMessage());
    }

    /**
     * Builds the adapter once and caches it in the field. Every item uses view type 1, with layout
     * item_boom_goods bound to the shopBoomGoods variable.
     */
    public BindingAdapter<ShopBoomGoods> getAdapter() {
        if (adapter == null) {
            adapter = new BindingAdapter<ShopBoomGoods>() {

                @Override
                public void onBindItem(ViewDataBinding viewDataBinding, ShopBoomGoods goodInfo, final int position) {
                    // The bottom line is shown only on the last row.
                    if (position == getItemCount() - 1) {
                        ((BoomGoodsBaseBinding) viewDataBinding).bottomLine.setVisibility(View.VISIBLE);
                    } else {
                        ((BoomGoodsBaseBinding) viewDataBinding).bottomLine.setVisibility(View.GONE);
                    }
                    BoomGoodsBaseBinding binding = ((BoomGoodsBaseBinding) viewDataBinding);
                    // Stacks T, O, P and the 1-based position on separate lines, so position 0
                    // reads TOP 1.
                    binding.indexText.setText("T\nO\nP\n" + (position + 1));
                    // The first row is already on top, so it has no top button.
                    if (position == 0) {
                        binding.topButton.setVisibility(View.GONE);
                    } else {
                        binding.topButton.setVisibility(View.VISIBLE);
                    }
                    // Draws the market price struck through, with anti-aliasing.
                    binding.marketPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    binding.emptyImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Collects every current goods id as a string, including the trailing
                            // blank item's id. These ids and the store id are passed to
                            // BannerLinkGoodsFragment.
                            ArrayList<String> ids = new ArrayList<>();
                            for (ShopBoomGoods goods : adapter.getData()) {
                                ids.add(goods.getGoodsId() + "");
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("storeId", UserSession.getInstance().getUserInfo().getValue().getStoreId());
                            bundle.putStringArrayList("goodsIds", ids);
                            startContainerActivity(BannerLinkGoodsFragment.class.getCanonicalName(), bundle);
                        }
                    });
                    binding.topButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dataChanged = true;
                            // Gives the chosen item sequence 0 and every other index i + 1, then
                            // moves the item to index 0. For position 2 in [A, B, C], the
                            // sequences become A=1, B=2, C=0 and the order becomes C, A, B.
                            for (int i = 0; i < adapter.getData().size(); i++) {
                                if (i == position) {
                                    adapter.getData().get(i).setSequence(0);
                                } else {
                                    adapter.getData().get(i).setSequence(i + 1);
                                }
                            }
                            ShopBoomGoods itemToTop = adapter.getData().remove(position);
                            adapter.getData().add(0, itemToTop);
                            adapter.notifyDataSetChanged();
                        }
                    });
                    binding.deleteButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dataChanged = true;
                            // The removed row gets recommended status 0 and goes to hiddenGoods,
                            // so saveGoods still reports it.
                            ShopBoomGoods goods = adapter.getData().remove(position);
                            goods.setRecommendedStatus(0);
                            hiddenGoods.add(goods);
                            adapter.notifyDataSetChanged();
                        }
                    });
                }

                @Override
                public int getItemType(ShopBoomGoods goodInfo) {
                    return 1;
                }
            };
            adapter.addItemType(R.layout.item_boom_goods, 1, BR.shopBoomGoods);
        }
        return adapter;
    }
}
