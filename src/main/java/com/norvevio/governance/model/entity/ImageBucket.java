/*
 * Public mutable fields pair a bucket name and an ImageItem list with a count that nothing keeps
 * equal to the list size.
 */
package com.norvevio.governance.model.entity;

import com.norvevio.commonlib.entity.ImageItem;

import java.util.List;

public class ImageBucket {
    public int count = 0;

    public String bucketName;

    public List<ImageItem> imageList;
}
