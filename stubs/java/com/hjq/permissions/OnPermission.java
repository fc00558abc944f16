// Stand-in for the XXPermissions library (not served by any registry): the answer to a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {

    /** Some or all (isAll) of the asked permissions are granted. */
    void hasPermission(List<String> granted, boolean isAll);

    /** None is granted; quick when Android no longer shows its dialog for one of them. */
    void noPermission(List<String> denied, boolean quick);
}
