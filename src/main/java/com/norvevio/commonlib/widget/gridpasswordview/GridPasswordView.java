package com.norvevio.commonlib.widget.gridpasswordview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 格子密码输入框: a row of passwordLength (6) boxes, one character each, shown as "●" unless the
 * password is made visible. Typing goes to a hidden field that a tap on the row focuses.
 * The listener hears every change, and the whole password once all boxes are filled.
 */
public class GridPasswordView extends LinearLayout implements PasswordView {

    private static final String PASSWORD_TRANSFORMATION = "●";

    private int mPasswordLength = 6;
    private boolean mPasswordVisible;
    private EditText mInputView;
    private TextView[] mViewArr;
    private OnPasswordChangedListener mListener;

    public GridPasswordView(Context context) {
        this(context, null);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        float density = getResources().getDisplayMetrics().density;

        mInputView = new EditText(context);
        mInputView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        mInputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mPasswordLength)});
        mInputView.setAlpha(0f);
        addView(mInputView, new LayoutParams(1, 1));

        mViewArr = new TextView[mPasswordLength];
        for (int i = 0; i < mPasswordLength; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            box.setTextColor(Color.BLACK);
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setStroke((int) Math.max(1, density), Color.parseColor("#CCCCCC"));
            box.setBackground(border);
            addView(box, new LayoutParams(0, (int) (45 * density), 1));
            mViewArr[i] = box;
        }

        mInputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showPassword();
                String password = s.toString();
                if (mListener != null) {
                    mListener.onTextChanged(password);
                    if (password.length() == mPasswordLength) {
                        mListener.onInputFinish(password);
                    }
                }
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mInputView.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(mInputView, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
    }

    private void showPassword() {
        String password = mInputView.getText().toString();
        for (int i = 0; i < mPasswordLength; i++) {
            String text = "";
            if (i < password.length()) {
                text = mPasswordVisible ? String.valueOf(password.charAt(i)) : PASSWORD_TRANSFORMATION;
            }
            mViewArr[i].setText(text);
        }
    }

    @Override
    public void appendPassword(String text) {
        mInputView.append(text);
    }

    @Override
    public void deletePassword() {
        Editable text = mInputView.getText();
        if (text.length() > 0) {
            text.delete(text.length() - 1, text.length());
        }
    }

    @Override
    public void clearPassword() {
        mInputView.setText("");
    }

    @Override
    public String getPassWord() {
        return mInputView.getText().toString();
    }

    @Override
    public void setPassword(String password) {
        mInputView.setText(password);
    }

    @Override
    public void setPasswordVisibility(boolean visible) {
        mPasswordVisible = visible;
        showPassword();
    }

    @Override
    public void togglePasswordVisibility() {
        setPasswordVisibility(!mPasswordVisible);
    }

    @Override
    public void setPasswordType(PasswordType type) {
        int inputType;
        switch (type) {
            case TEXT:
                inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
                break;
            case TEXTVISIBLE:
                inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
                break;
            case TEXTWEB:
                inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD;
                break;
            case NULL:
                inputType = InputType.TYPE_NULL;
                break;
            default:
                inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
                break;
        }
        mInputView.setInputType(inputType);
    }

    @Override
    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        mListener = listener;
    }

    public interface OnPasswordChangedListener {
        /**
         * Every change of the password.
         */
        void onTextChanged(String psw);

        /**
         * The password once all boxes are filled.
         */
        void onInputFinish(String psw);
    }
}
