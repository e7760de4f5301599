/*
 * Connects nine views of OrderProgressActivity's layout to its fields. unbind sets all nine back
 * to null so the activity drops its view references.
 */
package com.brivenor.loanappy.ui.showStatus;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brivenor.loanappy.R;
import com.brivenor.loanappy.view.HeaderView;

public class OrderProgressActivity$$ViewBinder<T extends OrderProgressActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required and is cast to its field's type. The field orderID is filled from the
   * product_type id rather than an id named after it, so that pairing must be kept when either
   * name changes.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.progress_ll, "field 'progress_ll'");
    target.progress_ll = finder.castView(view, R.id.progress_ll, "field 'progress_ll'");
    view = finder.findRequiredView(source, R.id.product_type, "field 'orderID'");
    target.orderID = finder.castView(view, R.id.product_type, "field 'orderID'");
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = finder.castView(view, R.id.status, "field 'status'");
    view = finder.findRequiredView(source, R.id.planName, "field 'planName'");
    target.planName = finder.castView(view, R.id.planName, "field 'planName'");
    view = finder.findRequiredView(source, R.id.custName, "field 'custName'");
    target.custName = finder.castView(view, R.id.custName, "field 'custName'");
    view = finder.findRequiredView(source, R.id.applyMoney, "field 'applyMoney'");
    target.applyMoney = finder.castView(view, R.id.applyMoney, "field 'applyMoney'");
    view = finder.findRequiredView(source, R.id.productNumber, "field 'productNumber'");
    target.productNumber = finder.castView(view, R.id.productNumber, "field 'productNumber'");
    view = finder.findRequiredView(source, R.id.call, "field 'call'");
    target.call = finder.castView(view, R.id.call, "field 'call'");
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = finder.castView(view, R.id.header, "field 'header'");
  }

  /**
   * Clears the same nine fields that bind set.
   */
  @Override public void unbind(T target) {
    target.progress_ll = null;
    target.orderID = null;
    target.status = null;
    target.planName = null;
    target.custName = null;
    target.applyMoney = null;
    target.productNumber = null;
    target.call = null;
    target.header = null;
  }
}
