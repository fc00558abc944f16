/*
 * Uploads one chat attachment, voice or image, as a multipart/form-data POST on a background
 * AsyncTask and reports the outcome to HttpResultCallBack on the UI thread. The constructor stores
 * the callback, activity and type and starts the task at once; its doInBackground calls
 * uploadFile, which writes the text fields, then the file part, then the closing boundary. On HTTP
 * 200, resultDeal stores the server's local_file value in the ChatMessage. Success and failure
 * both hand that same ChatMessage back.
 */
package com.norvevio.governance.http;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.norvevio.governance.constant.BlkConstant;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.governance.model.entity.ChatMessage;
import com.norvevio.governance.utils.Logger;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.UUID;

public class HttpRequestUploadChatFile {

    private static final String CHARSET = "utf-8";
    /**
     * Used for both the connect and the read timeout: 20 000 ms.
     */
    private static final int TIME_OUT = 20 * 1000;
    private HttpResultCallBack mCallBack;
    /**
     * Request code passed back to the callback; it also picks the file extension and decides
     * whether resultDeal reports success.
     */
    private int mType;
    /**
     * Used only for runOnUiThread, so every callback runs on the main thread.
     */
    private Activity mActivity;

    /**
     * Creating the object is what starts the upload; there is no separate start method.
     */
    public HttpRequestUploadChatFile(Activity activity, InputStream ins, Map<String, String> map, String url, HttpResultCallBack callBack, int type, ChatMessage message) {
        this.mCallBack = callBack;
        mActivity = activity;
        mType = type;
        UploadAsyncTask task = new UploadAsyncTask(ins, map, url, message);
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
    private int uploadFile(final InputStream inputStreams, Map<String, String> map, String RequestURL, final ChatMessage message) {
        // A random UUID keeps the boundary from appearing in the file bytes; the same value must
        // be used in the header and in every part delimiter.
        String BOUNDARY = UUID.randomUUID().toString();
        String PREFIX = "--";
        String LINE_END = "\r\n";
        String CONTENT_TYPE = "multipart/form-data";
        HttpURLConnection conn = null;
        DataOutputStream dos = null;
        StringBuilder parmas;
        byte[] byus;
        InputStream is = null;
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
            parmas = new StringBuilder();
            // Each entry becomes one part, e.g. key "uid" with value "7" writes
            // "--BOUNDARY\r\nContent-Disposition: form-data; name=\"uid\"\r\n\r\n7\r\n". A null
            // map throws here and ends in onFail.
            for (Map.Entry<String, String> entry : map.entrySet()) {
                parmas.append(PREFIX).append(BOUNDARY).append(LINE_END);
                parmas.append("Content-Disposition: form-data; name=\"").append(entry.getKey()).append("\"").append(LINE_END);
                parmas.append(LINE_END);
                parmas.append(entry.getValue()).append(LINE_END);
            }
            // getBytes uses the platform default charset, which on Android is UTF-8.
            byus = parmas.toString().getBytes();
            dos.write(byus);
            // With no stream the body holds only the text fields and the closing delimiter.
            if (inputStreams != null) {
                StringBuffer sb = new StringBuffer();
                sb.append(PREFIX);
                sb.append(BOUNDARY);
                sb.append(LINE_END);
                // The file name is fixed; only the extension changes, .amr for voice uploads and
                // .jpg for all other types.
                if (mType == BlkConstant.TYPE_OF_UPLOAD_CHAT_VOICE_FILE) {
                    sb.append("Content-Disposition: form-data; name=\"file\"; filename=\"123456.amr\"").append(LINE_END);
                } else {
                    sb.append("Content-Disposition: form-data; name=\"file\"; filename=\"123456.jpg\"").append(LINE_END);
                }

                sb.append("Content-Type: application/octet-stream; charset=utf-8").append(LINE_END);
                sb.append(LINE_END);
                dos.write(sb.toString().getBytes());
                byte[] bytes = new byte[1024];
                int len = 0;
                // Copies the stream in 1024-byte chunks until read returns -1.
                while ((len = inputStreams.read(bytes)) != -1) {
                    dos.write(bytes, 0, len);
                }
                dos.write(LINE_END.getBytes());
            }
            // "--BOUNDARY--\r\n" marks the end of the multipart body; without it the server cannot
            // tell where the last part ends.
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
            // Only status 200 counts as success; any other code, including other 2xx codes,
            // reports failure with the message.
            if (res == 200) {
                is = conn.getInputStream();
                // The response is decoded as UTF-8 one character at a time into a string.
                InputStreamReader reader = new InputStreamReader(is, CHARSET);
                int ch;
                StringBuilder result = new StringBuilder();
                while ((ch = reader.read()) != -1) {
                    result.append((char) ch);
                }
                Log.e("upload result", result.toString());
                resultDeal(result.toString(), message);
            } else {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mCallBack.onFail(mType, message);
                    }
                });
            }
        } catch (Exception e) {
            // Any exception, such as a malformed URL, a null map or a network error, is reported
            // as a failure on the UI thread.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mCallBack.onFail(mType, message);
                }
            });
            e.printStackTrace();
        } finally {
            // Runs whether or not the upload worked; closeInputStream ignores null, so streams
            // that were never opened are skipped.
            closeInputStream(inputStreams);
            if (dos != null) {
                try {
                    dos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            closeInputStream(is);
            if (conn != null) {
                conn.disconnect();
            }
        }
        return isSucess;
    }

    /**
     * 关闭输入流
     */

    private void closeInputStream(InputStream ins) {
        // A null stream is simply skipped; a close error is printed and not rethrown.
        if (ins == null) {
            return;
        }
        try {
            ins.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param result 上传后结果处理
     */
    private void resultDeal(final String result, final ChatMessage message) {
        // Only voice and image upload types produce a success callback; for other types the
        // response is read and logged but not delivered.
        if (mType == BlkConstant.TYPE_OF_UPLOAD_CHAT_VOICE_FILE
                || mType == BlkConstant.TYPE_OF_UPLOAD_CHAT_IMG_FILE) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String fileName;
                    // The server's local_file value becomes the message's upload URL before the
                    // same message is passed to onSuccess.
                    fileName = JSON.parseObject(result).getString("local_file");
                    message.setUploadUrl(fileName);
                    Logger.e("TYPE_OF_UPLOAD_CHAT_VOICE_FILE----------->" + result);
                    mCallBack.onSuccess(mType, message);
                }
            });
        }
    }

    /**
     * Carries the constructor's arguments to the background thread; the String varargs passed to
     * execute are not used.
     */
    public class UploadAsyncTask extends AsyncTask<String, Void, Integer> {

        private InputStream ins;
        private Map<String, String> map;
        private String mIp;
        private ChatMessage mMessage;

        public UploadAsyncTask(InputStream ins, Map<String, String> map, String ip, ChatMessage message) {
            this.ins = ins;
            this.map = map;
            mIp = ip;
            mMessage = message;
        }

        @Override
        protected void onPostExecute(Integer result) {
            Log.e("上传result", result + "");
            if (result == 1) {
            }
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
            // Runs on a background thread, so the network I/O stays off the main thread.
            return uploadFile(ins, map, mIp, mMessage);
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }
}
