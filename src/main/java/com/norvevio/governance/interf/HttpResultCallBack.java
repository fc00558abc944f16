/*
 * Adds int-coded success and failure callbacks to the common library's same-named callback
 * interface.
 */
package com.norvevio.governance.interf;

public interface HttpResultCallBack extends com.norvevio.commonlib.network.HttpResultCallBack {

    void onSuccess(int ret, Object object);

    void onFail(int ret, Object object);
}
