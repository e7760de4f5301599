package com.brivenor.loanappy.bean;

/**
 * One row of the customer intake list. Every value arrives as a string, amounts and terms
 * included.
 */
public class AddCustomInfoItemBean {
    public String apply_loan_key; //借款进件号
    public String audit_amount; //审批额度
    public String audit_status; //审批状态
    public String audit_term; //审批期限
    public String audit_type; //审批类型
    public String cust_name; //客户姓名
    public String insert_date; //进件日期
    public String loan_amount; //申请额度
    public String loan_term; //申请期限
    public String loan_type; //借款期数类型
    public String mobile; //手机号
    public String rn ; //序号

}
