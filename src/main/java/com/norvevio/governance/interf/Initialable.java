/*
 * Two setup hooks, initView and initData; no order between them is fixed here.
 */
package com.norvevio.governance.interf;

public interface Initialable {

    void initView();
    void initData();
}
