/*
 * About screen whose logo works as a manual update check. Tapping the logo asks AppUpdater to
 * query the server's app version endpoint, passing a callback that toasts the installed version
 * code. The status bar is switched to dark icons when the fragment is created and again when the
 * view is built.
 */
package com.melvotec.yiqishun.mine.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.AppUtils;
import com.melvotec.base.utils.SPUtils;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.Utils;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.vm.AboutUsVM;

import unnamed.AboutUsBinding;
import unnamed.AppUpdater;

public class AboutUsFragment extends BaseFragment<AboutUsBinding, AboutUsVM> {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_about_us;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        // This repeats the dark status bar call without the API level guard, so it runs on every
        // API level each time the view is built.
        StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
        binding.logoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the base_url string contains "153", the stored buildBuildVersion is reset
                // to 0 before the check. Builds pointed at any other URL leave it as it is.
                if (getResources().getString(R.string.base_url).contains("153")){
                    SPUtils.getInstance().put("buildBuildVersion",0);
                }
                // The endpoint is base_url with "api/sysConfig/appVersionInfo" appended, so
                // base_url must end with a slash. The lambda only shows the installed version;
                // AppUpdater decides when to call it.
                new AppUpdater().checkUpdate(getActivity(), getResources().getString(R.string.base_url) + "api/sysConfig/appVersionInfo",()->{showLastVersion();});
            }
            private void showLastVersion() {
                // Reads the version code from the application context and fills it into the
                // last_version format string. For example, a code of 12 puts 12 into its
                // placeholder.
                int versionCode= AppUtils.getVersionCode(Utils.getContext());
                ToastUtils.showShort(String.format(getString(R.string.last_version),versionCode));
            }
        });
    }
}
