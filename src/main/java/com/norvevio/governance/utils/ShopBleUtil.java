/*
 * Scans for Bluetooth LE devices whose names start with SHOP and reports them to a
 * DeviceFindCallBack. searchBLEDevice checks LE support, registers the state receiver once, and
 * either starts the scan or asks the user to enable Bluetooth; the receiver starts the scan when
 * the adapter reports it is on. Each new device goes to onDeviceFound with the map of all found so
 * far. After 150 seconds the timer stops the scan, unregisters the receiver and calls
 * onDeviceFound with a null device.
 */
package com.norvevio.governance.utils;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;
import android.util.Log;

import java.util.HashMap;

public class ShopBleUtil {
    private BluetoothAdapter mBluetoothAdapter;
    private Activity mContext;
    private DeviceFindCallBack deviceFindCallBack;
    /**
     * Found devices keyed by address; cleared at the start of each search and handed to the
     * callback directly, not copied.
     */
    private HashMap<String, BluetoothDevice> map = new HashMap<>();
    private final int SEARCH_TIME = 150; //搜索时长，单位秒
    /**
     * Counts 150 * 1000 = 150000 ms with 1 s ticks; created once with the object and started by
     * startSearch.
     */
    private TimeDown timer = new TimeDown(SEARCH_TIME * 1000, 1000);
    /**
     * Guards registerReceiver and unregisterReceiver so each happens once per search; stopSearch
     * also stops the scan only while it is set.
     */
    private boolean isRegisterBroadcast = false; //是否注册蓝牙广播


    public ShopBleUtil(Activity mContext) {
        this.mContext = mContext;
    }

    public void searchBLEDevice(DeviceFindCallBack deviceFindCallBack) {
        this.deviceFindCallBack = deviceFindCallBack;
        map.clear();
        // checkBLEDevice also sets mBluetoothAdapter, which isBleOpen and startSearch rely on, so
        // it has to run before them.
        if (checkBLEDevice()) {
            if (!isRegisterBroadcast) {
                isRegisterBroadcast = true;
                //注册广播接收者
                mContext.registerReceiver(receiver, registerBroadcast());
            }
            if (isBleOpen())
                startSearch();
            else
                sysOpenBLE(mContext, 1);

        }
    }

    public interface DeviceFindCallBack {
        void onDeviceFound(HashMap<String, BluetoothDevice> map, BluetoothDevice dev);

        void onDeviceNoFound();
    }

    /**
     * 检查设备是否支持蓝牙4.0
     */
    private boolean checkBLEDevice() {
        boolean isSupportBLE = false;
        //首先检查设备是否支持蓝牙4.0
        if (!mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            Toaster.showLong(mContext, " ble not supported");
        } else {
            final BluetoothManager bluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
            mBluetoothAdapter = bluetoothManager.getAdapter();
            if (mBluetoothAdapter == null) {
                Toaster.showLong(mContext, " ble not supported");
            } else {
                isSupportBLE = true;
            }
        }
        return isSupportBLE;
    }

    /**
     * 系统验证蓝牙是否打开
     */
    public boolean isBleOpen() {
        if (mBluetoothAdapter == null)
            return false;
        return mBluetoothAdapter.isEnabled();
    }

    /**
     * 请求系统打开蓝牙
     */
    public void sysOpenBLE(Activity activity, int requestCode) {
        Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 直接打开蓝牙
     */
    public boolean openBLE() {
        if (mBluetoothAdapter == null)
            return false;
        return mBluetoothAdapter.enable();
    }

    /**
     * 开始搜索
     */
    public void startSearch() {
        // Needs mBluetoothAdapter, which only checkBLEDevice sets.
        mBluetoothAdapter.startLeScan(scanCallback);
        timer.start();
    }


    /**
     * 停止搜索
     */
    public void stopSearch() {
        if (isRegisterBroadcast) {
            isRegisterBroadcast = false;
            //注销广播
            mContext.unregisterReceiver(receiver);
            mBluetoothAdapter.stopLeScan(scanCallback);
        }
        timer.cancel();
    }


    BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord) {


            // Keeps only named devices whose name starts with "SHOP", keyed by address, so each is
            // reported once per search. The map is cleared when searchBLEDevice begins a new search.
            if (bluetoothDevice.getName() != null && !map.containsKey(bluetoothDevice.getAddress()) && bluetoothDevice.getName().startsWith("SHOP")) {
                Logger.e("isShopBLE:" + bluetoothDevice.getAddress() + "---" + bluetoothDevice.getName());
                map.put(bluetoothDevice.getAddress(), bluetoothDevice);
                if (deviceFindCallBack != null)
                    deviceFindCallBack.onDeviceFound(map, bluetoothDevice);
            }


        }
    };


    private BroadcastReceiver receiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.e("", "蓝牙广播回调 action=" + action);
            // The adapter-state extra falls back to -1 when absent, as on ACL_DISCONNECTED
            // broadcasts, so those match neither branch and are only logged.
            if (intent.getIntExtra("android.bluetooth.adapter.extra.STATE", -1) == 10) {
                Log.e("", "系统蓝牙断开！！");
            } else if (intent.getIntExtra("android.bluetooth.adapter.extra.STATE", -1) == 12) {
                Log.e("", "系统蓝牙打开！！");
                startSearch();
            }
        }
    };

    class TimeDown extends CountDownTimer {

        public TimeDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {//搜索时间结束
            Logger.e("onFinish:");
            stopSearch();

            if (deviceFindCallBack != null)
                deviceFindCallBack.onDeviceFound(map, null);

        }
    }

    public static IntentFilter registerBroadcast() {

        IntentFilter localIntentFilter = new IntentFilter();
        // STATE_CHANGED broadcasts carry the adapter-state extra that the receiver reads.
        localIntentFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
        localIntentFilter.addAction("android.bluetooth.device.action.ACL_DISCONNECTED");


        return localIntentFilter;
    }

}
