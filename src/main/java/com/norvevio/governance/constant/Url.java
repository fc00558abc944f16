/*
 * Holds the server addresses the app calls, as public static mutable strings that each join a
 * fixed path onto a base address. The field initializers run once when the class loads, while
 * WEB_BASE is still empty, so each endpoint starts out as a bare relative path. initWebBase reads
 * the real base from the string resource appServerUrl and then calls init, which reassigns every
 * string other than WEB_BASE from the new base. Callers therefore need
 * getInstance().initWebBase(context) to run before they read any endpoint, and should not keep a
 * copy of an endpoint string read before that call. Entries containing %s are format templates
 * that take one argument.
 */
package com.norvevio.governance.constant;

import android.content.Context;

import com.norvevio.governance.R;
import com.norvevio.governance.utils.Logger;

/**
 * Fields are static but not final because the base is only known at run time. The single instance
 * holds no state of its own and only gives access to initWebBase and init.
 */
public class Url {
    /**
     * Starts empty and is set by initWebBase. Every other string is this base with a path
     * appended, with no separator added, so the base has to end in "/". For example, a base of
     * "B/" turns LOGIN into "B/auth/user/token".
     */
    public static String WEB_BASE = "";
    /**
     * The base plus a "front/" segment. It is rebuilt in init like the rest.
     */
    public static String WEB_HOST = WEB_BASE + "front/";
    /**
     * Same value as WEB_BASE. Most endpoints are built from this field, while the protocol pages
     * and H5 pages below use WEB_BASE directly; both give the same result.
     */
    public static String HTTP_HOST = WEB_BASE;
    /**
     * Static initializers run in textual order when the class loads. Because WEB_BASE is "" at
     * that point, this field begins as the relative path "auth/oauth/token" and stays that way
     * until init runs.
     */
    public static String REFRESH_TOKEN = HTTP_HOST + "auth/oauth/token";
    public static String LOGIN = HTTP_HOST + "auth/user/token";// 登录
    public static String LOGIN_OUT = HTTP_HOST + "auth/authentication/removeToken";// 注销登录
    public static String DEFAULT_LOGIN = HTTP_HOST + "AppLogin/defaultLogin";//默认登陆
    public static String GET_COUNTDOWN_TIP = HTTP_HOST + "governance/api/common/countdown/tip";//事件到期预警

    public static String GET_LATEST_MSG = HTTP_HOST + "appMessage/member/getLatestMsg";//获取消息最新一条
    public static String GET_LATEST_MSG_CARD = HTTP_HOST + "appMessage/member/getLatestMsgCard";//获取消息卡片最新一条
    /**
     * The %s is a java.util.Formatter placeholder, so this string has to go through String.format
     * or similar before use. With the argument 42, the last segment becomes "ignore/42".
     */
    public static String GET_MSG_CARD_IGNORE = HTTP_HOST + "governance/api/mem/message/ignore/%s";//忽略消息卡片
    public static String GET_MSG_LIST_BY_TYPE_CODE = HTTP_HOST + "appMessage/member/getMemberMsgListByTypeCode";//根据消息类型获取消息列表
    public static String UPDATE_READ_STATUS_BY_MESSAGE_ID = HTTP_HOST + "appMessage/member/updateReadStatusByMessageId";//根据消息id更新已读
    public static String UPDATE_READ_STATUS_BY_TYPE_CODE = HTTP_HOST + "appMessage/member/updateReadStatusByTypeCode";//根据消息类型更新已读
    public static String GET_ANNOUNCEMENT_LIST = HTTP_HOST + "annoucement/getAnnoucements";//获取小区公告
    public static String GET_NEWS_LIST = HTTP_HOST + "news/getNewsList";//获取资讯列表
    public static String GET_LAST_ANNOUNCEMENT = HTTP_HOST + "homePage/getLastAnnouncement";//获取最新一条公告
    public static String GET_CARD_CONFIG = HTTP_HOST + "governance/api/sys/card";//获取卡片配置
    public static String GET_PERSON_HOUSE_BIND = HTTP_HOST + "governance/api/personHouseBind/page";//获取个人房屋绑定信息
    /**
     * Template with one %s for the id in the last path segment, filled the same way as
     * GET_MSG_CARD_IGNORE.
     */
    public static String GET_PERSON_AUDIT_DETAIL = HTTP_HOST + "governance/api/personHouseBind/detail/%s";//获取个人房屋绑定详情
    public static String BIND_CLIENTID = HTTP_HOST + "governance/api/common/push/bind"; //绑定个推 通知app ID
    public static String UN_BIND_CLIENTID = HTTP_HOST + "governance/api/common/push/unbind"; // 个推 解除绑定 clientId
    public static String REGISTER = HTTP_HOST + "admin/mem/register"; // 注册
    public static String GET_BIND_AREA = HTTP_HOST + "appBinding/findBindingList";   //获取绑定地址
    public static String GET_BIND_AREA_CURRENT = HTTP_HOST + "property/basic/basicHouseBind/default";   //获取当前房产信息
    /**
     * Template with one %s, placed as the final path segment after "version/last/".
     */
    public static String GET_UPDATE_INFO = HTTP_HOST + "governance/api/common/version/last/%s";   //版本升级接口
    public static String CHANGE_PWD = HTTP_HOST + "admin/api/user/update/password";   //修改密码
    public static String UPDATE_LANG = HTTP_HOST + "admin/mem/update/lang";   //修改语言
    public static String SET_PWD = HTTP_HOST + "AppLogin/setPwd";  //设置密码
    public static String UPDATE_PAYMENT_CODE = HTTP_HOST + "governance/app/wallet/updatePaymentCode"; //修改支付密码
    public static String GET_MYINFO = HTTP_HOST + "admin/api/user/profile"; //我的信息
    public static String MODIFY_MYINFO = HTTP_HOST + "admin/api/user/update/profile";// 编辑修改用户
    /**
     * Template with one %s as the final path segment.
     */
    public static String GET_HOME_ADVERT = HTTP_HOST + "governance/api/common/advert/%s";//首页广告
    public static String GET_START_ADVERT = HTTP_HOST + "advertising/getStartAppAds";//启动页广告
    public static String ME_UPLOAD_IMG = HTTP_HOST + "homePage/uploadAavatar"; // 上传头像
    public static String PAY_INFO_URL = HTTP_HOST + "payOnline/androidCharge"; // 支付信息
    public static String CHECK_FOR_PAY_CHANEL = HTTP_HOST + "payOnline/getPayChanel"; // 查询PayChanel
    /**
     * Template with one %s as the final path segment. The value passed in becomes part of the
     * path, not a query parameter.
     */
    public static String GET_SMS = HTTP_HOST + "admin/smsCode/%s";// 获取手机验证码
    public static String UPDATE_PHONENUM = HTTP_HOST + "admin/mem/update/phone";// 修改手机号
    public static String GET_RANDOM_CODE = HTTP_HOST + "governance/app/wallet/getRandomCode";
    public static String TICKET_VERIFY_REGISTER = HTTP_HOST + "admin/mem/ticket/verify/register";// 注册校验ticket
    public static String TICKET_REGISTER = HTTP_HOST + "admin/mem/ticket/register";// 注册ticket
    public static String SELECT_BY_DICT_CODE = HTTP_HOST + "governance/api/common/dict/selectByDictCode"; //根据字典CODE查询
    public static String GET_ALL_MARKS = HTTP_HOST + "governance/api/person/allMarks/%s"; //查询标签类别
    public static String GET_BUILDING_LAZY_TREE = HTTP_HOST + "governance/gov/grid/building/lazyTree"; //异步加载树形单元号信息
    public static String GET_HOUSE_LIST = HTTP_HOST + "governance/api/house/page"; //获取房屋列表
    public static String GET_HOUSE_DETAIL = HTTP_HOST + "governance/api/house/detail/%s"; //获取房屋详情
    public static String HOUSE_MARK = HTTP_HOST + "governance/api/house/marks"; //获取房屋标签
    public static String GET_PERSON_LIST = HTTP_HOST + "governance/api/house/personList"; //获取人员列表(按房屋查询)
    public static String GET_MATCHING_ADDRESS_BY_LL = HTTP_HOST + "admin/area/matchingAddressByLL"; //经纬度反查精确地址 上报事件、服务
    public static String UPLOADER_FILE = HTTP_HOST + "governance/file/upload"; //文件上传
    /**
     * Template with one %s that takes the person id, like GET_PERSON_DETAIL below.
     */
    public static String PERSON_DELETE = HTTP_HOST + "governance/api/person/delete/%s"; //根据人员id删除人员
    public static String GET_PERSON_DETAIL = HTTP_HOST + "governance/api/person/detail/%s"; //根据人员id查询人员详情
    public static String GET_PERSON_HOUSE_LIST = HTTP_HOST + "governance/api/person/houseList"; //查询人员绑定的房屋列表
    public static String GET_PERSON_MANAGE_LIST = HTTP_HOST + "governance/api/person/page"; //获取人员列表分页(人员信息维护)
    public static String PERSON_UPDATE = HTTP_HOST + "governance/api/person/update"; //编辑人员
    public static String PERSON_MOVE_OUT = HTTP_HOST + "governance/api/person/moveout";//人员迁出
    public static String PERSON_ADD = HTTP_HOST + "governance/api/person/add";//新增人员
    public static String PERSON_EXIST = HTTP_HOST + "governance/person/getPersonId";//判断人员是否存在
    public static String UPLOAD_CHAT_IMG_OR_SOUND = HTTP_HOST + "voiceChat/uploadMedia";//上传Im 图片 or 语音
    public static String SEND_CHAT_MESSAGE = HTTP_HOST + "voiceChat/sendMsg";//发送Im 信息
    public static String GET_HISTORY_MESSAGE = HTTP_HOST + "voiceChat/history";//获取历史记录
    public static String USER_VERIFY = HTTP_HOST + "admin/userVerifiedManage/verified";//用户认证
    public static String UPDATE_CERINFO = HTTP_HOST + "admin/mem/update/cerInfo"; //修改证件信息

    /**
     * The event group is declared here, but in init the help entries come before it. Position does
     * not matter, because each line reads only HTTP_HOST.
     */
    public static String GET_MY_EVENT_LIST = HTTP_HOST + "governance/api/event/report/page";//我的事件列表
    public static String GET_MY_EVENT_DETAIL = HTTP_HOST + "governance/api/event/report/%s";//我的事件详情
    public static String GET_MANAGE_EVENT_DETAIL = HTTP_HOST + "governance/api/event/manage/detail";//事件管理详情

    public static String GET_EVENT_PROCESS = HTTP_HOST + "governance/api/event/process";//事件流程节点查询
    public static String EVENT_REPORT = HTTP_HOST + "governance/api/event/report";//事件上报
    public static String EVENT_TYPE_TREE = HTTP_HOST + "governance/api/event/type/tree";//事件类型
    public static String EVENT_TAB_LIST = HTTP_HOST + "governance/api/event/tabList";//事件状态分类列表
    public static String EVENT_MANAGE_PAGE = HTTP_HOST + "governance/api/event/manage/page";//事件列表
    public static String EVENT_ACCEPT = HTTP_HOST + "governance/api/event/accept";//事件受理
    public static String EVENT_GRID_LIST = HTTP_HOST + "governance/api/event/gridList";//可分派网格列表
    public static String EVENT_USER_LIST = HTTP_HOST + "governance/api/event/userList";//可分派处理人
    public static String EVENT_ASSIGN = HTTP_HOST + "governance/api/event/assign";//事件分派
    public static String EVENT_CHECK = HTTP_HOST + "governance/api/event/check";//事件核查
    public static String EVENT_RESULT = HTTP_HOST + "governance/api/event/result";//事件处理
    public static String EVENT_CLOSE = HTTP_HOST + "governance/api/event/close";//事件办结
    public static String GET_HELP_LIST = HTTP_HOST + "governance/api/visit/help/page";//关怀帮扶列表
    public static String ADD_HELP = HTTP_HOST + "governance/api/visit/help/add";//关怀帮扶提交
    /**
     * Template with one %s as the final segment after "help/get/".
     */
    public static String GET_HELP_DETAIL = HTTP_HOST + "governance/api/visit/help/get/%s";//关怀帮扶详细
    public static String PERSON_HOUSE_BIND_AUDIT = HTTP_HOST + "governance/api/personHouseBind/audit";//审核人员房屋绑定
    /**
     * Template with one %s as the final segment after "auditRecord/".
     */
    public static String PERSON_AUDIT_RECORD = HTTP_HOST + "governance/api/personHouseBind/auditRecord/%s";//查询审核记录

    public static String GET_COMMENT = HTTP_HOST + "governance/api/basic/comment/page";//获取意见箱列表
    public static String COMMENT_SUBMIT = HTTP_HOST + "governance/api/basic/comment/add";//添加意见
    public static String GET_MESSAGE_LIST = HTTP_HOST + "governance/api/mem/message/card/page"; //获取消息列表
    /**
     * Template with one %s for the message id.
     */
    public static String SET_MESSAGE_READ = HTTP_HOST + "governance/api/mem/message/read/%s"; //设置消息已读
    public static String GET_MESSAGE_COUNT = HTTP_HOST + "governance/api/mem/message/unread/count";//未读消息数量
    public static String GET_GLOBAL_SEARCH_LIST = HTTP_HOST + "elasticsearch/search/searchByAllType";
    public static String GET_GLOBAL_SEARCH_MORE_LIST = HTTP_HOST + "elasticsearch/search/search";
    /**
     * Built from WEB_BASE rather than HTTP_HOST. The result is identical because init sets
     * HTTP_HOST equal to WEB_BASE.
     */
    public static String GET_PROTOCOL = WEB_BASE + "governance/api/common/help/service_agreement.html";
    public static String GET_PRIVACYPOLICY_PROTOCOL = WEB_BASE + "governance/api/common/help/privacy_policy.html";

    /**
     * Everything after "#" is a URL fragment. An HTTP request for this address only sends the part
     * up to "h5/", and the route "/visit/add" is left for the loaded page to read.
     */
    public static String VISIT_ADD_H5 = WEB_BASE + "h5/#/visit/add";
    public static String VISIT_ADD_RECORD_H5 = WEB_BASE + "h5/#/visit/add";

    /**
     * Created lazily by getInstance on first use and never cleared.
     */
    private static Url mInstance;

    /**
     * The lock on Url.class makes concurrent first calls create only one instance. The lock is
     * taken on every call, not just the first.
     */
    public static Url getInstance() {
        synchronized (Url.class) {
            if (mInstance == null) {
                mInstance = new Url();
            }
        }
        return mInstance;
    }

    /**
     * Reads R.string.appServerUrl through the given context's resources, so the base follows
     * whichever resource value Android selects for that context. A null context throws
     * NullPointerException before WEB_BASE or any endpoint changes. Calling init afterwards is
     * required, because assigning WEB_BASE alone leaves every derived string built from the old
     * base.
     */
    public void initWebBase(Context mContext) {
        WEB_BASE = mContext.getResources().getString(R.string.appServerUrl);
        init();
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private Url() {
    }

    /**
     * Reassigns every static string except WEB_BASE from the current WEB_BASE. It can therefore be
     * called again after WEB_BASE is changed directly, since the field is public, to point all
     * endpoints at a new server. Any new endpoint field has to be added both above and here, or it
     * keeps the value built at class load.
     */
    public void init() {
        // Logs the base in use at error level through Logger each time init runs.
        Logger.e("init:" + WEB_BASE);
        // WEB_HOST and HTTP_HOST are set first because the lines that follow read HTTP_HOST.
        // Moving HTTP_HOST lower would build the earlier endpoints from the previous base, which
        // is "" on the first run.
        WEB_HOST = WEB_BASE + "front/";
        HTTP_HOST = WEB_BASE;
        // From here down, each line concatenates HTTP_HOST with the same path as its declaration
        // above. The two lists have to stay identical, or the endpoint changes value after init.
        REFRESH_TOKEN = HTTP_HOST + "auth/oauth/token";
        LOGIN = HTTP_HOST + "auth/user/token";// 登录
        LOGIN_OUT = HTTP_HOST + "auth/authentication/removeToken";// 注销登录
        DEFAULT_LOGIN = HTTP_HOST + "AppLogin/defaultLogin";//默认登陆
        GET_COUNTDOWN_TIP = HTTP_HOST + "governance/api/common/countdown/tip";//事件到期预警

        GET_LATEST_MSG = HTTP_HOST + "appMessage/member/getLatestMsg";//获取消息最新一条
        GET_LATEST_MSG_CARD = HTTP_HOST + "appMessage/member/getLatestMsgCard";//获取消息卡片最新一条
        // The %s placeholder is kept as it is, so the string is still a template to be formatted
        // after init.
        GET_MSG_CARD_IGNORE = HTTP_HOST + "governance/api/mem/message/ignore/%s";//忽略消息卡片
        GET_MSG_LIST_BY_TYPE_CODE = HTTP_HOST + "appMessage/member/getMemberMsgListByTypeCode";//根据消息类型获取消息列表
        UPDATE_READ_STATUS_BY_MESSAGE_ID = HTTP_HOST + "appMessage/member/updateReadStatusByMessageId";//根据消息id更新已读
        UPDATE_READ_STATUS_BY_TYPE_CODE = HTTP_HOST + "appMessage/member/updateReadStatusByTypeCode";//根据消息类型更新已读
        GET_ANNOUNCEMENT_LIST = HTTP_HOST + "annoucement/getAnnoucements";//获取小区公告
        GET_NEWS_LIST = HTTP_HOST + "news/getNewsList";//获取资讯列表
        GET_LAST_ANNOUNCEMENT = HTTP_HOST + "homePage/getLastAnnouncement";//获取最新一条公告
        GET_CARD_CONFIG = HTTP_HOST + "governance/api/sys/card";//获取卡片配置
        GET_PERSON_HOUSE_BIND = HTTP_HOST + "governance/api/personHouseBind/page";//获取个人房屋绑定信息
        GET_PERSON_AUDIT_DETAIL = HTTP_HOST + "governance/api/personHouseBind/detail/%s";//获取个人房屋绑定详情
        BIND_CLIENTID = HTTP_HOST + "governance/api/common/push/bind"; //绑定个推 通知app ID
        UN_BIND_CLIENTID = HTTP_HOST + "governance/api/common/push/unbind"; // 个推 解除绑定 clientId
        REGISTER = HTTP_HOST + "admin/mem/register"; // 注册
        GET_BIND_AREA = HTTP_HOST + "appBinding/findBindingList";   //获取绑定地址
        GET_BIND_AREA_CURRENT = HTTP_HOST + "property/basic/basicHouseBind/default";   //获取当前房产信息
        // Still a one-argument template after being rebuilt.
        GET_UPDATE_INFO = HTTP_HOST + "governance/api/common/version/last/%s";   //版本升级接口
        CHANGE_PWD = HTTP_HOST + "admin/api/user/update/password";   //修改密码
        UPDATE_LANG = HTTP_HOST + "admin/mem/update/lang";   //修改语言
        SET_PWD = HTTP_HOST + "AppLogin/setPwd";  //设置密码
        UPDATE_PAYMENT_CODE = HTTP_HOST + "governance/app/wallet/updatePaymentCode"; //修改支付密码
        GET_MYINFO = HTTP_HOST + "admin/api/user/profile"; //我的信息
        MODIFY_MYINFO = HTTP_HOST + "admin/api/user/update/profile";// 编辑修改用户
        GET_HOME_ADVERT = HTTP_HOST + "governance/api/common/advert/%s";//首页广告
        GET_START_ADVERT = HTTP_HOST + "advertising/getStartAppAds";//启动页广告
        ME_UPLOAD_IMG = HTTP_HOST + "homePage/uploadAavatar"; // 上传头像
        PAY_INFO_URL = HTTP_HOST + "payOnline/androidCharge"; // 支付信息
        CHECK_FOR_PAY_CHANEL = HTTP_HOST + "payOnline/getPayChanel"; // 查询PayChanel
        // Still a one-argument template after being rebuilt.
        GET_SMS = HTTP_HOST + "admin/smsCode/%s";// 获取手机验证码
        UPDATE_PHONENUM = HTTP_HOST + "admin/mem/update/phone";// 修改手机号
        GET_RANDOM_CODE = HTTP_HOST + "governance/app/wallet/getRandomCode";
        TICKET_VERIFY_REGISTER = HTTP_HOST + "admin/mem/ticket/verify/register";// 注册校验ticket
        TICKET_REGISTER = HTTP_HOST + "admin/mem/ticket/register";// 注册ticket
        SELECT_BY_DICT_CODE = HTTP_HOST + "governance/api/common/dict/selectByDictCode"; //根据字典CODE查询
        GET_ALL_MARKS = HTTP_HOST + "governance/api/person/allMarks/%s"; //查询标签类别
        GET_BUILDING_LAZY_TREE = HTTP_HOST + "governance/gov/grid/building/lazyTree"; //异步加载树形单元号信息
        GET_HOUSE_LIST = HTTP_HOST + "governance/api/house/page"; //获取房屋列表
        GET_HOUSE_DETAIL = HTTP_HOST + "governance/api/house/detail/%s"; //获取房屋详情
        HOUSE_MARK = HTTP_HOST + "governance/api/house/marks"; //获取房屋标签
        GET_PERSON_LIST = HTTP_HOST + "governance/api/house/personList"; //获取人员列表(按房屋查询)
        GET_MATCHING_ADDRESS_BY_LL = HTTP_HOST + "admin/area/matchingAddressByLL"; //经纬度反查精确地址 上报事件、服务
        UPLOADER_FILE = HTTP_HOST + "governance/file/upload"; //文件上传
        PERSON_DELETE = HTTP_HOST + "governance/api/person/delete/%s"; //根据人员id删除人员
        GET_PERSON_DETAIL = HTTP_HOST + "governance/api/person/detail/%s"; //根据人员id查询人员详情
        GET_PERSON_HOUSE_LIST = HTTP_HOST + "governance/api/person/houseList"; //查询人员绑定的房屋列表
        GET_PERSON_MANAGE_LIST = HTTP_HOST + "governance/api/person/page"; //获取人员列表分页(人员信息维护)
        PERSON_UPDATE = HTTP_HOST + "governance/api/person/update"; //编辑人员
        PERSON_MOVE_OUT = HTTP_HOST + "governance/api/person/moveout";//人员迁出
        PERSON_ADD = HTTP_HOST + "governance/api/person/add";//新增人员
        PERSON_EXIST = HTTP_HOST + "governance/person/getPersonId";//判断人员是否存在
        UPLOAD_CHAT_IMG_OR_SOUND = HTTP_HOST + "voiceChat/uploadMedia";//上传Im 图片 or 语音
        SEND_CHAT_MESSAGE = HTTP_HOST + "voiceChat/sendMsg";//发送Im 信息
        GET_HISTORY_MESSAGE = HTTP_HOST + "voiceChat/history";//获取历史记录
        USER_VERIFY = HTTP_HOST + "admin/userVerifiedManage/verified";//用户认证
        UPDATE_CERINFO = HTTP_HOST + "admin/mem/update/cerInfo"; //修改证件信息
        // The help entries sit here, unlike in the declarations. Order inside init only matters
        // for WEB_HOST and HTTP_HOST, since no endpoint reads another endpoint.
        GET_HELP_LIST = HTTP_HOST + "governance/api/visit/help/page";//关怀帮扶列表
        ADD_HELP = HTTP_HOST + "governance/api/visit/help/add";//关怀帮扶提交
        GET_HELP_DETAIL = HTTP_HOST + "governance/api/visit/help/get/%s";//关怀帮扶详细
        // The event group is rebuilt after the help entries. GET_MY_EVENT_DETAIL keeps its %s for
        // the event id.
        GET_MY_EVENT_LIST = HTTP_HOST + "governance/api/event/report/page";//我的事件列表
        GET_MY_EVENT_DETAIL = HTTP_HOST + "governance/api/event/report/%s";//我的事件详情
        GET_MANAGE_EVENT_DETAIL = HTTP_HOST + "governance/api/event/manage/detail";//事件管理详情

        GET_EVENT_PROCESS = HTTP_HOST + "governance/api/event/process";//事件流程节点查询
        EVENT_REPORT = HTTP_HOST + "governance/api/event/report";//事件上报
        EVENT_TYPE_TREE = HTTP_HOST + "governance/api/event/type/tree";//事件类型
        EVENT_TAB_LIST = HTTP_HOST + "governance/api/event/tabList";//事件状态分类列表
        EVENT_MANAGE_PAGE = HTTP_HOST + "governance/api/event/manage/page";//事件列表
        EVENT_ACCEPT = HTTP_HOST + "governance/api/event/accept";//事件受理
        EVENT_GRID_LIST = HTTP_HOST + "governance/api/event/gridList";//可分派网格列表
        EVENT_USER_LIST = HTTP_HOST + "governance/api/event/userList";//可分派处理人
        EVENT_ASSIGN = HTTP_HOST + "governance/api/event/assign";//事件分派
        EVENT_CHECK = HTTP_HOST + "governance/api/event/check";//事件核查
        EVENT_RESULT = HTTP_HOST + "governance/api/event/result";//事件处理
        EVENT_CLOSE = HTTP_HOST + "governance/api/event/close";//事件办结
        // The audit entries were declared right after the help entries but are rebuilt here at the
        // end of the event block. PERSON_AUDIT_RECORD remains a one-argument template.
        PERSON_HOUSE_BIND_AUDIT = HTTP_HOST + "governance/api/personHouseBind/audit";//审核人员房屋绑定
        PERSON_AUDIT_RECORD = HTTP_HOST + "governance/api/personHouseBind/auditRecord/%s";//查询审核记录


        // Comment-box and message entries are rebuilt from HTTP_HOST. SET_MESSAGE_READ still takes
        // one %s argument.
        GET_COMMENT = HTTP_HOST + "governance/api/basic/comment/page";//获取意见箱列表
        COMMENT_SUBMIT = HTTP_HOST + "governance/api/basic/comment/add";//添加意见
        GET_MESSAGE_LIST = HTTP_HOST + "governance/api/mem/message/card/page"; //获取消息列表
        SET_MESSAGE_READ = HTTP_HOST + "governance/api/mem/message/read/%s"; //设置消息已读
        GET_MESSAGE_COUNT = HTTP_HOST + "governance/api/mem/message/unread/count";//未读消息数量
        // The search endpoints share the same prefix and differ only in their last segment.
        GET_GLOBAL_SEARCH_LIST = HTTP_HOST + "elasticsearch/search/searchByAllType";
        GET_GLOBAL_SEARCH_MORE_LIST = HTTP_HOST + "elasticsearch/search/search";
        // These pages use WEB_BASE directly, as in their declarations, and give the same result as
        // using HTTP_HOST.
        GET_PROTOCOL = WEB_BASE + "governance/api/common/help/service_agreement.html";
        GET_PRIVACYPOLICY_PROTOCOL = WEB_BASE + "governance/api/common/help/privacy_policy.html";


        // The two H5 fields are rebuilt last. Only the part before "#" reaches the server, as
        // noted at the declarations.
        VISIT_ADD_H5 = WEB_BASE + "h5/#/visit/add";
        VISIT_ADD_RECORD_H5 = WEB_BASE + "h5/#/visit/add";
    }
}
