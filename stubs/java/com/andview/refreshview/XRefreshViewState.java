// Stand-in for the XRefreshView library (not served by any registry): the states an XRefreshView reports in mState.
package com.andview.refreshview;

public enum XRefreshViewState {
    STATE_NORMAL, STATE_REFRESHING, STATE_LOADING, STATE_COMPLETE
}
