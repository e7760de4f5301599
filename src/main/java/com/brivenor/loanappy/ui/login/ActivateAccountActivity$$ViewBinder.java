package com.brivenor.loanappy.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brivenor.loanappy.R;
import com.brivenor.loanappy.view.ClearEditText;
import com.brivenor.loanappy.view.HeaderView;
import com.brivenor.loanappy.view.PassWordEditText;

public class ActivateAccountActivity$$ViewBinder<T extends com.brivenor.loanappy.ui.login.ActivateAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_activate_account, "field 'et_activate_account'");
    target.et_activate_account = (ClearEditText) finder.castView(view, R.id.et_activate_account, "field 'et_activate_account'");
    view = finder.findRequiredView(source, R.id.et_activate_no, "field 'et_activate_no'");
    target.et_activate_no = (TextView) finder.castView(view, R.id.et_activate_no, "field 'et_activate_no'");
    view = finder.findRequiredView(source, R.id.et_verification_code, "field 'et_verification_code'");
    target.et_verification_code = (EditText) finder.castView(view, R.id.et_verification_code, "field 'et_verification_code'");
    view = finder.findRequiredView(source, R.id.et_login_password, "field 'mEtLoginPassword'");
    target.mEtLoginPassword = (PassWordEditText) finder.castView(view, R.id.et_login_password, "field 'mEtLoginPassword'");
    view = finder.findRequiredView(source, R.id.getYzmTv, "field 'getYzmTv'");
    target.getYzmTv = (TextView) finder.castView(view, R.id.getYzmTv, "field 'getYzmTv'");
    view = finder.findRequiredView(source, R.id.login, "field 'loginTV'");
    target.loginTV = (TextView) finder.castView(view, R.id.login, "field 'loginTV'");
    view = finder.findRequiredView(source, R.id.bt_activate, "field 'bt_activate'");
    target.bt_activate = (Button) finder.castView(view, R.id.bt_activate, "field 'bt_activate'");
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = (HeaderView) finder.castView(view, R.id.header, "field 'header'");
    view = finder.findRequiredView(source, R.id.root, "field 'rootView'");
    target.rootView = view;
  }

  @Override
  public void unbind(T target) {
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
