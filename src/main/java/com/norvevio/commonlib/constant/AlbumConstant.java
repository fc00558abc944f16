/*
 * Process-wide mutable album state: the limit on selectable images and the temporary list of
 * chosen images.
 */
package com.norvevio.commonlib.constant;

import com.norvevio.commonlib.entity.ImageItem;

import java.util.ArrayList;

public class AlbumConstant {
    public static  int max = 0;//可添加图片的最大数量
    public static  ArrayList<ImageItem> tempSelectBitmap=new ArrayList<ImageItem>();   //选择的图片的临时列表
}
