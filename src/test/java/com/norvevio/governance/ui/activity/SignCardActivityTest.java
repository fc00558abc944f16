/*
 * Tests SignCardActivity's Bluetooth handling on Robolectric's Bluetooth shadow. setUp logs in,
 * declares the BLE feature and fetches the adapter, and each test sets the adapter's enabled state
 * before building the activity. With Bluetooth on, the screen must register one LE scan callback
 * and remove it on destroy. With Bluetooth off, it must request enabling, show a toast on refusal,
 * and on consent show a loading dialog until a STATE_ON broadcast arrives, then start scanning.
 */
package com.norvevio.governance.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvevio.governance.AppTestSupport;
import com.norvevio.governance.R;
import com.norvevio.governance.base.AppApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Signing in at a shop by the Bluetooth radar (the device is Robolectric's Bluetooth shadow,
 * which finds nothing) and the answer to the Bluetooth-enable request.
 */
@RunWith(RobolectricTestRunner.class)
public class SignCardActivityTest {

    private BluetoothAdapter mAdapter;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.login("13800000001");
        Context app = RuntimeEnvironment.getApplication();
        // Declared before any activity is built, so the screen's feature check sees BLE support.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        mAdapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    }

    @Test
    public void radarScansFindsNoShopAndStopsOnLeaving() {
        shadowOf(mAdapter).setEnabled(true);
        ActivityController<SignCardActivity> controller = Robolectric.buildActivity(SignCardActivity.class).setup();

        assertEquals(1, shadowOf(mAdapter).getLeScanCallbacks().size());
        // Idles the main looper for one second so any delayed radar work runs before the radar's
        // children are counted.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the radar holds its sweep view only: no shop was placed
        assertEquals(1, ((ViewGroup) controller.get().findViewById(R.id.radarViewGroup)).getChildCount());
        // A full teardown must unregister the scan callback, which leaves the callback list empty.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(mAdapter).getLeScanCallbacks().isEmpty());
    }

    @Test
    public void bluetoothOffAsksToEnableItAndAnswersTheResult() {
        shadowOf(mAdapter).setEnabled(false);
        ActivityController<SignCardActivity> controller = Robolectric.buildActivity(SignCardActivity.class).setup();
        SignCardActivity activity = controller.get();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.intent.getAction());
        assertEquals(AppApplication.REQUEST_ALERT_CODE, request.requestCode);

        // receiveResult delivers the answer to the screen under the enable request's code; a
        // cancel must only show a toast.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertEquals("不允许蓝牙开启", ShadowToast.getTextOfLatestToast());

        ShadowDialog.reset();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("蓝牙初始化中...", ((TextView) tip.findViewById(R.id.id_tv_loading_msg)).getText().toString());
        // The adapter is turned on first, so its state matches the broadcast sent next.
        shadowOf(mAdapter).setEnabled(true);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        // Five seconds lets the delayed work after the broadcast finish before the test checks
        // that the dialog has closed and scanning has begun.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(tip.isShowing());
        assertEquals(1, shadowOf(mAdapter).getLeScanCallbacks().size());
        controller.pause().stop().destroy();
    }
}
