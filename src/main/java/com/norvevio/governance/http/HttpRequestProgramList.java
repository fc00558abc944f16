/*
 * Handles schedule data for a given show date: programmes, dynamic show areas and meetings. Each
 * request method puts the date under showDate in a fresh map. onSuccess parses each tag's JSON
 * array into its own entity list (ProgramListInfo, ShowAreaInfo or MeetingInfo) and delivers an
 * empty list when the result is null.
 */
package com.norvevio.governance.http;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.norvevio.governance.constant.BlkConstant;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.governance.model.entity.MeetingInfo;
import com.norvevio.governance.model.entity.ProgramListInfo;
import com.norvevio.governance.model.entity.ShowAreaInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpRequestProgramList extends HttpRequestAction {

	public HttpRequestProgramList(Context mContext, HttpResultCallBack mHttpResultCallBack) {
		super(mContext, mHttpResultCallBack);
	}


	/**
	 * showDate is stored exactly as passed, with no format check, and all three request methods
	 * use the same key.
	 */
	public void getProgramme(String showDate) {
		Map<String, String> params = new HashMap<>();
		params.put("showDate", showDate);
	}


	public void getDynamic(String showDate) {
		Map<String, String> params = new HashMap<>();
		params.put("showDate", showDate);
	}

	public void getMeeting(String showDate) {
		Map<String, String> params = new HashMap<>();
		params.put("showDate", showDate);
	}

	@Override
	public void onSuccess(int type, Object jsonObject) {
		// Tags other than the three below fall through every branch and are not forwarded to
		// super.
		if(type == BlkConstant.TYPE_OF_GET_PROGRAMME){
			List<ProgramListInfo> programs = new ArrayList<>();
			if(jsonObject!=null){
				programs = JSON.parseArray(jsonObject.toString(),ProgramListInfo.class);
			}
			super.onSuccess(type,programs);
		}else if(type == BlkConstant.TYPE_OF_GET_DYNAMIC){
			List<ShowAreaInfo> showAreaInfos = new ArrayList<>();
			if(jsonObject!=null){
				showAreaInfos = JSON.parseArray(jsonObject.toString(),ShowAreaInfo.class);
			}
			super.onSuccess(type,showAreaInfos);
		}else if(type == BlkConstant.TYPE_OF_GET_MEETING){
			List<MeetingInfo> meetingInfos = new ArrayList<>();
			if(jsonObject!=null){
				meetingInfos = JSON.parseArray(jsonObject.toString(),MeetingInfo.class);
			}
			super.onSuccess(type,meetingInfos);
		}
	}

	@Override
	public void onFail(int failType, Object errorMsg) {
		super.onFail(failType, errorMsg);
	}
}
