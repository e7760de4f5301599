/*
 * Copies views out of an inflated layout into the fields of a LoginActivity, and clears them
 * again. bind looks up each view by resource id through the Finder and casts it to the field's
 * declared type, except for the root view. unbind nulls the same seven fields so the activity
 * stops holding the views. bind must run after the layout exists and before any of these fields is
 * used.
 */
package com.brivenor.loanappy.ui.login;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brivenor.commonlibrary.views.cirprobtn.CircularProgressButton;
import com.brivenor.loanappy.R;
import com.brivenor.loanappy.view.ClearEditText;
import com.brivenor.loanappy.view.HeaderView;
import com.brivenor.loanappy.view.PassWordEditText;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field description is the text the Finder puts in its error when the id is missing
    // or the cast fails.
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = finder.castView(view, R.id.header, "field 'header'");
    view = finder.findRequiredView(source, R.id.et_login_phone, "field 'amEtLoginPhone'");
    target.amEtLoginPhone = finder.castView(view, R.id.et_login_phone, "field 'amEtLoginPhone'");
    view = finder.findRequiredView(source, R.id.et_login_password, "field 'mEtLoginPassword'");
    target.mEtLoginPassword = finder.castView(view, R.id.et_login_password, "field 'mEtLoginPassword'");
    view = finder.findRequiredView(source, R.id.bt_login, "field 'mBtLogin'");
    target.mBtLogin = finder.castView(view, R.id.bt_login, "field 'mBtLogin'");
    view = finder.findRequiredView(source, R.id.activateAccount, "field 'activateAccount'");
    target.activateAccount = finder.castView(view, R.id.activateAccount, "field 'activateAccount'");
    view = finder.findRequiredView(source, R.id.root, "field 'rootView'");
    // rootView is declared as a plain View, so no cast is needed.
    target.rootView = view;
    view = finder.findRequiredView(source, R.id.forgetPwd, "field 'forgetPwd'");
    target.forgetPwd = finder.castView(view, R.id.forgetPwd, "field 'forgetPwd'");
  }

  @Override
  public void unbind(T target) {
    target.header = null;
    target.amEtLoginPhone = null;
    target.mEtLoginPassword = null;
    target.mBtLogin = null;
    target.activateAccount = null;
    target.rootView = null;
    target.forgetPwd = null;
  }
}
