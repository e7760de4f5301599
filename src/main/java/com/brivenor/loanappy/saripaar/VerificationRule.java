/*
 * Saripaar calls isValid with the field's text; null always fails.
 */
package com.brivenor.loanappy.saripaar;

import com.mobsandgeeks.saripaar.AnnotationRule;

/**
 * {@link Verification} 的校验规则
 */
public class VerificationRule extends AnnotationRule<Verification, String> {

    protected VerificationRule(Verification verification) {
        super(verification);
    }

    @Override
    public boolean isValid(String text) {
        if (text == null) {
            return false;
        }
        switch (mRuleAnnotation.types()) {
            // For example abc123 passes, while abcdef (no digit), 123456 (no letter) and a1!
            // (symbol, too short) fail.
            case password:
                // 6-16位英文+数字
                return text.matches("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,16}$");
            default:
                // Trimmed first, so whitespace-only text such as "   " fails.
                return text.trim().length() > 0;
        }
    }
}
