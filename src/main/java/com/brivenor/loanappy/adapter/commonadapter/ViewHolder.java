package com.brivenor.loanappy.adapter.commonadapter;

/**
 * The holder that ItemViewDelegate names; nothing in the app binds one yet.
 */
public class ViewHolder {
}
