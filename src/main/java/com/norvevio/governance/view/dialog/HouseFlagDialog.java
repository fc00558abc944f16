/*
 * Lets the user pick house marks and a remark for one house and submit them. The caller passes the
 * house id, the current remark and the already selected marks through setFlagInfo before the first
 * show. onCreate fills in the remark, requests the full mark list from the server and builds a tag
 * grid that pre-selects marks with matching keys. Selecting tags rewrites selectTagsList, which
 * both the preselection check and the submit handler read. Submitting sends the house id, remark
 * and selected mark keys, then closes and notifies the listener on success or shows the error on
 * failure.
 */
package com.norvevio.governance.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvevio.commonlib.utils.DisplayUtil;
import com.norvevio.governance.utils.Toaster;
import com.norvevio.commonlib.widget.tagView.FlowLayout;
import com.norvevio.commonlib.widget.tagView.TagAdapter;
import com.norvevio.commonlib.widget.tagView.TagFlowLayout;
import com.norvevio.governance.R;
import com.norvevio.governance.http.HttpRequestCommon;
import com.norvevio.governance.http.HttpRequestHouseManage;
import com.norvevio.governance.interf.DialogOnClickListener;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.governance.model.entity.MarkEntity;
import com.norvevio.governance.utils.XUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class HouseFlagDialog extends Dialog implements HttpResultCallBack {
    private TextView txt_sure;
    private EditText ed_remark;
    private TagFlowLayout tag_view;
    private Activity activity;
    private DialogOnClickListener dialogOnClickListener;
    /**
     * Width of one tag cell in pixels, fixed in the constructor so three tags fit per row.
     */
    private int itemWith = 0;
    /**
     * Tag height in dp; it is converted to pixels for each tag view.
     */
    private int itemHeight = 38;
    private String houseId;
    private String remark;
    /**
     * setFlagInfo replaces this with the caller's own list, so later selection changes clear and
     * refill that same list object.
     */
    private List<MarkEntity> selectTagsList = new ArrayList<>();
    private ImageView im_close;

    public HouseFlagDialog(Context context, DialogOnClickListener listener) {
        super(context, R.style.dialogs);
        // The cast requires an Activity context; any other Context throws ClassCastException.
        this.activity = (Activity) context;
        this.dialogOnClickListener = listener;
        // Screen width minus 76dp, divided by three. Example: a 1080px screen at density 3 gives
        // (1080 - 228) / 3 = 284px per tag.
        itemWith = (DisplayUtil.getScreenWidth(context) - XUtil.dip2px(context, 76.0F)) / 3;
    }

    public void setFlagInfo(String houseId, String remark, List<MarkEntity> tagStr) {
        this.houseId = houseId;
        this.remark = remark;
        this.selectTagsList = tagStr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.house_flag_dialog,
                null);
        im_close = (ImageView) contentView.findViewById(R.id.im_close);
        txt_sure = (TextView) contentView.findViewById(R.id.txt_sure);
        ed_remark = (EditText) contentView.findViewById(R.id.ed_remark);
        txt_sure = (TextView) contentView.findViewById(R.id.txt_sure);
        tag_view = (TagFlowLayout) contentView.findViewById(R.id.tag_view);
        setContentView(contentView);
        Window dialogWindow = getWindow();
        // Opens the soft keyboard when the dialog shows and pans the window instead of resizing
        // it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        WindowManager m = activity.getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = d.getWidth();
        dialogWindow.setAttributes(p);
        // A null remark leaves the field with the layout's default content.
        if (remark != null) {
            ed_remark.setText(remark);
        }
        im_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });

        //提交
        txt_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // A null or empty selection shows a toast and sends nothing.
                if (selectTagsList == null || selectTagsList.size() == 0) {
                    Toaster.showLong(activity, "请选择房屋标记");
                } else {
                    // The submit request carries its own callback, so the dialog's own onSuccess
                    // and onFail are not involved here.
                    new HttpRequestHouseManage(activity, new HttpResultCallBack() {
                        @Override
                        public void onSuccess(int type, Object jsonObject) {
                            // Closes before notifying. The listener gets the submit view and an
                            // empty string.
                            closeDialog();
                            dialogOnClickListener.onDialogClick(v, "");
                        }

                        @Override
                        public void onFail(int type, Object errorMsg) {
                            XUtil.toasterMsg(activity, errorMsg);
                        }
                    }).houseMark(houseId, ed_remark.getText().toString(), getMarksKeyList(selectTagsList));
                }
            }
        });

        // The mark list is requested each time onCreate runs. Failures are ignored, which leaves
        // the grid empty.
        new HttpRequestCommon(activity, new HttpResultCallBack() {
            @Override
            public void onSuccess(int type, Object jsonObject) {
                // The callback delivers an already parsed list. A null result skips the adapter,
                // but the select listener is still registered.
                List<MarkEntity> marksList = (List<MarkEntity>) jsonObject;
                if (marksList != null) {
                    tag_view.setAdapter(new TagAdapter<MarkEntity>(marksList) {
                        @Override
                        public View getView(FlowLayout parent, int position, MarkEntity s) {
                            TextView tv = (TextView) LayoutInflater.from(activity).inflate(R.layout.layout_tag,
                                    tag_view, false);
                            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(itemWith, XUtil.dip2px(activity, itemHeight));
                            tv.setLayoutParams(params);
                            tv.setText(s.getLabel());
                            return tv;
                        }
                        @Override
                        public boolean setSelected(int position, MarkEntity s) {
                            if (selectTagsList != null) {
                                for (MarkEntity item : selectTagsList) {
                                    if (item.getKey().equals(s.getKey())) {
                                        return true;
                                    }
                                }
                            }
                            return false;
                        }
                    });
                }
                //select item------
                tag_view.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                    @Override
                    public void onSelected(Set<Integer> selectPosSet) {
                        // Recreates the list when setFlagInfo was given null.
                        if (selectTagsList == null) {
                            selectTagsList = new ArrayList<>();
                        }
                        // The list is rebuilt from the full set of selected positions on every
                        // change, so it matches the grid after each selection.
                        selectTagsList.clear();
                        for (Integer select : selectPosSet) {
                            TagAdapter<MarkEntity> tagAdapter = tag_view.getAdapter();
                            selectTagsList.add(tagAdapter.getItem(select));
                        }
                    }
                });
            }
            @Override
            public void onFail(int type, Object errorMsg) {

            }
        }).getAllMarks("house_mark");
    }


    private String[] getMarksKeyList(List<MarkEntity> list) {
        // Copies each mark's key into the array in list order. An empty list gives an empty array,
        // though the submit check stops that case earlier.
        String[] markKeys = new String[list.size()];
        int i = 0;
        for (MarkEntity markEntity : list) {
            markKeys[i] = markEntity.getKey();
            i++;
        }
        return markKeys;
    }

    public void closeDialog() {
        if (this != null && isShowing()) {
            this.dismiss();
        }
    }

    public void showDialog() {
        if (!isShowing()) {
            this.show();
        }
    }

    @Override
    public void onSuccess(int type, Object jsonObject) {
        closeDialog();
    }

    @Override
    public void onFail(int type, Object errorMsg) {
        // Expects the error to be JSON text with a msg field, which it shows. Text that is not
        // JSON is caught and nothing is shown.
        if (null != errorMsg && !TextUtils.isEmpty(errorMsg.toString())) {
            try {
                JSONObject json = JSONObject.parseObject(errorMsg.toString());
                String errorMessage = json.getString("msg");
                Toaster.showInFailRequest(activity,errorMessage);
            } catch (Exception e) {
            }
        }
    }
}
