/*
 * Server requests for the new-application screen: getProductInfo fetches the product list for the
 * stored custNo value and hands it to setProductInfo, and getServerTime fetches the server date
 * and the qrcode_duration setting and passes them to toShowQR. Both methods show the loading
 * dialog first, send a JSON string built here, subscribe through HttpSubscriber with the inherited
 * view and activity, and register the subscription with the inherited mRxManager.
 */
package com.brivenor.loanappy.ui.createproduct;

import com.brivenor.commonlibrary.bean.HttpResult;
import com.brivenor.commonlibrary.utils.CommonUtil;
import com.brivenor.loanappy.ProductDayEtime;
import com.brivenor.loanappy.bean.CreateProductBean;
import com.brivenor.loanappy.data.api.CreateProduct.CreateProductApi;
import com.brivenor.loanappy.ui.base.BasePresenter;
import com.brivenor.loanappy.ui.base.HttpObserverInterface;
import com.brivenor.loanappy.ui.base.HttpSubscriber;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

public class CreateProductPresenter extends BasePresenter<CreateProductContract.View>
		implements CreateProductContract.Presenter {

	CreateProductApi createProductService;

	@Inject
	public CreateProductPresenter(CreateProductApi createProductService) {
		this.createProductService = createProductService;
	}

	/**
	 * 获取产品信息
	 */
	@Override
	public void getProductInfo() {
		mView.showLoadDialog();
		JSONObject param = new JSONObject();
		try {
			param.put("saler_no", CommonUtil.get4SP("custNo", "").toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// onFail below does nothing, unlike getServerTime's onFail, which dismisses the dialog.
		Subscription subscribe = createProductService.getProductInfoById(param.toString())
				.subscribe(new HttpSubscriber<ArrayList<CreateProductBean>>(mView, mActivity, new HttpObserverInterface<ArrayList<CreateProductBean>>() {
					@Override
					public void onSuccess(HttpResult<ArrayList<CreateProductBean>> httpResult) {
						try {
							mView.setProductInfo(httpResult.getData());
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFail() {

					}
				}));
		mRxManager.add(subscribe);
	}

	/**
	 * Called by CreateProductActivity.createQR once the amount passes its checks; it is not
	 * declared in the contract interface.
	 */
	public void getServerTime(){
		mView.showLoadDialog();
		JSONObject param = new JSONObject();
		try {
			param.put("dic_key", "qrcode_duration");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		Subscription subscribe = createProductService.getServerTime(param.toString())
				.subscribe(new HttpSubscriber<ProductDayEtime>(mView, mActivity, new HttpObserverInterface<ProductDayEtime>() {
					@Override
					public void onSuccess(HttpResult<ProductDayEtime> httpResult) {
						// sys_date becomes the QR creation time, and dic_value becomes dayNum.
						mView.toShowQR(httpResult.getData().sys_date,httpResult.getData().dic_value);
					}

					@Override
					public void onFail() {
						mView.dismissDialog();
					}
				}));
		mRxManager.add(subscribe);
	}
}
