/*
 * Lets a user rate each item of an order, plus the seller's attitude and shipping speed, and then
 * posts the ratings. The order arrives as an intent extra. If it already carries items, the rating
 * rows are built at once; otherwise GetOrderDetailTask fetches the full order first and builds the
 * rows when it completes. addItemView fills two maps that the submit handler later reads to
 * assemble one JSON array of per-item scores and texts, which AddFeedbackTask posts together with
 * the two shop scores. Both tasks report through a Message whose what is 1 on success, -1 when the
 * server returns an error text and -2 on a non-200 HTTP response.
 */
package com.altetra.activity;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridatec.android.util.NumberUtil;
import com.bridatec.json.KJSON;
import com.bridatec.json.KJSONArray;
import com.bridatec.net.http.HttpRequestResult;
import com.bridatec.util.S;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.altetra.R;
import com.altetra.base.AppConfig;
import com.altetra.base.BaseActivity;
import com.altetra.base.BaseApplication;
import com.altetra.model.ItemVO;
import com.altetra.model.OrderVO;
import com.altetra.view.CommentView;

import java.util.ArrayList;
import java.util.HashMap;

public class CommentActivity extends BaseActivity {
	private Button backB;
	private TextView titleTV;
	
	private TextView submitTV;

	private LinearLayout commentLL;

	private LayoutInflater layoutInflater;

	/**
	 * Set from the intent in onCreate and replaced by GetOrderDetailTask when the extra has no
	 * items; addItemView and the submit handler both read its itemList.
	 */
	private OrderVO order;
	
	/**
	 * Maps each item id to the text box of its row; filled only by addItemView.
	 */
	private HashMap<String, EditText> etMap;

	/**
	 * Maps each item id to its rating view, and also holds the shop-attitude and delivery-speed
	 * views under the fixed keys f1 and f2.
	 */
	private HashMap<String, CommentView> scoreMap;
	
	@SuppressLint("HandlerLeak")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setMainView(R.layout.activity_comment);

		layoutInflater = LayoutInflater.from(this);
		
		titleTV = (TextView) findViewById(R.id.title_tv);
		titleTV.setText("订单评价");
		backB = (Button) findViewById(R.id.back_b);
		backB.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		
		commentLL = (LinearLayout) findViewById(R.id.sv);
		
		submitTV = (TextView) findViewById(R.id.submit_tv);
		submitTV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The item views and score views exist only once addItemView has run.
				if (!scoreMap.containsKey("f1")) return;
				showLoadingDialog();
				
				KJSONArray commentJa = new KJSONArray();
				
				// Walking the order's own list keeps the array in item order and pairs each entry
				// with the views registered under the same id; each entry has the form {"id":...,
				// "score":..., "content":...}.
				ArrayList<ItemVO> voList = order.itemList;
				int count = voList.size();
				for (int i = 0; i < count; i++) {
					KJSON commentJo = new KJSON();
					
					ItemVO item = voList.get(i);
					String itemId = item.id;
					
					EditText contentET = etMap.get(itemId);
					String content = contentET.getText().toString().trim();
					if (content == null) content = "";
					
					CommentView commentV = scoreMap.get(itemId);
					int score = commentV.getCommentScore();
					
					commentJo.put("id", itemId);
					commentJo.put("score", score);
					commentJo.put("content", content);
					
					commentJa.put(commentJo);
				}
				
				CommentView commentV1 = scoreMap.get("f1");
				int attitude_score = commentV1.getCommentScore();
				CommentView commentV2 = scoreMap.get("f2");
				int deliver_score = commentV2.getCommentScore();
				
				// The scores are sent as strings because the task takes String params, and this
				// argument order must match the params indices read in AddFeedbackTask.
				new AddFeedbackTask().execute(order.id, attitude_score + "", deliver_score + "",
						commentJa.toString());
			}
		});
		
		// Although the listeners above refer to order, they can only fire after onCreate returns,
		// by which time this field is set.
		order = (OrderVO) getIntent().getSerializableExtra("Order");
		
		etMap = new HashMap<String, EditText>();
		scoreMap = new HashMap<String, CommentView>();
		
		// An order passed without items is fetched from the server, and the loading dialog stays
		// up until GetOrderDetailTask's onPostExecute dismisses it.
		if (order.itemList != null && !order.itemList.isEmpty()) {
			addItemView();
		} else {
			showLoadingDialog();
			new GetOrderDetailTask().execute(order.id);
		}
	}

	/**
	 * Inflates one row per item, loads its thumbnail only when an image id is present, and
	 * registers the row's text box and rating view by item id; then appends a single shop row
	 * holding the two order-level ratings.
	 */
	private void addItemView() {
		// This suffix is appended after the image id in every download URL built below.
		String imageParams = AppConfig.getThumbnail(2);
		
		ArrayList<ItemVO> voList = order.itemList;
		int count = voList.size();
		for (int i = 0; i < count; i++) {
			ItemVO item = voList.get(i);

			View itemView = layoutInflater.inflate(R.layout.v_order_product_comment_item, null);
			ImageView imageIV = (ImageView) itemView.findViewById(R.id.icon_iv);
			TextView proNameTV = (TextView) itemView.findViewById(R.id.name_tv);
			TextView priceTV = (TextView) itemView.findViewById(R.id.price_tv);
			CommentView commentV = (CommentView) itemView.findViewById(R.id.comment_v);
			EditText contentET = (EditText) itemView.findViewById(R.id.comment_tv);
			
			if (S.notBlank(item.imageId)) {
				BaseApplication.getInstance().loadBitmap(
						AppConfig.URL_IMAGE_DOWNLOAD + item.imageId + imageParams, imageIV);
			}
			proNameTV.setText(item.name);
			priceTV.setText("￥" + NumberUtil.toWrapPriceDF(item.price));
			commentV.setLabText("描述相符:");
			
			commentLL.addView(itemView);
			
			etMap.put(item.id, contentET);
			scoreMap.put(item.id, commentV);
		}
		
		View shopView = layoutInflater.inflate(R.layout.v_order_shop_comment_item, null);
		CommentView commentShopV = (CommentView) shopView.findViewById(R.id.comment_shop_v);
		commentShopV.setLabText("商家态度:");
		CommentView commentDeliverV = (CommentView) shopView.findViewById(R.id.comment_deliver_speed_v);
		commentDeliverV.setLabText("发货速度:");
		commentLL.addView(shopView);
		
		// These two keys are what the submit handler checks first, so their presence marks that
		// the rows have been built.
		scoreMap.put("f1", commentShopV);
		scoreMap.put("f2", commentDeliverV);
	}
	
	/**
	 * Clears the shared image loader's memory cache whenever the screen stops.
	 */
	@Override
	public void onStop() {
		super.onStop();
		ImageLoader imageLoader = ImageLoader.getInstance();
		imageLoader.clearMemoryCache();
	}
	
	class GetOrderDetailTask extends AsyncTask<String, Void, Message> {
		@Override
		protected Message doInBackground(String... params) {
			// The order id is the only query parameter.
			String url = AppConfig.GET_ORDERDETAIL_URL + "?id=" + params[0];
			
			HttpRequestResult netResult = BaseApplication.getInstance().getDataFromNet(url);

			Message message = new Message();
			if (netResult.getResultCode() == 200) {
				KJSON jo = new KJSON(netResult.getContent());
				int resultType = jo.getInt("code");
				if (resultType == 1) {
					KJSON orderJo = jo.getJO("data");
					// Replaces the activity's order from the background thread; onPostExecute then
					// builds the rows from this new order.
					order = new OrderVO(orderJo);
					message.what = 1;
				} else {
					message.what = -1;
					message.obj = jo.getString("error");
				}
			} else {
				message.what = -2;
				message.obj = "网络错误！";
			}
			return message;
		}
		
		@Override
		protected void onPostExecute(Message result) {
			// On failure only the error text is shown and no rows are built, so the f1 key stays
			// absent and submit does nothing.
			if (result.what == 1) {
				addItemView();
			} else {
				String errorMsg = result.obj.toString();
				showShortToast(errorMsg);
			}
			
			dismissLoadingDialog();
		}
	}
	
	class AddFeedbackTask extends AsyncTask<String, Void, Message> {
		
		@Override
		protected Message doInBackground(String... params) {
			// Posts four form fields, where itemList carries the JSON array built in the submit
			// handler.
			HttpRequestResult netResult = BaseApplication.getInstance().submitDataToNet(AppConfig.POST_COMMENT_URL, 
					new String[][] { { "id", params[0] }, { "attitude_score", params[1] }, { "deliver_score", params[2] },
					{ "itemList", params[3] } });			

			Message message = new Message();
			if (netResult.getResultCode() == 200) {
				KJSON jo = new KJSON(netResult.getContent());
				int resultType = jo.getInt("code");
				if (resultType == 1) {
					message.what = 1;
				} else {
					message.what = -1;
					message.obj = jo.getString("error");
				}
			} else {
				message.what = -2;
				message.obj = "网络错误！";
			}
			return message;
		}
		@Override
		protected void onPostExecute(Message result) {
			// Dismissed before any toast. On success a thank-you toast is shown and the screen
			// closes; otherwise the error text is shown and the user can submit again.
			dismissLoadingDialog();

			if (result.what == 1) {
				showShortToast("商品评价成功！谢谢您的评价");
				finish();
			} else {
				String errorMsg = result.obj.toString();
				showShortToast(errorMsg);
			}
		}
	}
}
