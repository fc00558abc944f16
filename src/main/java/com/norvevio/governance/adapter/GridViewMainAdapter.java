package com.norvevio.governance.adapter;

import android.app.Activity;

import com.norvevio.governance.model.entity.ServiceFunction;

import java.util.List;

/**
 * One page of the five-column home function grid: the function grid's rows, a tap opening the
 * entry through MenuFunUtil.goToFun.
 */
public class GridViewMainAdapter extends FunctionGridViewAdapter {

    public GridViewMainAdapter(Activity context, List<ServiceFunction> list) {
        super(context, list);
    }
}
