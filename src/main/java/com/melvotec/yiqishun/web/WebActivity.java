/*
 * Hosts a web page. It reads url, title and an optional article id from the launching intent,
 * builds an AgentWeb view inside ll_view with CustomWebSettings, and exposes a JsBridge named
 * "android" to page script. Payment, mini program launch, title-bar visibility and user refresh
 * actions are handled here; all other actions go to WebVM.route. WebVM's collected and
 * flutterRoute LiveData drive the collect icon and flutter page opening. Back key, back button and
 * title taps first step back in web history and close the activity only when none is left.
 */
package com.melvotec.yiqishun.web;

import android.arch.lifecycle.Observer;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.melvotec.base.mvvm.BaseMVVMActivity;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.utils.UserSession;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import unnamed.ActivityWebBinding;
import unnamed.ConfigManager;
import unnamed.CryptoConfig;
import unnamed.PageRouter;
import unnamed.PayWayPopup;

public class WebActivity extends BaseMVVMActivity<ActivityWebBinding, WebVM> {
    private String url;
    private AgentWeb agentWeb;

    @Override
    public void initView() {
        super.initView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setStatusBarDarkTheme(this, true);
        }

        url = getIntent().getStringExtra("url");

        // Example: a URL ending in couponActivityPage becomes couponActivityPage?userId=<current
        // user id>. The suffix always starts with '?'.
        if(url.contains("couponActivityPage")){
            url += "?userId="+ UserSession.getInstance().getUserInfo().getValue().getUserId();
        }

        // A missing or empty title becomes an empty string, and onReceivedTitle may fill it in
        // later from the page.
        binding.subtitleText.setText(TextUtils.isEmpty(getIntent().getStringExtra("title"))?"":
                getIntent().getStringExtra("title"));

        // A non-empty article id shows the collect icon (backImage) and asks the server whether
        // the article is already collected.
        viewModel.articleId = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(viewModel.articleId)) {
            binding.backImage.setVisibility(View.VISIBLE);
            viewModel.checkCollected();
        }

        // The builder sets parent, indicator, settings and title client before createAgentWeb, and
        // ready().go(url) starts the first load.
        agentWeb = AgentWeb.with(this)//传入AgentWeb 的父控件
                .setAgentWebParent((ViewGroup) findViewById(R.id.ll_view), new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()// 使用默认进度条
                .setAgentWebWebSettings(new CustomWebSettings())//设置 IAgentWebSettings
                .setWebChromeClient(new WebChromeClient() {@Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                        // The page title is shown only when the intent gave no title and the page
                        // title does not start with http, so a title that is itself a URL leaves
                        // the header as it was.
                        if (TextUtils.isEmpty(getIntent().getStringExtra("title"))&&
                                !TextUtils.isEmpty(title)&&!title.startsWith("http")){
                            binding.subtitleText.setText(title);
                        }
                    }
                })//设置WebChromeClient
                .createAgentWeb()
                .ready()
                .go(url);

        // actionText and titleText both act as back controls: they step back in web history, or
        // close the activity when there is none.
        binding.actionText.setOnClickListener((v)->{
            if (!agentWeb.back()){
                finish();
            }
        });

        binding.titleText.setOnClickListener((v)->{
            if (!agentWeb.back()){
                finish();
            }
        });

        initJsBridge();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Swaps backImage between the collected and uncollected icons on every change of
        // WebVM.collected, including its instant updates before the server replies.
        viewModel.collected.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                updateCollectIcon((Boolean) o);
            }

            public void updateCollectIcon(@Nullable Boolean collected){
                if (collected){
                    binding.backImage.setImageResource(R.mipmap.collected);
                }else {
                    binding.backImage.setImageResource(R.mipmap.collection);
                }
            }
        });
        // Fires when WebVM.route sees isFlutter=1; the action string is then used as the page URL.
        viewModel.flutterRoute.observe(this,new Observer(){
            @Override
            public void onChanged(@Nullable Object o) {
                openFlutterRoute((String)o);
            }

            //打开flutter页面
            public void openFlutterRoute(@Nullable String url){
                // Passes CryptoConfig's key and iv, the saved token and the current user's store
                // id to the opened page.
                Map params = new HashMap();
                params.put("key",CryptoConfig.key);
                params.put("iv",CryptoConfig.iv);
                params.put("token", ConfigManager.getString("token"));
                params.put("storeId", UserSession.getInstance().getUserInfo().getValue().getStoreId());
                PageRouter.openPageByUrl(WebActivity.this, url, params);
            }
        });
    }

    private void initJsBridge() {
        // Registers the bridge as the script global android, so pages call
        // android.callAndroid(json).
        agentWeb.getJsInterfaceHolder().addJavaObject("android", new JsBridge(agentWeb, this).setListener(new JsBridge.JsCallback() {
            @Override
            public void onCall(String action, Map<String, String> params) {
                // The productPrice value is shown as the amount, and the whole params map goes to
                // the popup.
                if ("pay".equals(action)) {
                    String productPrice = params.get("productPrice");
                    pay(productPrice, params);
                } else if ("jumpMiniProgram".equals(action)) {
                    // An empty userName or path falls back to a fixed default, and the request
                    // always targets the release type.
                    IWXAPI api = WXAPIFactory.createWXAPI(WebActivity.this, getString(R.string.wx_appid));
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = TextUtils.isEmpty(params.get("userName")) ? "gh_your_mini_program_id" : params.get("userName"); // 小程序原始id
                    req.path = TextUtils.isEmpty(params.get("path")) ? "plugin-private://wx2b03c6e691cd7370/pages/live-player-plugin?room_id=13" : params.get("path"); //拉起小程序页面的可带参路径
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                    api.sendReq(req);
                } else if ("appBarControl".equals(action)) {
                    // hideBar=1 hides the title bar and leaves actionText as the visible back
                    // control; any other value, including an absent one, restores the bar.
                    if ("1".equals(params.get("hideBar"))) {
                        binding.rootLayout.setVisibility(View.GONE);
                        binding.actionText.setVisibility(View.VISIBLE);
                    } else {
                        binding.rootLayout.setVisibility(View.VISIBLE);
                        binding.actionText.setVisibility(View.GONE);
                    }
                } else if ("refreshUserInfo".equals(action)) {
                    // Reloads user info into UserSession so observers elsewhere see the change.
                    viewModel.refreshUserInfo();
                } else {
                    // Every other action goes to WebVM.route, which may also publish a flutter
                    // route.
                    viewModel.route(action, params);
                }
            }
        }));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key events are offered to AgentWeb only on non-article pages; article pages go straight
        // to default handling. The null check covers a key press before initView has built
        // agentWeb.
        if (TextUtils.isEmpty(viewModel.articleId)) {
            if (agentWeb == null) {
                return super.onKeyDown(keyCode, event);
            }

            if (agentWeb.handleKeyEvent(keyCode, event)) {
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape switches the window to full screen and portrait forces it out. Each case
        // clears the opposite flag first, so the two flags are never set together.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            default:
                break;
        }
    }

    public void pay(String cash, Map<String, String> params) {
        PayWayPopup pw = new PayWayPopup(this, "支付金额", cash, params)
                .setPayCallback(new PayWayPopup.PayCallback() {
                    @Override
                    public void onPayFinished(boolean offline, String orderId) {
                        // Reports the result to page script through mobileCallback: "1" when
                        // payment finishes, online or offline, and "0" on cancel.
                        agentWeb.getJsAccessEntrace().quickCallJs("mobileCallback", "1");
                    }

                    @Override
                    public void onPayCancelled() {
                        agentWeb.getJsAccessEntrace().quickCallJs("mobileCallback", "0");
                    }

                });
        // The popup anchors to root_view, so that view must exist in activity_web.
        pw.show(R.id.root_view);
    }

    @Override
    protected void onPause() {
        // Forwards pause to the web view before the activity's own pause; onResume and onDestroy
        // forward the same way.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    public void onBackPressed() {
        // Same rule as the title-bar taps: step back in web history first, then fall back to
        // default back handling.
        if (!agentWeb.back()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        // Clears AgentWeb's disk cache before tearing down the web view, so the next visit starts
        // without cached files.
        AgentWebConfig.clearDiskCache(this);
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return false;
        }
    };
}
