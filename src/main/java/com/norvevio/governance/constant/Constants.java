/*
 * Groups shared constants: string keys and small int codes from 1 to 7, each value used once in
 * this class.
 */
package com.norvevio.governance.constant;

/**
 * 常量
 */
public class Constants {
    public static final String MAX_CHOOSE_PHOTO_COUNT = "maxChoosePhotoCount";

    public static final int PERSON_AUDIT_RESULT = 1;
    public static final String GO_BACK = "goBack";

    /**
     * LOCALE_LANGUAGE and LOCALE_COUNTRY are not final, so any code can reassign them at runtime
     * and later readers see the new value.
     */
    public static String LOCALE_LANGUAGE = "locale_language";
    public static String LOCALE_COUNTRY = "locale_country";


    public static final int HOUSE_MOVE_OUT = 2;
    /**
     * 管理楼栋
     */
    public static final int HOUSE_MANAGE = 5;
    public static final int PERSON_FLAG = 4;
    /**
     * 居民管理
     */
    public static final int PERSON_MANAGE = 3;
    public static final int GET_EVENT_TAB = 6;
    /**
     * 刷新
     */
    public static final int WEB_VIEW_REFRESH = 7;

}
