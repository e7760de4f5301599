package com.brivenor.loanappy.bean;

import java.util.ArrayList;

/**
 * 页面：订单进度信息界面
 *
 */
public class OrderProgressBean {

    public String
            apply_loan_key, //订单号
            loan_amount, //申请金额
            loan_term, //申请期限
            audit_term, //审批期限
            loan_type, //借款期数类型：1-月 2-年
            audit_type, //审批类型
            audit_status, //审批状态
            cust_name, //客户姓名
            mobile, //客户手机
            insert_date; //申请时间
    /**
     * One item per supplier. Each item's loan_state and loan_result are strings.
     */
    public ArrayList<OrderProgressBeanItem> progress; //每个供应商的执行情况



    /**
     * Non-static inner class and not Serializable, unlike the nested beans in OrderDetailBean.
     */
    public class OrderProgressBeanItem{
        public String loan_state, //放款状态
                id, //放款ID
                loan_result,//放款结果
                insert_date; //时间
    }
}
