/*
 * Groups one album's images under a name, with a separate image count.
 */
package com.norvevio.commonlib.entity;

import java.util.List;

/**
 * 相册的bean
 *
 */
public class ImageBucket {
    /**
     * A public field with no link to imageList, so nothing keeps the two in step.
     */
    public int count = 0;
    public String bucketName;
    public List<ImageItem> imageList;

}
