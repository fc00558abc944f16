/*
 * Pairs each mark style key with a background drawable resource and a color resource, so a caller
 * holding one constant gets both resources together.
 */
package com.norvevio.governance.model.enums;

import com.norvevio.governance.R;

public enum MarksEnum {

    primary("primary", R.drawable.shape_white_solid_conner_stroke, R.color.main_color),
    success("success", R.drawable.shape_success_solid_conner_stroke, R.color.tip_color2),
    info("info", R.drawable.shape_info_solid_conner_stroke, R.color.tip_color),
    warning("warning", R.drawable.shape_warning_solid_conner_stroke, R.color.orange),
    danger("danger", R.drawable.shape_white_solid_red_stroke, R.color.red);

    private String key;
    private int color;
    private int drawable;

    /**
     * The constructor takes the drawable before the color, which is not the order the fields are
     * declared in, and the entries above pass their arguments in constructor order.
     */
    MarksEnum(String key, int drawable, int color) {
        this.key = key;
        this.drawable = drawable;
        this.color = color;
    }

    public String getKey() {
        return key;
    }

    public int getColor() {
        return color;
    }

    public int getDrawable() {
        return drawable;
    }
}
