/*
 * Connects the activity's annotated fields to views in its layout. bind looks up each required
 * view by id and casts it to the field's type, and unbind nulls the same six fields so the
 * activity stops holding those views.
 */
package com.brivenor.loanappy.ui.addCustomInfo;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brivenor.loanappy.R;
import com.brivenor.loanappy.view.HeaderView;

public class AddCustomInfoActivity$$ViewBinder<T extends AddCustomInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, when the id is absent, so every id used
    // here must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.vPager, "field 'mPager'");
    target.mPager = finder.castView(view, R.id.vPager, "field 'mPager'");
    view = finder.findRequiredView(source, R.id.tv_tab_1, "field 'tv_tab_loan'");
    target.tv_tab_loan = finder.castView(view, R.id.tv_tab_1, "field 'tv_tab_loan'");
    view = finder.findRequiredView(source, R.id.tv_tab_2, "field 'tv_tab_basic'");
    target.tv_tab_basic = finder.castView(view, R.id.tv_tab_2, "field 'tv_tab_basic'");
    view = finder.findRequiredView(source, R.id.tv_tab_3, "field 'tv_tab_add'");
    target.tv_tab_add = finder.castView(view, R.id.tv_tab_3, "field 'tv_tab_add'");
    view = finder.findRequiredView(source, R.id.iv_bottom_line, "field 'ivBottomLine'");
    target.ivBottomLine = finder.castView(view, R.id.iv_bottom_line, "field 'ivBottomLine'");
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = finder.castView(view, R.id.header, "field 'header'");
  }

  /**
   * Clears each field that bind set, in the same order.
   */
  @Override public void unbind(T target) {
    target.mPager = null;
    target.tv_tab_loan = null;
    target.tv_tab_basic = null;
    target.tv_tab_add = null;
    target.ivBottomLine = null;
    target.header = null;
  }
}
