/*
 * Plays one video, with a cover image and a rotating spinner shown until playback draws frames.
 * initView reads the source, cover and title from the intent and attaches a MediaController whose
 * full-screen button calls back into setOnClickIsFullScreen. It also registers prepared,
 * completion and error listeners on the VideoView. Preparing starts playback and hides the cover,
 * the info listener toggles the spinner around buffering, and completion restarts the video so it
 * loops. onConfigurationChanged hides the header and text in landscape, and onDestroy stops
 * playback and the spinner animation.
 */
package com.norvevio.governance.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.governance.R;
import com.norvevio.governance.utils.Logger;
import com.norvevio.governance.utils.StatusBarUtil;
import com.norvevio.governance.utils.Toaster;
import com.norvevio.governance.view.MediaController;
import com.norvevio.governance.view.VideoView;
import com.facebook.drawee.view.SimpleDraweeView;

public class VideoActivity extends Activity implements
        MediaController.onClickIsFullScreenListener, View.OnClickListener {

    @BindView(R.id.videoView)
    VideoView viv;
    @BindView(R.id.rl_head)
    View rl_head;
    @BindView(R.id.left_rl)
    RelativeLayout mBack;
    @BindView(R.id.txt_author)
    TextView txtAuthor;
    @BindView(R.id.txt_source)
    TextView txtSource;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.im_video)
    SimpleDraweeView imCover;
    @BindView(R.id.img_progress)
    ImageView imgProgress;
    @BindView(R.id.text_title)
    TextView txtTitle;


    private MediaController mController;
    private boolean fullscreen = false;
    private ObjectAnimator mOjectAnimator;//旋转加载动画
    private String source;//视频路径，也可以网络视频
    private String coverImg;//封面图片地址

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this runs ahead of
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE); // 去标题栏
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        //状态栏透明和间距处理
        StatusBarUtil.setTransparent(this, false);
        StatusBarUtil.StatusBarLightMode(this);
        // With a transparent status bar the layout draws beneath it; padding the header by the
        // bar's height keeps the back button and title below the bar.
        rl_head.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);

        // The source and the cover are read only when a "source" extra exists, and each is applied
        // only if it is non-null.
        if (getIntent().hasExtra("source")) {
            source = getIntent().getStringExtra("source");
            coverImg = getIntent().getStringExtra("coverImg");
            if (source != null)
                viv.setVideoURI(Uri.parse(source));
            if (coverImg != null)
                imCover.setImageURI(coverImg);
        }

        if (getIntent().hasExtra("text_title")) {
            txtTitle.setText(getIntent().getStringExtra("text_title"));
        }

        mController = new MediaController(this);
        mController.setClickIsFullScreenListener(this);
        viv.setMediaController(mController);
        // The spinner starts before playback is prepared, so it turns from the start until the
        // info listener hides it.
        startLoadingAnimator();
        viv.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer mp) {
                //解决视频播放进度转圈问题
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        Logger.e("VideoActivity onInfo" + String.valueOf(what));
                        // Rendering start and buffering end hide the spinner, and buffering start
                        // shows it again. Returning false reports each event as not handled.
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            imgProgress.setVisibility(View.GONE);
                        }
                        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                            imgProgress.setVisibility(View.VISIBLE);
                        }
                        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                            imgProgress.setVisibility(View.GONE);
                        }
                        return false;
                    }
                });
                viv.requestFocus();
                // Playback starts only once the player is prepared, and the cover is hidden at
                // that point rather than at rendering start.
                viv.start();
                imCover.setVisibility(View.GONE);

                Logger.e("VideoActivity onPrepared");
            }
        });
        viv.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                //设置视频重播
                viv.requestFocus();
                viv.start();
                Logger.e("VideoActivity onCompletion");
            }
        });
        viv.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Logger.e("VideoActivity onError");
                imgProgress.setVisibility(View.GONE);
                // A dead media server stops playback. For an unknown error, the extra code picks
                // one of three toasts: I/O, timeout, or any other cause shown as a path error.
                // Other what codes only hide the spinner.
                if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED) {
                    viv.stopPlayback();
                } else if (what == MediaPlayer.MEDIA_ERROR_UNKNOWN) {
                    if (extra == MediaPlayer.MEDIA_ERROR_IO) {
                        Toaster.showLong(VideoActivity.this, getString(R.string.file_error));
                    } else if (extra == MediaPlayer.MEDIA_ERROR_TIMED_OUT) {
                        Toaster.showLong(VideoActivity.this, getString(R.string.file_timeout));
                    } else {
                        Toaster.showLong(VideoActivity.this, getString(R.string.file_path_error));
                    }

                }
                return false;
            }
        });

        mBack.setOnClickListener(this);
    }

    /**
     * 增加动画
     */
    private void startLoadingAnimator() {
        // The animator is made once and reused. Each call sets one linear turn per 1000 ms
        // repeating without end, so onDestroy has to cancel it.
        if (mOjectAnimator == null) {
            mOjectAnimator = ObjectAnimator.ofFloat(imgProgress, "rotation", 0f, 360f);

        }
        imgProgress.setVisibility(View.VISIBLE);
        mOjectAnimator.setDuration(1000);
        mOjectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mOjectAnimator.setInterpolator(new LinearInterpolator());
        mOjectAnimator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);

    }

    @Override
    public void setOnClickIsFullScreen() {
        // Toggles on the current orientation: portrait asks for landscape, and anything else asks
        // for portrait.
        if (Configuration.ORIENTATION_PORTRAIT == getResources()
                .getConfiguration().orientation) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Landscape hides the header and the text block so the video gets the screen; portrait
        // shows them again.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Log.e("VideoActivity", "横屏");
            rl_head.setVisibility(View.GONE);
            llContent.setVisibility(View.GONE);

        } else {
            Log.e("VideoActivity", "竖屏");
            rl_head.setVisibility(View.VISIBLE);
            llContent.setVisibility(View.VISIBLE);
        }
        super.onConfigurationChanged(newConfig);
        viv.refreshDrawableState();
    }


    @Override
    public void onClick(View view) {
        if (view == mBack) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        Log.e("VideoActivity", "onDestroy");
        // Playback stops before super.onDestroy. The spinner is cancelled as well, because an
        // infinitely repeating animator does not end by itself.
        viv.stopPlayback();
        if (mOjectAnimator != null) {
            mOjectAnimator.cancel();
        }
        mController = null;
        super.onDestroy();
    }
}
