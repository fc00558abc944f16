/*
 * Sends HTTP requests through one Volley queue that every instance shares, and reports each
 * outcome to an HttpResultCallBack along with the caller's type. Each request method builds a
 * Volley request and sets a single-attempt timeout. It then checks connectivity and either queues
 * the request tagged with the calling Context or fails at once when offline. The string requests
 * also add token and app headers. Their response bodies go through convertJsonToObject, which
 * reads the JSON envelope's success, message and data fields to choose onSuccess or onFail.
 * Requests queued from a Context can later be dropped with cancelRequest by passing that same
 * Context.
 */
package com.norvevio.commonlib.network;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.norvevio.commonlib.utils.BusinessUtils;
import com.norvevio.commonlib.utils.Logger;
import com.norvevio.commonlib.utils.NetworkUtil;
import com.norvevio.governance.utils.SharePreferenceUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class VolleyClient {

	private static VolleyClient mInstance;
	/**
	 * Public and mutable: every string request reads it into the appCode header when the headers
	 * are built, so changing it affects all later requests from any instance.
	 */
	public static String typeCode = "SERVICEMAN";
	/**
	 * These three keys name the fields of the JSON envelope that convertJsonToObject inspects.
	 */
	public static final String RESULT_CODE = "success";
	public static final String RESULT = "data";
	public static final String RETURN_MESSAGE = "message";
	public static final String RETURN_ERROR_MESSAGE = "用户名或密码不正确";

	/**
	 * Static, so the first constructor call creates the queue and every later instance reuses it,
	 * including instances built directly with new.
	 */
	private static RequestQueue mRequestQueue;

	private Context appContext;

	/**
	 * Scratch buffer for concatUrlAndParmas, which clears it on each call, so only the String that
	 * call returns keeps its result.
	 */
	private StringBuilder sb = new StringBuilder();

	/**
	 * Only stored and handed back through the setter and getter below; the request methods here do
	 * not read it.
	 */
	private PostRequestEntity postRequestEntity;

	// 用于设置初始超时时间（毫秒）
	public static int timeOut = 20000;

	/**
	 * The queue is built from the context of the first construction only; Volley.newRequestQueue
	 * also starts its dispatch threads.
	 */
	public VolleyClient(Context appContext) {
		this.appContext = appContext;
		if (mRequestQueue == null) {
			mRequestQueue = Volley.newRequestQueue(this.appContext);
		}

	}

	/**
	 * Caches one client, so the context of the first call is the one kept and the contexts of
	 * later calls are ignored.
	 */
	public static synchronized VolleyClient getInstance(Context mInstance) {

		if (VolleyClient.mInstance == null) {
			synchronized (VolleyClient.class) {
				VolleyClient.mInstance = new VolleyClient(mInstance);
			}

		}

		return VolleyClient.mInstance;
	}

	/**
	 * 下载文件
	 * 
	 * @param type
	 *            请求标识
	 * @param url
	 *            地址
	 * @param listener
	 *            监听回调
	 */
	public synchronized void downFile(final Context context,
			final int type, String url, final HttpResultCallBack listener) {
		// The raw byte array body goes to onSuccess unchanged, and any Volley error is reported
		// with one generic network-error message; no retry policy is set, so Volley's default
		// applies.
		FileRequest  request = new FileRequest(Request.Method.GET, url, new Response.Listener<byte[]>() {
			
			@Override
			public void onResponse(byte[] response) {
				Logger.e("response.length------------>"+response.length);
				listener.onSuccess(type, response);
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				Logger.e("downFile onErrorResponse: " + error);
				listener.onFail(type, "网络异常,请稍后再试!");
			}
		}, null);
		// Connectivity is checked before queuing; when offline, onFail runs right away on the
		// calling thread and nothing is queued.
		if (NetworkUtil.getInstance().isNetworkConnected(context)) {
			add2RequestQueue(request,context);
		} else {
			listener.onFail(type, "网络不可用");
		}
	}

	/**
	 * 通过POST方法提交
	 * 
	 * @param type
	 *            请求标识
	 * @param url
	 *            地址
	 * @param params
	 *            参数
	 * @param listener
	 *            监听返回
	 */
	public synchronized void postRequest(final Context context,
			final int type, final String url,
			final Map<String, String> params,
			final HttpResultCallBack listener) {

		Logger.e("--------------Http Request Log----------------------");
		Logger.e("url: " + url);
		printRequestLog(params);

		// Volley calls getParams and getHeaders when it sends the request, so the access token is
		// read at send time and not at build time.
		StringRequest request = new StringRequest(Request.Method.POST, url,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						Logger.e("response: " + response);
						try {
							// Any exception that escapes the conversion, for example from a null
							// field value met in its checks, lands in the catch below and is
							// reported as a data error.
							convertJsonToObject(context, type, response,
									listener);
						} catch (Exception ex) {

							Logger.e("ex: " + ex.toString());

							listener.onFail(type, "数据返回错误！");
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						Logger.e("onErrorResponse");
						// A timeout and any other error give the user the same message; only the
						// non-timeout path logs the failing url.
						if (error instanceof TimeoutError) {
							Logger.e("TimeoutError");
							listener.onFail(type, "网络异常,请稍后再试!");
						} else {
							listener.onFail(type, "网络异常,请稍后再试!");
							Logger.e(getClass().getSimpleName() + "--->" + error
									+ " has appeared when you try to request:"
									+ url);
						}

					}
				}) {
			@Override
			protected Map<String, String> getParams() throws AuthFailureError {
				// Volley form-encodes this map into the request body; it is the caller's own map,
				// not a copy.
				return params;
			}

			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {

				// LinkedHashMap keeps headers in insertion order; the accessToken header is added
				// only when a non-empty token is stored, so a request without a login carries no
				// token.
				Map<String, String> headers = new LinkedHashMap<String, String>();
				String accessToken = getLoginAccessToken();
				if (!TextUtils.isEmpty(accessToken)) {
					headers.put("accessToken", accessToken);
					Logger.e("getHeaders accessToken");
				}
				headers.put("appCode", typeCode);
				headers.put("version", BusinessUtils.getAppVersion(context));
				headers.put("platform", "APP_ANDROID");

				return headers;
			}

		};
		// timeOut is read here, so changing it affects only requests built afterwards; zero
		// retries means a single attempt.
		request.setRetryPolicy(new DefaultRetryPolicy(timeOut,
				0,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

		if (NetworkUtil.getInstance().isNetworkConnected(context)) {
			add2RequestQueue(request,context);
		} else {
			listener.onFail(type, "网络不可用!");
		}
	}
	
	public String getLoginAccessToken(){
		// Reads the stored token under "access_token", with "" as the default, which the header
		// builders treat as no token.
		return (String) SharePreferenceUtil.getInstance().get("access_token", "");
	}

	/**
	 * 使用Volley的StringRequest 以Get的请求方式请求数据。
	 * 
	 * @param type
	 *            请求标志
	 * @param url
	 *            地址
	 * @param listener
	 *            监听返回
	 */
	public void volleyGet(final Context context,
			final int type, final String url,
			final HttpResultCallBack listener) {
		Logger.e("url: " + url);

		// MyStringRequest decodes the body as UTF-8; the rest of the flow matches postRequest.
		MyStringRequest request = new MyStringRequest(url,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						Logger.e("response: " + response);
						
						try {
							convertJsonToObject(context, type, response,
									listener);
						} catch (Exception ex) {

							Logger.e("ex: " + ex.toString());

							listener.onFail(type, "数据返回错误！");
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError volleyError) {
						Logger.e("url: " + url);

						if (listener != null) {
							// Reports an empty message; status code and server body are logged
							// only when the error carries a network response with data.
							listener.onFail(type, "");
						}

						if (volleyError != null
								&& volleyError.networkResponse != null
								&& volleyError.networkResponse.data != null) {
							Logger.e("--->"
									+ volleyError
									+ " has appeared when you try to error:"
									+ url
									+ " statusCode="
									+ String.valueOf(volleyError.networkResponse.statusCode));
							Logger.e("ServerError:"
									+ new String(volleyError.networkResponse.data));

						}
					}
				}) {
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {

				Map<String, String> headers = new LinkedHashMap<String, String>();
				String accessToken = getLoginAccessToken();
				if (!TextUtils.isEmpty(accessToken)) {
					headers.put("accessToken", accessToken);
					Logger.e("accessToken set");
				}
				headers.put("appCode", typeCode);
				headers.put("version", BusinessUtils.getAppVersion(context));
				headers.put("platform", "APP_ANDROID");

				return headers;
			}
		};

		// A fixed 15-second timeout, independent of timeOut.
		request.setRetryPolicy(new DefaultRetryPolicy(15000,
				0,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		if (NetworkUtil.getInstance().isNetworkConnected(context)) {
			add2RequestQueue(request,context);
		} else {
			listener.onFail(type, "网络未连接");
		}
	}

	/**
	 * 以GET的方式请求数据
	 * 
	 * @param type
	 *            请求标志
	 * @param url
	 *            地址
	 * @param params
	 *            参数
	 * @param listener
	 *            监听返回
	 */
	public void volleyGet(final Context context,
			final int type, final String url,
			final Map<String, String> params,
			final HttpResultCallBack listener) {
		Logger.e("--------------Http Request Log----------------------");
		// The query string is built first, so the same full URL is used both for the request and
		// in the error log.
		final String getUrl = concatUrlAndParmas(url, params);
		Logger.e(url);
		printRequestLog(params);
		Logger.e("url and params: " + getUrl);


		// This two-argument StringRequest constructor issues a GET.
		StringRequest request = new StringRequest(getUrl,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
					
						Logger.e("response: " + response);

						try {
							convertJsonToObject(context, type, response,
									listener);
						} catch (Exception ex) {

							Logger.e("ex: " + ex.toString());

							listener.onFail(type, "数据返回错误！");
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError volleyError) {
						Logger.e("onErrorResponse url： " + getUrl);
						if (listener != null) {
							listener.onFail(type, "请求失败，请重试");
						}

						if(volleyError != null && volleyError.networkResponse
								 != null && volleyError
								.networkResponse.data != null){
							Logger.e("--->"+ volleyError
									+ " has appeared when you try to error:"+ url+" statusCode="+
									String.valueOf(volleyError.networkResponse.statusCode));
							Logger.e("ServerError:"+new 
									String(volleyError.networkResponse.data));
							Logger.e("exception: "+volleyError.toString());
						}
					}
				}) {
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				// Unlike the other two builders, this one also declares a JSON content type and
				// UTF-8 charset; a HashMap does not keep header order.
				HashMap<String, String> header = new HashMap<String, String>();
				header.put("Content-Type", "application/json");
				header.put("Charset", "utf-8");
				
				String accessToken = getLoginAccessToken();
				if (!TextUtils.isEmpty(accessToken)) {
					header.put("accessToken", accessToken);
					Logger.e("accessToken set");
				}
				header.put("appCode", typeCode);
				header.put("version", BusinessUtils.getAppVersion(context));
				header.put("platform", "APP_ANDROID");
				return header;
			}
		};
		
		request.setRetryPolicy(new DefaultRetryPolicy(timeOut,
				0,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		
		if (NetworkUtil.getInstance().isNetworkConnected(context)) {
			add2RequestQueue(request,context);
		} else {
			listener.onFail(type, "网络未连接");
		}

	}

	/**
	 * Returns url unchanged when params is null or empty; otherwise it appends a query, e.g.
	 * "/list" with {q: "a b", page: ""} gives "/list?q=a+b&page=", in the map's iteration order.
	 */
	public String concatUrlAndParmas(String url, Map<String, String> params) {
		if (params != null && params.size() != 0) {
			String valueParam;
			if (sb != null && sb.length() > 0) {
				sb.delete(0, sb.length());
			}
			sb.append(url).append("?");
			for (String keyParam : params.keySet()) {
				valueParam = params.get(keyParam);

				// Null and empty values still produce the key, as "key=" with nothing after it.
				if (valueParam == null || valueParam.equals("")) {
					valueParam = "";
				} else {
					try {
						// URLEncoder uses form encoding, so a space becomes '+'; keys are appended
						// without encoding.
						valueParam = URLEncoder.encode(valueParam, "utf-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
						Logger.e("concatUrlAndParmas error");
						// Turns the checked encoding exception into an unchecked one, so the
						// request is never built.
						throw new IllegalArgumentException(
								"concatUrlAndParmas error");
					}
				}

				sb.append(keyParam).append("=").append(valueParam).append("&");
			}
			// Removes the trailing '&'; the map is non-empty here, so at least one pair and one
			// '&' were appended.
			sb.deleteCharAt(sb.length() - 1);
			url = sb.toString();
		}

		return url;
	}

	private void printRequestLog(Map<String, String> params) {
		Logger.e("request param");
		if (params != null) {
			// This local builder shadows the field, so logging does not touch the buffer used by
			// concatUrlAndParmas.
			StringBuilder sb = new StringBuilder();

			for (String str : params.keySet()) {

				sb.delete(0, sb.length());

				sb.append(str).append(": ").append(params.get(str));

				Logger.e(sb.toString());
			}
		}
	}

	/**
	 * 数据如果成功，则回调成功，并且把具体数据放入Object中返还给用户。
	 */
	protected void convertJsonToObject(final Context context,
			final int type, String response, HttpResultCallBack listener) {
		// Decision order: unparseable text leads to onFail; a null result leads to onFail with the
		// raw text; no "success" key leads to onSuccess with the raw text; otherwise the success
		// value decides.
		JSONObject jsonObject;
		try {
			jsonObject = JSON.parseObject(response);
		} catch (Exception e) {
			Logger.e("FastJson parse string error");
			listener.onFail(type, "FastJson parse string error");
			return;
		}
		if (jsonObject == null) {
			Logger.e("jsonObject is null");
			listener.onFail(type, response);
		} else {
			// Without an envelope the whole response string is treated as the payload, e.g.
			// {"name":"x"} reaches onSuccess as text.
			if (!jsonObject.containsKey(RESULT_CODE)) {
				Logger.e("jsonObject has no success stateCode");
				listener.onSuccess(type, response);
			} else if (jsonObject.getString(RESULT_CODE).equals("false")
					&& jsonObject.getString(RETURN_MESSAGE) == null
					&& jsonObject.getString(RESULT).equals("{}")) {
				// Covers success "false" with no message and an empty data object, e.g.
				// {"success":false,"data":{}}; the raw text goes to onFail.
				listener.onFail(type, response);
				Logger.e("stateCode is error");
			} else {
				// getBooleanValue treats a true value as success and passes only the data field
				// on, e.g. {"success":true,"data":{"id":1}} gives the object {"id":1}; any other
				// value sends the raw text to onFail.
				if (jsonObject.getBooleanValue(RESULT_CODE)) {
					Logger.e("stateCode is success");
					listener.onSuccess(type,
							jsonObject.get(RESULT));
				} else {
					Logger.e("stateCode is error");
					listener.onFail(type, response);
				}
			}
		}
	}



	/**
	 * Callers pass their Context as the tag, so everything queued from one Context can be
	 * cancelled together.
	 */
	protected void add2RequestQueue(Request<?> request, Object tag) {
		if (tag != null) {
			request.setTag(tag);
		}
		mRequestQueue.add(request);
	}

	public void cancelRequest(Object tag) {
		// cancelAll drops every queued or running request carrying this tag, and Volley does not
		// deliver callbacks for cancelled requests.
		mRequestQueue.cancelAll(tag);
	}

	/**
	 * An inner class, so each instance is tied to the enclosing client.
	 */
	public class MyStringRequest extends StringRequest {
		public MyStringRequest(String url, Response.Listener<String> listener,
				Response.ErrorListener errorListener) {
			super(url, listener, errorListener);
		}

		@Override
		protected Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
			String parsed;
			try {
				// Always decodes as UTF-8, ignoring any charset named in the response headers;
				// parseCacheHeaders builds the cache entry from those headers.
				parsed = new String(networkResponse.data, "utf-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				// Every Java platform must support UTF-8, so this branch is not expected to run;
				// if it did, a null string would be delivered.
				parsed = null;
			}
			return Response.success(parsed,
					HttpHeaderParser.parseCacheHeaders(networkResponse));
		}
	}

	public void setPostRequestEntity(PostRequestEntity postRequestEntity) {
		this.postRequestEntity = postRequestEntity;
	}

	public PostRequestEntity getPostRequestEntity() {
		return postRequestEntity;
	}

	/**
	 * Bundles the arguments of a request call (context, type, url, params, callback and a
	 * request-type string) so they can be kept through setPostRequestEntity.
	 */
	public static class PostRequestEntity {
		private Context context;
		private int type;
		private String url;
		private Map<String, String> params;
		private HttpResultCallBack mHttpRequestAction;
		private String httpRequestType;


		public Context getContext() {
			return context;
		}

		public void setContext(Context context) {
			this.context = context;
		}

		public int getType() {
			return type;
		}

		public void setType(int type) {
			this.type = type;
		}

		public String getUrl() {
			return url;
		}

		public void setUrl(String url) {
			this.url = url;
		}

		public Map<String, String> getParams() {
			return params;
		}

		public void setParams(Map<String, String> params) {
			this.params = params;
		}

		public HttpResultCallBack getMHttpRequestAction() {
			return mHttpRequestAction;
		}

		public void setMHttpRequestAction(
				HttpResultCallBack mHttpRequestAction) {
			this.mHttpRequestAction = mHttpRequestAction;
		}

		public String getHttpRequestType() {
			return httpRequestType;
		}

		public void setHttpRequestType(String httpRequestType) {
			this.httpRequestType = httpRequestType;
		}

	}
}
