/*
 * Runs the app's main screen: a bottom bar switches between pages held as fragments in one
 * container, and startup network loads fill in the user, the config and the bar itself. The bar is
 * either a fixed RadioGroup of five buttons or, when the server returns a theme with tabs, a row
 * of tab views inflated from it. Both routes end in showFragment, which hides every cached page
 * and then adds or shows the page for a string tag. Other code can change the page by posting
 * ChangeMainTable on the EventBus, or by setting the static pendingTabTag, which is read on the
 * next onResume. Loading the user info also registers that user with the Unicorn customer service
 * SDK.
 */
package com.melvotec.yiqishun.main;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.melvotec.base.mvvm.BaseActivity;
import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.mvvm.ContainerActivity;
import com.melvotec.base.utils.KLog;
import com.melvotec.base.utils.StringUtils;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.Utils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.ChangeMainTable;
import com.melvotec.yiqishun.home_page.HomePageFragment;
import com.melvotec.yiqishun.home_page.entity.MainTab;
import com.melvotec.yiqishun.home_page.entity.MainTheme;
import com.melvotec.yiqishun.material.fragment.MaterialFragment;
import com.melvotec.yiqishun.mine.entity.UserInfo;
import com.melvotec.yiqishun.mine.fragment.MineFragment;
import com.melvotec.yiqishun.mine.fragment.MsgFragment;
import com.melvotec.yiqishun.mine.model.MineModel;
import com.melvotec.yiqishun.mine_shop.ui.fragment.OuShopHomeFragment;
import com.melvotec.yiqishun.utils.UserSession;
import com.melvotec.yiqishun.web.WebFragment;
import com.qiyukf.unicorn.api.RequestCallback;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AbstractMainTabBinding;
import unnamed.AppUpdater;
import unnamed.ConfigManager;
import unnamed.EventBus;
import unnamed.GoodsService;
import unnamed.MainBinding;
import unnamed.ResultCallback;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import com.google.gson.JsonObject;

public class MainActivity extends BaseActivity<MainBinding> {

    private FragmentManager fragmentManager;
    /**
     * Keys are the same tags passed to the fragment manager, so initView can find restored
     * fragments again by tag.
     */
    private Map<String,Fragment> fragmentCache = new HashMap<>();
    /**
     * Static, so any code can set it before this screen resumes; onResume shows it once and then
     * clears it.
     */
    public static String pendingTabTag = "";
    /**
     * Stays null until loadSysConfig succeeds. If tab "3" is shown earlier, its WebFragment is
     * created with null and cached, so it keeps that value.
     */
    private String businessSchoolUrl;

    private MainTheme mainTheme;
    /**
     * Every inflated tab binding gets this same instance, so one set call notifies all of them.
     */
    private ObservableInt selectedTabId = new ObservableInt(1);

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        fragmentManager = getSupportFragmentManager();
        // After re-creation the fragment manager has already restored the pages; reuse them.
        for (String key : new String[]{"1", "2", "3", "4", "5", "page_shop", "page_choice", "page_shop_middle", "page_material"}) {
            Fragment restored = fragmentManager.findFragmentByTag(key);
            if (restored != null) {
                fragmentCache.put(key, restored);
            }
        }
        setupTabListener();
        // The saved index is used as a child position in the RadioGroup. Checking the button fires
        // the listener, so setupTabListener must run first for the first page to appear.
        int defaultTab = UserSession.getInstance().getMainTabIndex();
        ((RadioButton) binding.radioGroup.getChildAt(defaultTab)).setChecked(true);
        // Events are observed on the main thread because selectTab changes views and commits
        // fragment transactions. Stream errors are shown as a toast through handleError.
        addSubscribe(EventBus.getDefault().toObservable(ChangeMainTable.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ChangeMainTable>() {
                    @Override
                    public void accept(ChangeMainTable t) throws Exception {
                        selectTab(t.getTag());
                    }
                },t -> {
                    handleError(t);
                }));
    }

    private static void handleError (Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-empty "openMsg" extra opens the message page in ContainerActivity on top of this
        // screen, and the rest of the setup still runs.
        if(!StringUtils.isEmpty(getIntent().getStringExtra("openMsg"))){
            Intent intent = new Intent(this, ContainerActivity.class);
            intent.putExtra("fragment", MsgFragment.class.getCanonicalName());
            startActivity(intent);
        }
        AppUpdater appUpdater = new AppUpdater();
        // The path is appended to the base_url resource without a separator, so that resource must
        // end with a slash.
        appUpdater.checkUpdate(this, Utils.getContext().getResources().getString(R.string.base_url)+"api/sysConfig/appVersionInfo");

        loadUserInfo();
        loadSysConfig();
        loadMainTheme();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the upper bound is checked. For example, index 2 with four themed tabs clicks the
        // third tab, and that click runs onTabClick.
        int targetIndex = intent.getIntExtra("index", 0);
        if (targetIndex < binding.mainTabLayout.getChildCount()) {
            binding.mainTabLayout.getChildAt(targetIndex).performClick();
        }
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    private void setupTabListener() {
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // RadioGroup fires this only when the checked button changes, so checking the
                // button that is already checked does not show its page again.
                switch (checkedId) {
                    case R.id.bt_home:
                        showFragment("1");
                        break;
                    case R.id.bt_college:
                        showFragment("2");
                        break;
                    case R.id.bt_study:
                        showFragment("3");
                        break;
                    case R.id.bt_cart:
                        showFragment("4");
                        break;
                    case R.id.bt_mine:
                        showFragment("5");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!StringUtils.isEmpty(pendingTabTag)) {
            showFragment(pendingTabTag);
            pendingTabTag = "";
        }
    }

    /**
     * An unknown tag creates nothing, yet every cached page is still hidden, which leaves the
     * container empty. commitAllowingStateLoss lets this run after state is saved, but such a
     * change may be lost if the activity is re-created.
     */
    public void showFragment(String tag) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        for(String key: fragmentCache.keySet()){
            fragmentTransaction.hide(fragmentCache.get(key));
        }
        // Each tag caches its own instance. "2", "page_shop" and "page_choice" each build a
        // separate shop fragment, and "4" and "page_material" each build a separate
        // MaterialFragment.
        if(fragmentCache.get(tag)==null){
            BaseFragment fragment = null;
            if("1".equals(tag)){
                fragment = HomePageFragment.newInstance();
            }else if("2".equals(tag)){
                fragment = OuShopHomeFragment.newInstance(false);
            }else if("page_shop".equals(tag)){
                fragment = OuShopHomeFragment.newInstance(false);
            }else if("page_choice".equals(tag)){
                fragment = OuShopHomeFragment.newInstance(false);
            }else if("page_shop_middle".equals(tag)) {
                fragment = OuShopHomeFragment.newInstance(true);
            }else if("3".equals(tag)){
                fragment = WebFragment.newInstance(businessSchoolUrl);
            }else if("4".equals(tag)||"page_material".equals(tag)){
                fragment = MaterialFragment.newInstance();
            }else if("5".equals(tag)){
                fragment = MineFragment.newInstance();
            }
            if(fragment!=null) {
                fragmentTransaction.add(R.id.framelayout, fragment, tag);
                fragmentCache.put(tag, fragment);
            }
        }else{
            fragmentTransaction.show(fragmentCache.get(tag));
        }
        fragmentTransaction.commitAllowingStateLoss();

    }

    /**
     * Only the page tags are handled here; for any other tag, only notifyChange runs. For example,
     * "page_material" with a four-tab theme selects the fourth tab's id and shows that page. With
     * three or fewer tabs, or no theme, it checks bt_cart instead, and the listener then shows
     * "4". That listener fires even while the RadioGroup is hidden.
     */
    public void selectTab(String tag){
        if("page_shop".equals(tag)||"page_choice".equals(tag)||"page_shop_middle".equals(tag)){
            if(mainTheme!=null&&mainTheme.getList()!=null&&mainTheme.getList().size()>1){
                selectedTabId.set(mainTheme.getList().get(1).getId());
                showFragment(tag);
            }else{
                ((RadioButton) binding.radioGroup.findViewById(R.id.bt_college)).setChecked(true);
            }
        }else if("page_material".equals(tag)){
            if(mainTheme!=null&&mainTheme.getList()!=null&&mainTheme.getList().size()>3){
                selectedTabId.set(mainTheme.getList().get(3).getId());
                showFragment(tag);
            }else{
                ((RadioButton) binding.radioGroup.findViewById(R.id.bt_cart)).setChecked(true);
            }
        }

        // ObservableInt.set notifies only when the value changes, so this forces the tab views to
        // refresh even when the same id was set again.
        selectedTabId.notifyChange();
    }

    @Override
    protected void handleBack() {
        // Back sends the task to the background instead of finishing, so the pages and
        // subscriptions stay alive.
        moveTaskToBack(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void loadSysConfig(){
        addSubscribe(new GoodsService().getAboutInfo(new ResultCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject result) {
                // Every config value is copied as a string, so each one must be a JSON primitive
                // for getAsString. The response must also contain businessSchoolUrl, because get
                // returns null for a missing key.
                for(String key:result.keySet()){
                    ConfigManager.put(key,result.get(key).getAsString());
                }
                businessSchoolUrl = result.get("businessSchoolUrl").getAsString();
            }

            @Override
            public void onError(String error) {

            }
        }));
    }

    public void loadUserInfo(){
        MineModel mineModel = new MineModel();
        addSubscribe(mineModel.getUserInfo(new ResultCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo result) {
                // The user must be stored before initQiyuUser runs, because that method reads it
                // back from UserSession.
                UserSession.getInstance().getUserInfo().setValue(result);
                initQiyuUser();
            }

            @Override
            public void onError(String error) {

            }
        }));
    }

    public void loadMainTheme(){
        MineModel mineModel = new MineModel();
        addSubscribe(mineModel.getMainTheme(new ResultCallback<MainTheme>() {
            @Override
            public void onSuccess(MainTheme result) {
                // A null result, a missing list or an empty list falls back to the RadioGroup, and
                // so does onError. Color.parseColor throws for a bottom_color it cannot parse, so
                // the colour must be in a form it accepts.
                if(result==null||result.getList()==null||result.getList().size()<=0){
                    showFallbackTabs();
                }else{
                    mainTheme = result;
                    binding.mainTabLayout.setBackgroundColor(Color.parseColor(result.getBackgroundObj().getBottom_color()));
                    binding.mainTabLayout.setVisibility(View.VISIBLE);
                    binding.radioGroup.setVisibility(View.GONE);
                    buildBottomTabs(result.getList());
                }
            }

            @Override
            public void onError(String error) {
                showFallbackTabs();
            }
        }));
    }

    private void showFallbackTabs(){
        binding.mainTabLayout.setVisibility(View.GONE);
        binding.radioGroup.setVisibility(View.VISIBLE);
        ((RadioButton) binding.radioGroup.findViewById(R.id.bt_home)).setChecked(true);
    }

    /**
     * Width 0 with weight 1 gives each tab an equal share of the row. The view is inflated without
     * a parent, so its layout params are set here by hand. The closing click needs a non-empty
     * list, and loadMainTheme makes sure of that.
     */
    private void buildBottomTabs(List<MainTab> tabs){
        for(MainTab mainTab:tabs){
            View container =  LayoutInflater.from(this).inflate(R.layout.layout_main_tab,null,false);
            container.setLayoutParams(new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.MATCH_PARENT,1));
            // This local binding hides the activity field, so the field is reached through
            // this.binding below.
            AbstractMainTabBinding binding = DataBindingUtil.bind(container);
            // 339 is the data binding variable id of the selected tab id
            binding.setVariable(BR.curId, selectedTabId);
            binding.setTab(mainTab);
            container.setOnClickListener(view->{
                onTabClick(mainTab,view);
            });
            this.binding.mainTabLayout.addView(container);
        }
        this.binding.mainTabLayout.getChildAt(0).performClick();
    }

    private void onTabClick(MainTab tab,View view){
        // The tab id becomes the page tag; for example, id 3 gives "3", the WebFragment page. An
        // id that showFragment does not know only hides the current page.
        selectedTabId.set(tab.getId());
        showFragment(tab.getId()+"");
    }

    /**
     * The SDK user id and the mobile_phone field both come from the "name" config value. The email
     * field and the three last fields are sent as empty strings.
     */
    private void initQiyuUser() {
        // 注册
        YSFUserInfo userInfo = new YSFUserInfo();
        UserInfo user = UserSession.getInstance().getUserInfo().getValue();
        userInfo.userId = (String) ConfigManager.get("name");
        JSONArray jsonArray = buildUserInfoArray(user.getUserName(), (String) ConfigManager.get("name"), user.getUserLevel(), "", UserSession.getInstance().getUserInfo().getValue().getUserPhoto(), "", "", "");
        userInfo.data = jsonArray.toString();
        updateQiyuUserInfo(userInfo);
    }

    private void updateQiyuUserInfo(final YSFUserInfo userInfo) {

        // "qiyuUserId" holds the last name registered with the SDK. When it differs from the
        // current name, the SDK is logged out before registering. "name" must be set, or this line
        // throws.
        if (!ConfigManager.get("name").equals(ConfigManager.get("qiyuUserId"))) {
            Unicorn.logout();
        }

        // setUserInfo runs 1500 ms after the logout check, on the AndroidSchedulers.mainThread() scheduler.
        Observable.timer(1500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        boolean isSuccess = Unicorn.setUserInfo(userInfo, new RequestCallback<Void>() {
                            @Override
                            public void onSuccess(Void p) {
                                // Saving the name here means that a later run with the same name
                                // skips the logout.
                                ConfigManager.put("qiyuUserId", ConfigManager.get("name"));
                                KLog.d("KeFu", "设置用户成功");
                            }

                            @Override
                            public void onFailed(int code) {
                                // Code 414 gets its own log message; every other code shares the
                                // general failure message.
                                if (code == 414) {
                                    KLog.d("KeFu", "鉴权失败");
                                } else {
                                    KLog.d("KeFu", "设置用户资料失败，请重试");
                                }
                            }

                            @Override
                            public void onException(Throwable e) {
                                // Exceptions are passed on as code 0, so they log the same way as
                                // a general failure.
                                onFailed(0);
                            }
                        });
                        // A false return is logged apart from the callback results, with its own
                        // message.
                        if (!isSuccess) {
                            KLog.d("KeFu", "用户资料格式不对");
                        }
                    }
                });

    }


    /**
     * The parameter names do not match the keys they fill: grade goes to "role", h5Content to
     * "real_name_auth", regTime to "bound_bank_card" and address to "recent_order". The -1 indexes
     * are left out, and the three last fields get indexes 0 to 2.
     */
    private JSONArray buildUserInfoArray(String realName, String mobileNumber, String grade, String email, String photoUrl, String h5Content, String regTime, String address) {
        JSONArray array = new JSONArray();
        array.put(buildUserInfoField("role", grade, false, -1, "角色",null));
        array.put(buildUserInfoField("real_name", realName, false, -1, null, null));
        array.put(buildUserInfoField("mobile_phone", mobileNumber, false, -1,null, null));
        array.put(buildUserInfoField("email", email, false, -1,null, null));
        array.put(buildUserInfoField("avatar", photoUrl, false, -1,null, null));
        array.put(buildUserInfoField("real_name_auth", h5Content, false, 0, "", null));
        array.put(buildUserInfoField("bound_bank_card", regTime, false, 1, "", null));
        array.put(buildUserInfoField("recent_order", address, false, 2, "", null));
        return array;
    }

    /**
     * Optional entries are written only when they matter: hidden only when true, index only when 0
     * or more, and label and href only when non-empty. An empty-string label is therefore dropped.
     * On a JSONException, whatever was already put is returned. A null value removes the "value"
     * key.
     */
    private JSONObject buildUserInfoField(String key, Object value,
                                          boolean hidden, int index, String label, String href) {
        JSONObject object = new JSONObject();
        try {
            object.put("key", key);
            object.put("value", value);
            if (hidden) {
                object.put("hidden", true);
            }
            if (index >= 0) {
                object.put("index", index);
            }
            if (!TextUtils.isEmpty(label)) {
                object.put("label", label);
            }
            if (!TextUtils.isEmpty(href)) {
                object.put("href", href);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
}
