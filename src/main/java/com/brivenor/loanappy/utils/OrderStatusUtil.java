/*
 * Looks up the Chinese display name for an order status code from 0 to 12. Unknown or null codes
 * give an empty string.
 */
package com.brivenor.loanappy.utils;

import java.util.HashMap;

public class OrderStatusUtil {

    private static HashMap<String, String> data = null;

    public static String getOrderStatusNameByCode(String code) {
        // The map is built on the first lookup; codes 5 and 11 share the same name.
        if (data == null) {
            initData();
        }
        String name = data.get(code);
        if (name == null) {
            name = "";
        }
        return name;
    }

    private static void initData() {
        data = new HashMap<>();
        data.put("0", "完善资料");
        data.put("1", "申请中");
        data.put("2", "审核中");
        data.put("3", "已放弃");
        data.put("4", "已取消");
        data.put("5", "已拒绝");
        data.put("6", "已驳回");
        data.put("7", "已通过");
        data.put("8", "已签约");
        data.put("9", "放款中");
        data.put("10","已放款");
        data.put("11", "已拒绝");
        data.put("12", "放款失败");
    }

}
