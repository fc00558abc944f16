/*
 * Hands a 40×30 JPEG straight to the camera activity's picture callback and reads back the single
 * file written under governance/face on external storage. Native graphics mode makes the JPEG
 * really encode and decode with its true pixel sizes.
 */
package com.norvevio.governance.ui.activity;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;

/** The in-app camera: a landscape picture the camera hands over is saved upright under governance/face. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyCameraActivityTest {

    @Test
    public void aLandscapePictureIsSavedUpright() {
        // External storage is reported as mounted so the activity has somewhere to save.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MyCameraActivity activity = Robolectric.buildActivity(MyCameraActivity.class).setup().get();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);

        // The jpeg callback field is called directly with a null camera.
        activity.jpeg.onPictureTaken(jpeg.toByteArray(), null);

        File[] saved = new File(Environment.getExternalStorageDirectory(), "governance/face").listFiles();
        assertEquals(1, saved.length);
        Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
        // Width and height have swapped (40×30 became 30×40), so the saved image was turned a
        // quarter turn.
        assertEquals(30, picture.getWidth());
        assertEquals(40, picture.getHeight());
    }
}
