/*
 * Connects the twelve views of a PersonAssetsFragment layout, six TextViews and six LinearLayouts,
 * to the fragment's fields through ButterKnife's ViewBinder contract. bind finds each id in the
 * source, casts it to the field type and assigns it, and unbind nulls the same twelve fields.
 * PersonAssetsFragment.setData writes only to the TextViews, so it depends on bind having run and
 * on unbind not having run yet.
 */
package com.brivenor.loanappy.ui.addCustomInfoFragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brivenor.loanappy.R;

public class PersonAssetsFragment$$ViewBinder<T extends PersonAssetsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_totalCount, "field 'mTvTotalCount'");
    target.mTvTotalCount = finder.castView(view, R.id.tv_totalCount, "field 'mTvTotalCount'");
    view = finder.findRequiredView(source, R.id.ll_totalCount, "field 'mLlTotalCount'");
    target.mLlTotalCount = finder.castView(view, R.id.ll_totalCount, "field 'mLlTotalCount'");
    view = finder.findRequiredView(source, R.id.tv_mortgageCount, "field 'mTvMortgageCount'");
    target.mTvMortgageCount = finder.castView(view, R.id.tv_mortgageCount, "field 'mTvMortgageCount'");
    view = finder.findRequiredView(source, R.id.ll_mortgageCount, "field 'mLlMortgageCount'");
    target.mLlMortgageCount = finder.castView(view, R.id.ll_mortgageCount, "field 'mLlMortgageCount'");
    view = finder.findRequiredView(source, R.id.tv_mortgagePrice, "field 'mTvMortgagePrice'");
    target.mTvMortgagePrice = finder.castView(view, R.id.tv_mortgagePrice, "field 'mTvMortgagePrice'");
    view = finder.findRequiredView(source, R.id.ll_mortgagePrice, "field 'mLlMortgagePrice'");
    target.mLlMortgagePrice = finder.castView(view, R.id.ll_mortgagePrice, "field 'mLlMortgagePrice'");
    // The views from here on hold the car figures. The ones above hold the house figures, which
    // setData fills from the house_ fields.
    view = finder.findRequiredView(source, R.id.tv_carCount, "field 'mTvCarCount'");
    target.mTvCarCount = finder.castView(view, R.id.tv_carCount, "field 'mTvCarCount'");
    view = finder.findRequiredView(source, R.id.ll_carCount, "field 'mLlCarCount'");
    target.mLlCarCount = finder.castView(view, R.id.ll_carCount, "field 'mLlCarCount'");
    view = finder.findRequiredView(source, R.id.tv_carMortgageCount, "field 'mTvCarMortgageCount'");
    target.mTvCarMortgageCount = finder.castView(view, R.id.tv_carMortgageCount, "field 'mTvCarMortgageCount'");
    view = finder.findRequiredView(source, R.id.ll_carMortgageCount, "field 'mLlCarMortgageCount'");
    target.mLlCarMortgageCount = finder.castView(view, R.id.ll_carMortgageCount, "field 'mLlCarMortgageCount'");
    view = finder.findRequiredView(source, R.id.tv_carMortgagePrice, "field 'mTvCarMortgagePrice'");
    target.mTvCarMortgagePrice = finder.castView(view, R.id.tv_carMortgagePrice, "field 'mTvCarMortgagePrice'");
    view = finder.findRequiredView(source, R.id.ll_carMortgagePrice, "field 'mLlCarMortgagePrice'");
    target.mLlCarMortgagePrice = finder.castView(view, R.id.ll_carMortgagePrice, "field 'mLlCarMortgagePrice'");
  }

  /**
   * Once this runs the fields are null, so any setData call before the next bind throws
   * NullPointerException.
   */
  @Override
  public void unbind(T target) {
    target.mTvTotalCount = null;
    target.mLlTotalCount = null;
    target.mTvMortgageCount = null;
    target.mLlMortgageCount = null;
    target.mTvMortgagePrice = null;
    target.mLlMortgagePrice = null;
    target.mTvCarCount = null;
    target.mLlCarCount = null;
    target.mTvCarMortgageCount = null;
    target.mLlCarMortgageCount = null;
    target.mTvCarMortgagePrice = null;
    target.mLlCarMortgagePrice = null;
  }
}
