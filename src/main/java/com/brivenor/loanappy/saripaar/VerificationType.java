package com.brivenor.loanappy.saripaar;

/**
 * 输入框验证类型枚举
 */
public enum VerificationType {
    /**
     * Declaration order fixes each constant's ordinal, so reordering changes ordinal() and
     * values() positions.
     */
    name, // 姓名验证
    phone, // 手机号码验证
    bankCard, // 银行卡验证
    idCard, // 身份证验证
    text, // 普通输入框
    email, // 邮箱验证
    password // 密码验证
}
