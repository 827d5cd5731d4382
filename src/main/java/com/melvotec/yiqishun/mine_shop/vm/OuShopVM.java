/*
 * Backs the shop home screen. loadStoreInfo fetches the store detail for the session's store id
 * and publishes it in storeDetail; only on success does it chain the shop data, profit and goods
 * list loads, and on failure it still loads profit. Most binding commands read storeDetail to open
 * store pages, and they do nothing until a detail with a non-empty store id has arrived. The web
 * commands instead show a toast when their URL is missing. loadShopData sends the current dataTime
 * type, so setting dataTime and then calling it refreshes the figures for that period.
 */
package com.melvotec.yiqishun.mine_shop.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.StringUtils;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.entity.GoodEntity;
import com.melvotec.yiqishun.entity.GoodsManageEntity;
import com.melvotec.yiqishun.entity.OuShopDataTime;
import com.melvotec.yiqishun.entity.ShopData;
import com.melvotec.yiqishun.mine.entity.ProfitInfo;
import com.melvotec.yiqishun.mine.model.MessageModel;
import com.melvotec.yiqishun.mine_shop.ui.ShopGoodsActivity;
import com.melvotec.yiqishun.mine_shop.ui.ShopManageActivity;
import com.melvotec.yiqishun.mine_shop.ui.StoreManagerActivity;
import com.melvotec.yiqishun.mine_shop.ui.fragment.ChargeBackManagerFragment;
import com.melvotec.yiqishun.mine_shop.ui.fragment.OuShopGoodsManageFragment;
import com.melvotec.yiqishun.mine_shop.ui.fragment.OuShopOrderFragment;
import com.melvotec.yiqishun.mine_shop.ui.fragment.ShopTemplateCFragment;
import com.melvotec.yiqishun.mine_shop.ui.fragment.ShopTemplateListFragment;
import com.melvotec.yiqishun.mine_shop.ui.fragment.TemplateBPreviewFragment;
import com.melvotec.yiqishun.mine_shop.ui.fragment.TemplateDPreviewFragment;
import com.melvotec.yiqishun.sem_tool.fragment.DistributionManageFragment;
import com.melvotec.yiqishun.sem_tool.fragment.GrouponFragment;
import com.melvotec.yiqishun.sem_tool.fragment.IntegralFragment;
import com.melvotec.yiqishun.sem_tool.fragment.LotteryManegeFragment;
import com.melvotec.yiqishun.utils.UserSession;
import com.melvotec.yiqishun.wchelper.fragment.WcGroupAddFragment;
import com.melvotec.yiqishun.web.WebActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActionCallback;
import unnamed.ConfigManager;
import unnamed.CryptoConfig;
import unnamed.BindingCommand;
import unnamed.ResultCallback;
import unnamed.ShopRepository;

public class OuShopVM extends BaseViewModel<ShopRepository>
{
	/**
	 * Holds the last detail from loadStoreInfo and stays null until the first success; hasStoreId
	 * and the navigation commands all read it.
	 */
	public MutableLiveData<GoodsManageEntity> storeDetail=new MutableLiveData<>();
	/**
	 * Set true after a detail arrives and false after a failed load, so a view can tell the two
	 * outcomes apart.
	 */
	public MutableLiveData<Boolean> loaded=new MutableLiveData<>();
	public MutableLiveData<List<GoodEntity>> goodsList=new MutableLiveData<>();
	public String searchText="";
	public ObservableBoolean fromMine=new ObservableBoolean(false);
	public ObservableInt selectedTab=new ObservableInt(1);
	public ObservableField<ShopData> shopData=new ObservableField<>();
	public ObservableField<ProfitInfo> profitInfo=new ObservableField<>();
	/**
	 * Period used by loadShopData; it starts as the "今日" entry with type 0, and that type is sent
	 * with the request.
	 */
	public ObservableField<OuShopDataTime> dataTime=new ObservableField<>(new OuShopDataTime("今日",0));

	//encryption key, iv and login token
	public Map params;
    /**
     * Creates its own repository and fills params once, so the token is the one ConfigManager held
     * when this instance was built.
     */
    public OuShopVM(@NonNull Application application) {
        super(application);
        model=new ShopRepository();
		params=new HashMap();
		params.put("key", CryptoConfig.key);
		params.put("iv",CryptoConfig.iv);
		params.put("token", ConfigManager.getString("token"));
    }

	public BindingCommand openMsgCommand=new BindingCommand(new ActionCallback() {
		@Override
		public void call() {
			startContainerActivity("com.melvotec.yiqishun.mine.fragment.MsgFragment");
		}
	});//跳转到消息页面

	public BindingCommand storeManageCommand=new BindingCommand(new ActionCallback() {
		@Override
		public void call() {
			startActivity(StoreManagerActivity.class);
		}
	});

	//模板展示
	public BindingCommand templateCommand=new BindingCommand(new ActionCallback() {
		@Override
		public void call() {
			// Without a loaded store id the tap is ignored silently, with no message.
			if(!hasStoreId())
				return;
			// Store id, name and template id go into the bundle for whichever page the switch
			// below picks.
			Bundle bundle=new Bundle();
			bundle.putString("storeId",storeDetail.getValue().getStoreId());
			bundle.putString("storeName",storeDetail.getValue().getStoreName());
			bundle.putInt("templateId",storeDetail.getValue().getTemplateId());
			// Template 1 and any unknown id open ShopGoodsActivity, and 2 to 4 open their fragment
			// in the container; for example, id 3 opens ShopTemplateCFragment with the same
			// bundle.
			switch (storeDetail.getValue().getTemplateId())
			{
				case 1:
					startActivity(ShopGoodsActivity.class,bundle);
					break;
				case 2:
					startContainerActivity(TemplateBPreviewFragment.class.getCanonicalName(),bundle);
					break;
				case 3:
					startContainerActivity(ShopTemplateCFragment.class.getCanonicalName(),bundle);
					break;
				case 4:
					startContainerActivity(TemplateDPreviewFragment.class.getCanonicalName(),bundle);
					break;
				default:
					startActivity(ShopGoodsActivity.class,bundle);
					break;
			}
		}
	});

	public BindingCommand goodsManageCommand=new BindingCommand<>(new ActionCallback() {
		@Override
		public void call() {
			if(!hasStoreId())
				return;
			startContainerActivity(OuShopGoodsManageFragment.class.getCanonicalName());
		}
	});

	public BindingCommand chargeBackCommand=new BindingCommand(new ActionCallback() {
		@Override
		public void call() {
			if(!hasStoreId())
				return;
			startContainerActivity(ChargeBackManagerFragment.class.getCanonicalName());
		}
	});

	public BindingCommand goodsPosCommand=new BindingCommand<>(new ActionCallback() {
		@Override
		public void call() {
			if(!hasStoreId())
				return;
			Bundle bundle=new Bundle();
			// Opens the same page as goodsManageCommand, but with pos set to 1 in the bundle.
			bundle.putInt("pos",1);
			startContainerActivity(OuShopGoodsManageFragment.class.getCanonicalName(),bundle);
		}
	});//商品位置展示

	public BindingCommand distributionCommand=new BindingCommand<>(new ActionCallback() {
		@Override
		public void call() {
			if(!hasStoreId())
				return;
			startContainerActivity(DistributionManageFragment.class.getCanonicalName());
		}
	});

	public BindingCommand lotteryCommand=new BindingCommand<>(new ActionCallback() {
		@Override
		public void call() {
			if(!hasStoreId())
				return;
			startContainerActivity(LotteryManegeFragment.class.getCanonicalName());
		}
	});

	public BindingCommand grouponCommand=new BindingCommand<>(new ActionCallback() {
		@Override
		public void call() {
			if(!hasStoreId())
				return;
			startContainerActivity(GrouponFragment.class.getCanonicalName());
		}
	});


	public BindingCommand integralCommand=new BindingCommand<>(new ActionCallback() {
		@Override
		public void call() {
			if(!hasStoreId())
				return;
			startContainerActivity(IntegralFragment.class.getCanonicalName());
		}
	});

	public BindingCommand shopManageCommand=new BindingCommand(new ActionCallback() {
		@Override
		public void call() {
			if(!hasStoreId())
				return;
			Bundle bundle=new Bundle();
			// The store id comes from the session user rather than storeDetail; every other field
			// is copied from the loaded detail.
			bundle.putString("storeId",UserSession.getInstance().getUserInfo().getValue().getStoreId());
			bundle.putString("storeLogoImagePath",storeDetail.getValue().getStoreLogoImagePath());
			bundle.putString("storeBannerImagePath",storeDetail.getValue().getStoreBannerImagePath());
			bundle.putString("storeName",storeDetail.getValue().getStoreName());
			bundle.putString("storeInfo",storeDetail.getValue().getStoreInfo());
			bundle.putString("bankCAccount",storeDetail.getValue().getBankCAccount());
			bundle.putString("bankName",storeDetail.getValue().getBankName());
			bundle.putString("customerServiceTelephone",storeDetail.getValue().getCustomerServiceTelephone());
			bundle.putString("weChatTelephone",storeDetail.getValue().getWeChatTelephone());
			startActivity(ShopManageActivity.class,bundle);
		}
	});

	public BindingCommand templateListCommand=new BindingCommand(new ActionCallback() {
		@Override
		public void call() {
			if(!hasStoreId())
				return;
			startContainerActivity(ShopTemplateListFragment.class.getCanonicalName());
		}
	});


	public BindingCommand dataStatisticsCommand=new BindingCommand(new ActionCallback() {
		@Override
		public void call() {
			// A null detail and an empty URL take the same path: a short toast and no navigation.
			if(storeDetail.getValue()==null||TextUtils.isEmpty(storeDetail.getValue().getDataStatisticsUrl()))
			{
				ToastUtils.showShort("功能正在升级中，请耐心等待~");
				return;
			}
			Bundle bundle=new Bundle();
			bundle.putString("url",storeDetail.getValue().getDataStatisticsUrl());
			bundle.putString("title","数据统计");
			startActivity(WebActivity.class,bundle);
		}
	});

	public BindingCommand businessSchoolCommand=new BindingCommand(new ActionCallback() {
		@Override
		public void call() {
			if(storeDetail.getValue()==null||TextUtils.isEmpty(storeDetail.getValue().getBusinessSchoolUrl()))
			{
				ToastUtils.showShort("功能正在升级中，请耐心等待~");
				return;
			}
			Bundle bundle=new Bundle();
			bundle.putString("url",storeDetail.getValue().getBusinessSchoolUrl());
			// Unlike dataStatisticsCommand, no title is put in the bundle.
			startActivity(WebActivity.class,bundle);
		}
	});

	public BindingCommand wcGroupCommand=new BindingCommand(new ActionCallback() {
		@Override
		public void call() {
			// Has no store-id check, so it works before the detail has loaded.
			startContainerActivity(WcGroupAddFragment.class.getCanonicalName());
		}
	});

	public BindingCommand progressCommand=new BindingCommand(new ActionCallback() {
		@Override
		public void call() {
			// The URL is read from the detail's progress bar object, and a null detail or an empty
			// URL shows the same toast as the other web commands.
			if(storeDetail.getValue()==null||TextUtils.isEmpty(storeDetail.getValue().getStoreProgressBar().getJumpUrl()))
			{
				ToastUtils.showShort("功能正在升级中，请耐心等待~");
				return;
			}
			Bundle bundle=new Bundle();
			bundle.putString("url",storeDetail.getValue().getStoreProgressBar().getJumpUrl());
			startActivity(WebActivity.class,bundle);
		}
	});


	public void loadStoreInfo()
	{
		// The dialog is dismissed in both callbacks before any follow-up request starts.
		showDialog();
		addSubscribe(model.getGoodsManageInfo(UserSession.getInstance().getUserInfo().getValue().getStoreId(), new ResultCallback<GoodsManageEntity>() {
			@Override
			public void onSuccess(GoodsManageEntity entity) {
				dismissDialog();
				storeDetail.setValue(entity);
				// Only the exact string "1" sets the shared agreementSigned flag; other values
				// leave it as it was and never clear it.
				if("1".equals(storeDetail.getValue().getGoodsAgreementStatus()))
					UserSession.agreementSigned=true;
				// The agreement text is stored in the shared UserSession field whatever the
				// status.
				UserSession.agreementContent=storeDetail.getValue().getAgreement();
				loaded.setValue(true);
				// Each of the three follow-up loads writes only its own field, and they start only
				// after storeDetail is set.
				loadShopData();
				loadProfit();
				loadGoodsList();
			}

			@Override
			public void onError(String message) {
				super.onError(message);
				loaded.setValue(false);
				dismissDialog();
				// Profit is still requested after a failure, because it needs only the session
				// store id and not the detail.
				loadProfit();
			}
		}));

	}

	public void loadProfit()
	{
		addSubscribe(model.getStoreProfitInfo(UserSession.getInstance().getUserInfo().getValue().getStoreId(), new ResultCallback<ProfitInfo>() {
			@Override
			public void onSuccess(ProfitInfo storeProfitInfo) {
				profitInfo.set(storeProfitInfo);
			}

			// Errors are ignored, so profitInfo keeps its last value.
			@Override
			public void onError(String msg) {

			}
		}));
	}

	public void loadGoodsList()
	{
		// The request carries no store id, unlike the other loads here.
		addSubscribe(model.getDefaultGoodsList(new ResultCallback<List<GoodEntity>>() {
			@Override
			public void onSuccess(List<GoodEntity> data) {
				goodsList.setValue(data);
			}

			@Override
			public void onError(String msg) {

			}
		}));
	}

	public void updateStoreStatus()
	{
		// Both callbacks are empty, so neither success nor failure changes any field in this view
		// model.
		addSubscribe(model.updateStoreStatus(UserSession.getInstance().getUserInfo().getValue().getStoreId(), new ResultCallback<String>() {
			@Override
			public void onSuccess(String data) {

			}

			@Override
			public void onError(String msg) {

			}
		}));
	}

	public void loadMessageCount()
	{
		addSubscribe(new MessageModel().getMessages( new ResultCallback<String>() {
			@Override
			public void onSuccess(String data) {
				// An empty or "0" count is stored as an empty string, so observers get "" instead
				// of zero; for example, "3" is stored as "3".
				if(TextUtils.isEmpty(data)||"0".equals(data))
				{
					UserSession.getInstance().getMessageCount().setValue("");
				}else {
					UserSession.getInstance().getMessageCount().setValue(data);
				}
			}

			@Override
			public void onError(String msg) {

			}
		}));
	}
	/**
	 * titlePos and childPos are passed through unchanged to OuShopOrderFragment along with the
	 * counts from the detail.
	 */
	public void openOrderPage(int titlePos, int childPos)
	{
		// Returns silently if there is no user or no store detail yet.
		if(UserSession.getInstance().getUserInfo()==null||UserSession.getInstance().getUserInfo().getValue()==null||storeDetail.getValue()==null)
			return;
		Bundle bundle=new Bundle();
		bundle.putString("unShipSelfOrderCount",storeDetail.getValue().getUnShipSelfOrderCount());
		bundle.putString("unShipPlatformOrderCount",storeDetail.getValue().getUnShipPlatformOrderCount());
		// The review total is turned into text by appending an empty string, so 5 becomes "5".
		bundle.putString("cancelCheckNum",storeDetail.getValue().getOrderCount().getTotalReview()+"");
		bundle.putInt("titlePos",titlePos);
		bundle.putInt("childPos",childPos);
		startContainerActivity(OuShopOrderFragment.class.getCanonicalName(),bundle);
	}

	public void loadShopData()
	{
		// Sends the current dataTime type; with the default entry that is 0.
		addSubscribe(model.getShopData(UserSession.getInstance().getUserInfo().getValue().getStoreId(),dataTime.get().getType(), new ResultCallback<ShopData>() {
			@Override
			public void onSuccess(ShopData data) {
				shopData.set(data);
			}

			@Override
			public void onError(String msg) {
				// On failure the field is cleared to null, unlike profit and the goods list, which
				// keep their old data.
				shopData.set(null);
			}
		}));
	}

	/**
	 * True only when a detail is loaded and its store id is non-empty; this is the gate for most
	 * navigation commands.
	 */
	private boolean hasStoreId()
	{
		return storeDetail.getValue()!=null&&!StringUtils.isEmpty(storeDetail.getValue().getStoreId());
	}

    public ObservableBoolean isTextIconGone = new ObservableBoolean(false);
}
