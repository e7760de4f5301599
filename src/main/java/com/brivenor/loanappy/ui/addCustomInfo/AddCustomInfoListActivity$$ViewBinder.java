/*
 * Looks up the header and tips views in a source by id, casts them, and assigns them to the target
 * activity's fields; unbind sets both fields back to null. Because findRequiredView is used, a
 * missing id makes the bind fail instead of leaving a null field.
 */
package com.brivenor.loanappy.ui.addCustomInfo;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brivenor.loanappy.R;
import com.brivenor.loanappy.view.HeaderView;

public class AddCustomInfoListActivity$$ViewBinder<T extends AddCustomInfoListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.header, "field 'headerView'");
        target.headerView = finder.castView(view, R.id.header, "field 'headerView'");
        view = finder.findRequiredView(source, R.id.tips, "field 'tips'");
        target.tips = finder.castView(view, R.id.tips, "field 'tips'");
    }

    @Override
    public void unbind(T target) {
        target.headerView = null;
        target.tips = null;
    }
}
