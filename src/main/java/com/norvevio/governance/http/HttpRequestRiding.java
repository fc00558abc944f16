/*
 * Gathers requests for ride appointments: city and point lists, ticket lookup by licence plate,
 * booking, cancelling, the user's own appointments and a booking's QR code. getRidingList,
 * getTicketInfo and appointmentRiding put their inputs into maps keyed by the server field names.
 * onSuccess parses each tag's result and passes the booking and cancelling results through
 * unchanged. Appointments become MyRideListInfo items, the QR code a single MyRideListInfo,
 * tickets RidingSubmitInfo.RideInfo items, and the point list RidingPointEntity items.
 */
package com.norvevio.governance.http;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.norvevio.governance.constant.BlkConstant;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.governance.model.entity.MyRideListInfo;
import com.norvevio.governance.model.entity.RidingPointEntity;
import com.norvevio.governance.model.entity.RidingSubmitInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpRequestRiding extends HttpRequestAction {

    public HttpRequestRiding(Context mContext, HttpResultCallBack mHttpResultCallBack) {
        super(mContext, mHttpResultCallBack);
    }

    public void getCityList() {
        Map<String, String> params = new HashMap<>();
    }

    /**
     * The city id is sent under the key city.
     */
    public void getRidingList(String cityId) {
        Map<String, String> params = new HashMap<>();
        params.put("city", cityId);
    }

    /**
     * The licence plate is sent under the key queryNum.
     */
    public void getTicketInfo(String licensePlate) {
        Map<String, String> params = new HashMap<>();
        params.put("queryNum", licensePlate);
    }

    /**
     * ridingSubmitInfo must not be null, because each getter is read from it in turn. The map
     * holds Object values so that rideInfo can be stored as whatever getRideInfo returns.
     */
    public void appointmentRiding(RidingSubmitInfo ridingSubmitInfo) {
        Map<String, Object> params = new HashMap<>();
        params.put("pointId", ridingSubmitInfo.getPointId());
        params.put("rideDate", ridingSubmitInfo.getRideDate());
        params.put("rideTime", ridingSubmitInfo.getRideTime());
        params.put("telephone", ridingSubmitInfo.getTelephone());
        params.put("rideInfo", ridingSubmitInfo.getRideInfo());
    }

    public void cancelRiding(String orderNum) {
    }


    public void getMyAppointment() {
        Map<String, String> params = new HashMap<>();
    }

    public void getRidingQrCode(String orderNumber) {
    }


    @Override
    public void onSuccess(int type, Object jsonObject) {
        // Tags not listed below are not forwarded to super.
        if (type == BlkConstant.TYPE_OF_GET_MY_APPOINTMENT) {
            List<MyRideListInfo> myRideListInfos = new ArrayList<>();
            if (jsonObject != null) {
                myRideListInfos = JSON.parseArray(jsonObject.toString(), MyRideListInfo.class);
            }
            super.onSuccess(type, myRideListInfos);
        } else if (type == BlkConstant.TYPE_OF_GET_RIDING_QR_CODE) {
            // When the result is null, the callback receives an empty MyRideListInfo instead of
            // null.
            MyRideListInfo myRideListInfo = new MyRideListInfo();
            if (jsonObject != null) {
                myRideListInfo = JSON.parseObject(jsonObject.toString(), MyRideListInfo.class);
            }
            super.onSuccess(type, myRideListInfo);
        } else if (type == BlkConstant.TYPE_OF_GET_TICKET_INFO) {
            List<RidingSubmitInfo.RideInfo> tickets = new ArrayList<>();
            if (jsonObject != null) {
                // Ticket results are parsed from a bare JSON array into the nested
                // RidingSubmitInfo.RideInfo type, and a null result keeps the empty list.
                tickets = JSON.parseArray(jsonObject.toString(), RidingSubmitInfo.RideInfo.class);
            }
            super.onSuccess(type, tickets);
        } else if (type == BlkConstant.TYPE_OF_APPOINTMENT_RIDING) {
            super.onSuccess(type, jsonObject);
        } else if (type == BlkConstant.TYPE_OF_GET_RIDING_LIST) {
            List<RidingPointEntity> ridingLists = new ArrayList<>();
            if (jsonObject != null) {
                ridingLists = JSON.parseArray(jsonObject.toString(), RidingPointEntity.class);
            }
            super.onSuccess(type, ridingLists);
        } else if (type == BlkConstant.TYPE_OF_CANCEL_RIDING) {
            super.onSuccess(type, jsonObject);
        }
    }

    @Override
    public void onFail(int failType, Object errorMsg) {
        super.onFail(failType, errorMsg);
    }
}
