/*
 * Holds a total count and one page of customer application items.
 */
package com.brivenor.loanappy.bean;

import java.util.ArrayList;

public class AddCustomInfoListBean {
    public int count;
    public ArrayList<AddCustomInfoItemBean> list;

}
