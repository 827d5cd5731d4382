/*
 * Read-only holder of four text values from a version answer. It has getters only and no
 * constructor arguments, so the fields can only be set by reflection, as a JSON parser does.
 */
package com.melvotec.base.entity;

/**
 * Version info in the form of the Pgyer distribution service.
 */
public class AppVersionPgy {
    private String buildBuildVersion;
    private String buildVersion;
    private String downloadURL;
    private String buildUpdateDescription;

    public String getBuildBuildVersion() {
        return buildBuildVersion;
    }

    public String getBuildVersion() {
        return buildVersion;
    }

    public String getDownloadURL() {
        return downloadURL;
    }

    public String getBuildUpdateDescription() {
        return buildUpdateDescription;
    }
}
