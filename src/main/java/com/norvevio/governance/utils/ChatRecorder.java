/*
 * Records microphone audio into an AMR-NB file under the external storage root. The constructor
 * fixes the path. start creates the directory and a fresh MediaRecorder, getAmplitude can be
 * polled while recording, and stop ends the recording and releases the recorder, so each recording
 * needs its own start.
 */
package com.norvevio.governance.utils;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

/**
 * 类描述：录音类，把麦克风的声音录制成amr文件
 */
public class ChatRecorder {

    /**
     * 录音文件保存的目录
     */
    private static final String RECORD_DIR = "/governance/record/";

    /**
     * 录音文件的完整路径
     */
    public String path;

    private MediaRecorder mRecorder;
    private boolean isRecording = false;

    /**
     * @param name 录音文件名（不含后缀）
     */
    public ChatRecorder(String name) {
        this.path = FileOperator.getSDCard() + RECORD_DIR + name + ".amr";
    }

    /**
     * 开始录音
     */
    public void start() {
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        mRecorder = new MediaRecorder();
        try {
            // MediaRecorder needs this order: source, then output format, then encoder and output
            // file, then prepare and start. Any failure goes through release and leaves
            // isRecording false.
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mRecorder.setOutputFile(path);
            mRecorder.prepare();
            mRecorder.start();
            isRecording = true;
        } catch (IOException | RuntimeException e) {
            Logger.e("ChatRecorder start error: " + e.getMessage());
            release();
        }
    }

    /**
     * 停止录音
     */
    public void stop() {
        if (mRecorder != null && isRecording) {
            try {
                // Only a recorder that actually started is stopped; one that failed to start is
                // just released.
                mRecorder.stop();
            } catch (RuntimeException e) {
                // stop() throws when no audio was received; the file is unusable then.
                Logger.e("ChatRecorder stop error: " + e.getMessage());
            }
        }
        release();
    }

    /**
     * 当前音量（自上次调用以来的最大振幅，0~32767）
     */
    public double getAmplitude() {
        if (mRecorder != null && isRecording) {
            try {
                // getMaxAmplitude reports the peak since the previous call, so polling at fixed
                // intervals gives one level per interval. Without an active recording the result
                // is 0.
                return mRecorder.getMaxAmplitude();
            } catch (RuntimeException e) {
                return 0;
            }
        }
        return 0;
    }

    private void release() {
        isRecording = false;
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
    }
}
