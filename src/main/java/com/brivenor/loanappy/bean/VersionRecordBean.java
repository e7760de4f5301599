package com.brivenor.loanappy.bean;

import java.util.ArrayList;

/**
 * 版本查询实体类
 *
 */
public class VersionRecordBean {
    /**
     * count is a String here, while AddCustomInfoListBean uses an int.
     */
    public String count;
    public ArrayList<VersionRecordBeanItem> list;

    //记录item实体


    public class VersionRecordBeanItem {
        public String id;
        public String app_size; //app大小
        public String app_type; //app类型（0=客户端 1=业务员端）
        public String update_date; //更新日期
        public String url; //下载地址
        public String is_coerce_update; //是否强制升级(1强制 2不强制)
        public String rn;
        /**
         * ver_code is the only int; compare versions by it, not by ver_name.
         */
        public int ver_code; //版本号
        public String ver_name; //版本名称
        public String ver_text; //版本描述
    }
}
