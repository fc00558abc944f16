/*
 * Uploads any number of files plus text form fields in one multipart/form-data POST on a
 * background AsyncTask. It reports the raw response text, or a fixed failure text, to
 * HttpResultCallBack on the UI thread. Creating the object starts the task; doInBackground calls
 * uploadFile, which writes the fields, one "files" part per stream and the closing boundary. On
 * HTTP 200 it reads the body and passes it to resultDeal.
 */
package com.norvevio.governance.http;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.norvevio.governance.constant.BlkConstant;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.governance.utils.Logger;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class HttpRequestUploadFile {

    private static final String CHARSET = "utf-8";
    private static final int TIME_OUT = 20 * 1000;
    private HttpResultCallBack mCallBack;
    private int mType;
    private Activity mActivity;

    /**
     * ins and fileName are parallel lists matched by index; fileName may be shorter than ins.
     */
    public HttpRequestUploadFile(Activity activity,List<InputStream> ins, List<String> fileName,
                                 Map<String, String> map, String url, HttpResultCallBack callBack, int type) {
        this.mCallBack = callBack;
        mActivity = activity;
        mType = type;
        UploadAsyncTask task = new UploadAsyncTask(ins, fileName, map, url);
        task.execute();
    }

    /**
     * android上传文件到服务器
     *
     * @param inputStreams 需要上传的文件流
     * @param map          请求参数
     * @param RequestURL   请求的URL地址
     * @return 始终返回0，结果通过回调通知
     */
    private int uploadFile(List<InputStream> inputStreams, List<String> fileName, Map<String, String> map, String RequestURL) {
        // The boundary is a random UUID used in both the Content-Type header and every part
        // delimiter.
        String BOUNDARY = UUID.randomUUID().toString();
        String PREFIX = "--";
        String LINE_END = "\r\n";
        String CONTENT_TYPE = "multipart/form-data";
        HttpURLConnection conn = null;
        DataOutputStream dos;
        StringBuilder params;
        byte[] params_bytes;
        InputStream is;
        int isSucess = 0;
        try {
            // 请求的地址
            Log.e("RequestURL", RequestURL);
            URL url = new URL(RequestURL);
            conn = (HttpURLConnection) url.openConnection();
            conn.setReadTimeout(TIME_OUT);
            conn.setConnectTimeout(TIME_OUT);
            conn.setDoInput(true); // 允许输入流
            conn.setDoOutput(true); // 允许输出流
            conn.setUseCaches(false); // 不允许使用缓存
            conn.setRequestMethod("POST"); // 请求方式
            conn.setRequestProperty("Charset", CHARSET); // 设置编码
            conn.setRequestProperty("connection", "keep-alive");
            conn.setRequestProperty("Content-Type", CONTENT_TYPE + ";boundary=" + BOUNDARY);

            OutputStream outputSteam = conn.getOutputStream();
            dos = new DataOutputStream(outputSteam);
            params = new StringBuilder();
            // Each map entry becomes one text part; the map must not be null.
            for (Map.Entry<String, String> entry : map.entrySet()) {
                params.append(PREFIX).append(BOUNDARY).append(LINE_END);
                params.append("Content-Disposition: form-data; name=\"").append(entry.getKey()).append("\"").append(LINE_END);
                params.append(LINE_END);
                params.append(entry.getValue()).append(LINE_END);
            }
            params_bytes = params.toString().getBytes();
            dos.write(params_bytes);
            if (inputStreams != null) {
                // Writes one part per stream, all under the field name "files", in list order.
                for (int i = 0; i < inputStreams.size(); i++) {
                    Logger.e("inputStreams---------->");
                    StringBuffer sb = new StringBuffer();
                    sb.append(PREFIX);
                    sb.append(BOUNDARY);
                    sb.append(LINE_END);
                    String upLoadFile = "uploadFile.jpg";
                    // Missing names fall back to uploadFile.jpg, e.g. three streams with fileName
                    // ["a.png"] are sent as a.png, uploadFile.jpg and uploadFile.jpg. fileName
                    // must be non-null whenever streams are given.
                    if (fileName.size() > i) {
                        upLoadFile = fileName.get(i);
                    }
                    // Voice uploads ignore the supplied names and are always sent as
                    // uploadFile.amr.
                    if (mType == BlkConstant.TYPE_OF_UPLOAD_CHAT_VOICE_FILE) {
                        sb.append("Content-Disposition: form-data; name=\"files\"; filename=\"" + "uploadFile" + ".amr\"").append(LINE_END);
                    }else{
                        sb.append("Content-Disposition: form-data; name=\"files\"; filename=\"" +upLoadFile + "\"").append(LINE_END);
                    }
                    sb.append("Content-Type: application/octet-stream; charset=utf-8").append(LINE_END);
                    sb.append(LINE_END);
                    dos.write(sb.toString().getBytes());
                    byte[] bytes = new byte[1024];
                    int len = 0;
                    // Each stream is read to its end in 1024-byte chunks; the streams are closed
                    // only after the response code arrives.
                    while ((len = inputStreams.get(i).read(bytes)) != -1) {
                        dos.write(bytes, 0, len);
                    }
                    dos.write(LINE_END.getBytes());
                }
            }
            byte[] end_data = (PREFIX + BOUNDARY + PREFIX + LINE_END).getBytes();
            dos.write(end_data);
            Log.e("end_data", new String(end_data));
            dos.flush();

            // 获取响应码 200=成功
            // 当响应成功，获取响应的流
            final int res = conn.getResponseCode();
            //关闭流
            closeInputStream(inputStreams);
            Log.e("这里", "获取服务器流");
            // Only 200 counts as success. The body is collected byte by byte and decoded as UTF-8
            // in one step, so multi-byte characters stay intact.
            if (res == 200) {
                is = conn.getInputStream();
                int ch;
                ByteArrayOutputStream result = new ByteArrayOutputStream();
                while ((ch = is.read()) != -1) {
                    result.write(ch);
                }
                // Response stream, output stream and connection are closed before the result is
                // posted to the UI thread.
                is.close();
                dos.close();
                conn.disconnect();
                Log.e("upload result", result.toString(CHARSET));
                resultDeal(result.toString(CHARSET));
            } else {
                // Any non-200 status closes the connection and reports the fixed failure text.
                conn.disconnect();
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mCallBack.onFail(mType, "上传失败!");
                    }
                });
            }
        } catch (IOException e) {
            // On an I/O error the file streams and connection are closed before the failure is
            // posted.
            closeInputStream(inputStreams);
            if (conn != null) {
                conn.disconnect();
            }
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mCallBack.onFail(mType, "上传失败!");
                }
            });
            e.printStackTrace();
        }
        return isSucess;
    }

    /**
     * 关闭输入流
     */

    private void closeInputStream(List<InputStream> ins) {
        if (ins == null) {
            return;
        }
        // Each stream's close is tried even if an earlier one fails, because errors are caught per
        // stream; list elements must be non-null.
        for (InputStream s : ins) {
            try {
                s.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * @param result 上传后结果处理
     */
    private void resultDeal(final String result) {
        // The raw response string is passed unparsed to onSuccess on the UI thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mCallBack.onSuccess(mType, result);
            }
        });
    }

    /**
     * Carries the upload arguments to the background thread; doInBackground ignores its own
     * params.
     */
    public class UploadAsyncTask extends AsyncTask<String, Void, Integer> {

        private List<InputStream> ins;
        private Map<String, String> map;
        private String mUrl;
        private List<String> fileName;

        public UploadAsyncTask(List<InputStream> ins, List<String> fileName, Map<String, String> map, String url) {
            this.ins = ins;
            this.map = map;
            mUrl = url;
            this.fileName = fileName;
        }

        @Override
        protected void onPostExecute(Integer result) {
            Log.e("上传result", result + "");
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected Integer doInBackground(String... params) {
            return uploadFile(ins, fileName, map, mUrl);
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }
}
