/*
 * Screen model for editing one shop template. The templateId field is passed as an int extra by
 * the theme, banner, goods-type, hot-goods and background commands, each of which opens its screen
 * through startContainerActivity. loadTemplate fetches the store's template info into
 * templateInfo, and the background command reads that info. saveTemplate submits the template and,
 * on success, posts GoodsManageEntity and ShopTemplate events before closing. previewCommand
 * chooses a preview screen from templateId values 2, 3 or 4.
 */
package com.melvotec.yiqishun.mine_shop.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.Utils;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.GoodsManageEntity;
import com.melvotec.yiqishun.entity.ShopTemplate;
import com.melvotec.yiqishun.entity.StoreTemplateInfo;
import com.melvotec.yiqishun.mine_shop.ui.fragment.BoomGoodsFragment;
import com.melvotec.yiqishun.mine_shop.ui.fragment.SetBannerFragment;
import com.melvotec.yiqishun.mine_shop.ui.fragment.SetGoodsTypeFragment;
import com.melvotec.yiqishun.mine_shop.ui.fragment.ShopTemplateCFragment;
import com.melvotec.yiqishun.mine_shop.ui.fragment.ShopThemeBgSetFragment;
import com.melvotec.yiqishun.mine_shop.ui.fragment.ShopThemeFragment;
import com.melvotec.yiqishun.mine_shop.ui.fragment.TemplateBPreviewFragment;
import com.melvotec.yiqishun.mine_shop.ui.fragment.TemplateDPreviewFragment;
import com.melvotec.yiqishun.utils.UserSession;

import unnamed.ActionCallback;
import unnamed.EventBus;
import unnamed.BindingCommand;
import unnamed.ShopRepository;

public class ShopTemplateCommonVM extends BaseViewModel<ShopRepository> {
    /**
     * A second ShopRepository, created lazily by getRepository and used only by saveTemplate;
     * loadTemplate goes through the inherited model instead.
     */
    private ShopRepository repository;
    /**
     * Stays null until loadTemplate succeeds, and bgSetCommand reads it at click time.
     */
    public MutableLiveData<StoreTemplateInfo> templateInfo = new MutableLiveData<>();
    /**
     * Every command here reads the current value when it runs, not a copy taken at construction,
     * so a value set after construction still reaches the opened screens.
     */
    public ObservableInt templateId = new ObservableInt();
    public String title = "";

    public ShopTemplateCommonVM(@NonNull Application application) {
        super(application);
        model = new ShopRepository();
    }

    public BindingCommand themeCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            Bundle extras = new Bundle();
            extras.putInt("templateId", templateId.get());
            startContainerActivity(ShopThemeFragment.class.getCanonicalName(), extras);
        }
    });

    public BindingCommand bannerCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            Bundle extras = new Bundle();
            extras.putInt("templateId", templateId.get());
            startContainerActivity(SetBannerFragment.class.getCanonicalName(), extras);
        }
    });

    public BindingCommand goodsTypeCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            Bundle extras = new Bundle();
            extras.putInt("templateId", templateId.get());
            // True only for ids 3 and 4. For example, templateId 2 sends false and templateId 4
            // sends true.
            extras.putBoolean("fromTemplate_c", (templateId.get() == 3 || templateId.get() == 4));
            startContainerActivity(SetGoodsTypeFragment.class.getCanonicalName(), extras);
        }
    });

    public BindingCommand boomGoodsCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            Bundle extras = new Bundle();
            extras.putInt("templateId", templateId.get());
            startContainerActivity(BoomGoodsFragment.class.getCanonicalName(), extras);
        }
    });

    public BindingCommand bgSetCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            Bundle extras = new Bundle();
            extras.putInt("templateId", templateId.get());
            // Reads the loaded template info, so this command does nothing until loadTemplate has
            // delivered a value.
            if (templateInfo.getValue() == null) {
                return;
            }
            // Passes the template's current background image id and path so the background screen
            // starts from what is saved.
            extras.putInt("imageId", templateInfo.getValue().getModelInfoMap().getImageId());
            extras.putString("imagePath", templateInfo.getValue().getModelInfoMap().getImagePath());
            startContainerActivity(ShopThemeBgSetFragment.class.getCanonicalName(), extras);
        }
    });

    public BindingCommand saveCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            saveTemplate();
        }
    });

    public BindingCommand previewCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            // Ids other than 2, 3 and 4 do nothing. Of the three cases, only case 3 passes
            // templateId as an extra.
            switch (templateId.get()) {
                case 2:
                    startContainerActivity(TemplateBPreviewFragment.class.getCanonicalName());
                    break;
                case 3:
                    Bundle extras = new Bundle();
                    extras.putInt("templateId", templateId.get());
                    startContainerActivity(ShopTemplateCFragment.class.getCanonicalName(), extras);
                    break;
                case 4:
                    startContainerActivity(TemplateDPreviewFragment.class.getCanonicalName());
                    break;
            }
        }
    });


    public void loadTemplate() {
        showDialog();
        // The store id comes from the session's current user info, and templateId is sent as a
        // string, so 3 becomes "3".
        addSubscribe(model.getStoreTemplateInfo(UserSession.getInstance().getUserInfo().getValue().getStoreId(), templateId.get() + "", new ResultCallback<StoreTemplateInfo>() {
            @Override
            public void onSuccess(StoreTemplateInfo data) {
                templateInfo.setValue(data);
                dismissDialog();
            }
        }));
    }

    private void saveTemplate() {
        showDialog();
        // Sends the store id and templateId with fixed values in the other positions: null, "1",
        // an empty string, null and null.
        addSubscribe(getRepository().updateStoreTemplate(UserSession.getInstance().getUserInfo().getValue().getStoreId(), null, "1", templateId.get(), "", null, null, new ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                dismissDialog();
                // The ShopTemplate event below is what ShopTemplateListVM subscribes to, so its
                // template list reloads after this save.
                EventBus.getDefault().post(new GoodsManageEntity());
                EventBus.getDefault().post(new ShopTemplate());
                ToastUtils.showShort(Utils.getContext().getString(R.string.save_success));
                finish();
            }
        }));
    }

    /**
     * Creates the repository on first use and returns the same instance afterwards.
     */
    public ShopRepository getRepository() {
        if (repository == null)
            repository = new ShopRepository();
        return repository;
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
