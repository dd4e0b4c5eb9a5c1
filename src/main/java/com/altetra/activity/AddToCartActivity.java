/*
 * Lets the user pick one option per product series, set a quantity, and then either add the
 * matching item to the cart or go straight to order confirmation. onCreate reads the template id,
 * group id and the preselected option ids from the intent, then starts GetSeriesListTask. That
 * task loads the series and a map from joined option-id keys to items. Each tap on an option
 * updates selectMap and selectIdMap and calls refreshView. refreshView rebuilds the panel, joins
 * the current selections into a key and looks that key up to get the item, price and image the
 * confirm button acts on.
 */
package com.altetra.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.bridatec.android.util.NumberUtil;
import com.bridatec.json.KJSON;
import com.bridatec.json.KJSONArray;
import com.bridatec.net.http.HttpRequestResult;
import com.bridatec.util.S;
import com.altetra.R;
import com.altetra.base.AppConfig;
import com.altetra.base.BaseApplication;
import com.altetra.model.ItemVO;
import com.altetra.model.PropertyVO;
import com.altetra.model.SeriesVO;
import com.altetra.view.FlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

@SuppressLint({ "NewApi", "HandlerLeak" })
@TargetApi(19)
public class AddToCartActivity extends Activity implements OnClickListener{
	
	// Sent as the groupId query parameter when loading the series.
	public String seriesGroupId;
	
	private String templetId;
	
	// One preselected option id per series, paired by position with the server's seriesList. For
	// example, the extra "12_34" splits into {"12","34"}.
	private String[] currentSeriesIds;
	
	// Either TYPE_PUTCART or TYPE_TOBUY; it decides what the confirm button does.
	public int currentType;
	
	public static int TYPE_PUTCART=1;
	
	public static int TYPE_TOBUY=2;
	
	// Set by refreshView when the joined selection matches a loaded item; confirm refuses to act
	// while it is null.
	private ItemVO currentVO;
	
	
	private int focusBgResourceId,normalBgResourceId,TEXTCOLOR,SUJECTCOLOR,GRAYCOLOR;
	private LayoutInflater layoutInflater;
	private LinearLayout seriesLL;
	private LayoutParams titleTVLP,seriesTVLP,itemLLLP;
	
	private Button confirmB;
	private ImageView closeB,proImageIV;
	private TextView priceTV,selectDescTV;
	
	// Maps series id to selected option id. It is created as a LinkedHashMap, so iteration follows
	// insertion order, which is the server's series order, and the joined key lines up with the
	// item keys.
	private HashMap<String, String> selectMap;
	// Maps each currently selected option id to its display name. It is used for highlighting
	// chips and for the description text.
	private HashMap<String, String> selectIdMap;
	// Maps an underscore-joined option-id key, read from "sereisItemIds", to the item sold for
	// that combination.
	private HashMap<String, ItemVO> seriesProductMap;
	private ArrayList<SeriesVO> seriesList;
	
	// Purchase quantity, shared by the stepper listeners and the confirm action; the minus button
	// keeps it at 1 or more.
	private int amount=1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		getWindow().setBackgroundDrawable(null);
		setContentView(R.layout.activity_addtocart);
		
		closeB=(ImageView)findViewById(R.id.close_b);
		closeB.setOnClickListener(this);
		confirmB=(Button)findViewById(R.id.confirm_b);
		confirmB.setOnClickListener(this);
		proImageIV=(ImageView)findViewById(R.id.pro_image_iv);
		priceTV=(TextView)findViewById(R.id.price_tv);
		selectDescTV=(TextView)findViewById(R.id.select_desc_tv);
		seriesLL=(LinearLayout)findViewById(R.id.series_ll);
		layoutInflater=LayoutInflater.from(this);
		titleTVLP=new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		titleTVLP.topMargin=30;
		seriesTVLP=new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		itemLLLP=new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		
		focusBgResourceId=R.drawable.subject_bg_gray_stroke_rectangle_b;
		normalBgResourceId=R.drawable.white_bg_gray_stroke_rectangle_b;
		TEXTCOLOR=getResources().getColor(R.color.app_text_main_color);
		SUJECTCOLOR=getResources().getColor(R.color.app_subject);
		GRAYCOLOR=getResources().getColor(R.color.app_color_gray);
		
		
		// Defaults to 1, which is TYPE_PUTCART, when the extra is absent.
		currentType=getIntent().getIntExtra("type", 1);
		
		templetId=getIntent().getStringExtra("templetId");
		
		seriesGroupId=getIntent().getStringExtra("seriesGroupId");
		
		currentSeriesIds=getIntent().getStringExtra("seriesId").split("_");
		
		seriesProductMap=new HashMap<String, ItemVO>();
		seriesList=new ArrayList<SeriesVO>();
		selectMap=new LinkedHashMap<String, String>();
		selectIdMap=new HashMap<String, String>();
		
		
		
		new GetSeriesListTask().execute(templetId);
	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.close_b:
			finish();
			break;
		case R.id.confirm_b:
			if(currentVO==null){
				Toast.makeText(getApplicationContext(), "您选择的型号暂时下架或者缺货！", Toast.LENGTH_SHORT).show();
			}else {
				
				if(currentType==TYPE_PUTCART){
					// Sends the amount to the server cart first. The local cart copy is only
					// updated after the handler receives what == 1, so it changes only after a
					// confirmed server success.
					BaseApplication.getInstance().cart.modify(currentVO.id, amount+"", new Handler(){
						@Override
						public void handleMessage(Message msg) {
							if(msg.what==1){//成功
								BaseApplication.getInstance().cart.modifyLocal(currentVO.id, amount);
								Toast.makeText(getApplicationContext(), "添加到购物篮成功", Toast.LENGTH_SHORT).show();
								finish();
							}else {
								Toast.makeText(getApplicationContext(), (String)msg.obj, Toast.LENGTH_SHORT).show();
							}
						}
					});
					
				}else if(currentType==TYPE_TOBUY){
					//直接跳健到确认订单页面
					Intent toConfirm = new Intent(getApplication(), OrderConfirmActivity.class);
					toConfirm.putExtra("type", OrderConfirmActivity.TYPE_FLASHBUY);
					toConfirm.putExtra("itemId", currentVO.id);
					toConfirm.putExtra("itemAmount", amount);
					startActivity(toConfirm);
					finish();
				}
				
			}
			
			break;

		}

	}
	

	class GetSeriesListTask extends AsyncTask<String, Void, Message> {

		@Override
		protected Message doInBackground(String... params) {
			// Both ids are concatenated into the query string as given.
			String url = AppConfig.GET_GROUPSERIES_LIST_URL + "?templetId="+params[0]+"&groupId="+seriesGroupId;
			HttpRequestResult netResult = BaseApplication.getInstance().getDataFromNet(url);

			Message message = new Message();
			if (netResult.getResultCode() == 200) {
				KJSON jo = new KJSON(netResult.getContent());
				int resultType = jo.getInt("code");
				if (resultType == 1) {
					KJSON itemJo = jo.getJO("data");
					KJSONArray seriesJA = itemJo.getJA("seriesList");
					KJSONArray itemIdJA = itemJo.getJA("itemList");
					if (seriesJA != null) {
						int seriesSize=seriesJA.length();
						
						//传过来的选择型号id数和后台的型号类别个数不一致，那么出错了...
						if(currentSeriesIds.length!=seriesSize){
							message.what=-2;
							message.obj="加载数据失败！";
							return message;
						}
						
						// Series i is preselected with currentSeriesIds[i], and that id's display
						// name is recorded from the series' own option list.
						for (int i = 0; i < seriesSize; i++) {
							KJSON seriesJo = seriesJA.getKJO(i);
							//默认选择传过来的型号,规格id和组合id都传过来了，采用下划线隔开
							selectMap.put(seriesJo.getString("id"), currentSeriesIds[i]);
							SeriesVO series = new SeriesVO(seriesJo);
							seriesList.add(series);
							selectIdMap.put(currentSeriesIds[i], series.getNameById(currentSeriesIds[i]));
						}
					}
					if (itemIdJA != null) {
						int itemIdSize = itemIdJA.length();
						for (int i = 0; i < itemIdSize; i++) {
							KJSON itemIdJo = itemIdJA.getKJO(i);
							KJSON proJo = itemIdJo.getJO("item");
							ItemVO item = new ItemVO(proJo.getString("id"), proJo.getString("imageId"), proJo.getFloat("price"));
							// The key has the same underscore-joined form that refreshView builds,
							// e.g. "12_34", so a lookup finds the item for a full selection.
							seriesProductMap.put(itemIdJo.getString("sereisItemIds"), item);
						}
					}
					message.what = 1;
				}else {
					message.what=-1;
					message.obj=jo.getString("error");
				}
			}else {
				message.what=-2;
				message.obj="网络异常！";
			}
			return message;
		}

		@Override
		protected void onPostExecute(Message result) {
			// On any failure the error text in obj is shown and the panel stays empty.
			if (result.what == 1) {
				refreshView();
			}else {
				String errorMsg=result.obj.toString();
				Toast.makeText(getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
			}
		}
	}
	// Appends a title and a FlowLayout of option chips for one series. id is the series id that
	// the chip listeners write into selectMap. Each chip carries its PropertyVO as a tag; title is
	// used as the option id and value as the label.
	private void initSeriesItemView(final String id,String title,ArrayList<PropertyVO> voList){
		TextView titleTV=new TextView(getApplicationContext());
		titleTV.setLayoutParams(titleTVLP);
		titleTV.setText(title+":");
		titleTV.setTextColor(TEXTCOLOR);
		titleTV.setTextSize(18);
		seriesLL.addView(titleTV);
		FlowLayout fl=new FlowLayout(getApplicationContext());
		fl.setLayoutParams(itemLLLP);
		fl.setVerticalSpacing(30); //格子和格子间距
		fl.setHorizontalSpacing(30); //格子和格子间距
		fl.setPadding(20, 20, 20, 20);
		PropertyVO property;
		int size=voList.size();
		for (int i = 0; i < size; i++) {
			property = voList.get(i);
			final TextView seriesTV = new TextView(getApplicationContext());
			seriesTV.setTag(property);
			seriesTV.setLayoutParams(seriesTVLP);
			seriesTV.setText(property.value);
			seriesTV.setTextSize(15);
			seriesTV.setPadding(30, 20, 30, 20);
			seriesTV.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					PropertyVO currentProperty=(PropertyVO)arg0.getTag();
					String currentId=currentProperty.title;
					String currentName=currentProperty.value;
					String lastId=selectMap.get(id);
					// Tapping the already-selected option does nothing. Otherwise the previous
					// option id is swapped out of selectIdMap so it only holds current selections,
					// and the panel is rebuilt.
					if(!currentId.equals(lastId)){
						selectMap.put(id, currentId);
						//之前的删除
						selectIdMap.remove(lastId);
						selectIdMap.put(currentId, currentName);
						refreshView();
					}
				}
			});
			
			// A chip is highlighted when its option id is among the current selections.
			if(selectIdMap.containsKey(property.title)){
				seriesTV.setTextColor(Color.WHITE);
				seriesTV.setBackgroundResource(focusBgResourceId);
			}else {
				seriesTV.setTextColor(TEXTCOLOR);
				seriesTV.setBackgroundResource(normalBgResourceId);
			}
			fl.addView(seriesTV);
		}
		seriesLL.addView(fl);
	}
	
	// Appends the quantity label and stepper. Because it reads the amount field, the quantity
	// survives each rebuild of the panel.
	private void initNumView(){
		TextView titleTV=new TextView(getApplicationContext());
		titleTV.setLayoutParams(titleTVLP);
		titleTV.setText("购买数量:");
		titleTV.setTextColor(TEXTCOLOR);
		titleTV.setTextSize(20);
		seriesLL.addView(titleTV);
		View changeNumV = layoutInflater.inflate(R.layout.v_change_num, null);
		ImageView addIV = (ImageView) changeNumV.findViewById(R.id.add_iv);
		addIV.setImageResource(R.drawable.btn_add_normal);
		final TextView countET = (TextView) changeNumV.findViewById(R.id.amount_tv);
		ImageView subIV = (ImageView) changeNumV.findViewById(R.id.subtract_iv);
		subIV.setImageResource(R.drawable.btn_sub_normal);
		addIV.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				amount = amount + 1;
				countET.setText(amount + "");
			}
		});
		countET.setText(amount+"");
		subIV.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				amount = amount - 1;
				// Keeps the quantity at 1 or more when minus is tapped at 1.
				if (amount < 1) {
					amount = 1;
				}
				countET.setText(amount + "");
			}
		});
		seriesLL.addView(changeNumV);
	}
	
	private void refreshView(){
		// Every selection change rebuilds the whole panel from scratch, so old chips and the
		// stepper are removed first.
		seriesLL.removeAllViews();
		
		int seriesLength=seriesList.size(),hasOnePropertyNum=0;
		
		for (SeriesVO series:seriesList) {
			// Counts the series that offer only one option.
			if(series.itemList.size()==1){
				hasOnePropertyNum++;
			}
		}
		//不是所有类别都只有一个型号时，才显示型号选择
		if(seriesLength!=hasOnePropertyNum){
			
			for (SeriesVO series:seriesList) {
				initSeriesItemView(series.id, series.name, series.itemList);
			}
		}
		
		// The quantity stepper is shown even when the option chips are hidden.
		initNumView();
		
		StringBuffer idSB=new StringBuffer();
		StringBuffer descSB=new StringBuffer();
		Iterator<String> iterator=selectMap.keySet().iterator();
		String key=null,value=null,name=null;
		// Joins the selections in series order. For example, series A → "12" named "Red" and B →
		// "34" named "L" give idSB "12_34_" and descSB "Red、L、".
		while(iterator.hasNext()){
			key=iterator.next();
			value=selectMap.get(key);
			name=selectIdMap.get(value);
			idSB.append(value+"_");
			descSB.append(name+"、");
		}
		String ids=idSB.toString().trim();
		if(ids.length()>0){
			// Drops the trailing separator, turning "12_34_" into "12_34"; with no series both
			// strings stay empty.
			ids=ids.substring(0, ids.length()-1);
		}
		String desc=descSB.toString().trim();
		if(desc.length()>0){
			desc=desc.substring(0, desc.length()-1);
		}

		// A combination with no matching item counts as delisted or out of stock.
		if(seriesProductMap.containsKey(ids)){
			confirmB.setBackgroundColor(SUJECTCOLOR);
			confirmB.setClickable(true);
			
			currentVO=seriesProductMap.get(ids);

			proImageIV=(ImageView)findViewById(R.id.pro_image_iv);
			priceTV.setText("￥"+NumberUtil.toWrapPriceDF(currentVO.price));
			if(S.notBlank(currentVO.imageId)){
				String imageUrl = AppConfig.URL_IMAGE_SCALE + currentVO.imageId + AppConfig.getThumbnail(2);
				BaseApplication.getInstance().loadBitmap(imageUrl, proImageIV);
			}
			
			//如果都只有一个属性的情况下，那么他是不显示的，所以选择描述里面也不显示（用户开始无选择）
			if(seriesLength!=hasOnePropertyNum){
				selectDescTV.setText("您选择了 "+desc);
			}else {
				selectDescTV.setText("");
			}
			
		}else {
			// The confirm button is greyed and made unclickable, the price shows a placeholder and
			// the image is cleared.
			confirmB.setBackgroundColor(GRAYCOLOR);
			confirmB.setClickable(false);
			
			priceTV.setText("￥--");
			selectDescTV.setText("您选择的型号暂时下架或者缺货！ ");
			proImageIV.setImageBitmap(null);
			
		}
		
	}

}
