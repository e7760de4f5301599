/*
 * Login reply fields: card count, real name, customer and card numbers, verification state.
 */
package com.brivenor.loanappy.bean;

/**
 *登录成功返回的数据
 */
public class LoginResultBean {
    public String card_num; //交易成功的卡数量
    public String realname; //真实姓名
    public String custno; //客户号
    public String cardno;
    public String fourstate; //4要素验证状态（0已验证，1未验证，2验证失败）
}
