/*
 * Hosts a web page inside another screen. newInstance stores the URL both in a field and in the
 * arguments, and initView reads it back from the arguments. initView clears the WebView cache
 * folder, builds an AgentWeb view in the activity's ll_view container, and registers a JsBridge
 * that launches mini programs itself and passes every other action to WebVM.route. The page title
 * drives the header text and back-arrow visibility, and the UserSession message count is bound
 * into the layout.
 */
package com.melvotec.yiqishun.web;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.WebChromeClient;
import com.melvotec.base.mvvm.BaseMVVMFragment;
import com.melvotec.base.utils.FileUtils;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.utils.UserSession;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.Map;

import unnamed.WebBindingBase;

public class WebFragment extends BaseMVVMFragment<WebBindingBase, WebVM> {
    private String url;
    private AgentWeb agentWeb;

    public static WebFragment newInstance(String url){
        Bundle bundle = new Bundle();
        WebFragment fragment = new WebFragment();

        fragment.url = url;
        bundle.putString("url", url);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Binds the shared UserSession message count to the layout's msgNum variable on every
        // change.
        UserSession.getInstance().getMessageCount().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                updateMessageCount((String) o);
            }

            public void updateMessageCount(@Nullable String messageCount){
                binding.setVariable(BR.msgNum, messageCount);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Dark status-bar text is set here and again in onHiddenChanged when the fragment is
        // shown, because show/hide switching between fragments does not call onResume.
        StatusBarUtil.setStatusBarDarkTheme(getActivity(),true);
    }

    @Override
    public boolean onBackPressed() {
        // Returns true when the web view stepped back a page, meaning the back press was used up
        // by web history.
        return agentWeb.back();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            StatusBarUtil.setStatusBarDarkTheme(getActivity(),true);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_web;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        if (getArguments() != null) {
            // Falls back to the field set by newInstance when the argument key is missing.
            url = getArguments().getString("url", url);
        }

        try {
            // Deletes the system WebView data folder under the app cache directory before loading,
            // and ignores any failure.
            String appCacheDir = getActivity().getCacheDir().getAbsolutePath() + "/org.chromium.android_webview";
            if (!TextUtils.isEmpty(appCacheDir)){
                FileUtils.deleteFileOnDir(new File(appCacheDir));
            }
        }catch (Exception e){

        }

        // The parent is looked up in the activity, not in the fragment's own view, so the hosting
        // activity's layout must contain ll_view.
        agentWeb = AgentWeb.with(this)//传入AgentWeb 的父控件
                .setAgentWebParent((ViewGroup) getActivity().findViewById(R.id.ll_view), new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()// 使用默认进度条
                .setAgentWebWebSettings(new CustomWebSettings())//设置 IAgentWebSettings
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                        // Titles that do not start with http replace the header text. The back
                        // arrow hides when the title equals the study_page or app_name string and
                        // shows otherwise.
                        if (!TextUtils.isEmpty(title)&&!title.startsWith("http")){
                            binding.tvTitle.setText(title);
                            if (getString(R.string.study_page).equals(title) || getString(R.string.app_name).equals(title)){
                                binding.ivBack.setVisibility(View.GONE);
                            }else {
                                binding.ivBack.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                })//设置WebChromeClient
                .createAgentWeb()
                .ready()
                .go(url);

        initJsBridge();

        // The back arrow only steps web history and never closes the fragment.
        binding.ivBack.setOnClickListener((v)->{
            agentWeb.back();
        });
    }

    private void initJsBridge(){
        // Uses the same global name as WebActivity, but this host handles only jumpMiniProgram
        // itself.
        agentWeb.getJsInterfaceHolder().addJavaObject("android", new JsBridge(agentWeb, getActivity()).setListener(new JsBridge.JsCallback() {
            @Override
            public void onCall(String action, Map<String, String> params) {
                if ("jumpMiniProgram".equals(action)) {
                    IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), getString(R.string.wx_appid));
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    // Uses the same fallback userName and path as WebActivity when these params
                    // are empty.
                    req.userName = TextUtils.isEmpty(params.get("userName")) ? "gh_your_mini_program_id" : params.get("userName"); // 小程序原始id
                    req.path = TextUtils.isEmpty(params.get("path")) ? "plugin-private://wx2b03c6e691cd7370/pages/live-player-plugin?room_id=13" : params.get("path"); //拉起小程序页面的可带参路径
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                    api.sendReq(req);
                }else {
                    viewModel.route(action, params);
                }
            }
        }));
    }

    @Override
    public void onDestroyView() {
        // Cache clearing and web view teardown run when the view is destroyed, since initView
        // builds a new web view each time.
        AgentWebConfig.clearDiskCache(getActivity());
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroyView();
    }
}
