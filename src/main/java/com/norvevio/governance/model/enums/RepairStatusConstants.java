/*
 * Defines each repair workflow status twice, once as a string code and once as an int code from 0
 * to 7. getRepairStatusInt converts a string code to its int code.
 */
package com.norvevio.governance.model.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RepairStatusConstants {

    public static final String PENDING = "PENDING";
    public static final String PROCESSING = "PROCESSING";
    public static final String REPAIRER_ASSIGNED = "REPAIRER_ASSIGNED";
    public static final String REPAIRER_RECEIVED = "REPAIRER_RECEIVED";
    public static final String REPAIRING = "REPAIRING";
    public static final String COMPLETED = "COMPLETED";
    public static final String REFUSED = "REFUSED";
    public static final String REPAIRER_ABORT = "REPAIRER_ABORT";

    /**
     * The int codes follow the declaration order of the string codes, from PENDING at 0 through
     * REPAIRER_ABORT at 7.
     */
    public static final int PENDING_INT = 0;
    public static final int PROCESSING_INT = 1;
    public static final int REPAIRER_ASSIGNED_INT = 2;
    public static final int REPAIRER_RECEIVED_INT = 3;
    public static final int REPAIRING_INT = 4;
    public static final int COMPLETED_INT = 5;
    public static final int REFUSED_INT = 6;
    public static final int REPAIRER_ABORT_INT = 7;

    /**
     * With source retention this marker only tags parameters for source-level checking; it is
     * absent at runtime and restricts nothing there.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RepairStatus {
    }

    /**
     * Compares the argument with each string constant in turn and returns the int for the same
     * position, e.g. "REPAIRING" gives 4. The ints are literals, so they must stay in step with
     * the _INT constants by hand. A null argument throws NullPointerException from equals, and any
     * unknown string, including one that differs only in case, throws IllegalArgumentException.
     */
    public static int getRepairStatusInt(@RepairStatus String repairStatus){
        if(repairStatus.equals(PENDING)){
            return 0;
        }else if (repairStatus.equals(PROCESSING)){
            return 1;
        }else if (repairStatus.equals(REPAIRER_ASSIGNED)){
            return 2;
        } else if (repairStatus.equals(REPAIRER_RECEIVED)){
            return 3;
        }else if (repairStatus.equals(REPAIRING)){
            return 4;
        }else if (repairStatus.equals(COMPLETED)){
            return 5;
        }else if (repairStatus.equals(REFUSED)){
            return 6;
        }else if (repairStatus.equals(REPAIRER_ABORT)){
            return 7;
        }else{
            throw new IllegalArgumentException("can not find this repairStatus");
        }
    }
}
