/*
 * Opens FileDisplayActivity in two ways through its path extra. In the first, a local file is
 * written to the cache directory, and the first child of the preview view must show the file's
 * name, path and byte size. In the second, a server url under files/ is given that the test
 * expects to fail, and the loading dialog shown at start must end up hidden.
 */
package com.norvevio.governance.ui.activity;

import static com.norvevio.governance.AppTestSupport.server;
import static com.norvevio.governance.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.norvevio.governance.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * A local document is shown by the preview view (its name, path and size); a failed download ends
 * the loading.
 */
@RunWith(RobolectricTestRunner.class)
public class FileDisplayActivityTest {

    @Test
    public void localFileShowsNamePathAndSize() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "会议纪要.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The text is four characters of three bytes each in UTF-8, so the size shown is 12B.
            out.write("网格例会".getBytes(StandardCharsets.UTF_8));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileDisplayActivity.class)
                .putExtra("path", file.getAbsolutePath());
        FileDisplayActivity activity = Robolectric.buildActivity(FileDisplayActivity.class, intent).setup().get();

        // The preview view's first child is the TextView holding the three lines.
        TextView text = (TextView) ((android.view.ViewGroup) activity.findViewById(R.id.mSuperFileView)).getChildAt(0);
        assertEquals("文件名：会议纪要.txt\n路径：" + file.getAbsolutePath() + "\n大小：12B", text.getText().toString());
    }

    @Test
    public void failedDownloadClosesTheLoadingDialog() throws Exception {
        // The test server is obtained before the url is built from appServerUrl and the activity
        // starts its download.
        server();
        String url = RuntimeEnvironment.getApplication().getString(R.string.appServerUrl) + "files/missing.pdf";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileDisplayActivity.class)
                .putExtra("path", url);
        Robolectric.buildActivity(FileDisplayActivity.class, intent).setup();

        // The latest dialog just after setup is taken as the loading dialog, and the test waits
        // until it is no longer showing.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitUntil(() -> !loading.isShowing());
    }
}
