package com.norvevio.governance.view.qrcode.view;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the QR code scanner screen: the camera scanning library it needs can't be had, so
 * this activity scans nothing; it finishes at once with RESULT_CANCELED and no data.
 */
public class QRCodeCaptureActivity extends Activity {

    public static final int SCAN_REQUEST_CODE = 0x1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
