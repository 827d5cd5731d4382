/*
 * Drives the account settings screen. Two commands open SetUserInfoFragment in a container
 * activity and differ only in the boolean passed as param1. uploadPhoto changes the user's avatar
 * in two steps: UploadRepository uploads the image, MineModel.updateUserInfo saves the returned
 * image id, and only then is the image URL written into the UserSession user info. One loading
 * dialog spans both requests and closes on either failure or on the final success. Both
 * repositories are created on first use and reused afterwards.
 */
package com.melvotec.yiqishun.mine.vm;

import android.app.Application;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.entity.UpLoadImg;
import com.melvotec.yiqishun.mine.entity.UserInfo;
import com.melvotec.yiqishun.mine.fragment.SetUserInfoFragment;
import com.melvotec.yiqishun.mine.model.MineModel;
import com.melvotec.yiqishun.utils.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActionCallback;
import unnamed.BindingCommand;
import unnamed.ResultCallback;
import unnamed.UploadRepository;
import android.databinding.ObservableBoolean;

public class AccountSettingVM extends BaseViewModel  {
    public MineModel userInfoModel;
    public UploadRepository imageUploader;
    public AccountSettingVM(@NonNull Application application) {
        super(application);
    }
    public BindingCommand takePhotoCommand=new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            Bundle bundle=new Bundle();
            // The opened fragment can tell which source was chosen only from param1, which is
            // false here and true in localPhotoCommand.
            bundle.putBoolean("param1",false);
            startContainerActivity(SetUserInfoFragment.class.getCanonicalName(),bundle);
        }
    });
    public BindingCommand localPhotoCommand=new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            Bundle bundle=new Bundle();
            bundle.putBoolean("param1",true);
            startContainerActivity(SetUserInfoFragment.class.getCanonicalName(),bundle);
        }
    });
    /**
     * path names the image to upload. The dialog shown here is not closed when the upload
     * succeeds, because saveUserPhoto keeps it open until the profile update finishes.
     */
    public void uploadPhoto(String path){
        showDialog();
        addSubscribe(getImageUploader().uploadImage(path, new unnamed.ResultCallback<UpLoadImg>() {
            @Override
            public void onSuccess(UpLoadImg img) {
                saveUserPhoto(img);
            }

            @Override
            public void onError(String message) {
                dismissDialog();
                ToastUtils.showShort("失败"+message);
            }
        }));
    }

    private void saveUserPhoto(UpLoadImg img) {
        HashMap<String,String> map=new HashMap<>();
        // Only the image id goes to the profile update; the URL from the same upload result is
        // used locally once the server accepts the change.
        map.put("imageId",img.getImageId());
        addSubscribe(getUserInfoModel().updateUserInfo(map, new ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                onSaveSuccess((String) o);
            }

            public void onSaveSuccess(String s) {
                dismissDialog();
                ToastUtils.showShort("保存成功");
                // The session's current user object is changed in place and then set back into the
                // session, so readers of that value see the new photo URL without a refetch.
                UserInfo userInfo= UserSession.getInstance().getUserInfo().getValue();
                userInfo.setUserPhoto(img.getImageUrl());
                UserSession.getInstance().getUserInfo().setValue(userInfo);
            }

            @Override
            public void onError(String message) {
                dismissDialog();
                ToastUtils.showShort("保存失败");
            }
        }));
    }

    private MineModel getUserInfoModel(){
        if(userInfoModel==null){
            userInfoModel=new MineModel();
        }
        return userInfoModel;
    }
    private UploadRepository getImageUploader(){
        if(imageUploader==null){
            imageUploader=new UploadRepository();
        }
        return imageUploader;
    }

    private List<String> photoSources;
    /**
     * The labels are built once and cached, and callers always get camera upload first and local
     * upload second.
     */
    public List<String> getPhotoSources(){
        if(photoSources==null){
            photoSources=new ArrayList<>();
            photoSources.add("拍照上传");
            photoSources.add("本地上传");
        }
        return photoSources;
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

    public ObservableBoolean vip = new ObservableBoolean(false);
}
