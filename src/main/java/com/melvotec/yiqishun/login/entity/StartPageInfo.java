/*
 * Holds start-page advertising data: an advert list, an image and a video path, a display time, a
 * jump name with its string map, and type and flag values. Among the setters, only setPhotoStatus
 * notifies observers. The other setters store their value without notifying bound views.
 */
package com.melvotec.yiqishun.login.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.melvotec.yiqishun.home_page.entity.HomeAdvert;

import java.util.List;
import java.util.Map;

public class StartPageInfo extends BaseObservable {

    private List<HomeAdvert> advertEntityList;

    private String adImage;
    private String jumpName;
    private String videoPath;
    /**
     * String key-value pairs kept alongside jumpName. The class stores them without reading them.
     */
    private Map<String, String> jumpValue;

    private int advertTime;
    @Bindable
    private int photoStatus;
    /**
     * Boxed, so these can hold null when never set, unlike the int fields, which default to 0.
     */
    private Integer type;
    private Integer flag;

    public List<HomeAdvert> getAdvertEntityList() {
        return advertEntityList;
    }

    public void setAdvertEntityList(List<HomeAdvert> advertEntityList) {
        this.advertEntityList = advertEntityList;
    }

    public int getAdvertTime() {
        return advertTime;
    }

    public void setAdvertTime(int advertTime) {
        this.advertTime = advertTime;
    }

    public int getPhotoStatus() {
        return photoStatus;
    }

    public void setPhotoStatus(int photoStatus) {
        this.photoStatus = photoStatus;
        // Notifies after the assignment, so observers that read getPhotoStatus see the new value.
        notifyPropertyChanged(159);
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getAdImage() {
        return adImage;
    }

    public void setAdImage(String adImage) {
        this.adImage = adImage;
    }

    public String getJumpName() {
        return jumpName;
    }

    public void setJumpName(String jumpName) {
        this.jumpName = jumpName;
    }

    public Map<String, String> getJumpValue() {
        return jumpValue;
    }

    public void setJumpValue(Map<String, String> jumpValue) {
        this.jumpValue = jumpValue;
    }
}
