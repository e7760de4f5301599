/*
 * Groups the new-application screen's contracts: the presenter loads product info, and the view
 * receives the product list and the values for showing a QR code.
 */
package com.brivenor.loanappy.ui.createproduct;

import com.brivenor.loanappy.bean.CreateProductBean;
import com.brivenor.loanappy.ui.base.IPresenter;
import com.brivenor.loanappy.ui.base.IView;

import java.util.ArrayList;

public class CreateProductContract {

	interface Presenter extends IPresenter<View> {

		void getProductInfo();
	}

	interface View extends IView {

		void toShowQR(String date,String dayNum);

		void setProductInfo(ArrayList<CreateProductBean> datas);
	}
}
