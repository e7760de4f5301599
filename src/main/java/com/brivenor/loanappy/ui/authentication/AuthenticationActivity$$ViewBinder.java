/*
 * ButterKnife binder for AuthenticationActivity: bind looks up the web view, the progress bar and
 * the header by id in the given source and assigns them to the activity's fields, and unbind
 * clears those same three fields.
 */
package com.brivenor.loanappy.ui.authentication;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.tencent.smtt.sdk.WebView;
import com.brivenor.loanappy.R;
import com.brivenor.loanappy.view.HeaderView;

public class AuthenticationActivity$$ViewBinder<T extends AuthenticationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, when the id is missing from the layout,
    // and castView throws when the found view does not match the field's type.
    view = finder.findRequiredView(source, R.id.wv_help, "field 'wvHelp'");
    target.wvHelp = finder.castView(view, R.id.wv_help, "field 'wvHelp'");
    view = finder.findRequiredView(source, R.id.myProgressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.myProgressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = finder.castView(view, R.id.header, "field 'header'");
  }

  @Override
  public void unbind(T target) {
    target.wvHelp = null;
    target.progressBar = null;
    target.header = null;
  }
}
