/*
 * Binds the header view of VersionRecordActivity by R.id.header, failing at bind time if the
 * layout lacks it, and nulls that field on unbind.
 */
package com.brivenor.loanappy.ui.login;

import android.view.View;

import butterknife.ButterKnife;

import com.brivenor.loanappy.R;

public class VersionRecordActivity$$ViewBinder<T extends com.brivenor.loanappy.ui.login.VersionRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header, "field 'headerView'");
    target.headerView = finder.castView(view, R.id.header, "field 'headerView'");
  }

  @Override public void unbind(T target) {
    target.headerView = null;
  }
}
