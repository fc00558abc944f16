/*
 * Carries one uploaded file as a getter/setter bean; being Serializable lets it go into an Intent
 * or Bundle along with the object holding it.
 */
package com.norvevio.governance.model.entity;

import java.io.Serializable;

/**
 * 上传后的文件：fileName 提交时回传的文件标识，fileUrl 访问地址
 */
public class Attaches implements Serializable {
    private String fileName;
    private String fileUrl;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

}
