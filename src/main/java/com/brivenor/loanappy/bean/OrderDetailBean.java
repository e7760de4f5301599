package com.brivenor.loanappy.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable so the whole order can travel in an Intent. ImageBean and ContactBean must stay
 * Serializable too, or serialization fails.
 */
public class OrderDetailBean implements Serializable{
   /**
    * audit_result uses the same four codes as OrderDetailResultBean.audit_result: 0 pending, 1
    * passed, 2 rejected, 3 sent back.
    */
   public String audit_result, //审批结果 （1是通过、2是拒绝、3是打回、0是未审核）
           audit_status, //审批状态
           loan_type, //借款类型
           loan_amount, //借款额度
           loan_term, //借款期数
           apply_loan_key, //放款编号
           insert_date, //申请时间
           cust_name, //客户姓名
           mobile; //用户手机号码

   public ArrayList<ImageBean> images;

   /**
    * tb_state and jd_state are ints while the other states are strings, so compare them
    * numerically.
    */
   public int tb_state, //鸿正淘宝状态
           jd_state; //鸿正京东状态;
    public String zhima_state; //芝麻信用分
    public String loan_memo; //分期信息
    public String require_memo; //打回原因

    public String stock_rate, //股权占比
            house_mortg_quantity, //房屋抵押量
            car_mortg_quantity, //车辆抵押量
            house_mortg_amt, //抵押经营贷
            car_mortg_amt, //车辆经营贷
            bank_water_cardno, //银行卡
            bank_water_state, //流水越
            credit_auth_state, //征信
            ds_state, //代收状态
            social_state, //社保状态
            fund_state, //公积金状态
            operator_state, //运营商状态
            cust_no, //客户编号
            cust_type, //客户类型（1个人，2商户）
            saler_no, //所属销售编号
            reserve_phoneno, //预留手机号
            idcard_no, //身份证号
            education, //学历
            nation, //民族
            mar_status, //婚姻状况
            email, //邮箱地址
            qq, //QQ
            wechat, //微信
            work_time, //工作时间
            reg_prov, //节点省
            reg_city, //结点市
            reg_area, //节点区
            reg_town, //节点镇
            isreglive, //是否切换
            live_prov, //居住地省
            live_city, //居住地市
            live_area, //居住地区
            live_town, //居住地镇
            landlord_mobile, //房东或社区手机
            home_mobile, //家庭号码
            loan_intent, //借款用途
            industry_level_one, //行业第一层
            industry_level_two, //行业第二层
            industry_level_three, //行业第三层
            comp_prov, //单位地址省
            comp_city, //单位地址市
            comp_area, //单位地址区
            comp_town, //单位地址街道
            comp_dept, //部门名称
            comp_job, //职位
            first_entry_date, //初次入职日期
            comp_name, //公司名称
            comp_mobile, //单位电话
            month_salary, //月盈利
            other_salary, //其他月盈利
            month_pay_amt,
            idcard_front_url, //身份证正面
            idcard_reverse_url, //身份证反面
            house_quantity, //房屋量
            car_quantity,//车辆量
            register_date;

    /**
     * Non-static inner class, so each image keeps a hidden reference to its OrderDetailBean.
     * Serializing an image therefore also writes the whole order.
     */
    public class ImageBean implements Serializable{
        public String id, //id
                image_name, //图片名称
                image_type, //图片类型
                image_url; //图片路径
    }

    public ArrayList<ContactBean> others; //联系人

    /**
     * Also a non-static inner class, so the enclosing-instance rule of ImageBean applies here too.
     */
    public class ContactBean implements Serializable{
        public String contact_mobile,//联系人电话
                        contact_name,//联系人姓名
                            contact_rel,//联系人与用户关系
                            id,
                            idcard_no,
                            index,
                            is_known;//联系人电话是否已知
    }


}
