/*
 * Receives clicks on the emotion panel's add and settings buttons.
 */
package com.norvevio.commonlib.widget.emoji;

import android.view.View;

/**
 * 表情框的额外按钮监听器
 */
public interface IEmotionExtClickListener {

    void onEmotionAddClick(View view);

    void onEmotionSettingClick(View view);
}
