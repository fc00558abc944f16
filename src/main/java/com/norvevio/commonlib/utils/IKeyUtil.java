/*
 * Drives a Bluetooth door-opening flow through LopeAPI and reports the outcome to a
 * KeyResultListener. init must run first: it stores the activity and listener, creates the API and
 * registers this object for callbacks. openDoor either asks the system to enable Bluetooth, or
 * stores the key list and scans, initialising the API first while isInit is false. A detected lock
 * is opened with the key whose MAC matches, and the listener receives type 1 on success or 0 on
 * failure.
 */
package com.norvevio.commonlib.utils;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.util.Log;

import com.norvevio.commonlib.entity.IkeyInfo;
import com.norvevio.governance.utils.Toaster;
import com.lope.smartlife.frame.model.Access;
import com.lope.smartlife.frame.model.Lock;
import com.lope.smartlife.sdk.ILopeStateListener;
import com.lope.smartlife.sdk.LopeAPI;

import java.util.List;

public class IKeyUtil implements ILopeStateListener {
  private Activity                     mContext;
  private String appId           ="YOUR_LOPE_APP_ID";
  private KeyResultListener            iKeyResultListener;
  private List<IkeyInfo>               ikeyInfoList;
  public  boolean                      isInit           = false;
  private int                          mScanDuration    = 20 * 1000;//设备扫描的固定时长  单位毫秒
  private String entranceGuardKeyPkno;

  /**
   * Overwrites the default appId with appName, which openDoor later passes to LopeAPI.init.
   */
  public void init(Activity context, String appName, KeyResultListener iKeyResultListener) {
    mContext = context;
    appId = appName;
    this.iKeyResultListener = iKeyResultListener;
    LopeAPI.create(context, true);
    LopeAPI.get().setListener(this);
  }

  public void openDoor(List<IkeyInfo> ikeyInfos) {
    if (isBleOpen()) {
      ikeyInfoList = ikeyInfos;
      if (isInit) {
        LopeAPI.get().startScan(mScanDuration, true);
      } else {
        LopeAPI.get().init(appId);
      }
    } else {
      // With Bluetooth off, the key list is not stored and no scan starts, so openDoor must be
      // called again after this enable request, which uses request code 100.
      sysOpenBLE(mContext, 100);
    }
  }

  @Override
  public void onInitSuccess() {
    Logger.e("初始化成功");
    // Setting isInit here lets later openDoor calls scan directly without initialising again.
    isInit = true;
    LopeAPI.get().startScan(mScanDuration, true);
  }

  @Override
  public void onInitFail() {
    // On init failure the listener is not called; only a toast and a log report it.
    isInit = false;
    Toaster.showLong(mContext,"初始化失败");
    Logger.e("初始化失败");
  }

  @Override
  public void onSetLockSetSuccess() {

  }

  @Override
  public void onSetLockSetFail() {

  }

  @Override
  public void onScanning() {

    Logger.e("onScanning");

  }

  @Override
  public void onScanFail(int i) {
    Logger.e("lock scanFail");
    iKeyResultListener.result(0, "");
  }

  @Override
  public void onScanDetectedImmediately(Lock lock) {
    LopeAPI.get().stopScan();
    Logger.e("扫描到门禁：" + lock.getMac());
    String key = getKey(lock.getMac());
    LopeAPI.get().openLock(lock.getMac(), key, lock.getFwVersion());
  }

  /**
   * Compares MACs case-insensitively. With no match the key stays empty and entranceGuardKeyPkno
   * keeps its earlier value, which onOpenSuccess then reports.
   */
  private String getKey(String mac)
  {
    String key = "";
    for (IkeyInfo ikeyInfo : ikeyInfoList)
    {
      if (ikeyInfo.getMac() != null && ikeyInfo.getMac().toUpperCase().equals(mac.toUpperCase()))
      {
        key = ikeyInfo.getSecretKey();
        entranceGuardKeyPkno = ikeyInfo.getEntranceGuardKeyPkno();
        break;
      }
    }
    return key;
  }

  @Override

  public void onScanDetectedTogether(List<Lock> list) {
  }

  @Override
  public void onConnected() {
    Log.e("IKeyUtil", "lock connected");
  }

  @Override
  public void onDisconnected() {
    Log.e("IKeyUtil", "lock disconnected");
  }

  @Override
  public void onTagAccessNotify(List<Access> list) {
    Log.e("IKeyUtil", "lock tagAccessNotify");
  }

  @Override
  public void onOpenSuccess() {
    Logger.e("开门成功");
    iKeyResultListener.result(1,entranceGuardKeyPkno);
  }

  @Override
  public void onOpenFailed(int i) {
    Logger.e("开门失败");
    iKeyResultListener.result(0,"");
  }

  public boolean isBleOpen() {
    BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    return mBluetoothAdapter != null && mBluetoothAdapter.isEnabled();
  }

  public void sysOpenBLE(Activity context, int requestCode) {
    Intent mIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
    context.startActivityForResult(mIntent, requestCode);
  }

  public interface KeyResultListener {
    void result(int type, String key);
  }

}
