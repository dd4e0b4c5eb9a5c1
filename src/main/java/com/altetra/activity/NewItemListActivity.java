/*
 * Shows newly listed items as a two-column grid under a banner scaled to screen width, loading ten
 * items per page. onStart requests the first page, and the PagerScrollView's handler requests each
 * further page when it receives what == 0. Both go through loadData, whose isLoading guard and
 * loading dialog stay on until GetDataTask's onPostExecute fills or extends the grid and advances
 * pageNo. Tapping a grid cell opens that item's detail screen, and the image memory cache is
 * cleared whenever the screen stops.
 */
package com.altetra.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridatec.android.graphics.DisplayUtil;
import com.bridatec.android.graphics.Size;
import com.bridatec.json.KJSON;
import com.bridatec.json.KJSONArray;
import com.bridatec.net.http.HttpRequestResult;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.altetra.R;
import com.altetra.base.BaseActivity;
import com.altetra.base.BaseApplication;
import com.altetra.gridview.ItemGridView;
import com.altetra.gridview.ItemGridViewAdapter;
import com.altetra.model.ItemVO;
import com.altetra.widget.PagerScrollView;
import com.altetra.base.AppConfig;

import java.util.ArrayList;

public class NewItemListActivity extends BaseActivity
{
	private Button backB;
	private TextView titleTV;
	
	private PagerScrollView contentView;
	private ImageView bannerIV;
	
	private ItemGridView gv;
	private ItemGridViewAdapter gvAdapter;
	//加载状态
    private int pageNo = 0;
    private boolean isLoading;
    private GetDataTask getDataTask = null; 
    
    @SuppressLint("HandlerLeak")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMainView(R.layout.activity_newitem_list);
        
        titleTV = (TextView)findViewById(R.id.title_2tv);
        backB = (Button)findViewById(R.id.back_2b);
        backB.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                finish();
            }
        });
        
        contentView = (PagerScrollView)findViewById(R.id.new_item_content);
        contentView.setHandler(new Handler(){
			public void handleMessage(Message msg) {
				// The scroll view reports events through what; only 0 loads the next page, and
				// loadData ignores it while a request is pending.
				int index = msg.what;
				if(index == 0)
				{
					loadData();
				}
			}
        });
        
        Size size = DisplayUtil.getScreenSize(NewItemListActivity.this);
        // Banner height is 41.7% of screen width, e.g. (int)(1080 * 0.417) = 450 px, with the cast
        // truncating the fraction.
        int h = (int) (size.getWidth() * 0.417);
        bannerIV = (ImageView)findViewById(R.id.banner_newitem);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
    			LinearLayout.LayoutParams.MATCH_PARENT, h); 
        bannerIV.setLayoutParams(lp);
        
        gvAdapter = new ItemGridViewAdapter(NewItemListActivity.this);
        gvAdapter.setImageParams(2);
        
        gv = (ItemGridView)findViewById(R.id.container_gv);
        gv.setNumColumns(2);
        gv.setAdapter(gvAdapter);
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) 
			{
				// The grid position indexes the adapter's items directly.
				ItemVO item = (ItemVO) gvAdapter.getItem(arg2);
				gotoItemDetail(item);
			}
        });
        
        titleTV.setText("新品上市");
    }  
    
    @Override  
	public void onStart() 
	{  
		super.onStart(); 
		// Only the first page is requested here, until one page has loaded successfully. Later
		// pages come from the scroll view.
		if(pageNo == 0)
		{
			loadData();
		}
	} 

	@Override
	public void onStop() 
	{
		super.onStop();
		// Drops decoded images held in memory by the shared ImageLoader while this screen is not
		// visible.
		ImageLoader.getInstance().clearMemoryCache();
	}
	
	private void gotoItemDetail(ItemVO item)
	{
    	Intent toDetail = new Intent(getApplication(), ItemDetailActivity.class);
    	toDetail.putExtra("itemVO", item);
    	startActivity(toDetail);
	}
	
	private void loadData()
    {
		if(!isLoading)
		{
			// Set before the dialog is shown and cleared together with it in onPostExecute, so
			// only one request is pending at a time.
			isLoading = true;
			// 创建数据加载请求
			showLoadingDialog();
			// pageNo counts pages loaded successfully, so after two successes the next request
			// sends pageNo=2.
			String param = "?pageNo="+pageNo+"&pageSize=10";
			if (getDataTask != null && getDataTask.getStatus() != AsyncTask.Status.FINISHED)
			{ 
				try
				{ 
					getDataTask.cancel(true); 
				} 
				catch (Exception e)
				{ 
				} 
			} 
			getDataTask = new GetDataTask(); 
			getDataTask.execute(new String[]{param});
		}
    }
    
    
    class GetDataTask extends AsyncTask<String, Void, Message> 
	{  
		@Override
		protected Message doInBackground(String... params)
		{
    		//多条商品数据
        	String url = AppConfig.GET_NEW_ITEM_URL + params[0];
			HttpRequestResult netResult = BaseApplication.getInstance().getDataFromNet(url);
			Message message = new Message();
			if(netResult.getResultCode() == 200)
			{
				KJSON json = new KJSON(netResult.getContent());
				int resultType = json.getInt("code");
				if(resultType == 1)
				{
					// Each item object's fields map onto ItemVO, with marketPrice becoming
					// originalPrice; a missing itemList gives an empty page that still counts as
					// success.
					KJSONArray itemJA = json.getJO("data").getJA("itemList");
					ArrayList<ItemVO> voList = new ArrayList<ItemVO>();
					if(itemJA != null)
					{
						int size = itemJA.length();
						for(int i=0; i<size; i++)
						{
							KJSON itemJo = itemJA.getKJO(i);
							String id = itemJo.getString("id");
							String name = itemJo.getString("name");
							String imageId = itemJo.getString("imageId");
							String originalIcon = itemJo.getString("originalIcon");
							String originalName = itemJo.getString("originalName");
							int deliveryPlaceType = itemJo.getInt("deliveryPlaceType");
							
							float price = itemJo.getFloat("price");
							float originalPrice = itemJo.getFloat("marketPrice");
							
							voList.add(new ItemVO(id,name,imageId,price,originalPrice,deliveryPlaceType,originalName,originalIcon));
						}
					}
					message.obj = voList;
					message.what = 1;
				}
				else
				{
					message.what = -1;
					message.obj = json.getString("error");
				}
			}
			else
			{
				message.what = -2;
				message.obj = "网络错误！";
			}
			return message;
		}
		
        @Override   
        protected void onPostExecute(Message result) 
        {
            if (result.what == 1)
            {
            	@SuppressWarnings("unchecked")
				ArrayList<ItemVO> voList = (ArrayList<ItemVO>) result.obj;
            	// Page 0 replaces the grid contents and later pages append; pageNo advances only
            	// on success, so a failed page is requested again on the next scroll.
            	if(pageNo == 0)
            		gvAdapter.setData(voList);
        		else
        			gvAdapter.appendData(voList);
        		pageNo++;
            }
            else
            {
                // Both error codes carry a text for the toast: the server's error on -1, a fixed
                // network message on -2.
                String errorMsg = result.obj.toString();
                showShortToast(errorMsg);
            }
            // Runs for both outcomes so the next scroll or onStart can request again.
            isLoading = false;
            dismissLoadingDialog();
        }
    }
}
