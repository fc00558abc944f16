/*
 * Holds two mutable static fields shared by every caller: an int that starts at zero and one list
 * of ImageItem objects.
 */
package com.norvevio.governance.constant;

import com.norvevio.commonlib.entity.ImageItem;

import java.util.ArrayList;

public class AlbumConstant {

    public static int max = 0;
    public static ArrayList<ImageItem> tempSelectBitmap = new ArrayList<> ();//选择的图片的临时列表

}
