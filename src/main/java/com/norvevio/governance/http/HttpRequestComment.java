/*
 * Fetches pages of comments with a GET query and submits new comments as a JSON POST. onSuccess
 * parses a comment-list response into PersonInfo objects and forwards a submit response unchanged.
 * Successes of other types are not forwarded.
 */
package com.norvevio.governance.http;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.norvevio.governance.constant.BlkConstant;
import com.norvevio.governance.constant.Url;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.governance.model.entity.PersonInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * function:评论相关数据请求
 */
public class HttpRequestComment extends HttpRequestAction {


    public HttpRequestComment(Context context, HttpResultCallBack callBack) {
        super(context, callBack);
    }


    /**
     * function:获取评论列表
     *
     * @param referenceId 关联对象编号
     * @param page
     * @param limit
     * @param replyLimit  回复条数限制
     * @param rootFlag    是否顶级评论 0-全部 1-是。
     */
    public void getComment(String referenceId, int page, int limit, int replyLimit, String rootFlag) {
        // Numbers are sent as decimal text, e.g. page 2 becomes "page=2" in the query.
        Map<String, String> params = new HashMap<String, String>();
        params.put("referenceId", referenceId);
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(limit));
        //  replyLimit  回复条数限制
        if (replyLimit != -1) {
            // Passing -1 leaves replyLimit out of the query entirely, while any other value,
            // including 0, is sent.
            params.put("replyLimit", String.valueOf(replyLimit));
        }
        // rootFlag  是否顶级评论 0-全部 1-是。
        params.put("rootFlag", rootFlag);
        doGetAction(BlkConstant.TYPE_OF_GET_COMMENT, Url.GET_COMMENT, params);
    }

    /**
     * function:提交评论
     *
     * @param referenceId    关联对象编号
     * @param moduleType     关联对象类型
     * @param commentContent 评论内容
     */
    public void commentSubmit(String referenceId, String moduleType, String commentContent) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("referenceId", referenceId);
        params.put("moduleType", moduleType);
        params.put("commentContent", commentContent);
        // The content goes in the JSON body, so it needs no URL encoding.
        doJsonPostAction(BlkConstant.TYPE_OF_COMMENT_SUBMIT, Url.COMMENT_SUBMIT, params);
    }


    /**
     * function:设置该类请求解析出来的数据
     *
     * @param type
     * @param jsonObject
     */
    @Override
    public void onSuccess(int type, Object jsonObject) {
        if (type == BlkConstant.TYPE_OF_GET_COMMENT) {
            // A null response forwards null rather than an empty list, so listeners must check for
            // null.
            List<PersonInfo> listEntity = null;
            if (jsonObject != null) {
                listEntity = JSONObject.parseArray(jsonObject.toString(), PersonInfo.class);
            }
            super.onSuccess(type, listEntity);
        }
        else if (type == BlkConstant.TYPE_OF_COMMENT_SUBMIT) {
            super.onSuccess(type, jsonObject);
        }
    }

    @Override
    public void onFail(int type, Object errorMsg) {
        super.onFail(type, errorMsg);
    }
}
