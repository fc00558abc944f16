/*
 * Dialog click callback passing the clicked View plus any untyped extra arguments.
 */
package com.norvevio.governance.interf;

import android.view.View;

public interface DialogOnClickListener {

    void onDialogClick(View view, Object... arg);
}
