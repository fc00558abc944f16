/*
 * Covers resident management: the filtered resident list, detail, an existence check by name and
 * phone, adding, editing, deleting, moving out, and the houses linked to a resident. Each method
 * uses the HttpRequestAction helper that fits its call style. Lists and lookups send query maps,
 * detail and delete send only an id, and add, edit and move-out send JSON bodies. onSuccess
 * dispatches on the same tags. It parses the resident list and detail into PersonInfo and the
 * house list into HousePersonEntity, and passes the other results through untouched.
 */
package com.norvevio.governance.http;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.norvevio.governance.constant.BlkConstant;
import com.norvevio.governance.constant.Url;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.governance.model.entity.HousePersonEntity;
import com.norvevio.governance.model.entity.PersonAddOrEditInfo;
import com.norvevio.governance.model.entity.PersonInfo;
import com.norvevio.governance.model.entity.PersonSelectInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpRequestPersonManage extends HttpRequestAction {

    public HttpRequestPersonManage(Context mContext, HttpResultCallBack mHttpResultCallBack) {
        super(mContext, mHttpResultCallBack);
    }

    /**
     * person must not be null, because its flag, household type and status are read first. They
     * are sent as marks, residentType and residentStatus, alongside the structure ids, the keyword
     * and the paging values.
     */
    public void getPersonMangeList(int page, int limit,String structureFullIds,String keyword, PersonSelectInfo person) {
        Map<String, String> params = new HashMap<>();
        params.put("marks", person.getPersonFlag());
        params.put("residentType", person.getHouseholdType());
        params.put("residentStatus", person.getHouseholdStatus());
        params.put("structureFullIds", structureFullIds);
        params.put("keyword", keyword);
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(limit));
        doGetAction(BlkConstant.TYPE_OF_GET_PERSON_MANAGE_LIST, Url.GET_PERSON_MANAGE_LIST, params);
    }

    /**
     * moveOutTime is sent in whatever text format the caller supplies; the map becomes the JSON
     * body of a PUT.
     */
    public void personMoveOut(String personHouseId,String moveOutTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("personHouseId",personHouseId);
        params.put("moveOutTime", moveOutTime);
        doJsonPutAction(BlkConstant.TYPE_OF_PERSON_MOVE_OUT, Url.PERSON_MOVE_OUT, params);
    }

    public void getPersonDetail(String id) {
        doFormatGetAction(BlkConstant.TYPE_OF_GET_PERSON_DETAIL, Url.GET_PERSON_DETAIL, id);
    }

    /**
     * The existence result is passed on unparsed in onSuccess, so the caller reads its content.
     */
    public void getPersonExist(String name,String phone) {
        Map<String, String> params = new HashMap<>();
        params.put("name",name);
        params.put("phone", phone);
        doGetAction(BlkConstant.TYPE_OF_PERSON_EXIST, Url.PERSON_EXIST, params);
    }

    public void personDelete(String  id) {
        doDeleteAction(BlkConstant.TYPE_OF_PERSON_DELETE, Url.PERSON_DELETE, id);
    }

    public void getPersonHouseList(int page , int limit, String personId) {
        Map<String, String> params = new HashMap<>();
        params.put("personId", personId);
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(limit));
        doGetAction(BlkConstant.TYPE_OF_GET_PERSON_HOUSE_LIST, Url.GET_PERSON_HOUSE_LIST, params);
    }

    /**
     * The whole entity is serialised to a JSON string with fastjson, so doJsonPostAction receives
     * a String body here rather than a map.
     */
    public void personAdd(PersonAddOrEditInfo personAddOrEditInfo ) {
        String jsonParams = JSONObject.toJSONString(personAddOrEditInfo);
        doJsonPostAction(BlkConstant.TYPE_OF_GET_PERSON_ADD, Url.PERSON_ADD, jsonParams);
    }

    /**
     * Uses the same serialisation as personAdd, but sends it as a PUT under the update tag; add
     * and edit share PersonAddOrEditInfo as their body type.
     */
    public void personEdit(PersonAddOrEditInfo personAddOrEditInfo ) {
        String jsonParams = JSONObject.toJSONString(personAddOrEditInfo);
        doJsonPutAction(BlkConstant.TYPE_OF_PERSON_UPDATE, Url.PERSON_UPDATE, jsonParams);
    }

    @Override
    public void onSuccess(int type, Object jsonObject) {
        // Tags with no branch below are dropped without calling super.
        if (type == BlkConstant.TYPE_OF_PERSON_MOVE_OUT) {
            super.onSuccess(type, jsonObject);
        }else if(type == BlkConstant.TYPE_OF_GET_PERSON_MANAGE_LIST){
            List<PersonInfo> personInfoList = new ArrayList<>();
            if(jsonObject!=null){
                personInfoList = JSONObject.parseArray(jsonObject.toString(),PersonInfo.class);
            }
            super.onSuccess(type,personInfoList);
        }else if(type == BlkConstant.TYPE_OF_GET_PERSON_DETAIL){
            PersonInfo personInfo = new PersonInfo();
            if(jsonObject!=null){
                personInfo = JSONObject.parseObject(jsonObject.toString(),PersonInfo.class);
            }
            super.onSuccess(type,personInfo);
        }else if(type == BlkConstant.TYPE_OF_GET_PERSON_HOUSE_LIST){
            // House-list entries are parsed into HousePersonEntity, unlike the resident list,
            // which uses PersonInfo; a null result keeps the empty list.
            List<HousePersonEntity> housePersonEntityList = new ArrayList<>();
            if(jsonObject!=null){
                housePersonEntityList = com.alibaba.fastjson.JSONObject.parseArray(jsonObject.toString(),HousePersonEntity.class);
            }
            super.onSuccess(type,housePersonEntityList);
        }else if(type == BlkConstant.TYPE_OF_PERSON_DELETE){
            super.onSuccess(type,jsonObject);
        }else if(type == BlkConstant.TYPE_OF_GET_PERSON_ADD){
            super.onSuccess(type,jsonObject);
        }else if(type == BlkConstant.TYPE_OF_PERSON_UPDATE){
            super.onSuccess(type,jsonObject);
        }else if(type == BlkConstant.TYPE_OF_PERSON_EXIST){
            super.onSuccess(type,jsonObject);
        }
    }

    @Override
    public void onFail(int failType, Object errorMsg) {
        super.onFail(failType, errorMsg);
    }
}
