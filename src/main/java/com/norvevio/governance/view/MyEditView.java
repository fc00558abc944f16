/*
 * A labelled input row: a title label, an EditText, an optional area-code picker and an optional
 * show-password checkbox. The constructor inflates the row layout and binds the child views, then
 * initViews applies the XML attributes and wires the listeners. When the field loses focus,
 * onFocusChange runs the check method chosen by validType. Each check rewrites the title's text
 * and colour to show pass or fail and returns the result, so callers can also call the checks
 * directly before submitting. setValidType must run before focus leaves the field for any check
 * other than the default username one.
 */
package com.norvevio.governance.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.ColorInt;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.governance.R;
import com.norvevio.governance.interf.DialogOnClickListener;
import com.norvevio.governance.utils.VerifyUtil;
import com.norvevio.governance.view.dialog.MoreAreaCodeDialog;

public class MyEditView extends LinearLayout implements View.OnClickListener, View.OnFocusChangeListener{
    @BindView(R.id.ck_password)
    CheckBox ckPassword;
    @BindView(R.id.id_et_loginname)
    EditText etInput;
    @BindView(R.id.txt_title)
    TextView txtTitle;

    @BindView(R.id.txt_area_code)
    TextView txtAreaCode;

    /**
     * Kept for reading attributes, looking up resource strings and colours, and building the
     * area-code dialog.
     */
    private  Context mContext;
    String title;
    String hint;
    MyInputType inputType;
    int textLength;
    int textPaddingLeft;
    int textPaddingRight;
    boolean titleVisible;
    boolean checkVisible;
    boolean codeVisible;

    int hintColor;
    // 0:  检查用户名   1：  检查短信    2：检查密码   3：  检查空     4：  检查手机号
   int validType = 0;

    /**
     * Inflates with this view as the parent so the row's views become its children, and binds them
     * before initViews, which touches every bound view.
     */
    public MyEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.include_login_name_item, this);
        ButterKnife.bind(this, view);
        initViews(attrs);
    }

    private void initViews(AttributeSet attrs){

        // Each value is read by its position in the MyEditView styleable array, so these numbers
        // are tied to that array's attribute order. The second arguments are the defaults: a
        // visible title, hidden area code and checkbox, type 0, length 20 and no padding.
        TypedArray array = mContext.obtainStyledAttributes(attrs, R.styleable.MyEditView);
        title = array.getString(8);
        hint = array.getString(2);
        hintColor =  array.getColor(7, getResources().getColor(R.color.des_color));
        titleVisible = array.getBoolean(9, true);
        codeVisible = array.getBoolean(1, false);
        checkVisible = array.getBoolean(0, false);
        int typeValue = array.getInt(3, 0);
        // A type value with no matching constant makes fromInputType throw, so the view fails to
        // construct instead of falling back to NORMAL.
        inputType = MyInputType.fromInputType(typeValue);
        textLength = array.getInteger(4, 20);
        textPaddingLeft = array.getDimensionPixelSize(5, 0);
        textPaddingRight = array.getDimensionPixelSize(6, 0);
        array.recycle();

        // Only the horizontal padding comes from attributes; the top and bottom padding from the
        // layout are kept.
        etInput.setPadding(textPaddingLeft, etInput.getPaddingTop(), textPaddingRight, etInput.getPaddingBottom());

        if (inputType == MyInputType.NORMAL){
            etInput.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (inputType == MyInputType.NUMBER ){
            // NUMBER leaves the layout's input type alone and only limits the accepted keys to
            // digits, ASCII letters and the characters . - _ @.
            etInput.setKeyListener(DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ.-_@"));
        } else if (inputType == MyInputType.PASSWORD){
            etInput.setInputType(InputType.TYPE_CLASS_TEXT| InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }

        // This replaces any filters set in the layout with a single length cap; with the default
        // of 20, a 21st character is rejected.
        etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(textLength)});
        if (title != null) txtTitle.setText(title);
        if (hint != null) etInput.setHint(hint);

        txtTitle.setTextColor(hintColor);
        // INVISIBLE keeps the title's space, so showing it later on focus does not shift the
        // field. The area code and checkbox use GONE, so when hidden they take no room.
        if (titleVisible){
            txtTitle.setVisibility(View.VISIBLE);
        } else{
            txtTitle.setVisibility(View.INVISIBLE);
        }

        if (codeVisible){
            txtAreaCode.setVisibility(View.VISIBLE);
        } else {
            txtAreaCode.setVisibility(View.GONE);
        }

        if (checkVisible){
            ckPassword.setVisibility(View.VISIBLE);
        } else {
            ckPassword.setVisibility(View.GONE);
        }
        etInput.setOnFocusChangeListener(this);
        txtAreaCode.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MoreAreaCodeDialog moreAreaCodeDialog =new MoreAreaCodeDialog(mContext, new DialogOnClickListener() {
                    @Override
                    public void onDialogClick(View v, Object... object) {
                        // The first argument the dialog passes back becomes the area-code text; a
                        // callback with no arguments would throw here.
                        txtAreaCode.setText(object[0].toString());
                    }
                });
                moreAreaCodeDialog.showDialog();

            }
        });
        ckPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows plain text and unchecked masks it again. After each swap the caret
                // is put back at the end of the text, so typing continues where it left off.
                if (isChecked){
                    etInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etInput.setSelection(etInput.getText().toString().length());
                } else {
                    etInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etInput.setSelection(etInput.getText().toString().length());
                }
            }
        });
    }

    private class EditChangedListener implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {


        }
    }

    @Override
    public void onFocusChange(View view, boolean b) {

         // Gaining focus only reveals the title. Losing focus runs the check for validType, and an
         // unknown validType returns before the title is touched.
         if (b){
             txtTitle.setVisibility(View.VISIBLE);
        } else {
             if (validType == 0){
                 checkNameValid();
             } else if (validType == 1){
                 checkMessage();
             } else if (validType == 2){
                 checkPassWord();
             } else if (validType == 3){
                 checkEmpty();
             } else if (validType == 4){
                 checkPhoneValid();
             } else {
                 return;
             }

             // Failing checks already force the title visible; this line also shows it after a
             // passing check.
             txtTitle.setVisibility(View.VISIBLE);
         }
        }

    /**
     * Values 0 to 4 pick a check in onFocusChange; any other value turns off validation on focus
     * loss.
     */
    public void setValidType(int type){
        validType = type;
    }

    /**
     *  检验用户名
     */
    public boolean checkNameValid(){
        boolean isSuss = false;
        // Passes when either VerifyUtil test accepts the text. Every check follows this pattern:
        // on success the label text is set and tip_color applied; on failure a failure message is
        // set, main_color applied and the title forced visible.
        if (VerifyUtil.isLoginName(etInput.getText().toString())||VerifyUtil.isEmail(etInput.getText().toString())){
            txtTitle.setText(mContext.getResources().getString(R.string.phone_email));
            txtTitle.setTextColor(getResources().getColor(R.color.tip_color));
            isSuss = true;
        } else  {
            txtTitle.setText(mContext.getResources().getString(R.string.phone_email_fail));
            txtTitle.setTextColor(getResources().getColor(R.color.main_color));
            txtTitle.setVisibility(View.VISIBLE);
        }
        return isSuss;
    }

    /**
     *  检验手机号
     */
    public boolean checkPhoneValid(){
        boolean isSuss = false;
        if (VerifyUtil.isLoginName(etInput.getText().toString())){
            txtTitle.setText(mContext.getResources().getString(R.string.phone));
            txtTitle.setTextColor(getResources().getColor(R.color.tip_color));
            isSuss = true;
        } else  {
            txtTitle.setText(mContext.getResources().getString(R.string.phone_number_fail));
            txtTitle.setTextColor(getResources().getColor(R.color.main_color));
            txtTitle.setVisibility(View.VISIBLE);
        }
        return isSuss;
    }

    /**
     *  检验密码是否合法
     */
    public boolean checkPassWord(){
        boolean isSuss = false;
        if (VerifyUtil.isPassWord(etInput.getText().toString())){
            txtTitle.setText(mContext.getResources().getString(R.string.password));
            txtTitle.setTextColor(getResources().getColor(R.color.tip_color));
            isSuss = true;
        } else  {
            txtTitle.setText(mContext.getResources().getString(R.string.password_tip));
            txtTitle.setTextColor(getResources().getColor(R.color.main_color));
            txtTitle.setVisibility(View.VISIBLE);
        }
        return isSuss;
    }

    /**
     *  检验是否非空
     */
    public boolean checkEmpty(){
        boolean isSuss = false;
        // Trims first, so "   " fails here, while the untrimmed test in checkMessage would accept
        // it.
        if (!TextUtils.isEmpty(etInput.getText().toString().trim())){
            txtTitle.setText(mContext.getResources().getString(R.string.password));
            txtTitle.setTextColor(getResources().getColor(R.color.tip_color));
            isSuss = true;
        } else  {
            txtTitle.setText(mContext.getResources().getString(R.string.old_password_hint));
            txtTitle.setTextColor(getResources().getColor(R.color.main_color));
            txtTitle.setVisibility(View.VISIBLE);
        }
        return isSuss;
    }

    /**
     *  检验短信是否合法
     */
    public boolean checkMessage(){
        boolean isSuss = false;
        // No trim here, so a single space already counts as a valid entry.
        if (!TextUtils.isEmpty(etInput.getText().toString())){
            txtTitle.setText(mContext.getResources().getString(R.string.sms_check));
            txtTitle.setTextColor(getResources().getColor(R.color.tip_color));
            isSuss = true;
        } else  {
            txtTitle.setText(mContext.getResources().getString(R.string.phone_sms_fail));
            txtTitle.setTextColor(getResources().getColor(R.color.main_color));
            txtTitle.setVisibility(View.VISIBLE);
        }
        return isSuss;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }

    /**
     * Maps the integer type attribute to an input mode by a linear search over the constants. For
     * example, 1 gives NUMBER and 3 throws IllegalArgumentException.
     */
    public enum MyInputType{
        NORMAL(0), NUMBER(1), PASSWORD(2);

        int type;
        MyInputType(int type){
            this.type = type;
        }

        public static MyInputType fromInputType(int value) {
            for (MyInputType f : values()) {
                if (f.type == value)
                    return f;
            }
            throw new IllegalArgumentException();
        }
    }

    /**
     * These getters expose the child views so callers can read the entered text and the chosen
     * area code.
     */
    public EditText getEditText() {
        return etInput;
    }

    public TextView getAreaCodeTextView() {
        return txtAreaCode;
    }

    public TextView getTitleText(){ return txtTitle;}


    private void setTitleColor(@ColorInt int color){
        txtTitle.setTextColor(color);
    }
    private void setTitleText(String titl){
        txtTitle.setText(titl);
    }
}
