/*
 * Binds the four views of UpdatePwdActivity by resource id into its fields, and clears them again.
 * bind must run after the layout holding those ids is in place, and unbind leaves every bound
 * field null.
 */
package com.brivenor.loanappy.ui.login;

import android.view.View;

import butterknife.ButterKnife;

import com.brivenor.loanappy.R;

public class UpdatePwdActivity$$ViewBinder<T extends com.brivenor.loanappy.ui.login.UpdatePwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent and puts the quoted field description in its
    // message, so a layout missing any of these ids fails at bind time.
    view = finder.findRequiredView(source, R.id.et_oldpwd, "field 'et1_old'");
    target.et1_old = finder.castView(view, R.id.et_oldpwd, "field 'et1_old'");
    view = finder.findRequiredView(source, R.id.et_newpwd, "field 'et2_new'");
    target.et2_new = finder.castView(view, R.id.et_newpwd, "field 'et2_new'");
    view = finder.findRequiredView(source, R.id.edit, "field 'edit'");
    target.edit = finder.castView(view, R.id.edit, "field 'edit'");
    view = finder.findRequiredView(source, R.id.header, "field 'headerView'");
    target.headerView = finder.castView(view, R.id.header, "field 'headerView'");
  }

  @Override public void unbind(T target) {
    target.et1_old = null;
    target.et2_new = null;
    target.edit = null;
    target.headerView = null;
  }
}
