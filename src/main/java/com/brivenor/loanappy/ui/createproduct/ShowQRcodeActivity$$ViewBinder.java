/*
 * Looks up each of eight required views in the activity's layout by resource id, casts it to its
 * field's declared type and stores it on the target activity, and unbind clears the same eight
 * fields. bind must run after the layout is inflated, because findRequiredView reports the quoted
 * description when an id is missing.
 */
package com.brivenor.loanappy.ui.createproduct;

import android.view.View;

import com.brivenor.loanappy.R;

public class ShowQRcodeActivity$$ViewBinder<T extends com.brivenor.loanappy.ui.createproduct.ShowQRcodeActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls finds one view by id and then casts it to the type of the matching field,
   * using the quoted field name in any error message.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.product_type_value, "field 'product_type_value'");
    target.product_type_value = finder.castView(view, R.id.product_type_value, "field 'product_type_value'");
    view = finder.findRequiredView(source, R.id.product_number_value, "field 'product_number_value'");
    target.product_number_value = finder.castView(view, R.id.product_number_value, "field 'product_number_value'");
    view = finder.findRequiredView(source, R.id.product_money_value, "field 'product_money_value'");
    target.product_money_value = finder.castView(view, R.id.product_money_value, "field 'product_money_value'");
    view = finder.findRequiredView(source, R.id.QRimg, "field 'QRimg'");
    target.QRimg = finder.castView(view, R.id.QRimg, "field 'QRimg'");
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = finder.castView(view, R.id.header, "field 'header'");
    view = finder.findRequiredView(source, R.id.showEday, "field 'showEday'");
    target.showEday = finder.castView(view, R.id.showEday, "field 'showEday'");
    // The ll_picture view is stored in linearLayoutPicture, so the field name and the id differ
    // here.
    view = finder.findRequiredView(source, R.id.ll_picture, "field 'linearLayoutPicture'");
    target.linearLayoutPicture = finder.castView(view, R.id.ll_picture, "field 'linearLayoutPicture'");
    view = finder.findRequiredView(source, R.id.tv_manager, "field 'tvManager'");
    target.tvManager = finder.castView(view, R.id.tv_manager, "field 'tvManager'");
  }

  /**
   * Setting the fields to null drops the activity's references to its views once it is unbound.
   */
  @Override public void unbind(T target) {
    target.product_type_value = null;
    target.product_number_value = null;
    target.product_money_value = null;
    target.QRimg = null;
    target.header = null;
    target.showEday = null;
    target.linearLayoutPicture = null;
    target.tvManager = null;
  }
}
