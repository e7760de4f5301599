package com.brivenor.loanappy.bean;

/**
 * 业务员版本更新的bean
 *
 */
public class UpdateBean {
    public String cliUrl; //客户端下载地址
    public String salerUrl; //业务员下载地址

    public String clientText; //客户端更新提示
    public String salerText; //业务员更新提示

    /**
     * Version numbers are ints, so compare them numerically. Each url and text pairs with the
     * version of the same prefix.
     */
    public int cliVersion; //客户端版本号
    public int salerVersion; //业务员版本号

}
