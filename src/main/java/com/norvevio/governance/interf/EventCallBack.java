/*
 * Callback passing an int action code and any number of untyped arguments.
 */
package com.norvevio.governance.interf;

public interface EventCallBack {

    void callBack(int action, Object... arg);
}
