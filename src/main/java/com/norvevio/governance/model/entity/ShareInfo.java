/*
 * Holds a share result: a flag, an expiry time, a project path and a QR url, each with plain
 * accessors.
 */
package com.norvevio.governance.model.entity;

import java.io.Serializable;

public class ShareInfo implements Serializable {
    /**
     * A boxed Boolean that is null until set, so unboxing it in a condition throws
     * NullPointerException.
     */
    private Boolean flag;
    private String expiretime;
    private String projectPath;
    private String qrUrl;

    public Boolean getFlag() {
        return flag;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

    public String getExpiretime() {
        return expiretime;
    }

    public void setExpiretime(String expiretime) {
        this.expiretime = expiretime;
    }

    public String getProjectPath() {
        return projectPath;
    }

    public void setProjectPath(String projectPath) {
        this.projectPath = projectPath;
    }

    public String getQrUrl() {
        return qrUrl;
    }

    public void setQrUrl(String qrUrl) {
        this.qrUrl = qrUrl;
    }
}
