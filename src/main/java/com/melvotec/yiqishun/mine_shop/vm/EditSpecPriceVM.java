/*
 * Backs a screen that edits per-SKU prices for one goods item and submits them. getSpecAdapter
 * builds the row adapter once, choosing its layout from priceMode, so priceMode must be set before
 * the first call. loadSpecs then fills that adapter from the repository. saveCommand reads the
 * rows back from the same adapter, keeps rows with a non-zero value, and passes them to
 * submitRates. submitRates sends them with the store id, goodsId and defaultDiffPrice, and on
 * success notifies other screens and sets saveSuccess. loadSpecs and saveCommand use specAdapter
 * directly, so getSpecAdapter must run before either of them.
 */
package com.melvotec.yiqishun.mine_shop.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.text.InputFilter;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.MathUtil;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.SpecChangePriceEntity;
import com.melvotec.yiqishun.utils.UserSession;
import com.melvotec.yiqishun.widget.DecimalInputFilter;

import java.util.List;

import unnamed.ActionCallback;
import unnamed.BindingAdapter;
import unnamed.EventBus;
import unnamed.GoodsService;
import unnamed.BindingCommand;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import unnamed.ShopRepository;
import unnamed.SpecChangePriceBaseBinding;
import unnamed.SpecChangePriceBinding;

public class EditSpecPriceVM extends BaseViewModel<ShopRepository> {
    public MutableLiveData<Boolean> saveSuccess = new MutableLiveData<>();
    public String goodsId;
    /**
     * Passed unchanged as the difference-price argument of addGoodsWithPriceRate.
     */
    public String defaultDiffPrice;
    BindingAdapter<SpecChangePriceEntity> specAdapter;
    /**
     * 1 selects the self-priced layout and the markup calculation in saveCommand; any other value
     * uses the entity's rate as entered.
     */
    public int priceMode;

    public BindingCommand saveCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            JsonArray rates = new JsonArray();
            // Iterates the adapter's own data, so values edited through the bound rows are the
            // values submitted.
            for (SpecChangePriceEntity model : specAdapter.getData()) {
                if (priceMode == 1) {
                    // In mode 1 the rate sent is the markup over the base price
                    if (!MathUtil.isZero(model.getRatePrice())) {
                        JsonObject item = new JsonObject();
                        item.addProperty("skuId", model.getSkuId());
                        // Example: ratePrice 12.5 with price 10 gives a rate of 2.5.
                        item.addProperty("rate", MathUtil.subtract(model.getRatePrice(), model.getPrice()));
                        rates.add(item);
                    }
                } else {
                    // Rows whose rate is zero are left out of the request.
                    if (!MathUtil.isZero(model.getRate())) {
                        JsonObject item = new JsonObject();
                        item.addProperty("skuId", model.getSkuId());
                        item.addProperty("rate", model.getRate());
                        rates.add(item);
                    }
                }
            }
            // Runs even when no row qualified, in which case an empty array is submitted.
            submitRates(rates);
        }
    });

    public BindingAdapter<SpecChangePriceEntity> getSpecAdapter() {
        // A new filter array is made on every call, but it only reaches rows through an adapter
        // created on the first call.
        final InputFilter[] priceFilters = {new DecimalInputFilter()};
        if (specAdapter == null) {
            specAdapter = new BindingAdapter<SpecChangePriceEntity>() {
                @Override
                public int getItemType(SpecChangePriceEntity item) {
                    // Every row uses type 1, matching the single addItemType registration below.
                    return 1;
                }

                @Override
                public void onBindItem(ViewDataBinding binding, SpecChangePriceEntity item, int position) {
                    // The binding class follows the layout registered for the current priceMode,
                    // and the else branch casts to the other layout's binding.
                    if (binding instanceof SpecChangePriceBinding) {
                        ((SpecChangePriceBinding) binding).priceInput.setFilters(priceFilters);
                    } else {
                        ((SpecChangePriceBaseBinding) binding).rateEditText.setFilters(priceFilters);
                    }
                }
            };
            // priceMode is read only here, when the adapter is created, so changing it later does
            // not switch the layout.
            if (priceMode == 1) {
                specAdapter.addItemType(R.layout.item_spec_price_edit_self, 1, BR.entity);
            } else {
                specAdapter.addItemType(R.layout.item_spec_price_edit, 1, BR.entity);
            }
        }
        return specAdapter;
    }

    public void loadSpecs() {
        showDialog();
        addSubscribe(model.getSpecChangePrices(goodsId, new ResultCallback<List<SpecChangePriceEntity>>() {
            @Override
            public void onSuccess(List<SpecChangePriceEntity> data) {
                dismissDialog();
                // Replaces any rows already shown with the loaded list.
                specAdapter.setData(data);
            }
        }));
    }


    public EditSpecPriceVM(@NonNull Application application) {
        super(application);
        model = new ShopRepository();
    }

    public void submitRates(JsonArray rates) {
        showDialog();
        // The store id comes from the session's current user info, which must already be loaded or
        // this throws before the request starts.
        addSubscribe(new GoodsService().addGoodsWithPriceRate(
                UserSession.getInstance().getUserInfo().getValue().getStoreId(),
                goodsId, defaultDiffPrice, 1, rates, new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        dismissDialog();
                        // Posts an entity that carries only goodsId, so subscribers can tell which
                        // goods item changed.
                        EventBus.getDefault().post(new SpecChangePriceEntity(goodsId));
                        ToastUtils.showShort("上架成功");
                        // Observers of saveSuccess receive true only after a successful submit.
                        saveSuccess.setValue(true);
                    }
                }));
    }
}
