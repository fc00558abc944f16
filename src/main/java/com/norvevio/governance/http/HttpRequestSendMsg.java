/*
 * Builds and sends one chat message as a form request through doAction, starting from
 * getVerificationParams. The layout type decides how the content is described: voice, image or
 * text. The multiple-send flag decides whether the receiver is one number or a list of merchant
 * ids.
 */
package com.norvevio.governance.http;

import android.content.Context;

import com.norvevio.governance.constant.BlkConstant;
import com.norvevio.governance.constant.Url;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.governance.model.entity.ChatMessage;
import com.norvevio.governance.model.entity.UserInfo;

import java.util.Map;

/**
 * 发送聊天消息的接口
 */
public class HttpRequestSendMsg extends HttpRequestAction{

    public HttpRequestSendMsg(Context mContext, HttpResultCallBack mHttpResultCallBack) {
        super(mContext, mHttpResultCallBack);
    }

    public void requestStart(ChatMessage chatMessage) {

        Map<String, String> params = getVerificationParams();
        // getLayoutType is compared with enum ordinals, so it must hold the ordinal of a
        // ChatMessage.LayoutType value. Any layout other than out_voice and out_img is sent as
        // text.
        if (chatMessage.getLayoutType() == ChatMessage.LayoutType.out_voice.ordinal()) {
           // The voice soundId is the username followed by the current time in milliseconds, so a
           // user named a at 1000 ms gives a1000. UserInfo must already hold a user at this point.
           params.put("soundId", UserInfo.getInstance().getUser().getUsername() + System.currentTimeMillis());
            params.put("localFile", chatMessage.getUploadUrl());
            params.put("fileUrl", chatMessage.getUploadUrl());
            params.put("translatedTextContent", "");
        } else if (chatMessage.getLayoutType() == ChatMessage.LayoutType.out_img.ordinal()) {
            params.put("soundId", "-2");//图片
            params.put("localFile", chatMessage.getUploadUrl());
            params.put("fileUrl", chatMessage.getUploadUrl());
            params.put("translatedTextContent", "");
        }
        else {
            // Text messages send soundId -1 and an empty localFile, and unlike the other two
            // branches they put no fileUrl key. Prefixing the text with an empty string turns a
            // null text into the word null.
            params.put("soundId", "-1");
            params.put("localFile", "");
            params.put("translatedTextContent", "" + chatMessage.getMessageText());
        }
        // In a multiple send the receiver is -1, and the recipients go under merchantsPknos, taken
        // from the same getToNumber value used for a single receiver.
        if(chatMessage.getIsMultipleSend()){//群发
            params.put("receiver", "-1");
            params.put("merchantsPknos", chatMessage.getToNumber());
        }else{
            params.put("receiver", "" + chatMessage.getToNumber());
        }
        params.put("sender", chatMessage.getOwnNumber());
        // soundTimeLength is sent for every layout, not just voice, with the number converted to
        // text.
        params.put("soundTimeLength", "" + chatMessage.getSoundTime());
        params.put("fromClient", "owner_client");
        doAction(BlkConstant.TYPE_OF_CHAT_SEND_MSG, Url.SEND_CHAT_MESSAGE, params);
    }
}
