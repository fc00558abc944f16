package com.norvevio.governance;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.norvevio.governance.http.HttpRequestLogin;
import com.norvevio.governance.http.HttpRequestPersonManage;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.governance.model.entity.PersonAddOrEditInfo;
import com.norvevio.governance.model.entity.UserInfo;
import com.norvevio.governance.view.imageview.album.AlbumHelper;
import com.norvevio.stubserver.StubServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Consumer;

/**
 * Shared by the tests: the stand-in server, started once on the port of the app's own setting
 * appServerUrl, and a bounded wait that lets Volley's answers land on the main looper.
 */
public final class AppTestSupport {

    private static StubServer sServer;

    private AppTestSupport() {
    }

    public static synchronized StubServer server() throws Exception {
        if (sServer == null) {
            String base = RuntimeEnvironment.getApplication().getString(R.string.appServerUrl);
            sServer = StubServer.start(Uri.parse(base).getPort());
        }
        return sServer;
    }

    /**
     * Runs the main looper, moving its clock on by 50 ms a turn (the app's postDelayed steps), and
     * sleeps 10 ms of real time a turn (Volley's threads), for at most 15 s of real time.
     */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; !condition.call(); i++) {
            if (i > 1500) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /**
     * Starts the server if need be, drops the stored user, and logs the seed user in through the
     * app's own request, as the login screen does.
     */
    public static void login(String name) throws Exception {
        server();
        UserInfo.getInstance().clear();
        request(http -> http.requestPsdLogin(name, "abc12345"));
    }

    /** Sends a request through the app's HttpRequestLogin and waits for its answer: {succeeded, answer}. */
    public static Object[] request(Consumer<HttpRequestLogin> send) throws Exception {
        final Object[] done = new Object[2];
        send.accept(new HttpRequestLogin(RuntimeEnvironment.getApplication(), new HttpResultCallBack() {
            @Override
            public void onSuccess(int ret, Object object) {
                done[1] = object;
                done[0] = true;
            }

            @Override
            public void onFail(int ret, Object object) {
                done[1] = object;
                done[0] = false;
            }
        }));
        waitUntil(() -> done[0] != null);
        return done;
    }

    /** The activity that the app asked to start next, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /** The views of the given class under root, depth first. */
    public static <T extends View> List<T> findAll(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(findAll(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** Clicks the first shown view under root whose text is the given one. */
    public static void clickText(View root, String text) {
        for (TextView view : findAll(root, TextView.class)) {
            if (view.isShown() && text.equals(view.getText().toString())) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no view with text " + text);
    }

    /** Turns the wheels of the picker dialog shown last to the values (in order) and taps 确定. */
    public static void pick(int... values) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = findAll(root, NumberPicker.class);
        for (int i = 0; i < values.length; i++) {
            wheels.get(i).setValue(values[i]);
        }
        clickText(root, "确定");
    }

    /** Waits for a row of the area lists under root (AreaPopUtils, AreaPickerViewDialog) with each label in turn and taps it. */
    public static void pickArea(View root, String... labels) throws Exception {
        for (String label : labels) {
            View[] row = new View[1];
            waitUntil(() -> {
                for (RecyclerView list : findAll(root, RecyclerView.class)) {
                    for (int i = 0; i < list.getChildCount(); i++) {
                        TextView text = list.getChildAt(i).findViewById(R.id.textview);
                        if (text != null && label.equals(text.getText().toString())) {
                            row[0] = list.getChildAt(i);
                        }
                    }
                }
                return row[0] != null;
            });
            row[0].performClick();
        }
    }

    /** Taps a house field, then walks AreaPickerViewDialog's lazy tree down by the rows' labels. */
    public static void pickHouse(View field, String... labels) throws Exception {
        field.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        pickArea(dialog.getWindow().getDecorView(), labels);
        if (dialog.isShowing()) {
            throw new AssertionError("the house picker is still open");
        }
    }

    /** Adds a person through the app's own request (a record of the test's own) and answers its id. */
    public static String addPerson(String name, String phone, String... houseIds) throws Exception {
        PersonAddOrEditInfo person = new PersonAddOrEditInfo();
        person.setName(name);
        person.setPhone(phone);
        person.setSex("MALE");
        person.setIdcardType("IDCARD");
        person.setIdcardNum("1306021980010100" + phone.substring(9));
        person.setNativePlace("河北保定");
        person.setBirthday("1980-01-01");
        person.setPersonMarkCodes(Arrays.asList("veteran"));
        List<PersonAddOrEditInfo.ResidentHouses> houses = new ArrayList<>();
        for (String houseId : houseIds) {
            PersonAddOrEditInfo.ResidentHouses house = new PersonAddOrEditInfo.ResidentHouses();
            house.setHouseId(houseId);
            house.setResidentStatus("CURRENT");
            house.setResidentType("OWNER");
            house.setCheckInTime("2020-01");
            houses.add(house);
        }
        person.setResidentHouses(houses);
        final Object[] done = new Object[2];
        HttpRequestPersonManage request = new HttpRequestPersonManage(RuntimeEnvironment.getApplication(), new HttpResultCallBack() {
            @Override
            public void onSuccess(int ret, Object object) {
                done[ret == 2028 ? 0 : 1] = ret == 2028 ? Boolean.TRUE : object;
            }

            @Override
            public void onFail(int ret, Object object) {
                throw new AssertionError(object);
            }
        });
        request.personAdd(person);
        waitUntil(() -> done[0] != null);
        request.getPersonExist(name, phone);
        waitUntil(() -> done[1] != null);
        return done[1].toString();
    }

    /**
     * Puts n new photos in the device's album (MediaStore, DCIM), as a camera app saves them.
     * Returns their paths.
     */
    public static List<String> addAlbumImages(int n) throws Exception {
        List<String> paths = new ArrayList<>();
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        for (int i = 0; i < n; i++) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "photo" + System.nanoTime() + ".png");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera");
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            try (OutputStream out = resolver.openOutputStream(uri)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                cursor.moveToFirst();
                paths.add(cursor.getString(0));
            }
        }
        AlbumHelper.getHelper().clear();
        return paths;
    }
}

