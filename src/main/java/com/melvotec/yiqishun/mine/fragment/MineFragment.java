/*
 * Builds the user's "mine" page: profile, message count, extension totals, pre-deposit cash out
 * and sharing. initData wires the views and starts the first loads, onResume reloads, and the
 * observers in initViewObservable push each LiveData result into the binding. Cash out runs in
 * steps: the cash button requests pay methods, their arrival opens DepositCashDialog with this
 * fragment as listener, and onFragmentInteraction handles the chosen channel. For WeChat or
 * Alipay, the account details then open a VerifyCodeDialog whose SMS code goes out through
 * submitRecharge; wxState ties each WeChat auth request to the WxUserInfo event that answers it.
 */
package com.melvotec.yiqishun.mine.fragment;

import android.arch.lifecycle.Observer;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melvotec.base.utils.AppUtils;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.Utils;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.NetworkType;
import com.melvotec.yiqishun.entity.WxUserInfo;
import com.melvotec.yiqishun.mine.entity.ExtensionType;
import com.melvotec.yiqishun.mine.entity.UserInfo;
import com.melvotec.yiqishun.mine.vm.MineViewModel;
import com.melvotec.yiqishun.mine_shop.ui.fragment.ShareFragment;
import com.melvotec.yiqishun.utils.NetStateChangeReceiver;
import com.melvotec.yiqishun.utils.UserSession;
import com.melvotec.yiqishun.utils.NetworkChangeListener;
import com.melvotec.yiqishun.utils.OnFragmentInteractionListener;
import com.melvotec.yiqishun.widget.RefreshLottieHeader;
import com.melvotec.yiqishun.widget.VerifyCodeDialog;
import com.melvotec.yiqishun.widget.DepositCashDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ConfigManager;
import unnamed.CustomerServiceHelper;
import unnamed.ExtensionTypeLevelBaseBinding;
import unnamed.MineFragmentBinding;
import unnamed.ResultCallback;
import com.google.gson.JsonObject;
import unnamed.EventBus;

public class MineFragment extends ShareFragment<MineFragmentBinding, MineViewModel> implements NetworkChangeListener, OnFragmentInteractionListener {
    /**
     * Is 1 while the top bar shows its header background and 2 once scrolled past the threshold;
     * onScrolled swaps the background only when this state changes, not on every scroll event.
     */
    private int titleState = 1;
    /**
     * Holds the state string of the latest WeChat auth request, set by createWxState; onWxUserInfo
     * drops any event whose state differs.
     */
    private String wxState = "";
    /**
     * The base share link; when user info arrives, everything after "?c=" is replaced by the
     * user's invitation code.
     */
    private String shareUrl = "http://openstore.example/newdownload.html?c=";

    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        return fragment;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        UserSession.getInstance().getUserInfo().observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(@Nullable UserInfo userInfo) {
                binding.setVariable(BR.userInfo, userInfo);
                // A running pull-to-refresh is finished 600 ms after user info arrives.
                binding.refreshLayout.finishRefresh(600);
                if (!TextUtils.isEmpty(shareUrl) && !TextUtils.isEmpty(userInfo.getInvitationCode())) {
                    if (!shareUrl.contains(userInfo.getInvitationCode())) {
                        // Keeps everything up to and including "?c=" and appends the code, e.g.
                        // "...html?c=" with code "AB12" becomes "...html?c=AB12", and a later code
                        // "CD34" replaces "AB12" the same way; the contains check skips the
                        // rewrite when the code is already in the URL.
                        shareUrl = shareUrl.substring(0, shareUrl.indexOf("?c=") + 3) + userInfo.getInvitationCode();
                    }
                }

            }
        });

        UserSession.getInstance().getMessageCount().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String messageCount) {
                binding.setVariable(BR.msgNum, messageCount);
            }
        });
        viewModel.extensionTypes.observe(this, new Observer<List<ExtensionType>>() {
            @Override
            public void onChanged(@Nullable List<ExtensionType> extensionTypes) {
                // The row is cleared first so each emission rebuilds it instead of appending to
                // the old items.
                binding.minExtensionBinding.rootLayout.removeAllViews();
                int total = 0;
                // Width 0 with weight 1 splits the row width equally among the items; the one
                // params object is shared by all of them.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                for (ExtensionType type : extensionTypes) {
                    // Counts arrive as strings and are parsed one by one; a non-numeric count
                    // throws NumberFormatException here.
                    total += Integer.valueOf(type.getCount());
                    View extension = LayoutInflater.from(getActivity()).inflate(R.layout.item_extension, null);
                    extension.setLayoutParams(params);
                    ExtensionTypeLevelBaseBinding extensionBinding = DataBindingUtil.bind(extension);
                    extensionBinding.setVariable(BR.entity, type);
                    binding.minExtensionBinding.rootLayout.addView(extension);
                }
                // The summed counts are shown as text, e.g. counts "3" and "5" give "8".
                viewModel.balanceText.set(total + "");
            }
        });
        viewModel.payMethods.observe(this, new Observer<List<Integer>>() {
            @Override
            public void onChanged(@Nullable List<Integer> payMethods) {
                // This opens the deposit dialog; the payMethods it reacts to are requested by
                // onDepositCashClick through loadPayMethods.
                DepositCashDialog.open(getActivity(), viewModel.rechargeAmount.get(), payMethods, MineFragment.this);
            }
        });
        // The subscription is registered through the view model's addSubscribe, and events are
        // moved to the main thread because the handler shows a dialog.
        viewModel.addSubscribe(EventBus.getDefault().toObservable(WxUserInfo.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wxUserInfo -> {
                    onWxUserInfo(wxUserInfo);
                }, throwable -> {
                    // A stream error is shown as a short toast with the throwable's message.
                    showError(throwable);
                }));
    }

    private void onWxUserInfo(WxUserInfo wxUserInfo) throws Exception {
        // Only the answer to the most recent auth request opens the dialog; events carrying any
        // other state are ignored.
        if (wxState.equals(wxUserInfo.getState())) {
            // The dialog shows the WeChat avatar and nickname, and on submit hands its SMS code to
            // bind together with this user info.
            new VerifyCodeDialog(getActivity(), "提现至微信账户", "如需修改提现账户，请重新登录微信", wxUserInfo.getHeadimgurl(), wxUserInfo.getNickname(), (dialog, smsCode) -> {
                bind(wxUserInfo, dialog, smsCode);
            }).show();
        }
    }

    private void bind(WxUserInfo wxUserInfo, VerifyCodeDialog dialog, String smsCode) {
        HashMap<String, String> map = new HashMap<>();
        map.put("openId", wxUserInfo.getOpenid());
        // Type "1" goes with a WeChat openId here, while the Alipay path sends type "2" with
        // aliLoginId.
        map.put("type", "1");
        map.put("code", smsCode);
        viewModel.submitRecharge(map, new ResultCallback() {
            @Override
            public void onSuccess(Object data) {

                // The dialog is closed only on success; onError does nothing, so the dialog stays
                // open after a failed submit.
                dialog.dismiss();
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    private static void showError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initData() {
        super.initData();
        try {
            // Reads the goodsCommentButton config value as a string and parses it; a null,
            // non-string or non-numeric value throws, is printed, and leaves pendingEvaluateCount
            // unchanged.
            viewModel.pendingEvaluateCount.set(Integer.parseInt((String) ConfigManager.get("goodsCommentButton")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This loading dialog is dismissed from onNetworkChanged (4G or WiFi only) or after
        // Alipay info arrives.
        showDialog("");
        binding.refreshLayout.setRefreshHeader(new RefreshLottieHeader(getActivity()));
        // The header can be dragged to 1.1 times its height, and a release past 0.9 of it triggers
        // the refresh.
        binding.refreshLayout.setHeaderMaxDragRate(1.1f);
        binding.refreshLayout.setHeaderTriggerRate(0.9f);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            onPullRefresh(refreshLayout);
        });
        binding.scrollView.setOnScrollViewListener(top -> {
            onScrolled(top);
        });
        binding.mineMyServiceBinding.customerServiceView.setOnClickListener(this::onCustomerServiceClick);
        binding.minPreDepositBinding.mineTvCash.setOnClickListener(this::onDepositCashClick);
        binding.mineMyServiceBinding.shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSharePopup();
            }
        });
        binding.tvCopyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies only when user info and a non-empty invitation code are present;
                // otherwise the tap does nothing.
                if (UserSession.getInstance().getUserInfo().getValue() != null && !TextUtils.isEmpty(UserSession.getInstance().getUserInfo().getValue().getInvitationCode())) {
                    ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("偶的店", UserSession.getInstance().getUserInfo().getValue().getInvitationCode());
                    cmb.setPrimaryClip(clipData);
                    ToastUtils.showShort(getString(R.string.copy_success));
                }
            }
        });

        viewModel.loadOrderNum();
        viewModel.loadUserInfo();
        // Goods manage and shop invitation are loaded only here; they supply the user photo and
        // share background used by showSharePopup.
        viewModel.loadGoodsManage();
        viewModel.loadShopInvitation();
    }

    private void onPullRefresh(RefreshLayout refreshLayout) {
        // Only order count and user info are reloaded; on success the user-info observer ends the
        // refresh after 600 ms.
        viewModel.loadOrderNum();
        viewModel.loadUserInfo();
        // stop the refresh animation if no data arrives in time
        binding.refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Passing false reports the refresh as unsuccessful.
                binding.refreshLayout.finishRefresh(false);
            }
        }, 10000L);
    }

    private void onScrolled(int top) {
        // dp_145 is converted to pixels on each call. Scrolling beyond it in state 1 switches to
        // the title background, and scrolling above it in state 2 switches back; a position
        // exactly at the threshold changes nothing.
        if (top > getResources().getDimensionPixelSize(R.dimen.dp_145) && titleState == 1) {
            titleState = 2;
            binding.rlTop.setBackground(getResources().getDrawable(R.mipmap.bg_title));
        } else if (top < getResources().getDimensionPixelSize(R.dimen.dp_145) && titleState == 2) {
            binding.rlTop.setBackground(getResources().getDrawable(R.drawable.bg_order_header));
            titleState = 1;
        }
    }

    private void onCustomerServiceClick(View view) {
        new CustomerServiceHelper().openCustomerService(getActivity());
    }

    private void onDepositCashClick(View view) {
        viewModel.loadPayMethods();
    }

    @Override
    protected void showSharePopup() {
        // No popup is built until user info has loaded.
        if (viewModel.userInfo.get() == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        // Uses the invitation's share image once it has loaded, otherwise a fixed image URL;
        // userPhoto stays null until goods manage has arrived.
        params.put("shareBg", viewModel.shopInvitation.get() != null ? viewModel.shopInvitation.get().getZeroShareImg() : "https://cdn.example/upload/system/78ff3f99-7b3d-4c47-9390-96483011c1c0.png");
        params.put("userPhoto", viewModel.goodsManage.getValue() != null ? viewModel.goodsManage.getValue().getStoreLogoImagePath() : null);
        params.put("qrUrl", getShareUrl());
        // The QR content is shareUrl, which carries the invitation code once user info has been
        // observed.
        setupSharePopup(makeAppView(params));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Turns the dark status bar theme off, where the coupon and lottery pages turn it on;
        // onHiddenChanged applies it again when this fragment is shown after being hidden.
        StatusBarUtil.setStatusBarDarkTheme(getActivity(), false);
        // Registered here and unregistered in onStop, so onNetworkChanged is only called between
        // those two points.
        NetStateChangeReceiver.register(this);
        viewModel.loadOrderNum();
        viewModel.loadMessageCount();
        viewModel.loadUserInfo();
        viewModel.loadPreDeposit();
        viewModel.loadExtension();
    }

    @Override
    public void onStop() {
        super.onStop();
        NetStateChangeReceiver.unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            StatusBarUtil.setStatusBarDarkTheme(getActivity(), false);
        }
    }


    private String createWxState() {
        // The current time in milliseconds plus a random UUID, e.g. time 1000 gives "1000_<uuid>".
        // A fresh value per request means a reply to an older request no longer matches.
        wxState = (new Date().getTime()) + "_" + UUID.randomUUID().toString();
        return wxState;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    @Override
    public int initVariableId() {
        return BR.mineViewModel;
    }

    @Override
    public String getShareUrl() {
        return shareUrl;
    }

    @Override
    public String getShareText() {
        return Utils.getContext().getString(R.string.share_app_msg) + shareUrl;
    }

    @Override
    public String getShareTitle() {
        return AppUtils.getAppName(getActivity());
    }

    @Override
    public String getShareDescribe() {
        return Utils.getContext().getString(R.string.share_app_msg);
    }

    @Override
    public Bitmap getThumbBitmap() {
        return null;
    }

    @Override
    public String getThumbImageUrl() {
        return null;
    }

    @Override
    public ImageView getQrImageView() {
        return null;
    }

    @Override
    public void onFragmentInteraction(Bundle bundle) {
        // The bundle's type picks the cash-out channel; any value other than the three cases does
        // nothing.
        switch (bundle.getString("type")) {
            case "wechat":
                IWXAPI wxApi = WXAPIFactory.createWXAPI(getActivity(), Utils.getContext().getString(R.string.wx_appid), true);
                final SendAuth.Req req = new SendAuth.Req();
                // snsapi_userinfo requests the user's profile; the fresh state set here is the
                // value onWxUserInfo later compares against.
                req.scope = "snsapi_userinfo";
                req.state = createWxState();
                wxApi.sendReq(req);
                break;
            case "ali":
                // This loading dialog covers the Alipay auth call and is dismissed on both success
                // and error.
                showDialog("");
                viewModel.authAlipay(getActivity(), new ResultCallback<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject data) {
                        dismissDialog();
                        // The JSON must contain headUrl and nickName, and userId for bind; Gson's
                        // get returns null for a missing key, and getAsString then throws.
                        new VerifyCodeDialog(getActivity(), "提现至支付宝账户", "如需修改提现账户，请重新登录支付宝", data.get("headUrl").getAsString(), data.get("nickName").getAsString(), (dialog, smsCode) -> {
                            bind(data, dialog, smsCode);
                        }).show();
                    }

                    private void bind(JsonObject data, VerifyCodeDialog dialog, String smsCode) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("aliLoginId", data.get("userId").getAsString());
                        map.put("type", "2");
                        map.put("code", smsCode);
                        // As with WeChat, the verify dialog closes only when submitRecharge
                        // succeeds.
                        viewModel.submitRecharge(map, new ResultCallback() {
                            @Override
                            public void onSuccess(Object data) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onError(String errorMsg) {

                            }
                        });
                    }

                    @Override
                    public void onError(String errorMsg) {
                        dismissDialog();
                    }
                });
                break;
            case "union":
                Bundle b = new Bundle();
                // The union channel skips account auth and opens CashOutFragment in a container
                // activity with isDeposit true and the recharge amount as cashNum.
                b.putBoolean("isDeposit", true);
                b.putString("cashNum", viewModel.rechargeAmount.get());
                startContainerActivity(CashOutFragment.class.getCanonicalName(), b);
                break;
        }
    }

    @Override
    public void onNetworkChanged(NetworkType netWorkState) {
        // Only 4G and WiFi dismiss the loading dialog; any other network state leaves it showing.
        switch (netWorkState) {
            case NETWORK_4G:
            case NETWORK_WIFI:
                dismissDialog();
                break;
            default:
                break;
        }
    }

}
