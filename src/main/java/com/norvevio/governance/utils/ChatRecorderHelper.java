/*
 * Records a voice clip while a button is held, and plays saved clips back. A press creates a
 * ChatRecorder keyed by the current time, sets the state to recording, shows the level dialog and
 * starts a timing thread. Every 200 ms that thread adds 0.2 s, reads the amplitude and asks the
 * handler to redraw the level image; at 60 s it asks the handler to stop. Releasing the button, or
 * reaching that limit, stops the recorder and sets isTrue to show whether the clip is at least one
 * second long. Playback uses one MediaPlayer and reports start and stop by list position through
 * SoundPlayCallBack, which must be set before anything is played.
 */
package com.norvevio.governance.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.norvevio.governance.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * 类的作用 语音录制助手类
 *
 */
public class ChatRecorderHelper {

    private Context context;
    /**
     * Public so callers can read the recording, including its path, after it stops.
     */
    public ChatRecorder recorder;
    /**
     * Set to true when a finished clip is at least one second long, and to false when it is too
     * short.
     */
    public boolean isTrue = false;
    private static int RECORD_NO = 0;// 不在录音
    public static int RECORD_ING = 1;// 正在录音
    private static int RECODE_ED = 2;// 完成录音
    /**
     * Volatile because the main thread writes it and the timing thread's loop reads it, and the
     * loop must see the change to stop.
     */
    private volatile int RECODE_STATE = 0;// 录音的状态
    /**
     * Last amplitude read by the timing thread. It is static, so all instances share it, and it is
     * reset to 0 when recording stops.
     */
    private static double voiceValue = 0.0;
    private Dialog dialog;
    private ImageButton dialog_image;
    private Toast mToast;
    /**
     * Seconds recorded so far, added up in 0.2 s steps by the timing thread.
     */
    private float recodeTime = 0.0f;
    /**
     * Static flag that is true while a clip started here is playing, and is shared across
     * instances.
     */
    private static boolean playState = false;
    private MediaPlayer media;
    private String recorderTime;

    public float getRecodeTime() {
        return recodeTime;
    }

    public int getRecordStatus() {
        return RECODE_STATE;
    }

    private void showVoiceDialog() {
        dialog = new Dialog(context, R.style.dialogs);
        //无标题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //全屏幕
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.chat_voice_talk_layout);
        dialog_image = (ImageButton) dialog.findViewById(R.id.talk_log);
        dialog.show();
    }

    public ChatRecorderHelper(Context context) {
        this.context = context;
    }

    /**
     * 录制时间太短提示
     */
    void showWarnToast() {
        // The Toast object is reused, but its view is rebuilt on every call.
        if (mToast == null) {
            mToast = new Toast(context);
        }
        LinearLayout linearLayout = new LinearLayout(context);   //创建一个线性布局，
        linearLayout.setOrientation(LinearLayout.VERTICAL);      // 设置线性布局方向设置为“垂直方向”
        linearLayout.setPadding(20, 20, 20, 20);                   //设置布局的填充值
        // 创建一个ImageView图像显示对象，并将图像资源添加到ImageView图像视图对象中
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.mipmap.icon_chat_talk_no);
        // 创建一个文本显示对象
        TextView mTv = new TextView(context);
        // 设置显示文字
        mTv.setText("时间太短   录音失败");
        // 设置文字的大小
        mTv.setTextSize(14);
        // 设置文字的颜色
        mTv.setTextColor(Color.WHITE);
        linearLayout.addView(imageView);// 将图像显示对象添加到线性布局
        linearLayout.addView(mTv);// 将文字显示对象添加到线性布局
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setBackgroundResource(R.mipmap.record_bg);
        // 设置线性布局（Toast视图对象）
        mToast.setView(linearLayout);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }

    /**
     * Maps the amplitude onto 14 frames in widening bands. For example, 3500 falls in the
     * 3200–5000 band and shows frame 06, and anything below 200, including the 0 set after
     * stopping, shows frame 01.
     */
    private void setVoiceImage() {
        if (voiceValue < 200.0) {
            dialog_image.setImageResource(R.mipmap.record_animate_01);
        } else if (voiceValue >= 200.0 && voiceValue < 400) {
            dialog_image.setImageResource(R.mipmap.record_animate_02);
        } else if (voiceValue >= 400.0 && voiceValue < 800) {
            dialog_image.setImageResource(R.mipmap.record_animate_03);
        } else if (voiceValue >= 800.0 && voiceValue < 1600) {
            dialog_image.setImageResource(R.mipmap.record_animate_04);
        } else if (voiceValue >= 1600.0 && voiceValue < 3200) {
            dialog_image.setImageResource(R.mipmap.record_animate_05);
        } else if (voiceValue >= 3200.0 && voiceValue < 5000) {
            dialog_image.setImageResource(R.mipmap.record_animate_06);
        } else if (voiceValue >= 5000.0 && voiceValue < 7000) {
            dialog_image.setImageResource(R.mipmap.record_animate_07);
        } else if (voiceValue >= 7000.0 && voiceValue < 10000.0) {
            dialog_image.setImageResource(R.mipmap.record_animate_08);
        } else if (voiceValue >= 10000.0 && voiceValue < 14000.0) {
            dialog_image.setImageResource(R.mipmap.record_animate_09);
        } else if (voiceValue >= 14000.0 && voiceValue < 17000.0) {
            dialog_image.setImageResource(R.mipmap.record_animate_10);
        } else if (voiceValue >= 17000.0 && voiceValue < 20000.0) {
            dialog_image.setImageResource(R.mipmap.record_animate_11);
        } else if (voiceValue >= 20000.0 && voiceValue < 24000.0) {
            dialog_image.setImageResource(R.mipmap.record_animate_12);
        } else if (voiceValue >= 24000.0 && voiceValue < 28000.0) {
            dialog_image.setImageResource(R.mipmap.record_animate_13);
        } else if (voiceValue >= 28000.0) {
            dialog_image.setImageResource(R.mipmap.record_animate_14);
        }
    }

    // 录音计时线程
    private Runnable ImageThread = new Runnable() {
        public void run() {
            recodeTime = 0.0f;
            // The loop ends once the state leaves RECORD_ING, which both the button release and
            // the 60 s stop cause.
            while (RECODE_STATE == RECORD_ING) {
                //判断录音时间是否超过限制时间
                if (recodeTime >= 60 && 60 != 0) {
                    handler.sendEmptyMessage(16);
                } else {
                    try {
                        Thread.sleep(200);
                        // About 300 passes of 200 ms add up to the 60 s limit.
                        recodeTime += 0.2;
                        //判断录音状态
                        if (RECODE_STATE == RECORD_ING) {
                            //获取分贝
                            voiceValue = recorder.getAmplitude();
                            handler.sendEmptyMessage(17);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // This handler is created when the helper is constructed, so its messages run on that
        // thread's looper, where the dialog can be updated.
        Handler handler = new Handler() {
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 17:
                        setVoiceImage();
                        break;
                    //录音超过限制时间
                    case 16:
                        // The state is checked again, because a button release may already have
                        // stopped the recording.
                        if (RECODE_STATE == RECORD_ING) {
                            RECODE_STATE = RECODE_ED;
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            recorder.stop();
                            voiceValue = 0.0;
                            if (recodeTime < 1.0) {
                                showWarnToast();
                                isTrue = false;
                                RECODE_STATE = RECORD_NO;
                            } else {
                                isTrue = true;
                            }
                        }
                        break;
                }
            }
        };
    };

    private void myThread() {
        Thread timeThread = new Thread(ImageThread);
        timeThread.start();
    }

    /**
     * 用于检测按下事件
     */
    public void recoderBtnActionDown() {
        // A press is ignored while a recording is already running.
        if (RECODE_STATE != RECORD_ING) {
            //System.currentTimeMillis()是以毫秒为单位，String.valueOf是数据转换成string
            recorderTime = String.valueOf(System.currentTimeMillis());
            recorder = new ChatRecorder(recorderTime);
            // The state is set before myThread starts, because otherwise the timing loop would see
            // a non-recording state and exit at once.
            RECODE_STATE = RECORD_ING;
            showVoiceDialog();
            //开始录音
            recorder.start();
            myThread();
        }
    }

    /**
     * 用于检测松开事件
     */
    public void recorderBtnActionUp() {
        // A release after the 60 s stop finds RECODE_ED and does nothing.
        if (RECODE_STATE == RECORD_ING) {
            RECODE_STATE = RECODE_ED;
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            recorder.stop();
            voiceValue = 0.0;
            //最短录制时间
            int MIX_TIME = 1;
            Logger.e("recodeTime-------->" + recodeTime);
            // For example, a release at 0.8 s sets isTrue to false, shows the warning toast,
            // deletes the file and returns the state to RECORD_NO. Clips of one second or more
            // leave the state at RECODE_ED.
            if (recodeTime < MIX_TIME) {
                isTrue = false;
                showWarnToast();
                //删除录音文件
                FileOperator.deleteFile(recorder.path);
                RECODE_STATE = RECORD_NO;
            } else {
                Logger.e("recodeTime-------->" + isTrue);
                isTrue = true;
            }
        }
    }

    /**
     * 用于播放录音
     *
     * @param path
     */
    public void playTheTape(String path,int index) {
        // If nothing is playing, the clip is started. If a clip is playing, it is stopped and the
        // requested one starts. If the flag is set but the player is idle, the flag is only
        // cleared, and this call starts nothing.
        if (!playState) {
            play(path,index);
        } else {
            if (media.isPlaying() == true) {
                media.stop();
                playState = false;
                play(path,index);
            } else {
                playState = false;
            }
        }
    }

    /**
     * 音频播放的相关接口方法
     */
    public interface SoundPlayCallBack {
        //开始播放回调
        void start(int index);
        //停止播放回调
        void stop(int index);
    }

    private SoundPlayCallBack callBack;

    public SoundPlayCallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(SoundPlayCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * 音频播放
     *
     * @param filename
     * @param position
     */
    private void play(String filename,int position) {
        // The start callback fires before the file is checked. Every path that fails to begin
        // playback then calls stop for the same position, and a clip that plays through reports
        // stop from its completion listener.
        callBack.start(position);
        // The previous player is released, so only one MediaPlayer is held at a time.
        if (media != null) {
            media.release();
        }
        media = new MediaPlayer();
        File file = new File(filename);
        Log.e("isHave", file.exists()+"--");
        if (file.exists()) {
            FileInputStream fls = null;
            try {
                fls = new FileInputStream(file);
                // The player reads from the file descriptor, and the stream is closed in finally
                // once prepare has run.
                media.setDataSource(fls.getFD());
                media.prepare();
                media.start();
                playState = true;
                //播放播放完成监听回调
                media.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // Stop is reported only while the flag is still set, so a clip reports it
                        // at most once.
                        if (playState) {
                            playState = false;
                            callBack.stop(position);
                        }
                    }
                });
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // playState stays false when any exception above is caught, so the caller gets a
                // stop to match the start it already received.
                if (!playState) {
                    callBack.stop(position);
                }
                if (fls != null) {
                    try {
                        fls.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            }
        } else {
            Toaster.showShort(context,"资源文件不存在!");
            playState=false;
            callBack.stop(position);
        }
    }

    /**
     * 停止音频播放方法
     */
    public void stopPlay() {
        // This stops playback without calling callBack.stop.
        if (media != null)
            if (media.isPlaying()) {
                media.stop();
                playState = false;
            }
    }
}
