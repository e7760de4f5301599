/*
 * Binds the basic-info fragment's pager, radio group, date label and two radio buttons from the
 * inflated layout into its fields, and clears them again on unbind.
 */
package com.brivenor.loanappy.ui.addCustomInfoFragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brivenor.loanappy.R;

public class BasicInfoFragment$$ViewBinder<T extends BasicInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up by id and cast to the field's declared type; ButterKnife's
    // findRequiredView throws when an id is absent, naming the field from the description string.
    view = finder.findRequiredView(source, R.id.vPager, "field 'mPager'");
    target.mPager = finder.castView(view, R.id.vPager, "field 'mPager'");
    view = finder.findRequiredView(source, R.id.rg_basicInfo, "field 'rg_basicInfo'");
    target.rg_basicInfo = finder.castView(view, R.id.rg_basicInfo, "field 'rg_basicInfo'");
    view = finder.findRequiredView(source, R.id.applyDate, "field 'applyDate'");
    target.applyDate = finder.castView(view, R.id.applyDate, "field 'applyDate'");
    view = finder.findRequiredView(source, R.id.basicInfo_unit, "field 'basicInfo_unit'");
    target.basicInfo_unit = finder.castView(view, R.id.basicInfo_unit, "field 'basicInfo_unit'");
    view = finder.findRequiredView(source, R.id.basicInfo_assets, "field 'basicInfo_assets'");
    target.basicInfo_assets = finder.castView(view, R.id.basicInfo_assets, "field 'basicInfo_assets'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the fragment's references to the destroyed view hierarchy, so any
    // code that uses them after this sees null.
    target.mPager = null;
    target.rg_basicInfo = null;
    target.applyDate = null;
    target.basicInfo_unit = null;
    target.basicInfo_assets = null;
  }
}
