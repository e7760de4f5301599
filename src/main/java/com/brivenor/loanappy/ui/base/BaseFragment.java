/*
 * Base for pages hosted in a BaseActivity. The component is built in onAttach; the view is
 * inflated and bound in onCreateView, followed by initInjector, presenter attachment and
 * initEventAndData, in that order. Every IView call is handed to the host activity, so dialogs,
 * toasts and id lookups act on the activity's whole view tree, not only on this page. The
 * isViewCreated and isLoaded flags run lazyLoadData at most once per view, after both the view and
 * the visible hint exist, whichever comes last. Both flags reset in onDestroyView, so a recreated
 * view loads again.
 */
package com.brivenor.loanappy.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivenor.loanappy.MyApp;
import com.brivenor.loanappy.injector.components.DaggerFragmentComponent;
import com.brivenor.loanappy.injector.components.FragmentComponent;
import com.brivenor.loanappy.injector.modules.FragmentModule;

import butterknife.ButterKnife;

/**
 * Every page: its component is built once attached, its views bound, its presenter attached to
 * the host activity; lazyLoadData runs once the page's view exists and it is visible.
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment implements IView, View.OnClickListener {

    /**
     * Assigned during initInjector, through BaseFragment_MembersInjector, which is why it is
     * protected; it is null-checked because a page may inject nothing.
     */
    protected T mPresenter;

    protected FragmentComponent mFragmentComponent;

    /**
     * The cast fails with ClassCastException if the page is hosted by an activity that is not a
     * BaseActivity.
     */
    protected BaseActivity mActivity;

    /**
     * True from onViewCreated until onDestroyView; it keeps lazyLoadData from running before the
     * views exist.
     */
    private boolean isViewCreated;

    /**
     * Marks that this view has already loaded, so repeated visible hints do not reload it.
     */
    private boolean isLoaded;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (BaseActivity) getActivity();
        // The module is given this fragment, so fragment-scoped bindings can use it.
        mFragmentComponent = DaggerFragmentComponent.builder()
                .appComponent(MyApp.getApplication().getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initInjector();
        if (mPresenter != null) {
            // The host activity is passed as the context, because presenters take a BaseActivity.
            mPresenter.attachView(this, mActivity);
        }
        initEventAndData();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        // Covers pages whose visible hint was set before their view existed.
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onCreateView; in that case tryLazyLoad does nothing, and
        // onViewCreated starts the load later.
        tryLazyLoad();
    }

    private void tryLazyLoad() {
        // isLoaded is set before the call, so a hint change during lazyLoadData cannot start a
        // second load.
        if (isViewCreated && getUserVisibleHint() && !isLoaded) {
            isLoaded = true;
            lazyLoadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting both flags lets the next view of this page load its data again.
        isViewCreated = false;
        isLoaded = false;
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        ButterKnife.unbind(this);
    }

    protected abstract int getLayoutId();

    protected abstract void initInjector();

    protected abstract void initEventAndData();

    protected abstract void processClick(View v);

    protected abstract void lazyLoadData();

    @Override
    public void onClick(View v) {
        processClick(v);
    }

    @Override
    public void showLoadDialog() {
        mActivity.showLoadDialog();
    }

    @Override
    public void showLoadDialog(String str) {
        mActivity.showLoadDialog(str);
    }

    @Override
    public void dismissDialog() {
        mActivity.dismissDialog();
    }

    @Override
    public void setText(int id, CharSequence text) {
        mActivity.setText(id, text);
    }

    @Override
    public CharSequence getTextZ(int id) {
        return mActivity.getTextZ(id);
    }

    @Override
    public CharSequence getHint(int id) {
        return mActivity.getHint(id);
    }

    @Override
    public void setHint(int id, CharSequence s) {
        mActivity.setHint(id, s);
    }

    @Override
    public void setChecked(int id, boolean b) {
        mActivity.setChecked(id, b);
    }

    @Override
    public boolean getChecked(int id) {
        return mActivity.getChecked(id);
    }

    @Override
    public void showMessage(String mMessage) {
        mActivity.showMessage(mMessage);
    }

    @Override
    public void start2Activity(Intent intent) {
        mActivity.start2Activity(intent);
    }

    @Override
    public View getView(int id) {
        return mActivity.getView(id);
    }
}
