package com.ixravia.setlatestringtone.Model;

import java.io.Serializable;

/**
 * One entry of a server listing: a folder or a file, by its path under the media host.
 */
public class DataResponse implements Serializable {
    private String fileUrl;
    private long lastModify;

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public long getLastModify() {
        return lastModify;
    }
}
