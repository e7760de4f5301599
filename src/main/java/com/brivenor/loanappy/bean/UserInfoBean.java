package com.brivenor.loanappy.bean;

import com.google.gson.annotations.JsonAdapter;
import com.brivenor.commonlibrary.converterFactory.ItemTypeAdapterFactory;

/**
 * 业务员用户信息
 *
 */
@JsonAdapter(ItemTypeAdapterFactory.class)
public class UserInfoBean {
/**
 * Gson reads this class through ItemTypeAdapterFactory because of the annotation above, so field
 * handling follows that factory.
 */
public String
        id,
        saler_no,//业务员编号
        channel,//渠道
        wage_state,//工资卡状态
        saler_name,//用户姓名
        local_state,//属地化
        saler_store,//邀请码
        saler_idcardno,//身份证号
        tokenid,//令牌id
        saler_mobile ;//手机号
}
