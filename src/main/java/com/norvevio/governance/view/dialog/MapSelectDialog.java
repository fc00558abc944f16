/*
 * Bottom sheet that lets the user pick a navigation app and hands the stored destination to
 * MapUtils for that app. Setters store the names and coordinates. onCreate inflates the sheet,
 * makes two of the app buttons visible when MapUtils reports their packages installed, and pins
 * the window full-width at the bottom with a slide animation. Each app button closes the sheet,
 * passes the destination with dName as its label, and reports true to the listener; cancel reports
 * a null view. The coordinate arrays and the package name are static, so every instance shares
 * them.
 */
package com.norvevio.governance.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.norvevio.governance.R;
import com.norvevio.governance.interf.DialogOnClickListener;
import com.norvevio.governance.utils.GPSUtil;
import com.norvevio.governance.utils.MapUtils;

public class MapSelectDialog extends Dialog {
    private Activity mContext;
    private DialogOnClickListener mListener;
    private Button btn_baidu, btn_gaode, btn_tencent;
    public Button btn_cancel;
    /**
     * Default start and end labels, replaced by setName.
     */
    private String sName = "起点";
    private String dName = "终点";

    //起点经纬度
    private static double[] start_latlon = null;
    //终点经纬度
    private static double[] destination_latlon = new double[]{22.146, 113.555};
    /**
     * Package name of the hosting app, filled in onCreate and passed to every guide call. Like the
     * coordinate arrays above, it is static, so a later instance overwrites it for all instances.
     */
    private static String getAppName = "";
    public MapSelectDialog(Activity context) {
        super(context, R.style.dialogs);
        this.mContext = context;
    }

    public MapSelectDialog(Activity context, DialogOnClickListener listener) {
        this(context);
        this.mListener = listener;
    }

    /**
     * @param start 起点名称
     * @param stop  终点名称
     */
    public void setName(String start, String stop) {
        sName = start;
        dName = stop;
    }

    /**
     * The arguments come longitude first, but the array stores latitude at index 0, which is the
     * order every guide call reads.
     */
    public void setStartLongAndLat(double log, double lat) {
        start_latlon = new double[]{lat, log};
    }

    /**
     * For example, setEndLongAndLat(113.5, 22.1) stores {22.1, 113.5}. Because the field is
     * static, this replaces the destination for all instances, including ones already open.
     */
    public void setEndLongAndLat(double log, double lat) {
        destination_latlon = new double[]{lat, log};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppName = mContext.getPackageName();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.select_dialog, null);
        setContentView(view);
        initView(view);
        Window dialogWindow = this.getWindow();
        // Pinned to the bottom and, below, widened to the full display width so the dialog reads
        // as an action sheet.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        WindowManager windowManager = mContext.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = display.getWidth();
        dialogWindow.setAttributes(lp);
    }

    private void initView(View view) {
        btn_baidu = (Button) view.findViewById(R.id.btn_baidu);
        btn_gaode = (Button) view.findViewById(R.id.btn_gaode);
        btn_tencent = (Button) view.findViewById(R.id.btn_tencent);
        btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        // These buttons are made visible only when the package is installed; otherwise they keep
        // whatever visibility the layout gives them.
        if (MapUtils.isPackageInstalled("com.baidu.BaiduMap")) {
            btn_baidu.setVisibility(View.VISIBLE);
        }
        if (MapUtils.isPackageInstalled("com.tencent.map")) {
            btn_tencent.setVisibility(View.VISIBLE);
        }

        btn_baidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
                // Only this button converts the destination with GPSUtil.gcj02_To_Bd09 before
                // launching; the other two pass the stored latitude and longitude unchanged.
                double[] latLog = GPSUtil.gcj02_To_Bd09(destination_latlon[0], destination_latlon[1]);
                MapUtils.baiduGuide(mContext, getAppName, String.valueOf(latLog[0]), String.valueOf(latLog[1]), dName);
                if (mListener != null) {
                    mListener.onDialogClick(v, true);
                }
            }
        });
        btn_gaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
                MapUtils.gaodeGuide(mContext, getAppName, String.valueOf(destination_latlon[0]), String.valueOf(destination_latlon[1]), dName);
                if (mListener != null) {
                    mListener.onDialogClick(v, true);
                }
            }
        });
        btn_tencent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
                MapUtils.tencentGuide(mContext, getAppName, String.valueOf(destination_latlon[0]), String.valueOf(destination_latlon[1]), dName);
                if (mListener != null) {
                    mListener.onDialogClick(v, true);
                }
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
                if (mListener != null) {
                    // Cancel reports a null view, so listeners must not dereference the view to
                    // tell which button fired.
                    mListener.onDialogClick(null, true);
                }
            }
        });

    }

    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }

    public void closeDialog() {
        if (isShowing()) {
            dismiss();
        }
    }
}
