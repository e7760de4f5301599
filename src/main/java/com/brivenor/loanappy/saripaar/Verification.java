/*
 * Field annotation that Saripaar reads at runtime; it applies VerificationRule to the annotated
 * field's text.
 */
package com.brivenor.loanappy.saripaar;

import com.mobsandgeeks.saripaar.annotation.ValidateUsing;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 输入框验证注解，按 types 校验
 */
@ValidateUsing(VerificationRule.class)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Verification {
    /**
     * Selects the branch in VerificationRule.isValid: password has its own pattern, and every
     * other value only needs non-blank text.
     */
    VerificationType types();

    String message() default "";

    String message2() default "";

    int sequence() default -1;

    int messageResId() default -1;
}
