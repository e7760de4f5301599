/*
 * Binds CreateProductActivity's widgets: bind finds the header, the two grids and the amount field
 * by resource id in the source and stores each one on the target's fields, and unbind clears those
 * fields again.
 */
package com.brivenor.loanappy.ui.createproduct;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.brivenor.loanappy.R;
import com.brivenor.loanappy.view.HeaderView;

public class CreateProductActivity$$ViewBinder<T extends CreateProductActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a missing id makes the bind fail; the quoted field name only
    // labels that error.
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = finder.castView(view, R.id.header, "field 'header'");
    view = finder.findRequiredView(source, R.id.gv_product, "field 'gv_product'");
    target.gv_product = finder.castView(view, R.id.gv_product, "field 'gv_product'");
    view = finder.findRequiredView(source, R.id.gv_productNum, "field 'gv_productNum'");
    target.gv_productNum = finder.castView(view, R.id.gv_productNum, "field 'gv_productNum'");
    view = finder.findRequiredView(source, R.id.ed_money, "field 'ed_money'");
    target.ed_money = finder.castView(view, R.id.ed_money, "field 'ed_money'");
  }

  @Override
  public void unbind(T target) {
    // After this the fields stay null until bind runs again.
    target.header = null;
    target.gv_product = null;
    target.gv_productNum = null;
    target.ed_money = null;
  }
}
