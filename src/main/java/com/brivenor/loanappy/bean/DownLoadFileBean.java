package com.brivenor.loanappy.bean;

/**
 * 下载文件返回的数据
 *
 */
public class DownLoadFileBean {
    /**
     * fileBytes holds the file content as a String, not a byte array. Check result before using
     * it.
     */
    public String exception; //异常信息
    public String fileBytes; //文件byte
    public String result; //success 下载成功  error 下载异常

}
