package com.brivenor.loanappy.bean;

/**
 * 主界面GridView的adapter的bean类
 *
 */
public class MainPageAdapterBean {
    /**
     * imgId and messgeNum are ints, unlike most beans here, which use strings.
     */
    public String title; //标题
    public int imgId; //图标ID
    public int messgeNum;//消息个数
}
