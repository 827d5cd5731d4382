/*
 * Drives the goods agreement screen. The checkbox command stores the choice in agreed, and submit
 * posts the store id only when agreed is true; otherwise it shows a toast. On success it marks the
 * agreement signed in UserSession, closes this screen and opens UpLoadGoodsActivity. createAdapter
 * supplies a fixed list of six service labels, each shown with one item layout.
 */
package com.melvotec.yiqishun.mine_shop.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.StringUtils;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine_shop.ui.UpLoadGoodsActivity;
import com.melvotec.yiqishun.utils.UserSession;
import com.melvotec.yiqishun.web.WebActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.BindingAdapter;
import unnamed.BindingCommand;
import unnamed.ShopRepository;

public class SelfGoodsAgreementVM extends BaseViewModel<ShopRepository>
{

	public ObservableBoolean agreed=new ObservableBoolean(false);
	private BindingAdapter<String> adapter;
	/**
	 * Not set in this class; while it is empty, tapping the agreement link does nothing.
	 */
	public String agreementUrl;
	public SelfGoodsAgreementVM(@NonNull Application application) {
		super(application);
		model=new ShopRepository();
	}

	public BindingCommand submitCommand=new BindingCommand(()->submitAgreement());

	public BindingCommand agreementCommand=new BindingCommand(()->openAgreement());

	/**
	 * The command's value is cast to Boolean, so it must carry the checkbox state.
	 */
	public BindingCommand agreedCommand=new BindingCommand(b->setAgreed((Boolean) b));


	private void submitAgreement()
	{
		if(agreed.get())
			postAgreement();
		else
			ToastUtils.showShort("请勾选我已阅读并同意协议");
	}

	private void postAgreement()
	{
		showDialog();
		addSubscribe(model.submitStoreId(UserSession.getInstance().getUserInfo().getValue().getStoreId(), new ResultCallback<String>() {
			@Override
			public void onSuccess(String data) {
				// finish runs before startActivity, so this screen is replaced by the upload page.
				dismissDialog();
				UserSession.agreementSigned=true;
				finish();
				startActivity(UpLoadGoodsActivity.class);
			}
		}));

	}

	private void openAgreement()
	{
		if(!StringUtils.isEmpty(agreementUrl))
		{
			Bundle bundle=new Bundle();
			bundle.putString("title","商品发布协议");
			bundle.putString("url",agreementUrl);
			startActivity(WebActivity.class,bundle);
		}
	}

	private void setAgreed(Boolean b)
	{
		agreed.set(b);
	}

	public BindingAdapter createAdapter()
	{
		// Every item gets type 1, matching the single layout registered below with BR.name;
		// onBindItem adds nothing further.
		adapter=new BindingAdapter<String>() {
			@Override
			public int getItemType(String data) {
				return 1;
			}

			@Override
			public void onBindItem(ViewDataBinding binding, String data, int pos) {
			}
		};
		adapter.addItemType(R.layout.item_self_agreement,1,BR.name);
		adapter.setData(getServiceItems());
		return adapter;
	}

	private List<String> getServiceItems()
	{
		// A new list is built on each call, so each adapter gets its own copy.
		return new ArrayList<String>(){{
			add("发布商品");
			add("私域分享");
			add("进账订单");
			add("一键发货");
			add("快速提现");
			add("专业服务");
		}};
	}

}
