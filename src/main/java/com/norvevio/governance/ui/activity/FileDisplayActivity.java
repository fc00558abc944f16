/*
 * Displays one document whose location arrives as the "path" extra, which may be a URL or a local
 * file path. init gives SuperFileView2 a listener and calls show(), and that listener is the only
 * caller of getFilePathAndShowFile. getFilePathAndShowFile displays a local path directly and
 * sends any path containing "http" through downLoadFromNet. downLoadFromNet caches downloads under
 * governance/file/ in the app cache dir, names each one by the last segment of the URL, and reuses
 * an existing cached file without downloading it again. onDestroy tells the view to stop
 * displaying.
 */
package com.norvevio.governance.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseActivity;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.governance.utils.Logger;
import com.norvevio.governance.utils.SuperFileView2;
import com.norvevio.governance.utils.VolleyClient;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileDisplayActivity extends BaseActivity {
    @BindView(R.id.left_rl)
    RelativeLayout mBack;


    private String path;
    private SuperFileView2 mSuperFileView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_display);
        unbinder=ButterKnife.bind(this);
        init();
    }

    public void init() {
        mSuperFileView = (SuperFileView2) findViewById(R.id.mSuperFileView);
        mSuperFileView.setOnGetFilePathListener(new SuperFileView2.OnGetFilePathListener() {
            @Override
            public void onGetFilePath(SuperFileView2 mSuperFileView2) {
                getFilePathAndShowFile(mSuperFileView2);
            }
       });
        // The value is read as a serializable extra and cast to String. The empty check below only
        // controls logging, so display is attempted for any value.
        path = (String) getIntent().getSerializableExtra("path");
        if (!TextUtils.isEmpty(path)){
            Logger.e("文件path:" + path);
        }
        mSuperFileView.show();
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 从网络或本地获取文件并显示
     *
     * @param mSuperFileView2 独立处理与渲染的类
     */
    private void getFilePathAndShowFile(SuperFileView2 mSuperFileView2) {
        // Any path containing "http" anywhere is treated as remote, and all others are opened as
        // local files.
        if (path.contains("http")) {
            downLoadFromNet(path, mSuperFileView2);
        } else {
            mSuperFileView2.displayFile(new File(path));
        }
    }

    /**
     * 从网络下载文件并显示
     *
     * @param url
     * @param mSuperFileView2
     */
    private void downLoadFromNet(String url, SuperFileView2 mSuperFileView2) {
        //1.网络下载、存储路径、
        String cacheDir = getCacheDir() + "/governance/file/";
        File fileParMulu=new File(cacheDir);
        // 目录不存在则创建
        if (!fileParMulu.exists()){
            // mkdirs creates governance/file/ and any missing parent directories on first use.
            fileParMulu.mkdirs();
        }
        // For example, a URL ending in /docs/report.pdf is cached as cacheDir + "report.pdf", so
        // two URLs with the same last segment share one cached file.
        final String fileName = cacheDir + url.substring(url.lastIndexOf("/") + 1);
        final File file = new File(fileName);
        // An existing file is shown at once without contacting the network.
        if (!file.exists()) {
            showLoadingDialog();
            VolleyClient.getInstance().downFile(this, 0, url, new HttpResultCallBack() {
                @Override
                public void onSuccess(int type, Object jsonObject) {
                    dismissLoadingDialog();
                    // Only a byte[] result is written and displayed, and any other result type
                    // just closes the loading dialog.
                    if (jsonObject instanceof byte[]) {
                        Logger.e("onSuccess-------instanceof-------->");
                        FileOutputStream f = null;
                        try {
                            f= new FileOutputStream(file);
                            byte[] imageByte = (byte[])jsonObject;
                            f.write(imageByte);
                            f.flush();
                            f.close();
                            Logger.e("fileName>" + fileName);
                            mSuperFileView2.displayFile(new File(fileName));
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            dismissLoadingDialog();
                        } catch (IOException e) {
                            e.printStackTrace();
                            if (f != null) {
                                try {
                                    f.close();
                                } catch (IOException ignored) {
                                }
                            }
                            // A failed write leaves a partial file, so it is closed and deleted,
                            // and the existence check above does not later show it as complete.
                            file.delete();
                            dismissLoadingDialog();
                        }
                    }
                }

                @Override
                public void onFail(int type, Object errorMsg) {
                    // On a failed download nothing is displayed and nothing is cached.
                    dismissLoadingDialog();
                }
            });
        } else {
            mSuperFileView2.displayFile(file);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.e("FileDisplayActivity-->onDestroy");
        if (mSuperFileView != null) {
            mSuperFileView.onStopDisplay();
        }
    }
}
