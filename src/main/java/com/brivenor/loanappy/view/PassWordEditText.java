/*
 * Forces the text-password input type in the constructor, after the XML attributes are applied, so
 * any inputType set in the layout is replaced.
 */
package com.brivenor.loanappy.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * description: 密码输入框，输入内容以密码形式显示
 */
public class PassWordEditText extends EditText {

    public PassWordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }
}
