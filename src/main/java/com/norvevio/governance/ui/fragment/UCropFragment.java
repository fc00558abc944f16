package com.norvevio.governance.ui.fragment;

import android.content.Intent;

import com.norvevio.governance.base.BaseFragment;

/**
 * Crop screen fragment named by UCropFragmentCallback; nothing in the app shows it. It only carries
 * the result type the callback hands back when cropping ends.
 */
public class UCropFragment extends BaseFragment {

    /**
     * The crop outcome: an Activity result code and the data Intent holding the cropped image.
     */
    public static class UCropResult {

        public int mResultCode;
        public Intent mResultData;

        public UCropResult(int resultCode, Intent data) {
            mResultCode = resultCode;
            mResultData = data;
        }
    }
}
