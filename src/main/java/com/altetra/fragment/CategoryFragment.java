/*
 * Shows a two-pane category browser: a list of top-level categories on one side, and on the other
 * the selected entry's second-level categories, each with a grid of its third-level ones. onStart
 * runs GetPCategoryTask, which reads the top level from the local database, filling the database
 * from the network if it is empty, and then calls refreshChildView. refreshChildView draws from
 * categoryMap when the selected parent is cached; otherwise it runs GetCCategoryTask, which merges
 * the loaded levels into categoryMap and calls refreshChildView again. Each task is cancelled
 * before a new one of its kind starts and when the fragment stops. Header controls open scanning
 * and search; the message button is hidden.
 */
package com.altetra.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bridatec.json.KJSON;
import com.bridatec.json.KJSONArray;
import com.bridatec.net.http.HttpRequestResult;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.altetra.R;
import com.altetra.activity.ItemListDetailActivity;
import com.altetra.activity.LoginActivity;
import com.altetra.activity.MessageCategoryActivity;
import com.altetra.activity.SearchActivity;
import com.altetra.base.BaseApplication;
import com.altetra.db.CategoryDAO;
import com.altetra.gridview.CategoryGridView;
import com.altetra.listview.CategoryListViewAdapter;
import com.altetra.model.CategoryVO;
import com.altetra.zxing.activity.CaptureActivity;
import com.altetra.base.AppConfig;

import java.util.ArrayList;
import java.util.HashMap;

public class CategoryFragment extends Fragment {

	//分类数据的本地数据库访问
	private CategoryDAO dao ;

	private ListView parentCategoryLV ;
	private CategoryListViewAdapter parentAdapter ;
	private LinearLayout childCategoryLL ;

	/**
	 * Maps a category id to its direct children, so one lookup gives a parent's second level and
	 * one lookup per child gives its third level.
	 */
	private HashMap<String,ArrayList<CategoryVO>> categoryMap ;
	private LayoutInflater layoutInflater ;
	/**
	 * Full-width, wrap-content params given to every grid that initChildView adds.
	 */
	private LinearLayout.LayoutParams LLLP ;

	private ImageView saomaIV ;
	private LinearLayout searchLL ;
	private Button messageB ;

	/**
	 * These references are kept so that an unfinished task can be cancelled before it is replaced,
	 * or when the fragment stops.
	 */
	private GetCCategoryTask getChildData = null;
	private GetPCategoryTask getParentData = null;


	private View mView ;

	/**
	 * Index into parentList of the selected top-level entry; starting at 0 makes the first load
	 * show the first entry's children.
	 */
	private int currentParentPos = 0 ;

	/**
	 * Null until GetPCategoryTask succeeds with a non-empty list, and refreshChildView
	 * dereferences it, so it may only run after that.
	 */
	private ArrayList<CategoryVO> parentList ;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dao = new CategoryDAO(getActivity());
		categoryMap = new HashMap<String, ArrayList<CategoryVO>>();
		layoutInflater = LayoutInflater.from(getActivity());
		LLLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Runs on every start, so the top-level list is reloaded each time the fragment becomes
		// visible.
		if(getParentData != null && getParentData.getStatus() != AsyncTask.Status.FINISHED){
			try {
				getParentData.cancel(true);
			} catch (Exception e) {
			}	
		}
		getParentData = new GetPCategoryTask();
		// The argument is ignored; doInBackground queries parent id "0" itself.
		getParentData.execute("0");
	}
	
	@Override
	public void onStop() {
		super.onStop();
		if(getParentData != null && getParentData.getStatus() != AsyncTask.Status.FINISHED){
			try {
				getParentData.cancel(true);
			} catch (Exception e) {
			}	
		}
		if(getChildData != null && getChildData.getStatus() != AsyncTask.Status.FINISHED){
			try {
				getChildData.cancel(true);
			} catch (Exception e) {
			}	
		}
		// Drops the image loader's in-memory images while the fragment is not visible.
		ImageLoader.getInstance().clearMemoryCache();
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The view is built once and reused; it is detached from its old container because a view
		// can have only one parent, and adding it again would throw.
		if(mView != null){
			ViewGroup parent = (ViewGroup) mView.getParent();
			if (parent != null) {
				parent.removeView(mView);
			}
			return mView ;
		}

		mView = inflater.inflate(R.layout.fragment_category, container, false);
		saomaIV = (ImageView) mView.findViewById(R.id.saoma_b);
		saomaIV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(BaseApplication.isCameraCanUse()){
					Intent toCaptureIntent = new Intent(getActivity(),CaptureActivity.class);
					getActivity().startActivity(toCaptureIntent);
				}else{
					Toast.makeText(getActivity(), "请检查摄像机权限是否开启后重试！", Toast.LENGTH_SHORT).show();
				}
			}
		});		
		searchLL = (LinearLayout) mView.findViewById(R.id.search_content);
		searchLL.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent toSearch = new Intent(getActivity(),SearchActivity.class);
				toSearch.putExtra("displayType", 3);
				toSearch.putExtra("searchType", 1);			
				startActivity(toSearch);
			}
		});

		messageB = (Button) mView.findViewById(R.id.message_b);
		messageB.setText("消息");
		messageB.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View view) {
				if(BaseApplication.getInstance().isLogin()){
					Intent toMsgIntent = new Intent(getActivity(),MessageCategoryActivity.class);
					getActivity().startActivity(toMsgIntent);
				}else{
					Toast.makeText(getActivity(), "请先登录！", Toast.LENGTH_SHORT).show();
					gotoLoginActivity();
				}
			}
		});
		// The button is fully wired but starts hidden.
		messageB.setVisibility(View.GONE);
		
		parentCategoryLV = (ListView) mView.findViewById(R.id.p_category_lv);
		parentCategoryLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				currentParentPos = position ;
				refreshChildView();
			}
		});
		parentAdapter = new CategoryListViewAdapter(getActivity());
		parentCategoryLV.setAdapter(parentAdapter);
		childCategoryLL = (LinearLayout) mView.findViewById(R.id.sub_category_ll);
		return mView ;
	}

	/**
	 * Marks the selection in the adapter, then draws from the cache or clears the panel and loads.
	 * Example: if the entry at position 2 has id "15" and is not cached, the panel empties and a
	 * task loads "15"; its completion stores "15" and each child id, and the second call draws
	 * from the map.
	 */
	private void refreshChildView(){		
		//把被选中的父类的位置给适配器
		parentAdapter.setSelectPos(currentParentPos);
		String currentParentId = parentList.get(currentParentPos).id;
		if(categoryMap.containsKey(currentParentId)){
			initChildView(currentParentId);
		}else{
			if(getChildData != null && getChildData.getStatus() != AsyncTask.Status.FINISHED){
				try {
					getChildData.cancel(true);
				} catch (Exception e) {
				}	
			}
			childCategoryLL.removeAllViews();
			getChildData = new GetCCategoryTask();
			getChildData.execute(currentParentId);		
		}		
	}

	private void initChildView(String currentParentId){
		childCategoryLL.removeAllViews();
		ArrayList<CategoryVO> voList = categoryMap.get(currentParentId);
		for(CategoryVO category:voList){
			final String cateId = category.id ;
			final String cateName = category.name ;
			// Each second-level title is tagged with its CategoryVO so that the click handler can
			// read the category back from the tag.
			View itemTitleView = layoutInflater.inflate(R.layout.v_category_gv_title, null);
			itemTitleView.setTag(category);
			TextView categoryNameTV = (TextView)itemTitleView.findViewById(R.id.cate_name_tv);
			categoryNameTV.setText(cateName);
			itemTitleView.setOnClickListener(new View.OnClickListener() {			
				@Override
				public void onClick(View view) {
					CategoryVO category = (CategoryVO)view.getTag();
					gotoCategoryDetailActivity(category);
				}
			});

			childCategoryLL.addView(itemTitleView);
			// The grid's data is the third-level list that GetCCategoryTask stored under this
			// child's id.
			ArrayList<CategoryVO> subList = categoryMap.get(cateId);
			CategoryGridView itemgv = new CategoryGridView(getActivity()) ;
			itemgv.setData(subList);
			itemgv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// Maps the clicked grid position back to its CategoryVO.
					CategoryVO category = ((CategoryGridView)parent).getVOByPos(position);
					gotoCategoryDetailActivity(category);
				}	
			});
			itemgv.setLayoutParams(LLLP);
			childCategoryLL.addView(itemgv);
		}	
	}

	private void gotoCategoryDetailActivity(CategoryVO category){
		Intent toCateDetail = new Intent(getActivity(),ItemListDetailActivity.class);
		toCateDetail.putExtra("displayType", 1);
		toCateDetail.putExtra("categoryId", category.id);			
		toCateDetail.putExtra("categoryName", category.name);			
		getActivity().startActivity(toCateDetail);
	}
	/**
	 * @desc 从数据库获取分类下面的二级分类及其三级分类
	 */
	class GetCCategoryTask extends AsyncTask<String,Void,Message>{
		@Override
		protected Message doInBackground(String... params) {
			// Id of the top-level category whose subtree is loaded.
			String id = params[0];
			Message message = new Message();

			//尝试获取SQLite数据
			ArrayList<CategoryVO> voList = dao.getListByParentId(id);

			//把数据整理后返回，注意需要继续获取三级分类	
			if(voList == null || voList.isEmpty()){
				// 0 is ignored by onPostExecute; refreshChildView has already removed the old
				// child views, so an empty parent shows no children.
				message.what = 0 ;
			}else{
				//缓存到categoryMap
				HashMap<String,ArrayList<CategoryVO>> loaded = new HashMap<String, ArrayList<CategoryVO>>();
				// The batch is built in a local map and merged in onPostExecute, so categoryMap is
				// only changed on the main thread.
				loaded.put(id, voList);

				int length = voList.size();
				// One query per second-level child: a parent with 5 children costs 6 queries in
				// total.
				for(int i=0;i<length;i++){
					String childId = voList.get(i).id;
					ArrayList<CategoryVO> subList = dao.getListByParentId(childId);
					loaded.put(childId, subList);
				}
				message.what = 1;
				message.obj = loaded ;
			}		
			return message;
		}
		@Override
		protected void onPostExecute(Message result){		
			if(result.what == 1){
				// The cast matches the map built in doInBackground; refreshChildView now finds the
				// parent in the cache.
				categoryMap.putAll((HashMap<String,ArrayList<CategoryVO>>) result.obj);
				refreshChildView();
			}
		}
	}	
	
	/**
	 * @desc 获取一级分类，数据库中没有时从网络获取并存入数据库
	 */
	class GetPCategoryTask extends AsyncTask<String,Void,Message>{
		/**
		 * Written in doInBackground and read in onPostExecute, which AsyncTask runs after
		 * doInBackground returns.
		 */
		private ArrayList<CategoryVO> list ;
		@Override
		protected Message doInBackground(String... params) {		
			Message message = new Message();
			list  = dao.getListByParentId("0");	
			// The network is used only when the database has no rows with parent "0".
			if(list == null || list.isEmpty()){
				// 网络获取
				HttpRequestResult netResult = BaseApplication.getInstance().getDataFromNet(AppConfig.GET_CATEGORYLIST_URL);
				// A non-200 HTTP status gives -2; a server code other than 1 gives -1 with the
				// server's error text; onPostExecute shows either as a toast.
				if(netResult.getResultCode() == 200){
					KJSON jo = new KJSON(netResult.getContent());
					int resultType = jo.getInt("code");
					if (resultType == 1) {
						//数据同步到数据库
						KJSONArray JA = jo.getJA("data");
						if (!JA.isNull()){
							int size = JA.length();
							for (int i = 0; i < size; i++) {
								CategoryVO cate = new CategoryVO(JA.getKJO(i));
								// Each received item is saved, and then the list is re-read from
								// the database, so only rows stored under parent "0" reach the
								// adapter.
								dao.add(cate);
							}
							// If the data array is null, the list stays empty and the result is
							// still 1, so onPostExecute does nothing.
							list  = dao.getListByParentId("0");
						}	
					} else {
						message.what = -1;
						message.obj = jo.getString("error");
						return message ;
					}
				}else{
					message.what = -2;
					message.obj = "网络错误！";
					return message ;
				}
			}  
			message.what = 1 ;
			return message;
		}		
		@Override
		protected void onPostExecute(Message result){		
			if(result.what == 1){
				//后台取出的列表在主线程交给parentList
				if(list != null&&!list.isEmpty()){
				parentList = list ;
				parentAdapter.setData(parentList);
				// Shows the children of the entry at currentParentPos, which keeps its value
				// across restarts.
				refreshChildView();
				}
			}else{
				String errorMsg = result.obj.toString();
				Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Reached from the message button when the user is not logged in.
	 */
	private void gotoLoginActivity(){
		Intent toLoginIntent = new Intent(getActivity(),LoginActivity.class);
		startActivity(toLoginIntent);
	}
}
