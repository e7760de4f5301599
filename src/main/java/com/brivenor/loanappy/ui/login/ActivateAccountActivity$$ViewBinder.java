/*
 * Wires the nine views of ActivateAccountActivity. bind finds each one by id in the source and,
 * except the root, casts it into the matching target field. unbind nulls every field so the
 * activity releases its view references. Both methods must touch the same set of fields, or a
 * field could outlive the layout.
 */
package com.brivenor.loanappy.ui.login;

import android.view.View;

import butterknife.ButterKnife;

import com.brivenor.loanappy.R;

public class ActivateAccountActivity$$ViewBinder<T extends com.brivenor.loanappy.ui.login.ActivateAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails with the quoted field description if the layout lacks the id, so
    // all nine ids must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.et_activate_account, "field 'et_activate_account'");
    target.et_activate_account = finder.castView(view, R.id.et_activate_account, "field 'et_activate_account'");
    view = finder.findRequiredView(source, R.id.et_activate_no, "field 'et_activate_no'");
    target.et_activate_no = finder.castView(view, R.id.et_activate_no, "field 'et_activate_no'");
    view = finder.findRequiredView(source, R.id.et_verification_code, "field 'et_verification_code'");
    target.et_verification_code = finder.castView(view, R.id.et_verification_code, "field 'et_verification_code'");
    view = finder.findRequiredView(source, R.id.et_login_password, "field 'mEtLoginPassword'");
    target.mEtLoginPassword = finder.castView(view, R.id.et_login_password, "field 'mEtLoginPassword'");
    view = finder.findRequiredView(source, R.id.getYzmTv, "field 'getYzmTv'");
    target.getYzmTv = finder.castView(view, R.id.getYzmTv, "field 'getYzmTv'");
    view = finder.findRequiredView(source, R.id.login, "field 'loginTV'");
    target.loginTV = finder.castView(view, R.id.login, "field 'loginTV'");
    view = finder.findRequiredView(source, R.id.bt_activate, "field 'bt_activate'");
    target.bt_activate = finder.castView(view, R.id.bt_activate, "field 'bt_activate'");
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = finder.castView(view, R.id.header, "field 'header'");
    view = finder.findRequiredView(source, R.id.root, "field 'rootView'");
    // rootView is declared as a plain View, so the found view is assigned without castView.
    target.rootView = view;
  }

  @Override
  public void unbind(T target) {
    // After unbind every bound field is null, so any use of them after that point would fail.
    target.et_activate_account = null;
    target.et_activate_no = null;
    target.et_verification_code = null;
    target.mEtLoginPassword = null;
    target.getYzmTv = null;
    target.loginTV = null;
    target.bt_activate = null;
    target.header = null;
    target.rootView = null;
  }
}
