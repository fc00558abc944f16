/*
 * Drives two activities through Robolectric. VideoActivity is built from an intent carrying
 * source, coverImg and text_title extras. The test then fires the shadow player's prepared and
 * error listeners by hand to check playback, the cover image, the toast and the progress image,
 * and finally asks for full screen. AudienceStyleActivity is built with no extras and checked for
 * its title bar, list, add button and back click. Each test builds its own activity, so the two
 * share no state.
 */
package com.norvevio.governance.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import com.norvevio.governance.R;
import com.norvevio.governance.view.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

/**
 * A video plays in the app's VideoView once the player (a device here) is ready; the audience
 * style screen shows its title bar and list.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

    @Test
    public void videoPlaysWhenPreparedAndSaysWhyItCannot() {
        // The same literal is compared with the URI the shadow recorded, so the source only has to
        // round-trip through the intent into the video view.
        String source = "http://127.0.0.1:8090/files/show.mp4";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class)
                .putExtra("source", source).putExtra("coverImg", "").putExtra("text_title", "开幕式");
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        VideoView video = activity.findViewById(R.id.videoView);
        ShadowVideoView player = shadowOf(video);

        assertEquals("开幕式", ((TextView) activity.findViewById(R.id.text_title)).getText().toString());
        assertEquals(source, player.getVideoURIString());
        // Firing the prepared listener directly is what starts playback here. After it the view
        // must report playing and the cover image im_video must be gone.
        player.getOnPreparedListener().onPrepared(new MediaPlayer());
        assertTrue(video.isPlaying());
        assertEquals(View.GONE, activity.findViewById(R.id.im_video).getVisibility());

        // The player argument is null, so the error path runs without any MediaPlayer.
        // MEDIA_ERROR_IO as the extra must raise the file_error toast and hide img_progress.
        player.getOnErrorListener().onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        assertEquals(activity.getString(R.string.file_error), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.img_progress).getVisibility());

        // Called directly rather than through a view click; the only thing checked is that
        // landscape is requested.
        activity.setOnClickIsFullScreen();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
    }

    @Test
    public void audienceStyleShowsItsTitleBarAndList() {
        AudienceStyleActivity activity = Robolectric.buildActivity(AudienceStyleActivity.class).setup().get();
        assertEquals("风采展示", ((TextView) activity.findViewById(R.id.text_title)).getText().toString());
        assertTrue(activity.findViewById(R.id.recycler_list).isShown());
        assertTrue(activity.findViewById(R.id.im_add_pic).isShown());
        // The left_rl area finishing the activity is the only navigation this test checks.
        activity.findViewById(R.id.left_rl).performClick();
        assertTrue(activity.isFinishing());
    }
}
