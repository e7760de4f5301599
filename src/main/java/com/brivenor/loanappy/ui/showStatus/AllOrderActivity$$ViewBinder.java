/*
 * Binds the header, view pager and tab layout of AllOrderActivity's layout to its fields, and
 * nulls the same three fields in unbind.
 */
package com.brivenor.loanappy.ui.showStatus;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.brivenor.loanappy.R;
import com.brivenor.loanappy.view.HeaderView;

public class AllOrderActivity$$ViewBinder<T extends AllOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so the layout must define header, vPager and tablayout. The vPager id
   * fills the field named mPager.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header, "field 'headerView'");
    target.headerView = finder.castView(view, R.id.header, "field 'headerView'");
    view = finder.findRequiredView(source, R.id.vPager, "field 'mPager'");
    target.mPager = finder.castView(view, R.id.vPager, "field 'mPager'");
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    target.tablayout = finder.castView(view, R.id.tablayout, "field 'tablayout'");
  }

  @Override public void unbind(T target) {
    target.headerView = null;
    target.mPager = null;
    target.tablayout = null;
  }
}
