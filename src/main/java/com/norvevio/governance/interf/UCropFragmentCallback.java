/*
 * Two hooks: show or hide a loader by boolean, and receive a UCropFragment.UCropResult.
 */
package com.norvevio.governance.interf;

import com.norvevio.governance.ui.fragment.UCropFragment;

/**
 * 内部回调接口
 */
public interface UCropFragmentCallback {

    void loadingProgress(boolean showLoader);

    void onCropFinish(UCropFragment.UCropResult result);
}
