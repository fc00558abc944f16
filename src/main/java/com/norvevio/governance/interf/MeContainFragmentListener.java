/*
 * Single callback that hands over the Fragment being switched to.
 */
package com.norvevio.governance.interf;

import android.support.v4.app.Fragment;

public interface MeContainFragmentListener {

    void onFragmentSwitch(Fragment fragment);
}
