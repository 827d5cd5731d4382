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
import unnamed.ActionCommand;
import unnamed.ArticleRepository;
import unnamed.MessageBus;

public class WebVM extends BaseViewModel<ArticleRepository> {

    public WebVM(@NonNull Application application){
        super(application);
        repository=new ArticleRepository();
    }
    public MutableLiveData<String> title=new MutableLiveData<>();
    public String url;
    public MutableLiveData<Boolean> collected =new MutableLiveData<>();
    public MutableLiveData<String> flutterRoute=new MutableLiveData<>();

    public ActionCommand openMessagesCommand=new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            navigateTo("com.melvotec.yiqishun.mine.fragment.MsgFragment");
        }
    });

    public void checkCollected(){
            showLoading();
            addDisposable(((ArticleRepository) repository).getArticleFavoriteStatus(url, new ApiCallback<Integer>() {

                @Override
                public void onSuccess(Integer integer) {
                    hideLoading();
                    if (integer==0){
                        collected.setValue(false);
                    }else {
                        collected.setValue(true);
                    }
                }

            }));
        }

    public ActionCommand toggleCollectCommand=
            new ActionCommand(new ActionCallback() {
                @Override
                public void call() {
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
        if (TextUtils.isEmpty(url))return;
        showLoading();
        collected.setValue(true);
        addDisposable(((ArticleRepository) repository).addFavoriteArticle(url, new ApiCallback<String>() {

            @Override
            public void onSuccess(String s) {
                hideLoading();
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
                ToastUtils.showShort("收藏失败");
                collected.setValue(false);
                hideLoading();
            }
        }));

    }

    public void refreshUserInfo() {
        MineModel model = new MineModel();
        addDisposable(model.getUserInfo(new ApiCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                UserSession.getInstance().getUserInfo().setValue(userInfo);
            }
        }));
    }

    //取消收藏
    private void uncollect(){
        if (TextUtils.isEmpty(url))return;
        showLoading();
        collected.setValue(false);
        addDisposable(((ArticleRepository) repository).deleteFavoriteArticle(url, new ApiCallback<String>() {

            @Override
            public void onSuccess(String s) {
                hideLoading();
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
                ToastUtils.showShort("取消收藏失败");
                collected.setValue(true);
                hideLoading();
            }
        }));
    }

    @Override
    public void route(String action, Map<String, String> params) {
        if (action.endsWith("MineShopFragment")){
            startActivity(MainActivity.class);
            MessageBus.getDefault().post(new ChangeMainTable("page_choice"));
        }else {
            super.route(action, params);
        }
        if (params!=null&&"1".equals(params.get("isFlutter"))){
            flutterRoute.setValue(action);
        }
    }
}
