/*
 * Collects compile-time constants in one class: an exit interval, a set of string keys, a minimum
 * password length, and a long list of int codes named TYPE_OF_*. The int codes are not unique, and
 * several pairs share one value, so any code that compares or switches on these ints sees each
 * such pair as the same case. Every field is static final with a constant initializer, so the
 * values are inlined into callers at compile time, and changing one needs those callers
 * recompiled.
 */
package com.norvevio.governance.constant;

public class BlkConstant {
    public static final int    TIME_INTERVAL_OF_EXIT_APP   = 1500;

    /**
     * These strings act as key names, so each must stay distinct; two fields holding equal strings
     * would read and write one shared entry.
     */
    public static final String SP_KEY_TOKEN                 = "token";
    public static final String SP_KEY_ACCESS_TOKEN          = "access_token";
    public static final String SP_KEY_USER_INFO             = "user_info";
    public static final String HOME_NEWS_lIST               = "home_news_list";
    public static final String SERVER_URL                   = "server_url";
    public static final String APP_VERSION                  = "app_version";
    public static final String START_APP_ADVERT             = "start_app_advert";
    public static final String GLOBAL_RECORD                = "global_record";
    public static final String IS_FIRST_INSTALL             = "is_first_install";

    //密码最短尺寸
    public static final int PWD_SHORTEST_LENGTH = 6;

    /**
     * The value 0 is also the default of any int field that is never set, so an unset code
     * compares equal to TYPE_OF_LOGIN.
     */
    public static final int TYPE_OF_LOGIN                   = 0;
    public static final int TYPE_OF_GET_UPDATE_INFO         = 2;
    public static final int TYPE_OF_GET_BIND_ROUTE_TAG         = 4;
    public static final int TYPE_OF_GET_PERSON_HOUSE_BIND         = 5;
    public static final int TYPE_OF_GET_PERSON_LIST         = 9;
    public static final int TYPE_OF_REGISTER                = 3;
    public static final int TYPE_OF_LOGIN_OUT               = 29;
    public static final int TYPE_OF_CHANGE_PWD              = 30;
    public static final int TYPE_OF_GET_SMS                 = 32;
    public static final int TYPE_OF_GET_RANDOM_CODE         = 33;
    public static final int TYPE_OF_GET_BUILDING_LAZY_TREE         = 42;
    public static final int TYPE_OF_CHAT_SEND_MSG               = 48;
    public static final int TYPE_OF_UPLOAD_CHAT_IMG_FILE         = 45;
    public static final int TYPE_OF_UPLOAD_CHAT_VOICE_FILE         = 46;
    public static final int TYPE_OF_GET_RIDING_LIST         = 44;
    public static final int TYPE_OF_GET_TICKET_INFO         = 50;
    public static final int TYPE_OF_UPDATE_PHONENUM         = 54;

    public static final int TYPE_OF_APPOINTMENT_RIDING         = 51;
    public static final int TYPE_OF_GET_MY_APPOINTMENT         = 52;
    public static final int TYPE_OF_GET_RIDING_QR_CODE         = 53;
    /**
     * Shares 54 with TYPE_OF_UPDATE_PHONENUM; Java rejects both as case labels in one switch, and
     * an int comparison cannot tell them apart.
     */
    public static final int TYPE_OF_CANCEL_RIDING         = 54;

    public static final int TYPE_OF_GET_MANAGE_EVENT_DETAIL = 61;
    public static final int TYPE_OF_GET_RESTAURANT_LIST         = 60;
    /**
     * Shares 62 with TYPE_OF_EVENT_ACCEPT, so a handler keyed on this int treats both as one code.
     */
    public static final int TYPE_OF_GET_RESTAURANT_DETAIL         = 62;
    /**
     * Shares 63 with TYPE_OF_EVENT_GRID_LIST; the two cannot both be case labels in the same
     * switch.
     */
    public static final int TYPE_OF_GET_EXHIBIT_LIST = 63;
    public static final int TYPE_OF_GET_EVENT_PROCESS = 2190;

    public static final int TYPE_OF_EVENT_REPORT = 2090;
    public static final int TYPE_OF_GET_EVALUATE_COMPANY_DETAIL = 2092;
    public static final int TYPE_OF_EVALUATE_COMPANY_SUBMIT = 2093;
    public static final int TYPE_OF_GET_EVALUATE_COMPANY_SINCERITY_DETAIL = 2094;
    public static final int TYPE_OF_GET_SINCERITY_TYPE_LIST = 2095;


    /**
     * Shares 66 with TYPE_OF_EVENT_ASSIGN, so these two codes collide wherever the int alone is
     * checked.
     */
    public static final int    TYPE_OF_GET_SHOP_DETAIL      = 66;
    public static final int    TYPE_OF_GET_GOODS_DETAIL     = 67;

    public static final int TYPE_OF_BIND_CLIENTID           = 28;
    public static final int TYPE_OF_UN_BIND_CLIENTID           = 288;
    public static final int TYPE_OF_GET_HOUSE_LIST               = 1000;
    public static final int TYPE_OF_GET_HOUSE_DETAIL               = 1001;
    public static final int TYPE_OF_HOUSE_MARK               = 1002;
    public static final int TYPE_OF_EVENT_TAB_LIST               = 1003;
    public static final int TYPE_OF_EVENT_MANAGE_PAGE               = 1004;
    public static final int TYPE_OF_EVENT_TYPE_TREE               = 2053;
    /**
     * Shares 65 with TYPE_OF_GET_EXHIBIT_HALL_ALL_FOR_TAG, so the two are indistinguishable as
     * plain ints.
     */
    public static final int TYPE_OF_EVENT_USER_LIST               = 65;
    public static final int TYPE_OF_EVENT_ASSIGN               = 66;
    public static final int TYPE_OF_EVENT_ACCEPT               = 62;
    public static final int TYPE_OF_EVENT_GRID_LIST               = 63;
    public static final int TYPE_OF_EVENT_RESULT               = 69;
    public static final int TYPE_OF_EVENT_CHECK               = 68;
    public static final int TYPE_OF_EVENT_CLOSE               = 70;

    public static final int TYPE_OF_GET_ALL_CITIES            = 1011;
    public static final int TYPE_OF_GET_ALL_MARKS            = 1012;
    public static final int TYPE_OF_GET_EXHIBIT_HALL_ALL_FOR_TAG            = 65;
    public static final int TYPE_OF_GET_EXHIBIT_SHOP_LIST            = 64;
    public static final int TYPE_OF_GET_COMMENT            = 2096;
    public static final int TYPE_OF_COMMENT_SUBMIT            = 2098;
    /**
     * Shares 2032 with TYPE_OF_SET_MESSAGE_READ, so both map to the same int.
     */
    public static final int TYPE_OF_GET_HOUSE_ADVERTISING_DETAIL            = 2032;
    /**
     * Shares 2033 with TYPE_OF_GET_PERSON_DETAIL, so a comparison on the int matches both.
     */
    public static final int TYPE_OF_GET_GLOBAL_SEARCH_LIST            = 2033;
    /**
     * Shares 2034 with TYPE_OF_GET_MYINFO, so the two cannot both be case labels in one switch.
     */
    public static final int TYPE_OF_GET_GLOBAL_SEARCH_MORE_LIST            = 2034;
    /**
     * Shares 2035 with TYPE_OF_GET_PERSON_AUDIT_DETAIL, so the two codes collide.
     */
    public static final int TYPE_OF_GET_LATEST_MSG_CARD            = 2035;
    /**
     * Shares 2037 with TYPE_OF_PERSON_HOUSE_BIND_AUDIT, so a check on this int matches both.
     */
    public static final int TYPE_OF_GET_INDEX_NEWS_LIST           = 2037;
    public static final int TYPE_OF_GET_INDEX_NEWS_TOP_LIST          = 2100;
    public static final int TYPE_OF_GET_MYINFO          = 2034;
    public static final int TYPE_OF_GET_MEETING          = 2043;
    public static final int TYPE_OF_PERSON_EXIST          = 2050;
    public static final int TYPE_OF_GET_PROGRAMME          = 2041;
    /**
     * Shares 2031 with TYPE_OF_GET_PERSON_MANAGE_LIST, so the int alone cannot tell the two apart.
     */
    public static final int TYPE_OF_GET_MESSAGE_LIST          = 2031;
    public static final int TYPE_OF_SET_MESSAGE_READ          = 2032;
    public static final int TYPE_OF_GET_DYNAMIC             = 2042;
    public static final int TYPE_OF_FAVORITE                = 2082;
    public static final int TYPE_OF_GET_CARD_CONFIG                = 2011;
    /**
     * Shares 2044 with TYPE_OF_GET_ALL_SHOP_TAGS, so the two codes are the same int.
     */
    public static final int TYPE_OF_UNBIND_UNION_ID     = 2044;
    public static final int TYPE_OF_PERSON_UPDATE     = 2023;
    public static final int TYPE_OF_PERSON_DELETE     = 2024;
    public static final int  TYPE_OF_GET_PERSON_MANAGE_LIST    = 2031;
    /**
     * Shares 2036 with TYPE_OF_GET_MSG_CARD_IGNORE, so both match the same comparison.
     */
    public static final int TYPE_OF_HOUSE_VOTE_APPlY     = 2036;
    public static final int TYPE_OF_SELECT_BY_DICT_CODE     = 1029;
    public static final int TYPE_OF_GET_MATCHING_ADDRESS_BY_LL     = 1023;
    public static final int TYPE_OF_UPLOADER_FILE = 2002;
    public static final int TYPE_OF_UPDATE_LANG = 2145;
    public static final int TYPE_OF_MODIFY_MYINFO = 2134;
    public static final int TYPE_OF_GET_PHONE_LIST = 2144;
    public static final int TYPE_OF_GET_BINDING_DETAIL = 3010;

    //个性化首页配置
    public static final int TYPE_OF_GET_HOMEPAGE_CONFIG = 100;
    //地理位置获取天气信息
    public static final int TYPE_GET_WEATHER_FROM_LOCATION = 101;
    public static final int TYPE_GET_MSG_LIST_BY_TYPE_CODE = 103;
    //首页宣传页接口
    public static final int TYPE_OF_GET_START_ADVERT = 1009;
    //获取个人楼栋列表
    public static final int TYPE_OF_GET_PERSON_HOUSE_LIST = 2046;
    //设置密码（重置密码）
    public static final int TYPE_OF_SET_PWD = 2046;
    public static final int TYPE_OF_GET_SHOP_DETAIL_AND_COMMENT = 2051;
    //获取个人排名
    public static final int TYPE_OF_GET_USER_RANK_LIST = 2047;
    //获取所有排行标签
    public static final int TYPE_OF_GET_SHOP_RANK_LIST = 2045;
    //获取所有商户标签
    public static final int TYPE_OF_GET_ALL_SHOP_TAGS = 2044;
    //根据设备号获取商户信息
    public static final int TYPE_OF_SELECT_SHOPINFO_BY_DEVICE_NO = 2075;
    //查询个人审核记录
    public static final int TYPE_OF_PERSON_AUDIT_RECORD = 2074;
    //增加互助
    public static final int TYPE_OF_ADD_HELP = 2052;
    public static final int TYPE_OF_GET_MESSAGE_CARD_LIST = 2071;
    public static final int TYPE_OF_GET_MESSAGE_COUNT = 2072;
    //个人关联审核记录详情
    public static final int TYPE_OF_GET_PERSON_AUDIT_DETAIL = 2035;
    //点赞
    public static final int TYPE_OF_LIKE = 2081;
    public static final int TYPE_OF_GET_MY_EVENT_DETAIL = 2030;
    //关注
    public static final int TYPE_OF_FOLLOW = 2083 ;
    //刷新token
    public static final int TYPE_OF_REFRESH_TOKEN = 2067;
    public static final int TYPE_OF_PERSON_HOUSE_BIND_AUDIT = 2037;
    //移除成员
    public static final int TYPE_OF_PERSON_MOVE_OUT = 2029;
    //增加户籍
    public static final int TYPE_OF_GET_PERSON_ADD = 2028;
    //消息卡片忽略接口
    public static final int TYPE_OF_GET_MSG_CARD_IGNORE = 2036;

    public static final int TYPE_OF_GET_MY_EVENT_LIST = 2099;
    //店铺结算
    public static final int TYPE_OF_GET_SHOP_TRANSACTION_RULE = 2040;
    //店铺签到
    public static final int TYPE_OF_SHOP_SIGN_IN = 2076;
    //获取支付信息
    public static final int TYPE_OF_GET_SHOP_TRANSACTION_PAY = 2142;
    public static final int TYPE_OF_GET_PERSON_DETAIL = 2033;
}
