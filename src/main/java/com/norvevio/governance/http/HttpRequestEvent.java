/*
 * Covers the event workflow. It lists and pages events, loads details and process history, looks
 * up type trees, grids, handlers and tabs, and posts report, accept, assign, check, result and
 * close actions. Reads go out as GETs with a query string, except the reported-event detail, which
 * puts the id into the URL with String.format. Writes are JSON POSTs, built from a map for
 * acceptance and from serialized entity objects for the rest. onSuccess maps each read type to its
 * entity class, forwards write types raw, and never forwards a type it does not list. On a null
 * response, list types forward null while detail types forward a new empty entity.
 */
package com.norvevio.governance.http;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.norvevio.governance.constant.BlkConstant;
import com.norvevio.governance.constant.Url;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.governance.model.entity.AssignEventEntity;
import com.norvevio.governance.model.entity.EventCheckEntity;
import com.norvevio.governance.model.entity.EventCloseInfo;
import com.norvevio.governance.model.entity.EventMangeListEntity;
import com.norvevio.governance.model.entity.EventReportDetailEntity;
import com.norvevio.governance.model.entity.EventReportEntity;
import com.norvevio.governance.model.entity.EventResultInfo;
import com.norvevio.governance.model.entity.EventSubmitEntity;
import com.norvevio.governance.model.entity.EventTabInfo;
import com.norvevio.governance.model.entity.EventTypeInfo;
import com.norvevio.governance.model.entity.GridDictionaryEntity;
import com.norvevio.governance.model.entity.ProcessListEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * function:事件请求
 */
public class HttpRequestEvent extends HttpRequestAction {


    public HttpRequestEvent(Context context, HttpResultCallBack callBack) {
        super(context, callBack);
    }


    /**
     * function:获取我上报的事件
     *
     * @param page
     * @param limit
     */
    public void getMyEventList(int page, int limit) {
        // Page and limit are sent as text, e.g. page 1 and limit 20 give "page=1" and "limit=20"
        // joined in map order.
        Map<String, String> params = new HashMap<String, String>();
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(limit));
        doGetAction(BlkConstant.TYPE_OF_GET_MY_EVENT_LIST, Url.GET_MY_EVENT_LIST, params);
    }


    /**
     * function:事件管理分页列表查询
     *
     * @param tabCode  选项卡
     * @param roleCode 角色CODE
     * @param page
     * @param limit
     */
    public void getEventManagePage(String tabCode, String roleCode, int page, int limit) {
        Map<String, String> params = new HashMap<String, String>();
        // Codes are sent as given, and a null code becomes an empty value in the query.
        params.put("tabCode", tabCode);
        params.put("roleCode", roleCode);
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(limit));
        doGetAction(BlkConstant.TYPE_OF_EVENT_MANAGE_PAGE, Url.EVENT_MANAGE_PAGE, params);
    }

    /**
     * function:获取事件详情(事件上报，查询我上报的事件)
     *
     * @param id
     */
    public void getMyEventDetail(String id) {
        // The id goes into the URL path rather than a query, e.g. "/detail/%s" with "42" gives
        // "/detail/42".
        doFormatGetAction(BlkConstant.TYPE_OF_GET_MY_EVENT_DETAIL, Url.GET_MY_EVENT_DETAIL, id);
    }

    /**
     * function:查询待我处理的事件详情
     *
     * @param eventId  事件编号
     * @param roleCode 角色CODE
     */
    public void getManageEventDetail(String eventId, String roleCode) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("eventId", eventId);
        params.put("roleCode", roleCode);
        // Unlike the reported-event detail, this sends the id and role as query parameters, and
        // the result is parsed as EventMangeListEntity.
        doGetAction(BlkConstant.TYPE_OF_GET_MANAGE_EVENT_DETAIL, Url.GET_MANAGE_EVENT_DETAIL, params);
    }

    /**
     * function:事件流程明细(通用接口：可以查询我上报的事件，待我处理的事件)
     *
     * @param type    类型（0-上报事件，1-待我处理的事件）
     * @param eventId 事件ID
     */
    public void getMyEventProcess(String type, String eventId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", type);
        params.put("eventId", eventId);
        // Both kinds of process query return under the same type constant, so callers cannot tell
        // them apart by type alone.
        doGetAction(BlkConstant.TYPE_OF_GET_EVENT_PROCESS, Url.GET_EVENT_PROCESS, params);
    }

    /**
     * function:事件类型树
     */
    public void getEventTypeTree() {
        Map<String, String> params = new HashMap<String, String>();
        // An empty map makes concatUrlAndParmas drop the "?", so the request goes to the bare
        // type-tree URL.
        doGetAction(BlkConstant.TYPE_OF_EVENT_TYPE_TREE, Url.EVENT_TYPE_TREE, params);
    }

    /**
     * function:根据事件ID获取事件关联网格
     *
     * @param eventId 事件ID
     */
    public void getEventGridList(String eventId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("eventId", eventId);
        // Results of this request and of getEventUserList are both parsed as GridDictionaryEntity
        // lists.
        doGetAction(BlkConstant.TYPE_OF_EVENT_GRID_LIST, Url.EVENT_GRID_LIST, params);
    }

    /**
     * function:根据事件ID和网格编号获取处理人员列表
     *
     * @param eventId 事件ID
     * @param gridId  网格编号
     */
    public void getEventUserList(String eventId, String gridId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("eventId", eventId);
        params.put("gridId", gridId);
        doGetAction(BlkConstant.TYPE_OF_EVENT_USER_LIST, Url.EVENT_USER_LIST, params);
    }


    /**
     * function:查询事件管理导航选项卡
     *
     * @param roleCode
     */
    public void getEventTabList(String roleCode) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("roleCode", roleCode);
        doGetAction(BlkConstant.TYPE_OF_EVENT_TAB_LIST, Url.EVENT_TAB_LIST, params);
    }

    /**
     * function:事件上报
     *
     * @param eventSubmitEntity
     */
    public void eventReport(EventSubmitEntity eventSubmitEntity) {
        // The whole entity is serialized by fastjson and posted through the string overload, so no
        // map is built.
        String json = JSONObject.toJSONString(eventSubmitEntity);
        doJsonPostAction(BlkConstant.TYPE_OF_EVENT_REPORT, Url.EVENT_REPORT, json);
    }

    /**
     * function:事件受理
     *
     * @param eventId  事件ID
     * @param isAccept 是否受理（0-否 1-是）
     * @param reason   受理原因
     */
    public void eventAccept(String eventId, String isAccept, String reason) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("eventId", eventId);
        // isAccept is sent as the text "0" or "1" inside the JSON body, not as a boolean.
        params.put("isAccept", isAccept);
        params.put("reason", reason);
        doJsonPostAction(BlkConstant.TYPE_OF_EVENT_ACCEPT, Url.EVENT_ACCEPT, params);
    }

    /**
     * function:事件流转
     *
     * @param assignEventEntity
     */
    public void eventAssign(AssignEventEntity assignEventEntity) {
        String json = JSONObject.toJSONString(assignEventEntity);
        // Assign, check, result and close all follow this pattern: serialize the entity, then post
        // it as JSON.
        doJsonPostAction(BlkConstant.TYPE_OF_EVENT_ASSIGN, Url.EVENT_ASSIGN, json);
    }

    /**
     * function:事件审核
     *
     * @param eventCheckEntity
     */
    public void eventCheck(EventCheckEntity eventCheckEntity) {
        String json = JSONObject.toJSONString(eventCheckEntity);
        doJsonPostAction(BlkConstant.TYPE_OF_EVENT_CHECK, Url.EVENT_CHECK, json);
    }

    /**
     * function:事件结果
     *
     * @param eventResultInfo
     */
    public void eventResult(EventResultInfo eventResultInfo) {
        String json = JSONObject.toJSONString(eventResultInfo);
        doJsonPostAction(BlkConstant.TYPE_OF_EVENT_RESULT, Url.EVENT_RESULT, json);
    }

    /**
     * function:事件结案
     *
     * @param eventCloseInfo
     */
    public void eventClose(EventCloseInfo eventCloseInfo) {
        String json = JSONObject.toJSONString(eventCloseInfo);
        doJsonPostAction(BlkConstant.TYPE_OF_EVENT_CLOSE, Url.EVENT_CLOSE, json);
    }


    /**
     * function:设置该类请求解析出来的数据
     *
     * @param type
     * @param jsonObject
     */
    @Override
    public void onSuccess(int type, Object jsonObject) {
        if (type == BlkConstant.TYPE_OF_GET_MY_EVENT_LIST) {
            // Stays null when the response is null, so the listener receives null rather than an
            // empty list.
            List<EventReportEntity> listEntity = null;
            if (jsonObject != null) {
                listEntity = JSONObject.parseArray(jsonObject.toString(), EventReportEntity.class);
            }
            super.onSuccess(type, listEntity);
        } else if (type == BlkConstant.TYPE_OF_EVENT_MANAGE_PAGE) {
            List<EventMangeListEntity> listEntity = null;
            if (jsonObject != null) {
                listEntity = JSONObject.parseArray(jsonObject.toString(), EventMangeListEntity.class);
            }
            super.onSuccess(type, listEntity);
        } else if (type == BlkConstant.TYPE_OF_GET_MY_EVENT_DETAIL) {
            // Detail branches start from a new empty entity, so a null response still forwards a
            // non-null object with default fields.
            EventReportDetailEntity eventReportDetailEntity = new EventReportDetailEntity();
            if (jsonObject != null) {
                eventReportDetailEntity = JSONObject.parseObject(jsonObject.toString(), EventReportDetailEntity.class);
            }
            super.onSuccess(type, eventReportDetailEntity);
        } else if (type == BlkConstant.TYPE_OF_GET_MANAGE_EVENT_DETAIL) {
            EventMangeListEntity eventMangeListEntity = new EventMangeListEntity();
            if (jsonObject != null) {
                eventMangeListEntity = JSONObject.parseObject(jsonObject.toString(), EventMangeListEntity.class);
            }
            super.onSuccess(type, eventMangeListEntity);
        } else if (type == BlkConstant.TYPE_OF_GET_EVENT_PROCESS) {
            List<ProcessListEntity> listEntity = null;
            if (jsonObject != null) {
                listEntity = JSONObject.parseArray(jsonObject.toString(), ProcessListEntity.class);
            }
            super.onSuccess(type, listEntity);
        }
        //  查询事件类型
        else if (type == BlkConstant.TYPE_OF_EVENT_TYPE_TREE) {

            List<EventTypeInfo> listEntity = null;
            if (jsonObject != null) {
                listEntity = JSONObject.parseArray(jsonObject.toString(), EventTypeInfo.class);
            }
            super.onSuccess(type, listEntity);
        }
        //  事件上报
        else if (type == BlkConstant.TYPE_OF_EVENT_REPORT) {
            // Write actions pass the server's response through unparsed.
            super.onSuccess(type, jsonObject);

        }
        //  获取事件选项卡
        else if (type == BlkConstant.TYPE_OF_EVENT_TAB_LIST) {
            List<EventTabInfo> listEntity = null;
            if (jsonObject != null) {
                listEntity = JSONObject.parseArray(jsonObject.toString(), EventTabInfo.class);
            }
            super.onSuccess(type, listEntity);
        }
        //  事件受理
        else if (type == BlkConstant.TYPE_OF_EVENT_ACCEPT) {
            super.onSuccess(type, jsonObject);
        }
        // 根据事件ID获取事件关联网格，// 根据事件ID和网格编号获取处理人员列表
        else if (type == BlkConstant.TYPE_OF_EVENT_GRID_LIST
                || type == BlkConstant.TYPE_OF_EVENT_USER_LIST) {
            // Both types share one parser, so the listener must use the type to know whether it
            // received grids or handlers.
            List<GridDictionaryEntity> listEntity = null;
            if (jsonObject != null) {
                listEntity = JSONObject.parseArray(jsonObject.toString(), GridDictionaryEntity.class);
            }
            super.onSuccess(type, listEntity);
        }
        //  事件流转
        else if (type == BlkConstant.TYPE_OF_EVENT_ASSIGN) {
            super.onSuccess(type, jsonObject);
        }
        //  事件审核、事件结果、事件结案
        else if (type == BlkConstant.TYPE_OF_EVENT_CHECK
                || type == BlkConstant.TYPE_OF_EVENT_RESULT
                || type == BlkConstant.TYPE_OF_EVENT_CLOSE) {
            // No later branch exists, so a success of any type not matched above never reaches the
            // listener.
            super.onSuccess(type, jsonObject);
        }


    }

    @Override
    public void onFail(int type, Object errorMsg) {
        super.onFail(type, errorMsg);

    }
}
