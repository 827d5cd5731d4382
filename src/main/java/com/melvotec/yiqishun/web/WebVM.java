/*
 * Shared view model for WebActivity and WebFragment. It reads and toggles whether articleId is
 * collected through ArticleRepository, setting the collected LiveData before each change request
 * and reverting it on error. It also refreshes UserSession's user info and extends base route
 * handling for shop and flutter targets. The host must set articleId before checkCollected or the
 * toggle command runs.
 */
package com.melvotec.yiqishun.web;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.entity.ChangeMainTable;
import com.melvotec.yiqishun.main.MainActivity;
import com.melvotec.yiqishun.mine.entity.UserInfo;
import com.melvotec.yiqishun.mine.model.MineModel;
import com.melvotec.yiqishun.utils.UserSession;

import java.util.Map;

import unnamed.ActionCallback;
import unnamed.BindingCommand;
import unnamed.ArticleRepository;
import unnamed.EventBus;
import android.databinding.ObservableBoolean;

public class WebVM extends BaseViewModel<ArticleRepository> {

    public WebVM(@NonNull Application application){
        super(application);
        // Replaces the base model with a new ArticleRepository, which every article call below
        // uses.
        model=new ArticleRepository();
    }
    public MutableLiveData<String> title=new MutableLiveData<>();
    public String articleId;
    public MutableLiveData<Boolean> collected =new MutableLiveData<>();
    public MutableLiveData<String> flutterRoute=new MutableLiveData<>();

    public BindingCommand openMessagesCommand=new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // The target is given as a class-name string, which must match the fragment's full
            // class name.
            startContainerActivity("com.melvotec.yiqishun.mine.fragment.MsgFragment");
        }
    });

    /**
     * Shows the loading dialog, then sets collected to false when the server returns 0 and to true
     * for any other value.
     */
    public void checkCollected(){
            showDialog();
            addSubscribe(model.getArticleFavoriteStatus(articleId, new ResultCallback<Integer>() {

                @Override
                public void onSuccess(Integer integer) {
                    dismissDialog();
                    if (integer==0){
                        collected.setValue(false);
                    }else {
                        collected.setValue(true);
                    }
                }

            }));
        }

    public BindingCommand toggleCollectCommand=
            new BindingCommand(new ActionCallback() {
                @Override
                public void call() {
                    // A null value, when the status has not loaded yet, counts as not collected,
                    // so the first tap collects.
                    if (collected.getValue()==null){
                        collected.setValue(false);
                    }
                    if (collected.getValue()){
                        uncollect();
                    }else {
                        collect();
                    }
                }
            });

    //收藏
    private void collect(){
        // Does nothing without an article id. Otherwise it marks the article collected at once;
        // onError shows a toast and sets the value back to false.
        if (TextUtils.isEmpty(articleId))return;
        showDialog();
        collected.setValue(true);
        addSubscribe(model.addFavoriteArticle(articleId, new ResultCallback<String>() {

            @Override
            public void onSuccess(String s) {
                dismissDialog();
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                ToastUtils.showShort("收藏失败");
                collected.setValue(false);
                dismissDialog();
            }
        }));

    }

    public void refreshUserInfo() {
        // Uses its own MineModel rather than the article repository, and writes the result into
        // UserSession so screens observing it update.
        MineModel model = new MineModel();
        addSubscribe(model.getUserInfo(new ResultCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                UserSession.getInstance().getUserInfo().setValue(userInfo);
            }
        }));
    }

    //取消收藏
    private void uncollect(){
        // Mirrors collect: marks the article uncollected at once, and sets it back to true with a
        // toast if the request fails.
        if (TextUtils.isEmpty(articleId))return;
        showDialog();
        collected.setValue(false);
        addSubscribe(model.deleteFavoriteArticle(articleId, new ResultCallback<String>() {

            @Override
            public void onSuccess(String s) {
                dismissDialog();
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                ToastUtils.showShort("取消收藏失败");
                collected.setValue(true);
                dismissDialog();
            }
        }));
    }

    @Override
    public void route(String action, Map<String, String> params) {
        // Actions ending in MineShopFragment open MainActivity and post a ChangeMainTable event
        // carrying page_choice; all other actions use the base route.
        if (action.endsWith("MineShopFragment")){
            startActivity(MainActivity.class);
            EventBus.getDefault().post(new ChangeMainTable("page_choice"));
        }else {
            super.route(action, params);
        }
        // Runs after either branch: isFlutter=1 also publishes the action to flutterRoute.
        // WebActivity observes that field and opens a flutter page; WebFragment does not observe
        // it.
        if (params!=null&&"1".equals(params.get("isFlutter"))){
            flutterRoute.setValue(action);
        }
    }

    /**
     * Starts false, and nothing in this class changes it.
     */
    public ObservableBoolean darkTitleBar = new ObservableBoolean(false);
}
