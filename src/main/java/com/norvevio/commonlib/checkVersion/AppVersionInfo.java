/*
 * Holds one version record for the update check: the newest version number, its change notes, the
 * download address and the mandatory flag. All are strings that CheckVersionService reads back.
 */
package com.norvevio.commonlib.checkVersion;

public class AppVersionInfo {

    private String versionNum;
    private String appUpdateDesc;
    private String appUrl;
    /**
     * A String, not a boolean. CheckVersionService treats only the exact value "Y" as mandatory,
     * so null, "y" or any other value counts as optional.
     */
    private String isMandatoryUpdate;

    public String getVersionNum() {
        return versionNum;
    }

    public void setVersionNum(String versionNum) {
        this.versionNum = versionNum;
    }

    public String getAppUpdateDesc() {
        return appUpdateDesc;
    }

    public void setAppUpdateDesc(String appUpdateDesc) {
        this.appUpdateDesc = appUpdateDesc;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getIsMandatoryUpdate() {
        return isMandatoryUpdate;
    }

    public void setIsMandatoryUpdate(String isMandatoryUpdate) {
        this.isMandatoryUpdate = isMandatoryUpdate;
    }
}
