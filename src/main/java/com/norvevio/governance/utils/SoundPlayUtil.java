/*
 * Plays recorded chat audio from local storage through a ChatRecorderHelper.
 */
package com.norvevio.governance.utils;

import android.content.Context;

public class SoundPlayUtil {
    /**
     * 开启本地SD卡播放
     *
     * @param context
     * @param recorderHelper
     * @param soundUrl
     * @param position
     */
    public static void StartPlaySound(Context context, ChatRecorderHelper recorderHelper, String soundUrl, int position) {
        // Any path containing "http" is skipped with no feedback; only local paths are checked and
        // played.
        if (!soundUrl.contains("http")) {
            Logger.e(soundUrl);
            if (FileOperator.isHaveFile(soundUrl)) {
                // position is passed to the helper unchanged.
                recorderHelper.playTheTape(soundUrl, position);
            } else
                Toaster.showShort(context, "资源文件已删除,无法播放!");//本地文件已删除，提示无法播放.

        }
    }

    public void stopPlaySound(int position) {
    }
}
