/*
 * Presenter contract: attach a view with its activity, detach it, and receive activity results.
 */
package com.brivenor.loanappy.ui.base;

import android.content.Intent;

/*
Presenter层接口
 */
public interface IPresenter<T> {

	void attachView(T mView, BaseActivity context);

	void detachView();

	void onActivityResult(int requestCode, int resultCode, Intent data);
}
