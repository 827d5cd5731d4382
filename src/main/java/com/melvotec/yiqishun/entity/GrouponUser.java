/*
 * Binds one group member's avatar: userImg holds the image text and defaultImg holds a drawable
 * resource id used as a fallback. The constructor and the setter both replace an id of 0 with
 * R.mipmap.head.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.melvotec.yiqishun.R;

public class GrouponUser extends BaseObservable {

    private int userId;
    @Bindable
    public String userImg;
    @Bindable

    public int defaultImg;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public GrouponUser(int defaultImg) {
        if (defaultImg == 0) this.defaultImg = R.mipmap.head;
        else this.defaultImg = defaultImg;
    }

    public int getDefaultImg() {

        // defaultImg is public, so a direct write of 0 skips the setter; the getter applies the
        // fallback again.
        return defaultImg == 0 ? R.mipmap.head : defaultImg;
    }

    public void setDefaultImg(int defaultImg) {
        if (defaultImg == 0) this.defaultImg = R.mipmap.head;
        else this.defaultImg = defaultImg;
    }
}
