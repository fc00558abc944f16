/*
 * Stand-in for the WeChat pay result activity. The WeChat open SDK (IWXAPIEventHandler, BaseResp)
 * can't be had here; the WxPayUtil stand-in starts this screen the way WeChat calls it back, with
 * the result code as the extra "errCode" (always unpaid), and it hands that code on and finishes.
 */
package com.norvevio.governance.wxapi;

import android.app.Activity;
import android.os.Bundle;

/**
 * WeChat calls this screen back with the pay result. isOn is set to 1 when a result came in, and
 * resCode holds WeChat's code (0 paid, -2 cancelled, else failed); the web page that started the
 * payment reads and resets them in onResume.
 */
public class WXPayEntryActivity extends Activity {

    public static int isOn = -1;
    public static int resCode = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resCode = getIntent().getIntExtra("errCode", -1);
        isOn = 1;
        finish();
    }
}
