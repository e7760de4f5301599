/*
 * Screen for a new loan application: it loads products for the stored custNo value through its
 * presenter, shows product names and loan terms in two grids, limits the amount entry to the
 * chosen product's decimal format and checks the amount against the product's range. Selecting a
 * product runs upDateTerm, which fills the term grid and sets the amount bounds and hint. createQR
 * validates the input and asks the presenter for the server time, and that reply reaches toShowQR,
 * which builds the QR link and opens ShowQRcodeActivity. cProductInfo, cTrem and moneyStr carry
 * the selection from one step to the next.
 */
package com.brivenor.loanappy.ui.createproduct;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.Bind;

import com.brivenor.commonlibrary.utils.CommonUtil;
import com.brivenor.commonlibrary.utils.LogUtil;
import com.brivenor.commonlibrary.utils.ToastUtil;
import com.brivenor.loanappy.R;
import com.brivenor.loanappy.adapter.CreateProductAdapter;
import com.brivenor.loanappy.bean.CreateProductBean;
import com.brivenor.loanappy.ui.base.BaseActivity;
import com.brivenor.loanappy.view.HeaderView;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/*
新建申请
 */
public class CreateProductActivity extends BaseActivity<CreateProductPresenter>
		implements CreateProductContract.View {

	@Bind(R.id.header)
	HeaderView header;
	@Bind(R.id.gv_product)
	GridView gv_product;
	@Bind(R.id.gv_productNum)
	GridView gv_productNum;
	@Bind(R.id.ed_money)
	EditText ed_money;


	private CreateProductAdapter createProductAdapter;
	private CreateProductAdapter createProductAdapter_term;
	/**
	 * Full product records in the same order as datas_PName, so a grid position picks its record
	 * in upDateTerm.
	 */
	private ArrayList<CreateProductBean> datas;

	private ArrayList<String> datas_PName = new ArrayList<>();

	/**
	 * Term labels shown in the grid, each raw term with "期" appended; datas_term_ holds the raw
	 * term at the same index, and that raw value is what cTrem takes.
	 */
	private ArrayList<String> datas_term = new ArrayList<>();
	private ArrayList<String> datas_term_ = new ArrayList<>();
	/**
	 * Stays null until a product is selected, and while it is null createQR stops with a toast.
	 */
	private CreateProductBean cProductInfo = null;
	/**
	 * Raw term that goes into the QR payload; upDateTerm sets it to the product's first term, and
	 * a term click replaces it.
	 */
	private String cTrem = "";
	/**
	 * Bounds of the selected product. createQR checks the entered amount against them
	 * inclusively.
	 */
	private double minMoney=0,maxMoney = 0;

	/**
	 * Kept in a field because toShowQR reads it after the server-time reply has arrived.
	 */
	private String moneyStr;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_create_product;
	}

	public static void startActivity(Context context) {
		Intent intent = new Intent();
		intent.setClass(context, CreateProductActivity.class);
		context.startActivity(intent);
	}

	@Override
	protected void initInjector() {
		mActivityComponent.inject(this);
	}

	@Override
	protected void initEventAndData() {
		header.setLeftText(getResources().getString(R.string.createNewApply));

		header.setBackOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CreateProductActivity.this.finish();
			}

		});
		//GridView设置Item设置器
		createProductAdapter = new CreateProductAdapter(this, datas_PName);
		gv_product.setAdapter(createProductAdapter);
		gv_product.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				//当前选择项的position，传到适配器中
				createProductAdapter.setSelectIndex(position);
				// Resetting the term highlight to index 0 matches upDateTerm, which sets cTrem to
				// the first term.
				createProductAdapter_term.setSelectIndex(0);
				upDateTerm(position);
			}
		});
		// Adapter-level clicks do the same work as the grid's item clicks, so either path keeps
		// the selection, the terms and the bounds in step.
		createProductAdapter.setItemClick(new CreateProductAdapter.ItemClick() {
			@Override
			public void click(int index) {
				createProductAdapter.setSelectIndex(index);
				createProductAdapter_term.setSelectIndex(0);
				upDateTerm(index);
			}
		});

		//GridView设置Item设置器
		createProductAdapter_term = new CreateProductAdapter(this, datas_term);
		gv_productNum.setAdapter(createProductAdapter_term);
		gv_productNum.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				//当前选择项的position，传到适配器中
				createProductAdapter_term.setSelectIndex(position);
				cTrem = datas_term_.get(position);
			}
		});
		createProductAdapter_term.setItemClick(new CreateProductAdapter.ItemClick() {
			@Override
			public void click(int index) {
				createProductAdapter_term.setSelectIndex(index);
				cTrem = datas_term_.get(index);
			}
		});

		// Requested only after both adapters exist, because setProductInfo calls upDateTerm, which
		// updates the term adapter.
		mPresenter.getProductInfo();
		ed_money.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// With no decimals allowed, everything from the point onward is cut, so "12.5"
				// becomes "12"; setText runs this watcher again with the shorter text, which then
				// passes unchanged.
				if (DECIMAL_DIGITS<=0&&s.toString().contains(".")) {
					s = s.toString().subSequence(0, s.toString().indexOf("."));
					ed_money.setText(s);
					ed_money.setSelection(s.length());
				} else {

					if (s.toString().contains(".")) {
						// Digits after the point are capped at DECIMAL_DIGITS; with 1, "12.34" has
						// 2 digits there, so it is cut at index 2+1+1 and becomes "12.3".
						if (s.length() - 1 - s.toString().indexOf(".") > DECIMAL_DIGITS) {
							s = s.toString().subSequence(0, s.toString().indexOf(".") + DECIMAL_DIGITS + 1);
							ed_money.setText(s);
							ed_money.setSelection(s.length());
						}
					}
					// A lone point becomes "0." with the cursor placed after it.
					if (s.toString().trim().substring(0).equals(".")) {
						s = "0" + s;
						ed_money.setText(s);
						ed_money.setSelection(2);
					}
					// A leading zero may only be followed by the point, so "05" is reduced to "0",
					// while "0.5" stays as it is.
					if (s.toString().startsWith("0")
							&& s.toString().trim().length() > 1
							&& !s.toString().substring(1, 2).equals(".")) {
						ed_money.setText(s.subSequence(0, 1));
						ed_money.setSelection(1);
					}

				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	@Override
	protected void processClick(View v) {

	}

	//显示产品相关信息
	@Override
	public void setProductInfo(ArrayList<CreateProductBean> datas) {
		try {
			this.datas = datas;
			datas_PName.clear();
			// A null or empty list only clears datas_PName and shows a toast, and cProductInfo
			// keeps whatever it held before.
			if (datas != null && datas.size() > 0) {
				for (CreateProductBean cb : datas
						) {
					datas_PName.add(cb.product_name);
				}
				createProductAdapter.upDateData(datas_PName);
				createProductAdapter.upDateAllData(datas);
				// Only the first product whose is_usable is "1" gets selected; if there is none,
				// nothing is selected and upDateTerm does not run.
				for (int i = 0; i < datas.size(); i++) {
					if (datas.get(i).is_usable.equals("1")) {
						createProductAdapter.setSelectIndex(i);
						upDateTerm(i);
						break;
					}
				}

			} else {
				ToastUtil.showToast("没有请求到数据");
			}
		} catch (Exception e) {
			// Any failure while filling the grids is printed and otherwise ignored.
			e.printStackTrace();
		}
	}

	//显示二维码
	@Override
	public void toShowQR(String date,String dayNum) {
		String QR = "http://backend.example/AppWeb/H5Pages/QRCode/zhd.html?param=";
		// The payload holds the product number and name joined by a comma, the custNo value, the
		// raw term, the entered amount, the server date, the product type and channel, and a fixed
		// business line.
		JSONObject jsonObject = new JSONObject();
		try {
			//产品代码+产品名
			jsonObject.put("productNo", cProductInfo.product_no + "," + cProductInfo.product_name);
			//销售编号
			jsonObject.put("salerNo", CommonUtil.get4SP("custNo", ""));
			//产品期限
			jsonObject.put("productTerm", cTrem);
			//放款金额
			jsonObject.put("loanMoney", moneyStr);
			jsonObject.put("createTime", date);//当前时间
			//产品类型
			jsonObject.put("product_type", cProductInfo.product_type);
			//产品渠道
			jsonObject.put("channel", cProductInfo.channel);

			//业务类型
			jsonObject.put("businessLine", "XD");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The JSON text is appended to the query parameter as it stands.
		QR = QR + jsonObject.toString();

		// The QR screen receives display labels with the term and currency suffixes, the full
		// link, and dayNum, which the presenter takes from the server's dic_value.
		ShowQRcodeActivity.startActicity(CreateProductActivity.this,
				cProductInfo.product_name,
				cTrem + "期",
				moneyStr + "元",
				QR,dayNum);
		LogUtil.i(QR);
	}
	//更新界面的期数信息
	public void upDateTerm(int position) {
		try {
			// setDECIMAL_DIGITS runs before the amounts are parsed, so the decimal mode follows
			// the new product even when parsing fails.
			cProductInfo = datas.get(position);
			setDECIMAL_DIGITS();
			// min_amount and max_amount must parse as numbers for the term list below to be rebuilt.
			minMoney = Double.parseDouble(cProductInfo.min_amount);
			maxMoney = Double.parseDouble(cProductInfo.max_amount);
			ed_money.setHint("请输入"+ cProductInfo.min_amount+ "-" + cProductInfo.max_amount +"借款金额");
			// loan_term is a comma list: "6,12" gives the labels "6期" and "12期", the raw values
			// "6" and "12", and a cTrem of "6".
			String[] terms = cProductInfo.loan_term.split(",");
			cTrem=terms[0];
			datas_term.clear();
			datas_term_.clear();
			for (String s : terms
					) {
				datas_term.add(s + "期");
				datas_term_.add(s);
			}
			createProductAdapter_term.upDateData(datas_term);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Static, so the value is shared by every instance of this screen and carries over between
	 * them; the code only ever sets it to 0 or 1.
	 */
	private     static int DECIMAL_DIGITS = 0;//小数的位数
	//设置小数位的标记
	private void setDECIMAL_DIGITS() {
		try {
			if(cProductInfo != null){
			// A point in either bound allows one decimal, so bounds of "100.5" and "5000" give 1;
			// switching between 0 and 1 also clears the amount field, while staying in the same
			// mode leaves the text alone.
			if (cProductInfo.min_amount.contains(".") || cProductInfo.max_amount.contains(".")) {
				if (DECIMAL_DIGITS == 0) {
					DECIMAL_DIGITS = 1;
					ed_money.setText("");
				}
			} else {
				if (DECIMAL_DIGITS == 1) {
					DECIMAL_DIGITS = 0;
					ed_money.setText("");
				}
			}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	//生成二维码
	public void createQR(View v) {
		// The checks run in order: product, non-empty input, then a number within min..max. Only
		// then is the server time requested, and toShowQR follows on success. For example, with a
		// range of 1000-50000, "500" shows the range hint.
		if(cProductInfo == null){
			ToastUtil.showToast("未获取到产品信息");
		}else{
			// Stored in moneyStr rather than a local, because toShowQR needs it later.
			moneyStr = ed_money.getText().toString().trim();
			if(TextUtils.isEmpty(moneyStr)){
				ToastUtil.showToast("请输入借款金额");
			}else{

				try {
					double currentMoney = Double.parseDouble(moneyStr);
					if(currentMoney >=minMoney && currentMoney <=maxMoney){
						mPresenter.getServerTime();
					}else{
						ToastUtil.showToast("请输入"+ cProductInfo.min_amount+ "-" + cProductInfo.max_amount +"借款金额");
					}
				} catch (NumberFormatException e) {
					//金额无法解析为数字
					ToastUtil.showToast("请输入"+ cProductInfo.min_amount+ "-" + cProductInfo.max_amount +"借款金额");
				}
			}
		}
	}
	//乘法，结果四舍五入取整
	public String multiply(String v1, String v2) {
		BigDecimal b1 = new BigDecimal(v1);
		BigDecimal b2 = new BigDecimal(v2);
		// For example, "1.5" times "3" is 4.5, which gives "5".
		// Non-numeric input throws NumberFormatException.
		return b1.multiply(b2).setScale(0, BigDecimal.ROUND_HALF_UP).toString();
	}


}
