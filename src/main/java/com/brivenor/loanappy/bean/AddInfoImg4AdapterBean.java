package com.brivenor.loanappy.bean;

/**
 * typeCode is a category code string such as FCCL or OTHER, not an int.
 */
public class AddInfoImg4AdapterBean {
   // 上传类型：1-流水照片 2-房屋产权证 3-汽车证照 4-还款期数表 5-合同证照'
    public String typeCode;
    //合同号
    public String contractNo;
    //标题
    public String title;
    //照片地址
    public String imgAddr;
    //唯一值
    public String id;
}
