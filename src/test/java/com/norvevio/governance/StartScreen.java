/*
 * Walks the first three screens of the app in one run: the wait screen with its agreement dialog,
 * then login, then home. start() builds each screen from the intent that the one before it asked
 * to start. show() prints the visible texts of each screen and renders the screen to a PNG. Each
 * step waits through AppTestSupport.waitUntil, so answers and delayed posts land before the next
 * action.
 */
package com.norvevio.governance;

import static com.norvevio.governance.AppTestSupport.nextStarted;
import static com.norvevio.governance.AppTestSupport.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.norvevio.governance.ui.activity.WaitActivity;
import com.norvevio.governance.view.MyEditView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Not a test: the README's way to start the app from WaitActivity under Robolectric against the
 * stand-in server (`mvn -B test -Dtest=StartScreen`). It agrees to the agreement, logs in as the
 * seed grid worker on the login screen, and prints the texts of each screen it reaches, with a
 * PNG of each in target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {

    @Test
    public void startTheApp() throws Exception {
        // The server has to be listening before WaitActivity runs, because the login and home
        // screens send requests to it.
        AppTestSupport.server();
        // Grants storage, location and phone-state permissions to the application before any
        // screen checks for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.READ_PHONE_STATE");
        Activity wait = Robolectric.buildActivity(WaitActivity.class).setup().get();
        show("wait + agreement dialog", ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Confirming the agreement, then waiting until some activity start has been queued.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        waitUntil(() -> nextStarted() != null);

        // getNextStartedActivity takes the queued intent off the queue, while the wait before it
        // only peeked at it.
        Activity login = start(shadowOf(wait).getNextStartedActivity());
        show("login", login.getWindow().getDecorView());
        ((MyEditView) login.findViewById(R.id.edit_view_name)).getEditText().setText("13800000001");
        ((MyEditView) login.findViewById(R.id.edit_view_pwd)).getEditText().setText("abc12345");
        ((CheckBox) login.findViewById(R.id.txt_protocol)).setChecked(true);
        login.findViewById(R.id.id_btn_login).performClick();
        // Peeks rather than takes, so the intent stays queued for the get on the next line.
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);

        Activity home = start(shadowOf(login).getNextStartedActivity());
        // Home is captured only once its list has at least one row, which needs the answer to the
        // home request.
        waitUntil(() -> ((ViewGroup) home.findViewById(R.id.recycler_ist)).getChildCount() > 0);
        show("home", home.getWindow().getDecorView());
    }

    private static Activity start(Intent intent) throws Exception {
        // The class is looked up by the component name in the intent, so whichever activity the
        // app chose is built with the intent's extras.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void show(String name, View root) throws Exception {
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + name + ":" + texts);
        // Exactly 1080 wide and at most 1920 tall, so the height follows the content: a layout
        // 1200 tall gives a 1080×1200 image.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        // Width and height are set only by the layout call above; without it they are zero and
        // createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // The file is named after the first word of the label, so "wait + agreement dialog"
        // becomes wait.png and a rerun overwrites it.
        try (FileOutputStream out = new FileOutputStream(new File(dir, name.split(" ")[0] + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collect(View view, StringBuilder texts) {
        // INVISIBLE and GONE views are both skipped, together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out; every other text is added as " [text]", depth first.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
