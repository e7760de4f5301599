/*
 * Operations a presenter can ask of its screen: show or dismiss a loading dialog, read and write
 * widget text, hints and checked state by resource id, show a message, start an activity and look
 * up a view.
 */
package com.brivenor.loanappy.ui.base;

import android.content.Intent;
import android.view.View;

/*
view层接口
 */
public interface IView {
	/**
	 * 开始加载
	 */
	void showLoadDialog();

	/**
	 * 开始加载带消息提示
	 */
	void showLoadDialog(String str);

	/**
	 * 结束加载
	 */
	void dismissDialog();

	/**
	 * 设置Text
	 */
	void setText(int id, CharSequence text);

	/**
	 * 获取Text
	 */
	public CharSequence getTextZ(int id);

	CharSequence getHint(int id);

	public void setHint(int id, CharSequence s);

	/**
	 * checkbox设为选中
	 */
	void setChecked(int id, boolean b);

	/**
	 * 获取checkbox选中情况
	 */
	boolean getChecked(int id);

	void showMessage(String mMessage);

	void start2Activity(Intent intent);

	View getView(int id);
}
