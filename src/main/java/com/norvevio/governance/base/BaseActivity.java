/*
 * Base class for the app's screens. onCreate registers the activity with ActivityUiManager and
 * sets a transparent status bar with dark text; onDestroy unregisters it, asks VolleyClient to
 * cancel requests for this activity and unbinds ButterKnife. isActivity tracks whether the page is
 * in the foreground between onResume and onPause. Subclasses call initView after setting their
 * layout: it reads the title into mPageName and shows or hides the message entry.
 * dispatchTouchEvent hides the keyboard when a tap lands outside the focused EditText. The class
 * also offers loading-dialog helpers and handles the bluetooth-enable result.
 */
package com.norvevio.governance.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Unbinder;

import com.norvevio.governance.R;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.governance.interf.Initialable;
import com.norvevio.governance.ui.activity.MessageListActivity;
import com.norvevio.governance.utils.ActivityUiManager;
import com.norvevio.governance.utils.Logger;
import com.norvevio.governance.utils.StatusBarUtil;
import com.norvevio.governance.utils.VolleyClient;
import com.norvevio.governance.view.dialog.LoadingDialog;
import com.norvevio.governance.view.dialog.OpenDoorDialog;

@SuppressLint("Registered")
public class BaseActivity extends AppCompatActivity implements Initialable, HttpResultCallBack {

    /**
     * Same object as this, kept so anonymous listeners such as the message click can start
     * activities.
     */
    protected Context mContext;
    /**
     * Only read when isOtherHold is true; even then super.dispatchTouchEvent still runs, and only
     * the return value becomes true.
     */
    public boolean isOtherNotTouch = false;//点击输入框外时是否屏蔽该次事件
    public boolean isOtherHold = true;//点击输入框外时是否隐藏软键盘
    protected String mPageName = "";//页面名称
    protected boolean isShare = false;//是否显示分享菜单
    protected boolean isMsgVisible = false;//是否显示消息菜单

    protected boolean isActivity = false;//页面是否处于前台
    /**
     * Assigned by subclasses when they bind views; onDestroy unbinds it only if it is non-null.
     */
    protected Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with finishActivity in onDestroy, so the manager holds the activity for its whole
        // lifetime.
        ActivityUiManager.getInstance().addActivity(this);
        mContext = this;
        // 透明状态栏
        StatusBarUtil.setTransparent(this, false);
        // 状态栏字体设置为深色
        StatusBarUtil.StatusBarLightMode(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.e("BaseActivity onResume:" + mPageName);

        isActivity = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.e("BaseActivity onPause:" + mPageName);

        isActivity = false;
    }

    @Override
    public void finish() {
        super.finish();
        InputMethodManager mInputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when a view has focus, because its window token is needed.
        if (getCurrentFocus() != null)
            mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQUEST_ALERT_CODE is handled. RESULT_OK shows the initializing dialog,
        // RESULT_CANCELED shows a toast, and any other result code does nothing.
        switch (requestCode) {
            case AppApplication.REQUEST_ALERT_CODE:
                if (resultCode == RESULT_OK) {
                    showBluetoothInitTips("蓝牙初始化中...");
                }
                if (resultCode == RESULT_CANCELED) {
                    Toast.makeText(this, "不允许蓝牙开启", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void showBluetoothInitTips(String tips) {
        // The dialog uses the application instance as its context and is closed by a runnable
        // posted 5000 ms later on the calling thread's looper.
        final OpenDoorDialog mOpenDoorDialog = new OpenDoorDialog(AppApplication.getInstance(), tips, false);
        mOpenDoorDialog.showDialog();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mOpenDoorDialog.closeDialog();
            }
        }, 5000);
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy, pairing with addActivity in onCreate.
        ActivityUiManager.getInstance().finishActivity(this);
        Logger.e("BaseActivity-------onDestroy");

        VolleyClient.getInstance().cancelRequest(this);

        if (unbinder != null)
            unbinder.unbind();
        super.onDestroy();
    }

    /**
     * 初始化Title栏
     */
    @Override
    public void initView() {
        // Views are found by id, so this must run after the layout is set; any view that is absent
        // or of another type is skipped.
        View view0 = findViewById(R.id.text_title);
        if (view0 != null) {
            if (view0 instanceof TextView) {
                TextView tv = (TextView) view0;
                mPageName = tv.getText().toString();
            }
        }
        Logger.e("BaseActivity mPageName:" + mPageName);
        // When isShare is true, the badge and the right-hand entry keep whatever visibility the
        // layout gives them.
        if (!isShare) {
            View view1 = findViewById(R.id.txt_count);
            if (view1 != null) {
                if (view1 instanceof TextView) {
                    TextView s_count = (TextView) view1;
                    if (isMsgVisible) {
                        view1.setVisibility(View.VISIBLE);
                    } else {
                        view1.setVisibility(View.GONE);
                    }
                }
            }
            View view2 = findViewById(R.id.right_rl);
            if (view2 != null) {
                if (view2 instanceof RelativeLayout) {
                    if (isMsgVisible) {
                        view2.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE keeps the space the entry takes in the layout, while the badge
                        // above uses GONE and takes none.
                        view2.setVisibility(View.INVISIBLE);
                    }
                    view2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, MessageListActivity.class);
                            startActivity(intent);
                        }
                    });
                }
            }
        }


    }


    @Override
    public void initData() {

    }

    /**
     * Empty hooks for HttpResultCallBack; subclasses override them and use urlType to tell their
     * requests apart.
     */
    @Override
    public void onSuccess(int urlType, Object jsonObject) {

    }

    @Override
    public void onFail(int urlType, Object erroMsg) {

    }

    @Override
    public void onBackPressed() {
        // Calling finish first runs the keyboard-hiding override above; super.onBackPressed then
        // does the default back handling.
        finish();
        super.onBackPressed();
    }

    /**
     * 点击输入框外时隐藏软键盘，并按需屏蔽该次事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Acts only on ACTION_DOWN while an EditText has focus and the tap falls outside it; the
        // keyboard is hidden, and if that call returns true and isOtherNotTouch is set, the event
        // is reported as consumed.
        if (isOtherHold) {//是否处理点击输入框外的事件
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                View v = getCurrentFocus();
                if (isShouldHideInput(v, ev)) {
                    if (hideInputMethod(this, v)) {//判断点击的本地是否需要隐藏键盘
                        if (isOtherNotTouch) {//点击其它位置，是否屏蔽所有事件
                            super.dispatchTouchEvent(ev);
                            return true;
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据MotionEvent获得点击的坐标，与EditText所在坐标系进行比对
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Example: an EditText at (100,200) with size 300x80 gives left 100, right 400, top 200,
        // bottom 280; a tap at (150,250) is inside and returns false, while a tap at (100,250) on
        // the edge counts as outside because the compares are strict.
        if (v != null && v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            //判断点击的点是否在EditText的区域
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // With no focus or a non-EditText focus, the keyboard is left alone.
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    public Boolean hideInputMethod(Context context, View v) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            return imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        return false;
    }

    /**
     * Created lazily and dropped on dismiss, so each show after a dismiss builds a new dialog.
     */
    private LoadingDialog loadingDialog;

    protected void showLoadingDialog() {
        // Repeated show calls reuse the same dialog while it exists.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.showDialog();
    }

    protected void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.closeDialog();
            loadingDialog = null;
        }
    }
}
