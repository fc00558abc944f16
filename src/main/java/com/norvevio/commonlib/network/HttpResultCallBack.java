/*
 * Receives the outcome of a request, tagged with the int type the caller passed in, so one
 * listener can tell its requests apart.
 */
package com.norvevio.commonlib.network;

public interface HttpResultCallBack {

	public abstract void onSuccess(int type, Object responseObject);

	public abstract void onFail(int type, Object errorObject);

}
