/*
 * Contract for one list row type: its layout, match test and binding.
 */
package com.brivenor.loanappy.adapter.commonadapter;

public interface ItemViewDelegate<T>
{

    int getItemViewLayoutId();
    boolean isForViewType(T item, int position);
    void convert(ViewHolder holder, T t, int position);

}
