/*
 * Carries the audit outcome of one loan order. Eight audit and loan fields are private and reached
 * only through the getter and setter pairs below, while signing, actual amount, product type,
 * audit date and result, organization name, update date and monthly payment are public fields.
 * Fields without an initializer start as null until set.
 */
package com.brivenor.loanappy.bean;

public class OrderDetailResultBean {
    /**
     * Private, so outside code reads and writes these only through the accessors; each accessor
     * stores or returns the field as is, with no conversion or checks.
     */
    private String audit_type,
            audit_amount,
            loan_type,
            loan_term,
            audit_term,
            apply_loan_key,
            audit_status,
            loan_amount;

    /**
     * Initialized to the empty string, so an unset value reads as "" instead of null;
     * month_pay_amt, actual_amount and product_type follow the same rule.
     */
    public String issign = ""; //签名状态 --1电子 2--纸质 表示无需签名
    public String actual_amount = ""; //实际贷款金额
    public String product_type = ""; //产品类型 车贷 house 房贷
    public String audit_date; //审批时间
    public String audit_result; //审批结果（ 0-待审批，1-已通过，2-未通过 ，3-已打回）
    public String saler_orgname; //机构名称
    public String saler_update_date; //审批时间
    public String month_pay_amt = ""; //每月还款


    public String getAudit_type() {
        return audit_type;
    }

    public void setAudit_type(String audit_type) {
        this.audit_type = audit_type;
    }

    public String getAudit_amount() {
        return audit_amount;
    }

    public void setAudit_amount(String audit_amount) {
        this.audit_amount = audit_amount;
    }

    public String getLoan_type() {
        return loan_type;
    }

    public void setLoan_type(String loan_type) {
        this.loan_type = loan_type;
    }

    public String getLoan_term() {
        return loan_term;
    }

    public void setLoan_term(String loan_term) {
        this.loan_term = loan_term;
    }

    public String getAudit_term() {
        return audit_term;
    }

    public void setAudit_term(String audit_term) {
        this.audit_term = audit_term;
    }

    public String getApply_loan_key() {
        return apply_loan_key;
    }

    public void setApply_loan_key(String apply_loan_key) {
        this.apply_loan_key = apply_loan_key;
    }

    public String getAudit_status() {
        return audit_status;
    }

    public void setAudit_status(String audit_status) {
        this.audit_status = audit_status;
    }

    public String getLoan_amount() {
        return loan_amount;
    }

    public void setLoan_amount(String loan_amount) {
        this.loan_amount = loan_amount;
    }
}
