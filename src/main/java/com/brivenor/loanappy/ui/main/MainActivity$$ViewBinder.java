/*
 * Wires the views of the main screen's layout into the activity's fields and clears them again.
 * bind looks up each view by resource id through the ButterKnife finder, which throws if a
 * required view is missing, and then casts it to the field's declared type. unbind sets the same
 * ten fields back to null, so the fields can be used only between a bind and the matching unbind.
 */
package com.brivenor.loanappy.ui.main;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brivenor.loanappy.R;
import com.brivenor.loanappy.view.HeaderView;

public class MainActivity$$ViewBinder<T extends com.brivenor.loanappy.ui.main.MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is whatever the finder searches, such as the activity or a root view; the quoted field
   * name in each call only labels error messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header, "field 'headerView'");
    target.headerView = finder.castView(view, R.id.header, "field 'headerView'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
    view = finder.findRequiredView(source, R.id.nav_view, "field 'menu'");
    // The menu field is declared as a plain View, so the found view is assigned without a castView
    // step.
    target.menu = view;
    view = finder.findRequiredView(source, R.id.bt_exit, "field 'btn_exit'");
    target.btn_exit = finder.castView(view, R.id.bt_exit, "field 'btn_exit'");
    view = finder.findRequiredView(source, R.id.updatePwd, "field 'updatePwd_ll'");
    target.updatePwd_ll = finder.castView(view, R.id.updatePwd, "field 'updatePwd_ll'");
    view = finder.findRequiredView(source, R.id.checkVersion, "field 'checkVersion_ll'");
    target.checkVersion_ll = finder.castView(view, R.id.checkVersion, "field 'checkVersion_ll'");
    view = finder.findRequiredView(source, R.id.userName, "field 'userName'");
    target.userName = finder.castView(view, R.id.userName, "field 'userName'");
    view = finder.findRequiredView(source, R.id.versionName, "field 'versionName'");
    target.versionName = finder.castView(view, R.id.versionName, "field 'versionName'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
  }

  /**
   * Nulling the fields drops the activity's references to its views; any later access to them
   * before a new bind will hit null.
   */
  @Override public void unbind(T target) {
    target.headerView = null;
    target.gridView = null;
    target.drawerLayout = null;
    target.menu = null;
    target.btn_exit = null;
    target.updatePwd_ll = null;
    target.checkVersion_ll = null;
    target.userName = null;
    target.versionName = null;
    target.content = null;
  }
}
