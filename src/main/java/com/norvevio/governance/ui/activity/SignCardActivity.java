/*
 * Runs a Bluetooth LE scan and shows each nearby shop as an item on a radar view. Each found
 * device is stored by address 200 ms later, and its address is sent to the server to look up shop
 * info. Each shop reply is placed on the radar at the sweep's current angle and a random distance.
 * merchantInfoList and the position counter grow together, so a radar index clicked later finds
 * the shop at the same list index; onDestroy stops the scan and drops pending posts.
 */
package com.norvevio.governance.ui.activity;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.norvevio.commonlib.utils.DisplayUtil;
import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseActivity;
import com.norvevio.governance.constant.BlkConstant;
import com.norvevio.governance.http.HttpRequestSignIn;
import com.norvevio.governance.model.entity.EventCheckEntity;
import com.norvevio.governance.model.entity.User;
import com.norvevio.governance.model.entity.UserInfo;
import com.norvevio.governance.utils.Logger;
import com.norvevio.governance.utils.ShopBleUtil;
import com.norvevio.governance.utils.StatusBarUtil;
import com.norvevio.governance.utils.XUtil;
import com.norvevio.governance.view.dialog.AlertDialog;
import com.norvevio.governance.view.rander.RadarView;
import com.norvevio.governance.view.rander.RadarViewGroup;
import com.facebook.drawee.view.SimpleDraweeView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class SignCardActivity extends BaseActivity implements RadarViewGroup.IRadarClickListener{
    @BindView(R.id.radarViewGroup)
    RadarViewGroup radarViewGroup;
    @BindView(R.id.id_scan_circle)
    RadarView id_scan_circle;
    @BindView(R.id.id_head_icon)
    SimpleDraweeView id_head_icon;
    private ShopBleUtil shopBleUtil = new ShopBleUtil(this);
    private HttpRequestSignIn httpRequestSignIn;
    /**
     * Keyed by device address, so finding a device again replaces its entry.
     */
    private HashMap<String, BluetoothDevice> mapDevice = new HashMap<>(); //存储扫描到的蓝牙
    private List<EventCheckEntity> merchantInfoList = new ArrayList<>(); //存放实景各商家
    /**
     * Smallest distance from the radar center, 60 dp in pixels.
     */
    private int minLen;
    /**
     * Range a random draw adds on top of minLen: half the screen width minus 100 dp.
     */
    private int addLen;
    /**
     * Next radar index; stays equal to merchantInfoList's size.
     */
    private int position = 0;
    private Random random = new Random();
    /**
     * Created during activity construction on the main thread, so the delayed device lookups run
     * there.
     */
    private Handler handler = new Handler();

    /**
     * Polar position of a shop on the radar: sweep angle and distance from the center in pixels.
     */
    public static class ShopLocation {
        public float angle;
        public float length;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_card);
        unbinder = ButterKnife.bind(this);
        StatusBarUtil.setTransparent(this, false);
        StatusBarUtil.StatusBarLightMode(this);
        initView();
        initData();
        radarViewGroup.setiRadarClickListener(this);
    }

    @Override
    public void initView() {
        // With density 3 and a 1080 px wide screen: minLen = 180, w = 540, addLen = 540 - 300 =
        // 240, so shops land 180 to 419 px from the center.
        minLen = XUtil.dip2px(mContext,60);
        int w = (int) (DisplayUtil.getScreenWidth(mContext) / 2f);
        addLen = w - XUtil.dip2px(mContext, 100);
        User user = UserInfo.getInstance().getUser();
        if (user != null) {
            id_head_icon.setImageURI(user.getAvatar() == null? "": user.getAvatar());
            // The sign-in helper exists only with a user, so without one devices are stored but no
            // shop is looked up.
            httpRequestSignIn = new HttpRequestSignIn(this, this);
        }

    }

    @Override
    public void initData() {
        //开始查找蓝牙
        shopBleUtil.searchBLEDevice(new ShopBleUtil.DeviceFindCallBack() {
            @Override
            public void onDeviceNoFound() {

            }

            @Override
            public void onDeviceFound(HashMap<String, BluetoothDevice> mapDevice,
                    final BluetoothDevice device) {
                Logger.e("onDeviceFound:"+mapDevice.size());
                if(device != null){
                    // The device is recorded and looked up 200ms later on the activity's thread.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SignCardActivity.this.mapDevice.put(device.getAddress(),device);
                            if (httpRequestSignIn != null) {
                                httpRequestSignIn.getShopInfoByDeviceNo(device.getAddress()); //从后台获取商家信息
                            }
                        }
                    },200);
                }
            }
        });
    }

    @Override
    public void onSuccess(int type, Object jsonObject) {
        if (type == BlkConstant.TYPE_OF_SELECT_SHOPINFO_BY_DEVICE_NO) {
            if (jsonObject != null) {
                try {
                    EventCheckEntity merchantInfo = (EventCheckEntity) jsonObject;
                    // The shop is placed where the sweep points when the reply arrives, not when
                    // the device was found.
                    float currentScanRotate = id_scan_circle.getScanAngle();
                    //显示出来
                    View chileView = getLayoutInflater().inflate(R.layout.phone_list_item,null,false);
                    // nextInt(addLen) yields 0 to addLen - 1 and needs addLen > 0; otherwise it
                    // throws and the catch below logs it.
                    int randomLen = minLen + random.nextInt(addLen);
                    ShopLocation shopLocation = new ShopLocation();
                    shopLocation.angle = currentScanRotate;
                    shopLocation.length = randomLen;
                    // The position passed here equals the index the shop gets in merchantInfoList
                    // on the next line.
                    radarViewGroup.addMerchantInfo(merchantInfo, position, shopLocation, chileView);
                    merchantInfoList.add(merchantInfo);
                    position++;
                    Logger.e("角度：" + id_scan_circle.getScanAngle() + "第几："+position+"randomLen:"+randomLen);
                }catch (Exception e){
                    Logger.e("onSuccess error: " + e);
                }
            }
        }
    }

    @Override
    public void onFail(int type, Object errorMsg) {
        // Only sign-in failures are shown; other failures, including shop lookups, are ignored.
        if(type == BlkConstant.TYPE_OF_SHOP_SIGN_IN){
            try {
                String msg = "";
                if (errorMsg != null) {
                    // The dialog shows the msg field of the JSON error; with no error object the
                    // message is empty, and parse errors are caught and logged.
                    msg = JSON.parseObject(errorMsg.toString()).getString("msg");
                }
                AlertDialog alertDialog = new AlertDialog(this);
                alertDialog.showDialog();
                alertDialog.changeStatus(msg, "", "");
            }catch (Exception e){
                Logger.e("登录返回异常");
            }
        }
    }

    @Override
    public void onRadarItemClick(int index) {
        // Indexes past the end of the list are ignored.
        if(merchantInfoList != null && merchantInfoList.size()>index){
            EventCheckEntity merchantInfo = merchantInfoList.get(index);
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
            String date = df.format(new Date());
            StringBuilder builder = new StringBuilder();
            builder.append(" ");
            builder.append(date);
        }
    }

    @Override
    protected void onDestroy() {
        // The scan stops first so no new device callbacks arrive, then pending delayed lookups are
        // dropped so none run after destroy.
        shopBleUtil.stopSearch();
        handler.removeCallbacksAndMessages(null);
        merchantInfoList.clear();
        super.onDestroy();
    }
}
