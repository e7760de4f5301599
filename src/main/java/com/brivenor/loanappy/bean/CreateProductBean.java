package com.brivenor.loanappy.bean;

public class CreateProductBean {
   /**
    * All product fields, including rate and amounts, are strings; parse them before doing any
    * arithmetic.
    */
   public String id,
           apply_memo, //申请条件
           channel, //下单渠道
           is_usable, //是否启用
           loan_term, //借款期限
           low_rate, //利率
           max_amount, //最大还款额
           min_amount, //最小还款额
           product_memo, //产品描述
           product_name, //产品名称
           product_no, //产品编号
           product_type,//产品类型
           status;//状态
}
