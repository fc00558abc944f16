/*
 * Requests for reviewing residents' house bindings: listing audits, loading one audit's detail and
 * its history, and submitting a decision. The list query goes through doGetAction with a parameter
 * map. The detail and record lookups go through doFormatGetAction with only the id, and the
 * decision through doJsonPostAction with a JSON body. onSuccess matches the same tags: it parses
 * the list and detail into PersonInfo, parses the history into PersonAuditRecordEntity items, and
 * passes the submit result through unchanged.
 */
package com.norvevio.governance.http;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.norvevio.governance.constant.BlkConstant;
import com.norvevio.governance.constant.Url;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.governance.model.entity.PersonAuditRecordEntity;
import com.norvevio.governance.model.entity.PersonInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpRequestPersonAudit extends HttpRequestAction {

    public HttpRequestPersonAudit(Context mContext, HttpResultCallBack mHttpResultCallBack) {
        super(mContext, mHttpResultCallBack);
    }

    public void getPersonAuditList(String name, int page , int limit, String auditStatus) {
        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(limit));
        params.put("auditStatus", auditStatus);
        // The list request uses the TYPE_OF_GET_PERSON_HOUSE_BIND tag and URL, so its result
        // arrives in the first branch of onSuccess as a PersonInfo list.
        doGetAction(BlkConstant.TYPE_OF_GET_PERSON_HOUSE_BIND, Url.GET_PERSON_HOUSE_BIND, params);
    }

    public void getPersonAuditDetail(String id) {
        doFormatGetAction(BlkConstant.TYPE_OF_GET_PERSON_AUDIT_DETAIL, Url.GET_PERSON_AUDIT_DETAIL, id);
    }

    public void getPersonAuditRecord(String id) {
        doFormatGetAction(BlkConstant.TYPE_OF_PERSON_AUDIT_RECORD, Url.PERSON_AUDIT_RECORD, id);
    }

    /**
     * The values go into a Map<String, Object> for the JSON body, and personMarkCodes and
     * auditStatus are sent exactly as the caller gives them.
     */
    public void personHouseBindAudit(String id,String personMarkCodes,String auditOpinion,String auditStatus) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("personMarkCodes", personMarkCodes);
        params.put("auditOpinion", auditOpinion);
        params.put("auditStatus", auditStatus);
        doJsonPostAction(BlkConstant.TYPE_OF_PERSON_HOUSE_BIND_AUDIT, Url.PERSON_HOUSE_BIND_AUDIT, params);
    }


    @Override
    public void onSuccess(int type, Object jsonObject) {
        if(type == BlkConstant.TYPE_OF_GET_PERSON_HOUSE_BIND){
            List<PersonInfo> personInfoList = new ArrayList<>();
            // A null result gives an empty list. Otherwise the text is parsed directly as a JSON
            // array, with no records wrapper read first.
            if(jsonObject!=null){
                  personInfoList = JSONObject.parseArray(jsonObject.toString(),PersonInfo.class);
            }
            super.onSuccess(type,personInfoList);
        }else if(type == BlkConstant.TYPE_OF_GET_PERSON_AUDIT_DETAIL){
            // When the result is null, the callback receives an empty PersonInfo rather than null.
            PersonInfo personInfo = new PersonInfo();
            if(jsonObject!=null){
                personInfo =JSONObject.parseObject(jsonObject.toString(),PersonInfo.class);
            }
            super.onSuccess(type,personInfo);
        }else if(type == BlkConstant.TYPE_OF_PERSON_HOUSE_BIND_AUDIT){
            super.onSuccess(type,jsonObject);
        }else if(type == BlkConstant.TYPE_OF_PERSON_AUDIT_RECORD){
            List<PersonAuditRecordEntity> personAuditRecordEntityList = new ArrayList<>();
            if(jsonObject!=null){
                // The audit history is parsed from a bare JSON array, and a null result leaves the
                // empty list.
                personAuditRecordEntityList =JSONObject.parseArray(jsonObject.toString(),PersonAuditRecordEntity.class);
            }
            super.onSuccess(type,personAuditRecordEntityList);
        }
    }

    @Override
    public void onFail(int failType, Object errorMsg) {
        super.onFail(failType, errorMsg);
    }
}
