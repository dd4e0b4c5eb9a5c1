/*
 * Shows one franchisee's product categories as a two-level list. onCreate reads the franchisee id,
 * creates categoryMap, shows the loading dialog and starts GetCategoryTask. The task groups the
 * flat server list into categoryMap by parent id. On success initView rebuilds the container: an
 * "all products" row, then each top-level category row followed by a grid of its children. Every
 * tap opens ItemListDetailActivity, with displayType 2 for all products and 3 for a single
 * category.
 */
package com.altetra.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.bridatec.json.KJSON;
import com.bridatec.json.KJSONArray;
import com.bridatec.net.http.HttpRequestResult;
import com.altetra.R;
import com.altetra.base.BaseActivity;
import com.altetra.base.BaseApplication;
import com.altetra.gridview.FranchiseeCategoryGridView;
import com.altetra.model.CategoryVO;
import com.altetra.base.AppConfig;

import java.util.ArrayList;
import java.util.HashMap;

//商家全部分类
public class FranchiseeCategoryActivity extends BaseActivity {

	private Button backB;//返回按钮
	private String franchiseeId;
	private String franchiseeName;
	private LinearLayout categoryLL;
	private LayoutParams LLP1;
	private LayoutParams LLP2;
	private LayoutInflater layoutInflater;
	private TextView titleTV;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setMainView(R.layout.activity_franchisee_category);
		
		layoutInflater=LayoutInflater.from(this);
		
		titleTV=(TextView) findViewById(R.id.title_tv);
		titleTV.setText("全部分类");
		
		backB=(Button) findViewById(R.id.back_b);
		backB.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View arg0) {
				finish();
			}
			
		});
		
		categoryLL=(LinearLayout) findViewById(R.id.sv);
		// These LayoutParams objects are shared by every added view. The 20 top margin spaces out
		// category rows, and the 5 keeps each child grid close to its parent row.
		LLP1=new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		LLP1.topMargin=20;
		LLP2=new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		LLP2.topMargin=5;
		
		franchiseeId=getIntent().getStringExtra("franchiseeId");
		franchiseeName=getIntent().getStringExtra("franchiseeName");
		
		// Must exist before the task starts, because doInBackground writes into it.
		categoryMap=new HashMap<String, ArrayList<CategoryVO>>();
		
		showLoadingDialog();
		// The query string is appended to the base URL in doInBackground. A null id becomes
		// "?id=null" through string concatenation.
		new GetCategoryTask().execute(new String[]{"?id="+franchiseeId});
		
	}
	
	
	//以父分类id为键的分类列表
	private HashMap<String, ArrayList<CategoryVO>> categoryMap;

	public void initView(){
		// Clearing first keeps a repeated call from duplicating rows.
		categoryLL.removeAllViews();
		
		//全部商品
		View allProductV=layoutInflater.inflate(R.layout.v_more_tab, null);
		TextView moreTitleTV=(TextView) allProductV.findViewById(R.id.more_title);
		moreTitleTV.setText("全部商品");
		allProductV.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View arg0) {
				Intent toDetail=new Intent(getApplicationContext(),ItemListDetailActivity.class);
				toDetail.putExtra("displayType", 2);//商家全部商品
				toDetail.putExtra("franchiseeId", franchiseeId);
				toDetail.putExtra("franchiseeName", "全部商品");
				startActivity(toDetail);
			}
			
		});
		allProductV.setLayoutParams(LLP1);
		categoryLL.addView(allProductV);
		
		//先获得第一级分类
		ArrayList<CategoryVO> tempList=categoryMap.get("0");
		if(tempList!=null&&!tempList.isEmpty()){
			final int parentNum=tempList.size();
			for(int i=0;i<parentNum;i++){
				final CategoryVO category=tempList.get(i);
				View parentV=layoutInflater.inflate(R.layout.v_more_tab, null);
				// The listener reads the category back from the tag rather than from the loop
				// variable.
				parentV.setTag(category);
				TextView titleTV=(TextView) parentV.findViewById(R.id.more_title);
				titleTV.setText(category.name);
				parentV.setOnClickListener(new OnClickListener(){

					@Override
					public void onClick(View arg0) {
						CategoryVO vo=(CategoryVO) arg0.getTag();
						String categoryId=vo.id;
						String categoryName=vo.name;
						
						gotoCategoryDetailActivity(categoryName, categoryId);
					}
					
				});
				parentV.setLayoutParams(LLP1);
				categoryLL.addView(parentV);
				
				// Children are looked up by the parent's id. A category with no children gets no
				// grid.
				final ArrayList<CategoryVO> childList=categoryMap.get(category.id);
				if(childList!=null&&!childList.isEmpty()){
					FranchiseeCategoryGridView childGV=new FranchiseeCategoryGridView(getApplicationContext());
					childGV.setOnItemClickListener(new OnItemClickListener(){

						@Override
						public void onItemClick(AdapterView<?> arg0, View arg1,
								int arg2, long arg3) {
							// The click position indexes childList directly, which relies on the
							// grid showing childList in the same order.
							CategoryVO vo=childList.get(arg2);
							String categoryId=vo.id;
							String categoryName=vo.name;
							
							gotoCategoryDetailActivity(categoryName, categoryId);
						}
						
					});
					childGV.setData(childList);
					childGV.setLayoutParams(LLP2);
					categoryLL.addView(childGV);
				}
				
			}
		}
	}
	
	protected void gotoCategoryDetailActivity(String categoryName,String categoryId){
		Intent toList=new Intent(getApplicationContext(),ItemListDetailActivity.class);
		toList.putExtra("displayType", 3);//商家本地分类商品
		toList.putExtra("categoryId", categoryId);
		toList.putExtra("categoryName", categoryName);
		startActivity(toList);
	}
	
	
	class GetCategoryTask extends AsyncTask<String, Void, Message>{

		@Override
		protected Message doInBackground(String... params) {
			Message message=new Message();
			String url=AppConfig.GET_FRANCHISEE_CATEGORY_LIST_URL+params[0];

			HttpRequestResult netResult=BaseApplication.getInstance().getDataFromNet(url);
			// Any HTTP status other than 200 yields what -2. A server code other than 1 yields -1
			// with the server's error text.
			if(netResult.getResultCode()==200){
				KJSON jo=new KJSON(netResult.getContent());
				int resultType=jo.getInt("code");
				if(resultType==1){
					KJSONArray JA=jo.getJA("data");
					if(JA!=null){
						final int size=JA.length();
						for(int i=0;i<size;i++){
							KJSON categoryjo=JA.getKJO(i);
							
							String id=categoryjo.getString("id");
							String parentId=categoryjo.getString("parentId");
							String name=categoryjo.getString("name");
							CategoryVO cate=new CategoryVO(id, parentId, name);
							
							ArrayList<CategoryVO> tempList;
							// Example: entries {id 5, parent 0} and {id 7, parent 5} give "0"→[5]
							// and "5"→[7]. Re-putting an existing list leaves the map unchanged.
							if(categoryMap.containsKey(parentId)){
								tempList=categoryMap.get(parentId);
							}else{
								tempList=new ArrayList<CategoryVO>();
							}
							tempList.add(cate);
							categoryMap.put(parentId, tempList);
						}
					}
					message.what=1;
				}else{
					message.what=-1;
					message.obj=jo.getString("error");
				}
			}else{
				message.what=-2;
				message.obj="网络错误！";
			}
			return message;
		}
		
		@Override
		protected void onPostExecute(Message result) {
			
			// Runs on the main thread, so touching views here is allowed.
			if(result.what==1){
				initView();
			}else{
				String errorMsg=result.obj.toString();
				showShortToast(errorMsg);
			}
			// Reached on both branches, so the dialog from onCreate is always closed.
			dismissLoadingDialog();
		}
		
	}

}
