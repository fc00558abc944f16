package com.norvevio.governance.view.imageview.album;

import java.util.List;

/**
 * 相册: one folder (bucket) of the device's images, with its name, image count and images.
 */
public class Album {

    private String bucketName;
    private int count;
    private List<ImageInfo> imageList;

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ImageInfo> getImageList() {
        return imageList;
    }

    public void setImageList(List<ImageInfo> imageList) {
        this.imageList = imageList;
    }
}
