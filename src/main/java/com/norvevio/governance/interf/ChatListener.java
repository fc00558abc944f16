/*
 * Single callback that receives the ChatMessage to be retried.
 */
package com.norvevio.governance.interf;

import com.norvevio.governance.model.entity.ChatMessage;

public interface ChatListener {

    void onRetryMessage(ChatMessage message);
}
