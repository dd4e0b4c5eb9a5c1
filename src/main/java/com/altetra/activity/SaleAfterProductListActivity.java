/*
 * Lets the user pick which units of an order's items to return or exchange, then hands that choice
 * to the confirmation screen. onCreate reads the order from the "Order" extra. If the order
 * arrives without items, GetOrderDetailTask fetches the full order by id and replaces it before
 * setLVData runs; otherwise setLVData runs at once. setLVData expands each item into one row per
 * unit, and the Next button forwards the adapter's selection.
 */
package com.altetra.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.bridatec.json.KJSON;
import com.bridatec.net.http.HttpRequestResult;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.altetra.R;
import com.altetra.base.BaseActivity;
import com.altetra.base.BaseApplication;
import com.altetra.listview.SaleAfterProductListAdapter;
import com.altetra.model.ItemVO;
import com.altetra.model.OrderVO;
import com.altetra.base.AppConfig;

import java.util.ArrayList;

/**
 * 售后商品列表界面
 */
public class SaleAfterProductListActivity extends BaseActivity implements View.OnClickListener {

	private TextView titleTV;
	private Button backB;

	private OrderVO order;

	private ListView productLV;
	private SaleAfterProductListAdapter adapter;

	private TextView nextTV;

	@SuppressLint("HandlerLeak")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setMainView(R.layout.activity_sale_after_product_list);

		this.titleTV = (TextView) this.findViewById(R.id.title_2tv);
		this.titleTV.setText("商品选择");

		this.backB = (Button) this.findViewById(R.id.back_2b);
		this.backB.setOnClickListener(this);

		this.productLV = (ListView) this.findViewById(R.id.product_lv);
		this.adapter = new SaleAfterProductListAdapter(this.getApplicationContext());
		this.productLV.setAdapter(this.adapter);

		this.nextTV = (TextView) this.findViewById(R.id.next_tv);
		this.nextTV.setOnClickListener(this);

		// The "Order" extra is required; its id is used both for the detail fetch and for the
		// confirmation screen.
		this.order = (OrderVO) this.getIntent().getSerializableExtra("Order");
		if (this.order.itemList == null || this.order.itemList.isEmpty()) {
			new GetOrderDetailTask().execute(this.order.id);
		} else {
			this.setLVData();
		}
	}

	/**
	 * The rows shown in the list, one entry per unit; setLVData adds to this list and passes it to
	 * the adapter.
	 */
	private ArrayList<ItemVO> itemVOList = new ArrayList<ItemVO>();

	// 每件商品按数量展开为多行
	private void setLVData() {
		ArrayList<ItemVO> itemVOList = this.order.itemList;
		ItemVO item;
		int amount;
		for (int i = 0, size = itemVOList.size(); i < size; i++) {
			item = itemVOList.get(i);
			amount = (int) item.stock;
			for (int j = 0; j < amount; j++) {
				this.itemVOList.add(item);
			}
		}
		this.adapter.setData(this.itemVOList);
	}

	public void onClick(View arg0) {
		int viewId = arg0.getId();
		switch (viewId) {
		case R.id.back_2b:
			SaleAfterProductListActivity.this.finish();
			break;
		case R.id.next_tv:
			ArrayList<ItemVO> itemVOList = this.adapter.getSelectList();
			// Next is refused with a toast when no row is selected.
			if (itemVOList == null || itemVOList.isEmpty()) {
				showShortToast("请选择您需要退换的商品！");
			} else {
				// The selected items are sent both as a serializable list and as a JSON string
				// built by the adapter, together with the order id.
				String ja = this.adapter.getSelectJsonString();
				Intent intent = new Intent(this.getApplication(), SaleAfterOrderConfirmActivity.class);
				intent.putExtra("voList", itemVOList);
				intent.putExtra("json", ja);
				intent.putExtra("orderId", this.order.id);
				this.startActivity(intent);
			}
			break;
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		ImageLoader.getInstance().clearMemoryCache();
	}

	// 获取订单详情 异步任务
	class GetOrderDetailTask extends AsyncTask<String, Void, Message> {
		@Override
		protected Message doInBackground(String... params) {
			String url = AppConfig.GET_ORDERDETAIL_URL + "?id=" + params[0];
			HttpRequestResult netResult = BaseApplication.getInstance().getDataFromNet(url);
			Message message = new Message();
			if (netResult.getResultCode() == 200) {
				KJSON jo = new KJSON(netResult.getContent());
				int resultType = jo.getInt("code");
				switch (resultType) {
				case 1:
					jo = jo.getJO("data");
					SaleAfterProductListActivity.this.order = new OrderVO(jo);
					message.what = 1;
					break;
				default:
					message.what = -1;
					message.obj = jo.getString("error");
					break;
				}
			} else {
				message.what = -2;
				message.obj = "网络错误！";
			}
			return message;
		}

		@Override
		protected void onPostExecute(Message result) {
			if (result.what == 1) {
				SaleAfterProductListActivity.this.setLVData();
			} else {
				String errorMsg = result.obj.toString();
				SaleAfterProductListActivity.this.showShortToast(errorMsg);
			}
		}
	}

}
