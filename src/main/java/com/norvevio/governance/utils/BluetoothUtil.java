/*
 * Scans for nearby Bluetooth devices that are not yet paired and collects them in mBlueList while
 * a progress dialog is shown. init checks for an adapter, asks the user to turn Bluetooth on when
 * it is off, and then calls startDiscovery. startDiscovery registers one receiver for both the
 * device-found and the discovery-finished broadcasts and starts the scan. The receiver adds each
 * new unpaired device, and when discovery finishes it dismisses the dialog and unregisters itself.
 */
package com.norvevio.governance.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.List;

public class BluetoothUtil {
    private static final String TAG = "BluetoothUtil";
    private static final int SEARCH_CODE = 291;
    private Activity mContext;
    /**
     * This is null on devices without Bluetooth, and init tests for that before any other use.
     */
    private BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    private List<BluetoothDevice> mBlueList = new ArrayList<>();
    private ProgressDialog progressDialog;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Only unpaired devices are kept, and the contains check stops a device that is
                // reported more than once from being listed twice.
                if (device.getBondState() != BluetoothDevice.BOND_BONDED) {
                    if (!mBlueList.contains(device)) {
                        mBlueList.add(device);
                    }
                    Logger.e("onReceive: "+mBlueList.size());
                    Logger.e("onReceive: "+device.getName() + ":" + device.getAddress() + " ：m\n");
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {//搜索完成
                progressDialog.dismiss();
                // One unregister call covers both filters, because both were registered on this
                // same receiver object.
                mContext.unregisterReceiver(this);
                Logger.e("onReceive: 搜索完成");
            }
        }
    };

    public BluetoothUtil(Activity context) {
        mContext = context;
    }

    //判断是否支持蓝牙
    private void init() {
        if (mBluetoothAdapter == null) {
            Toaster.showLong(mContext, "设备不支持蓝牙");
            return;
        }
        //启动蓝牙
        if (!mBluetoothAdapter.isEnabled()) {
            // The user is asked to enable Bluetooth, and the answer comes back to the activity's
            // onActivityResult with SEARCH_CODE. Discovery still starts right after this, without
            // waiting for that answer.
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            mContext.startActivityForResult(intent, SEARCH_CODE);
        } else {
            mBluetoothAdapter.enable();
        }
        startDiscovery();
        Logger.e("startDiscovery: 开启蓝牙");
    }

    //开始扫描蓝牙
    private void startDiscovery() {
        //注册广播接收者，接收并处理搜索结果
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        mContext.registerReceiver(receiver, filter);

        //2.注册广播接收者，当搜索完成时会发送此广播
        IntentFilter filter1 = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        // This is a second registration of the same receiver with its own filter, so it gets both
        // kinds of broadcast.
        mContext.registerReceiver(receiver, filter1);
        Logger.e("startDiscovery: 注册广播");
        startScanBluth();
    }

    private void startScanBluth() {
        // Any scan already running is cancelled, so startDiscovery begins a fresh one.
        if (mBluetoothAdapter.isDiscovering()) {
            mBluetoothAdapter.cancelDiscovery();
        }
        mBluetoothAdapter.startDiscovery();

        // One dialog is kept and reused across scans, and the finished broadcast later dismisses
        // it.
        if (null == progressDialog) {
            progressDialog = new ProgressDialog(mContext);
        }
        progressDialog.setMessage("正在搜索，请稍后！");
        progressDialog.show();
    }

}
