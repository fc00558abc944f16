/*
 * Shared string constants: preference keys for the access and refresh tokens, the intent extra
 * name for the photo selection limit, and an AES key.
 */
package com.norvevio.commonlib.constant;

public class Constants {
    public static final String AES_KEY = "YOUR_16_BYTE_KEY";
    public static final String SP_REFRESH_TOKEN = "refresh_token";       //刷新Token的key
    public static final String SP_KEY_ACCESS_TOKEN = "access_token";       //access_Token
    public static final String MAX_CHOOSE_PHOTO_COUNT = "maxChoosePhotoCount";       //activity带的最大可选照片的数量的intent参数

}
