/*
 * Lists version records, one row each, showing version name, update date and change notes.
 */
package com.brivenor.loanappy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivenor.loanappy.R;
import com.brivenor.loanappy.bean.VersionRecordBean;

import java.util.ArrayList;

public class VersionRecordAdapter extends BaseQuickAdapter<VersionRecordBean.VersionRecordBeanItem, BaseViewHolder> {

    public VersionRecordAdapter() {
        super(R.layout.item_version_record, new ArrayList<VersionRecordBean.VersionRecordBeanItem>());
    }

    @Override
    protected void convert(BaseViewHolder helper, VersionRecordBean.VersionRecordBeanItem item) {

        helper.setText(R.id.versionCode, item.ver_name);
        helper.setText(R.id.date, item.update_date);
        // replaceAll takes a regex, so the pipe is escaped. Each "|" becomes a CR LF line break,
        // so "a|b" shows on two lines.
        helper.setText(R.id.content, item.ver_text.replaceAll("\\|","\r\n"));
    }
}
