/*
 * Wires two views from ShowBigImgActivity's layout into its img and headerView fields, and clears
 * them again on unbind.
 */
package com.brivenor.loanappy.ui.showBigImg;

import android.view.View;

import butterknife.ButterKnife;

import com.brivenor.loanappy.R;
import com.brivenor.loanappy.view.HeaderView;
import com.brivenor.loanappy.view.uk.co.senab.photoview.PhotoView;

public class ShowBigImgActivity$$ViewBinder<T extends ShowBigImgActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up each id in the given source and casts it to the field's type. Because
   * findRequiredView is used, the layout must contain both img and header.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.header, "field 'headerView'");
    target.headerView = finder.castView(view, R.id.header, "field 'headerView'");
  }

  @Override public void unbind(T target) {
    target.img = null;
    target.headerView = null;
  }
}
