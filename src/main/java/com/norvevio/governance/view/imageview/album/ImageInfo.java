package com.norvevio.governance.view.imageview.album;

/**
 * One image of an album: its media store id, size in bytes, file path and thumbnail path (null
 * when the image has no thumbnail).
 */
public class ImageInfo {

    private String imageId;
    private long imgSzie;
    private String imagePath;
    private String thumbnailPath;

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public long getImgSzie() {
        return imgSzie;
    }

    public void setImgSzie(long imgSzie) {
        this.imgSzie = imgSzie;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }
}
