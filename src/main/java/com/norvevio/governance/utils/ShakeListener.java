/*
 * Detects shakes from the accelerometer and can also vibrate the device. The constructor registers
 * the listener at game rate. Each sensor event, at most one per 100 ms, is compared with the
 * previous reading, and a fast enough change calls the OnShakeListener, with reported shakes at
 * least 3 seconds apart. stop unregisters from the sensor manager, and start registers again.
 */
package com.norvevio.governance.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Vibrator;
import android.util.Log;

public class ShakeListener implements SensorEventListener {
    private static final int SPEED_SHRESHOLD = 4000;
    private static final int UPTATE_INTERVAL_TIME = 100;

    private SensorManager sensorManager;
    private Sensor sensor;
    private OnShakeListener onShakeListener;
    private Context mContext;

    private Vibrator mVibrator;

    private float lastX;
    private float lastY;
    private float lastZ;

    private long lastUpdateTime;
    /**
     * Time of the last reported shake; allowShake lets a new one through only when more than 3000
     * ms have passed since it.
     */
    long lastShakeTime = 0;

    public interface OnShakeListener {
        public void onShake();
    }


    public ShakeListener(Context context) {
        mContext = context;
        mVibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE); //获取系统震动服务
        start();
    }


    public void start() {
        sensorManager = (SensorManager) mContext
                .getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            sensor = sensorManager
                    .getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
        if (sensor != null) {
            sensorManager.registerListener(this, sensor,
                    SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void stop() {
        sensorManager.unregisterListener(this);
    }

    public void setOnShakeListener(OnShakeListener listener) {
        onShakeListener = listener;
    }

    public void onSensorChanged(SensorEvent event) {
        long currentUpdateTime = System.currentTimeMillis();
        long timeInterval = currentUpdateTime - lastUpdateTime;
        // Drops events closer than 100 ms to the last handled one, so the interval used below is
        // never under 100 ms and never zero.
        if (timeInterval < UPTATE_INTERVAL_TIME)
            return;

        lastUpdateTime = currentUpdateTime;

        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];

        float deltaX = x - lastX;
        float deltaY = y - lastY;
        float deltaZ = z - lastZ;

        lastX = x;
        lastY = y;
        lastZ = z;

        // Change per millisecond scaled by 10000: a change of (30, 40, 0) over 100 ms gives 50 /
        // 100 * 10000 = 5000, which passes the 4000 threshold. The first event is measured against
        // zeros and a last time of 0, so its huge interval keeps the speed low.
        double speed = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ
                * deltaZ)
                / timeInterval * 10000;
        Log.v("ShakeListener", "x=" + x + "y=" + y + "z=" + z);
        // allowShake runs only after the speed test passes, so it records a shake time only for a
        // change that is already fast enough.
        if (speed >= SPEED_SHRESHOLD && allowShake()) {
            Log.e("ShakeListener", "SPEED_SHRESHOLD=" + speed);
            if (onShakeListener != null) {
                onShakeListener.onShake();
            }
        }
    }

    private Boolean allowShake() {
        Boolean isAllow = false;
        long currentShakeTime = System.currentTimeMillis();
        if (currentShakeTime - lastShakeTime > 3000) {
            lastShakeTime = currentShakeTime;
            isAllow = true;
        }
        return isAllow;
    }

    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public void startVibrato() {     //定义震动

        // In the platform pattern format the first value is a pause, so this waits 500 ms,
        // vibrates 200 ms, waits 500 ms and vibrates 200 ms.
        mVibrator.vibrate(new long[]{500, 200, 500, 200}, -1);     //第一个｛｝里面是节奏数组， 第二个参数是重复次数，-1为不重复，非-1为从pattern的指定下标开始重复
    }

    public void cancelVibrato() {
        if (mVibrator != null) {
            mVibrator.cancel();
        }
    }
}
