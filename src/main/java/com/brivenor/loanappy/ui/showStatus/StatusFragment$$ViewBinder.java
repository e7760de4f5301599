/*
 * Binder run by ButterKnife.bind in BaseFragment: it finds swipeLayout and rv_list in the inflated
 * view and assigns StatusFragment's two fields, and unbind, run from onDestroyView, clears them.
 */
package com.brivenor.loanappy.ui.showStatus;

import android.view.View;

import butterknife.ButterKnife;

import com.brivenor.loanappy.R;

public class StatusFragment$$ViewBinder<T extends StatusFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id raises an exception naming the field, instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.rv_list, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
