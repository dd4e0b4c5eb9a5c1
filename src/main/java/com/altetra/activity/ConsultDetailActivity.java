/*
 * Shows one consultation and the shop's reply to it. onCreate binds the views, reads the consultId
 * extra and starts GetMessageDetailTask, which fetches the detail off the UI thread and stores it
 * in detailVO. When the server reports success, onPostExecute calls initView on the UI thread to
 * fill the product, question and reply views from detailVO. Any other outcome shows the message
 * carried in the result as a toast. initView depends on detailVO having been set first, and only
 * the task's success path sets it.
 */
package com.altetra.activity;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridatec.android.util.NumberUtil;
import com.bridatec.json.KJSON;
import com.bridatec.net.http.HttpRequestResult;
import com.bridatec.util.S;
import com.altetra.R;
import com.altetra.base.AppConfig;
import com.altetra.base.BaseActivity;
import com.altetra.base.BaseApplication;
import com.altetra.model.ConsultDetailVO;

import java.net.HttpURLConnection;

/**
 * 咨询回复详情
 */
public class ConsultDetailActivity extends BaseActivity{

	//标题部分控件
	private TextView  titleTV;
	private Button backB;
	
	public ImageView proIV,flagIV;
	public TextView nameTV,typeTV,priceTV,orgPriceTV;
	public Button addB;
	public TextView saleVolumeTV,customerNameTV,contentTV;
	public ImageView customerIV,shopIV;
	public TextView shopNameTV,shopContentTV;
	public RelativeLayout answerRL;
	
	public String consultId;
	
	/**
	 * Written by GetMessageDetailTask on its worker thread and read by initView only after
	 * onPostExecute, so it stays null until a successful response arrives.
	 */
	public ConsultDetailVO detailVO;
	
    @SuppressLint("HandlerLeak")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMainView(R.layout.activity_consult_detail);

        //标题部分
        titleTV = (TextView)findViewById(R.id.title_2tv);
        titleTV.setText("回复详情");
        //返回按钮
        backB = (Button)findViewById(R.id.back_2b);
        backB.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
        });
        
        proIV = (ImageView)findViewById(R.id.icon_iv);
        nameTV = (TextView)findViewById(R.id.pro_name_tv);
        flagIV = (ImageView)findViewById(R.id.flag_iv);
        typeTV = (TextView)findViewById(R.id.type_tv);
        priceTV = (TextView)findViewById(R.id.sale_price_tv);
        orgPriceTV = (TextView)findViewById(R.id.market_price_tv);
        addB = (Button)findViewById(R.id.add_to_cart_btn);
        saleVolumeTV = (TextView)findViewById(R.id.sale_num_tv);
        customerIV = (ImageView)findViewById(R.id.customer_header_iv);
        customerNameTV = (TextView)findViewById(R.id.customer_name);
        contentTV = (TextView)findViewById(R.id.customer_comment_tv);
        answerRL = (RelativeLayout)findViewById(R.id.shop_rl);
        shopIV = (ImageView)findViewById(R.id.shop_header_iv);
        shopNameTV = (TextView)findViewById(R.id.shop_name);
        shopContentTV = (TextView)findViewById(R.id.shop_comment_tv);
        
        consultId = getIntent().getStringExtra("consultId");
        // If the extra is absent, string concatenation sends the literal text consultId=null.
        new GetMessageDetailTask().execute("?consultId=" + consultId);
        
    }
    
    /**
     * Does nothing while detailVO is null; otherwise it copies the response fields into the views
     * and decides whether the reply block is shown.
     */
    public void initView(){
    	if(detailVO != null){
    		nameTV.setText(detailVO.itemName);
			// Delivery type 1, 2 or 3 is replaced by a fixed label; any other value keeps orgName,
			// so type 4 shows the origin's name.
			int deliveryPlaceType = detailVO.diliverPlaceType;
			String deliveryPlaceTypeValue = detailVO.orgName;
    		//1.境内发货 2.保税仓发货 3.直邮，其余显示产地名称
			if(deliveryPlaceType == 1) {
				deliveryPlaceTypeValue = "境内发货";
			}else if(deliveryPlaceType == 2){
				deliveryPlaceTypeValue = "保税仓发货";
			}else if(deliveryPlaceType == 3){
				deliveryPlaceTypeValue = "直邮";
			}
			typeTV.setText(deliveryPlaceTypeValue);
    		// Each image is requested only when its id is non-blank; otherwise the view keeps what
    		// the layout gives it.
    		if(S.notBlank(detailVO.itemImage)){
			    String imageUrl = AppConfig.URL_IMAGE_SCALE+detailVO.itemImage
				+AppConfig.getThumbnail(2);
			    BaseApplication.getInstance().loadBitmap(imageUrl, proIV);
    		}
    		
    		if(S.notBlank(detailVO.orgIcon)){
    			// The flag uses explicit scale parameters sized 40 by 30 instead of the thumbnail
    			// suffix the other images use.
    			String flagUrl = AppConfig.URL_IMAGE_SCALE+detailVO.orgIcon
    			+"&scaleType=4&width=40&height=30";
    			BaseApplication.getInstance().loadBitmap(flagUrl, flagIV);
    		}
			
			priceTV.setText("￥"+NumberUtil.toWrapPriceDF(detailVO.itemPrice));
			customerNameTV.setText(detailVO.customerName);
			contentTV.setText(detailVO.consultContent);
			
			if(S.notBlank(detailVO.customerHeadId)){
				BaseApplication.getInstance().loadBitmap(AppConfig.URL_IMAGE_SCALE+detailVO.customerHeadId
						+AppConfig.getThumbnail(2), customerIV);
			}
			
			// A blank answer hides the whole shop block, so an unanswered question shows no empty
			// reply area.
			if(S.blank(detailVO.answerContent)){
				answerRL.setVisibility(View.GONE);
    		}else{
				answerRL.setVisibility(View.VISIBLE);
				if(S.notBlank(detailVO.franchiseeLogo)){
					BaseApplication.getInstance().loadBitmap(AppConfig.URL_IMAGE_SCALE+detailVO.franchiseeLogo
						+AppConfig.getThumbnail(2), shopIV);
				}
				shopNameTV.setText(detailVO.franchiseeName);
				shopContentTV.setText(detailVO.answerContent);
    		}
    		
    	}
    }
    
    //联网获取咨询回复信息
	class GetMessageDetailTask extends AsyncTask<String, Void, Message>{
		
		@Override
		protected Message doInBackground(String... params) {
			HttpRequestResult netResult = BaseApplication.getInstance()
					.getDataFromNet(AppConfig.GET_CONSULTDETAIL_BY_ITEMID_URL +params[0]);
			Message message = new Message();
			// Result codes: 1 means success with data, -1 means the server refused and sent an
			// error text, -2 means the HTTP status was not 200.
			if(netResult.getResultCode() == HttpURLConnection.HTTP_OK){
				KJSON jo = new KJSON(netResult.getContent());
				int resultType = jo.getInt("code");
				if(resultType == 1){
					KJSON dataJo = jo.getJO("data");
					// The outer field is set from the worker thread; onPostExecute runs after
					// doInBackground returns, so initView sees the value.
					detailVO = new ConsultDetailVO(dataJo);
					message.what = 1;
				}else{
					message.what = -1;
					message.obj = jo.getString("error");
				}
			}else{
				message.what = -2;
				message.obj = "网络错误！";
			}
			return message;
		}

		@Override
		protected void onPostExecute(Message result) {
			// Only code 1 fills the views; codes -1 and -2 both carry a text in obj to show.
			if(result.what == 1){
				initView();
			}else{
				String errorMsg = result.obj.toString();
				showShortToast(errorMsg);
			}
		}
	}

}
