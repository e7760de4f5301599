package com.brivenor.loanappy;

/**
 * GetDictValueByKey reply: the server's date and the dictionary value asked for.
 */
public class ProductDayEtime {
    public String sys_date;
    public String dic_value;
}
