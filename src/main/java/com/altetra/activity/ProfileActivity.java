/*
 * Shows and edits the signed-in customer's profile: avatar, name, sex and phone, plus links to
 * address management and password settings. The account cached in BaseApplication is used if
 * present; otherwise GetAccountTask fetches it, caches it and then fills the views through
 * initView. Row clicks all arrive in onClick: the avatar row opens the gallery, whose picked image
 * onActivityResult resolves to a file path for UploadHeaderTask, and the sex row opens a dialog
 * whose choice ModifySexTask sends to the server. Each task reports with a Message whose what is 1
 * on success, -1 with the server's error text, or -2 for a non-200 reply. accountInfo is shared by
 * all of them and updated in place after a successful change.
 */
package com.altetra.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridatec.android.graphics.BitmapUtil;
import com.bridatec.json.KJSON;
import com.bridatec.net.http.HttpRequestResult;
import com.bridatec.util.S;
import com.altetra.R;
import com.altetra.base.AppConfig;
import com.altetra.base.BaseActivity;
import com.altetra.base.BaseApplication;
import com.altetra.model.CustomerVO;
import com.altetra.widget.CircleImageView;
import com.altetra.widget.dialog.SexSelectDialog;

public class ProfileActivity extends BaseActivity implements OnClickListener {

	private TextView titleTV;
	private Button backB;
	private RelativeLayout headerRL;
	private CircleImageView headerIV;
	private RelativeLayout nameRL;
	private TextView nameTV;
	private RelativeLayout sexRL;
	private TextView sexTV;
	private RelativeLayout phoneRL;
	private TextView phoneTV;
	private RelativeLayout addressRL;
	private RelativeLayout passwordRL;
	
	/**
	 * Null until the cache or GetAccountTask supplies it; initView and the sex dialog read its
	 * fields, so they need it set first.
	 */
	private CustomerVO accountInfo;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setMainView(R.layout.activity_profile);
		titleTV=(TextView)findViewById(R.id.title_2tv);
		titleTV.setText("个人中心");
		backB=(Button)findViewById(R.id.back_2b);
		backB.setOnClickListener(this);
		headerRL=(RelativeLayout)findViewById(R.id.header_rl);
		headerRL.setOnClickListener(this);
		headerIV=(CircleImageView)findViewById(R.id.header_iv);
		nameRL=(RelativeLayout)findViewById(R.id.name_rl);
		nameRL.setOnClickListener(this);
		nameTV=(TextView)findViewById(R.id.name_tv);
		sexRL=(RelativeLayout)findViewById(R.id.sex_rl);
		sexRL.setOnClickListener(this);
		sexTV=(TextView)findViewById(R.id.sex_tv);
		phoneRL=(RelativeLayout)findViewById(R.id.phone_rl);
		phoneRL.setOnClickListener(this);
		phoneTV=(TextView)findViewById(R.id.phone_tv);
		addressRL=(RelativeLayout)findViewById(R.id.address_ll);
		addressRL.setOnClickListener(this);
		passwordRL=(RelativeLayout)findViewById(R.id.password_ll);
		passwordRL.setOnClickListener(this);
		
		accountInfo=BaseApplication.getInstance().getAccountInfo();
		// With no cached account the views stay unfilled and the loading dialog stays up until
		// GetAccountTask finishes.
		if(accountInfo==null){
			showLoadingDialog();
			//获取个人信息			
			new GetAccountTask().execute("");
		}else{
			initView();
		}		
	}
	
	private void initView(){
		if(S.notBlank(accountInfo.headId)){
			String imageParams=AppConfig.getThumbnail(2);
			BaseApplication.getInstance().loadBitmap(AppConfig.URL_IMAGE_SCALE+accountInfo.headId+imageParams, headerIV);
		}else{
			headerIV.setImageResource(R.drawable.icon_user_default);
		}
		nameTV.setText(accountInfo.name);
		// Sex 1 shows the male label; any other value, including an unset 0, shows the female
		// label.
		if(accountInfo.sex==1){
			sexTV.setText("男");
		}else{
			sexTV.setText("女");
		}
		phoneTV.setText(accountInfo.tel);
	}
	
	@Override
	public void onClick(View v) {
		// The name and phone rows are registered as listeners but have no branch here, so their
		// clicks do nothing.
		int id=v.getId();
		if(id==R.id.back_2b){
			finish();
		}else if(id==R.id.header_rl){
			// Request code 0 is used, but onActivityResult checks neither requestCode nor
			// resultCode, only that data is non-null.
			Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);   
		    startActivityForResult(intent, 0);	
		}else if(id==R.id.sex_rl){
			//点击改变性别
			SexSelectDialog ssd = new SexSelectDialog(
					ProfileActivity.this, new Handler() {
						public void handleMessage(Message msg) {
							// The dialog reports the chosen sex as msg.what; a request is sent
							// only when it differs from the current value.
							int sex = msg.what;
							if (accountInfo.sex != sex) {
								new ModifySexTask().execute(sex+"");
							}
						}
					});
			ssd.show(accountInfo.sex);
		}else if(id==R.id.address_ll){
			//点击地址管理
			Intent toAdsIntent = new Intent(getApplication(), AddressListActivity.class);
			startActivity(toAdsIntent);
		}else if(id==R.id.password_ll){
			//点击修改密码
			Intent toAsIntent = new Intent(getApplication(), AccountSecurityActivity.class);
			startActivity(toAsIntent);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (data != null) {
			 // The gallery URI is resolved to a file path through the DATA column; with no cursor,
			 // no row or no such column it returns without uploading, and the finally block still
			 // closes the cursor.
			 String[] proj = { MediaStore.Images.Media.DATA };
			 Cursor cursor = getContentResolver().query(data.getData(), proj, null, null, null);
			 if (cursor == null) {
				 return;
			 }
			 try {
				 int column_index = cursor.getColumnIndex(proj[0]);
				 if (!cursor.moveToFirst() || column_index < 0) {
					 return;
				 }
				 imageFilePath = cursor.getString(column_index);
			 } finally {
				 cursor.close();
			 }
			 selectHeaderImageFinish();
		}
	}
	
	/**
	 * Set by onActivityResult and read again in UploadHeaderTask.onPostExecute to show the
	 * uploaded image locally.
	 */
	private String imageFilePath;

	//选择完头像回调
	private void selectHeaderImageFinish() {
		if(!S.blank(imageFilePath))
			new UploadHeaderTask().execute(imageFilePath);	
	}
	
	class UploadHeaderTask extends AsyncTask<String, Void, Message>{

		@Override
		protected Message doInBackground(String... params) {
			HttpRequestResult hrr=BaseApplication.getInstance().uploadToNet(AppConfig.POST_MODIFYHEAD_URL, params[0]);
			Message message=new Message();
			if(hrr.getResultCode()==200){
				KJSON jo=new KJSON(hrr.getContent());
				int resultType=jo.getInt("code");
				if(resultType==1){
					message.what=1;
				}else{
					message.what=-1;
					String errorMsg=jo.getString("error");
					message.obj=errorMsg;
				}
			}else{
				message.what=-2;
				message.obj="网络错误！";
			}
			return message;
		}
		
		@Override
		protected void onPostExecute(Message result) {
			if(result.what==1){
				showShortToast("头像上传成功！");
				// On success the local file is shown directly rather than reloaded from the
				// server; accountInfo.headId is not changed here.
				Bitmap imageBM=BitmapUtil.getBitmap(imageFilePath);
				headerIV.setImageBitmap(imageBM);
			}else{
				String errorMsg=(String)result.obj.toString();
				showShortToast(errorMsg);
			}	
		}		
	}
	
	class ModifySexTask extends AsyncTask<String, Void, Message>{
		private int sex;
		@Override
		protected Message doInBackground(String... params) {
			// Parsed and kept in a field so onPostExecute can apply the same value to accountInfo
			// and the label.
			sex=Integer.parseInt(params[0]);
			HttpRequestResult hrr=BaseApplication.getInstance().submitDataToNet(AppConfig.POST_MODIFYCUSTONERSEX_URL, new String[][]{
				{"sex",params[0]}
			});
			Message message=new Message();
			if(hrr.getResultCode()==200){
				KJSON jo=new KJSON(hrr.getContent());
				int resultType=jo.getInt("code");
				if(resultType==1){
					message.what=1;
				}else{
					message.what=-1;
					String errorMsg=jo.getString("error");
					message.obj=errorMsg;
				}
			}else{
				message.what=-2;
				message.obj="网络错误！";
			}
			return message;
		}
		@Override
		protected void onPostExecute(Message result) {
			if(result.what==1){
				showShortToast("修改性別成功！");
				accountInfo.sex=sex;
				sexTV.setText(sex==1?"男":"女");
				// Writing the changed account back to the cache lets later getAccountInfo callers
				// see the new sex.
				BaseApplication.getInstance().setAccountInfo(accountInfo);
			}else{
				String errorMsg=(String)result.obj.toString();
				showShortToast(errorMsg);
			}	
		}

	}
	
	class GetAccountTask extends AsyncTask<String, Void, Message>{
		@Override
		protected Message doInBackground(String... params) {
			HttpRequestResult hrr=BaseApplication.getInstance().getDataFromNet(AppConfig.GET_CUSTOMERINFO_URL);
			Message message=new Message();
			if(hrr.getResultCode()==200){
				
				KJSON jo=new KJSON(hrr.getContent());
				int resultType=jo.getInt("code");
				if(resultType==1){
					KJSON accountJo=jo.getJO("data");
					// Assigned on the background thread; initView reads it only in onPostExecute,
					// which runs after doInBackground returns.
					accountInfo=new CustomerVO(accountJo);
					BaseApplication.getInstance().setAccountInfo(accountInfo);					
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
			if(result.what==1){
				initView();
			}else{
				String errorMsg=(String)result.obj.toString();
				showShortToast(errorMsg);
			}	
			// The loading dialog opened in onCreate is dismissed on both success and failure; the
			// upload and sex tasks open no dialog.
			dismissLoadingDialog();
		}
		
	}

}
