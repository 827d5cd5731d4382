/*
 * Holds the data of the version check answer. There are no setters, so Gson fills the fields by
 * reflection, and their names must match the JSON keys.
 */
package com.melvotec.base.entity;

/**
 * Version info from api/sysConfig/appVersionInfo.
 */
public class AppVersion {
    private int appVersionNum;
    private String appVersion;
    private String appDownload;
    private String appUpdateInfo;
    /** 1 = 强制更新 */
    private int enforceUpdate;

    public int getAppVersionNum() {
        return appVersionNum;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getAppDownload() {
        return appDownload;
    }

    public String getAppUpdateInfo() {
        return appUpdateInfo;
    }

    public int getEnforceUpdate() {
        return enforceUpdate;
    }
}
