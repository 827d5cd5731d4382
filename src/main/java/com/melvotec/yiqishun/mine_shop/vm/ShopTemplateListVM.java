/*
 * Shows the store's shop templates through a BindingAdapter and opens an editor for the template
 * that is clicked. Each item image gets a height derived from the screen width. loadTemplates
 * fills the adapter and reports the outcome through loadState. registerRxBus runs loadTemplates
 * again whenever a ShopTemplate event is posted, for example after ShopTemplateCommonVM saves.
 * createAdapter has to run before loadTemplates succeeds, because the success callback writes into
 * adapter.
 */
package com.melvotec.yiqishun.mine_shop.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.DensityUtil;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.Utils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.ShopTemplate;
import com.melvotec.yiqishun.mine_shop.ui.fragment.ShopTemplateAFragment;
import com.melvotec.yiqishun.mine_shop.ui.fragment.ShopTemplateCommonFragment;
import com.melvotec.yiqishun.sem_tool.fragment.WebShopPopupSetFragment;
import com.melvotec.yiqishun.utils.UserSession;

import java.util.List;

import unnamed.ActionCallback;
import unnamed.BindingAdapter;
import unnamed.EventBus;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.ShopRepository;
import unnamed.ItemShopTemplateBinding;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ShopTemplateListVM extends BaseViewModel<ShopRepository> {
    /**
     * Null until createAdapter assigns it.
     */
    BindingAdapter<ShopTemplate> adapter;
    /**
     * Set to 1 when loading succeeds and to -1 on error. postValue is used, so observers receive
     * the value on the main thread.
     */
    public MutableLiveData<Integer> loadState = new MutableLiveData<>();

    public ShopTemplateListVM(@NonNull Application application) {
        super(application);
        model = new ShopRepository();
        screenWidth = DensityUtil.getScreenWidth(Utils.getContext());
        horizontalPadding = DensityUtil.dp2px(Utils.getContext(), 48);
        // Item height is (screen width - 48dp) / 2 * 1334 / 750, using integer arithmetic after
        // the cast. For example, with a width of 1080 px and 48dp equal to 144 px: 936 / 2 = 468,
        // 468 * 1334 = 624312, and 624312 / 750 = 832 px.
        itemLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (screenWidth - horizontalPadding) / 2 * 1334 / 750);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Events are handled on the main thread, and a stream error is shown as a toast.
        addSubscribe(EventBus.getDefault().toObservable(ShopTemplate.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ShopTemplate>() {
            @Override
            public void accept(ShopTemplate shopTemplate) throws Exception {
                loadTemplates();
            }
        }, throwable -> ToastUtils.showShort(throwable.getMessage())));
    }

    float screenWidth;
    float horizontalPadding;
    LinearLayout.LayoutParams itemLayoutParams;

    public BindingCommand webPopupCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            startContainerActivity(WebShopPopupSetFragment.class.getCanonicalName());
        }
    });

    public BindingAdapter createAdapter() {
        adapter = new BindingAdapter<ShopTemplate>() {
            @Override
            public int getItemType(ShopTemplate item) {
                // Every item uses type 1, which matches the single layout registered through
                // addItemType.
                return 1;
            }

            @Override
            public void onBindItem(ViewDataBinding binding, ShopTemplate item, int position) {
                ((ItemShopTemplateBinding) binding).imageView.setLayoutParams(itemLayoutParams);
            }
        };
        adapter.setOnClickListener(new BindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object extraObj, int position) {
                Bundle extras = new Bundle();
                extras.putInt("templateId", ((ShopTemplate) extraObj).getTemplateId());
                // The target screen is chosen by list position, not by templateId. Position 0
                // opens the template A editor, positions 1 to 3 open the common editor, and any
                // later position does nothing. The templateId extra always comes from the clicked
                // item.
                switch (position) {
                    case 0:
                        startContainerActivity(ShopTemplateAFragment.class.getCanonicalName(), extras);
                        break;
                    case 1:
                    case 2:
                    case 3:
                        startContainerActivity(ShopTemplateCommonFragment.class.getCanonicalName(), extras);
                        break;
                }
            }
        });
        adapter.addItemType(R.layout.item_shop_template, 1, BR.shoptemplate);
        return adapter;
    }

    public void loadTemplates() {
        showDialog();
        addSubscribe(model.getShopTemplates(UserSession.getInstance().getUserInfo().getValue().getStoreId(), new ResultCallback<List<ShopTemplate>>() {
            @Override
            public void onSuccess(List<ShopTemplate> data) {
                adapter.setData(data);
                dismissDialog();
                loadState.postValue(1);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                loadState.postValue(-1);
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
}
