/*
 * Presents a share sheet with four rows and sends a title, description, image and link to WeChat
 * chat, WeChat Moments, QQ or Weibo. onCreate registers the three SDK clients before initData and
 * initView, because the click handlers call into wxapi, qqapi and mWeiboShareAPI. initData fills
 * shareTitle, description, GotoUrl, shareBitmap and shareBitmapPath from Intent extras, with
 * fallbacks, and every send method reads those shared fields. The WeChat and QQ senders finish the
 * activity right after handing off, while Weibo results come back through onNewIntent into
 * onResponse, which then finishes it.
 */
package com.altetra.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bridatec.android.content.res.AssetManager;
import com.bridatec.android.content.res.ResourceManager;
import com.bridatec.android.graphics.BitmapUtil;
import com.bridatec.android.os.DirectoryUtil;
import com.bridatec.android.util.ByteUtil;
import com.bridatec.io.FileUtil;
import com.bridatec.net.URLCode;
import com.bridatec.util.S;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.MusicObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.VideoObject;
import com.sina.weibo.sdk.api.VoiceObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.utils.Utility;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.altetra.R;
import com.altetra.base.AppConfig;

/*****************************************************************
 * 进行分享界面的跳转
 *****************************************************************
 */

public class ShareActivity extends Activity implements IWeiboHandler.Response {
	/**
	 * Resolved once when the class loads; sendWXApp reads its payload file from under this
	 * directory.
	 */
	private static final String SDCARD_ROOT = Environment
			.getExternalStorageDirectory().getAbsolutePath();// sdcard目录

	private RelativeLayout weixinFriendsRL, weixinCircleRL, qqRL, weiboRL;// 微信朋友、微信朋友圈、qq和微博的整行界面
	private ImageView friendsIV, CircleIV, qqIV, weiboIV;// 微信朋友、微信朋友圈、qq和微博的logo图标
	/**
	 * Bitmap used as the Weibo image and as the thumbnail for Weibo and WeChat; it starts as the
	 * bundled asset and is replaced only when the ImagePath file reads successfully.
	 */
	private Bitmap shareBitmap;
	private IWXAPI wxapi;
	/**
	 * File path handed to QQ as imageLocalUrl; it points either at the copied asset or at the
	 * caller's ImagePath.
	 */
	private String shareBitmapPath;
	/**
	 * initData always overwrites this initializer, taking either the Title extra or a string
	 * resource.
	 */
	private String shareTitle = "展示世界，购遍全球";
	private String description = "";
	/**
	 * Defaults to the host root; initData switches it to a product detail page when productId is
	 * given. Weibo and QQ use it as is, while sendWXWebPage wraps it in an OAuth redirect.
	 */
	private String GotoUrl = AppConfig.HOSTURL;// 分享跳转的url
	/**
	 * Only friendsRLClick reads this: 1 sends an app-data message, 2 sends a web page, and any
	 * other value sends nothing.
	 */
	private int shareType;// 分享类型

	// ------ handle weibo's resource-----start--------------
	private IWeiboShareAPI mWeiboShareAPI;// 微博分享api

	// ------ handle weibo's resource------end---------------

	// ------ handle QQ's resource-----start--------------
	private Tencent qqapi;
	/**
	 * Receives the result of shareToQQ and only reports it with a toast.
	 */
	IUiListener qqShareListener = new IUiListener() {
		@Override
		public void onCancel() {
			Toast.makeText(getApplicationContext(), "取消分享",
					Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onComplete(Object response) {
			Toast.makeText(getApplicationContext(), "分享成功",
					Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onError(UiError e) {
			Toast.makeText(getApplicationContext(),
					"分享失败" + "Error Message: " + e.errorMessage,
					Toast.LENGTH_SHORT).show();
		}
	};

	// ------ handle QQ's resource------end---------------

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		registerWX();
		registerWB();
		registerQQ();
		initData();
		initView();
		// A non-null state means the activity is being recreated, so the launch intent is checked
		// for a Weibo result; mWeiboShareAPI must already exist, which is why registerWB runs
		// first.
		if (savedInstanceState != null) {
			mWeiboShareAPI.handleWeiboResponse(getIntent(), this);
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Weibo returns its share result by delivering a new intent to this activity;
		// handleWeiboResponse routes it to onResponse.
		mWeiboShareAPI.handleWeiboResponse(intent, this);
	}

	/**
	 * 获取传进来的数据，如果没有获取到，则设计默认数据
	 */
	private void initData() {
		// The bundled launcher.png becomes the default bitmap and is copied to external storage,
		// so that sendQQMessage has a file path to pass as imageLocalUrl.
		String imgName="launcher.png";
		AssetManager am=new AssetManager(getApplicationContext());
		shareBitmap=am.getBitmap(imgName);
		shareBitmapPath=new DirectoryUtil(this).getExternalStoragePath()+imgName;
		am.copyFile(imgName, shareBitmapPath, true);
		ResourceManager rm=new ResourceManager(this);
		String title = getIntent().getStringExtra("Title");
		// A null, empty or blank Title falls back to a string resource; the description below
		// follows the same rule.
		if(S.notBlank(title))
			shareTitle=title;
		else
			shareTitle=rm.getStringByID(R.string.about_us_title);

		String des = getIntent().getStringExtra("Description");
		if(S.notBlank(des))
			description=des;
		else 
			description=rm.getStringByID(R.string.about_us);
		String itemId = getIntent().getStringExtra("productId");
		if(S.notBlank(itemId))
			GotoUrl=AppConfig.HOSTURL + "/weixin/detail_2.html?itemId="+itemId;
		String imgpath = getIntent().getStringExtra("ImagePath");
		// The QQ path switches to the caller's file at once, but shareBitmap changes only if
		// read2Bytes returns data; on null the asset bitmap stays as the thumbnail.
		if(S.notBlank(imgpath)){
			shareBitmapPath=imgpath;
			FileUtil fu=new FileUtil();
			byte[] data=fu.read2Bytes(shareBitmapPath);
			if(data!=null){
			    BitmapFactory.Options options = new BitmapFactory.Options();
			    // RGB_565 stores 2 bytes per pixel instead of 4 for ARGB_8888 and drops alpha;
			    // inSampleSize 1 decodes at full resolution.
			    options.inPreferredConfig = Bitmap.Config.RGB_565;
			    options.inPurgeable = true;
			    options.inInputShareable = true;
			    options.inSampleSize = 1;
			    shareBitmap=BitmapFactory.decodeByteArray(data, 0, data.length, options);
			}
		}
		// A missing Type extra defaults to 1, the app-data message.
		shareType = getIntent().getIntExtra("Type", 1);

	}

	private void initView() {
		// 设置整体布局
		getWindow().setBackgroundDrawable(null);
		setContentView(R.layout.activity_share);
		// 初始化界面
		weixinFriendsRL = (RelativeLayout) findViewById(R.id.weixinfriendsRL);
		weixinFriendsRL.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				friendsRLClick();
			}
		});

		weixinCircleRL = (RelativeLayout) findViewById(R.id.weixincircleRL);
		weixinCircleRL.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				circleRLClick();
			}
		});

		qqRL = (RelativeLayout) findViewById(R.id.qqRL);
		qqRL.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				qqRLClick();
			}
		});

		weiboRL = (RelativeLayout) findViewById(R.id.weiboRL);
		weiboRL.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				weiboRLCircle();
			}
		});

		// 给图标设置背景
		friendsIV = (ImageView) findViewById(R.id.weixinfriendsIv);
		CircleIV = (ImageView) findViewById(R.id.weixincircleIv);
		qqIV = (ImageView) findViewById(R.id.qqIv);
		weiboIV = (ImageView) findViewById(R.id.weiboIv);
		// 处理图标
		Bitmap bmFrieds = BitmapUtil.readBitMap(getApplicationContext(),
				R.drawable.btn_wechat);
		Bitmap bmCirclr = BitmapUtil.readBitMap(getApplicationContext(),
				R.drawable.btn_friendscircle);
		Bitmap bmQQ = BitmapUtil.readBitMap(getApplicationContext(),
				R.drawable.btn_qq);
		Bitmap bmWeibo = BitmapUtil.readBitMap(getApplicationContext(),
				R.drawable.btn_weibo);

		// 添加图标资源
		weiboIV.setImageDrawable(new BitmapDrawable(bmWeibo));
		qqIV.setImageDrawable(new BitmapDrawable(bmQQ));
		CircleIV.setImageDrawable(new BitmapDrawable(bmCirclr));
		friendsIV.setImageDrawable(new BitmapDrawable(bmFrieds));
	}

	private void friendsRLClick() {
		// Without WeChat installed only a toast is shown and the activity stays open.
		boolean checkWXFlag = wxapi.isWXAppInstalled();
		if (!checkWXFlag) {
			Toast.makeText(getApplicationContext(),
					"抱歉，您尚未安装微信客户端，无法进行微信分享", Toast.LENGTH_SHORT).show();
		} else {
			if (shareType == 1) {
				// false selects the chat scene rather than Moments.
				sendWXApp(false);// 分享给朋友
			} else if (shareType == 2) {
				sendWXWebPage(false);// 微信web分享
			}
		}
	}

	private void weiboRLCircle() {
		// Sends text, image and web page; music, video and voice stay off.
		sendWBMessage(true, true, true, false, false, false);// 共享的message
	}

	private void circleRLClick() {
		boolean checkWXFlag = wxapi.isWXAppInstalled();
		if (!checkWXFlag) {
			Toast.makeText(getApplicationContext(),
					"抱歉，您尚未安装微信客户端，无法进行微信分享", Toast.LENGTH_SHORT).show();
		} else {
			// Moments always receives the web-page form, whatever shareType is.
			sendWXWebPage(true);// 微信web分享
		}
	}

	private void qqRLClick() {
		sendQQMessage();
	}

	private void registerWX() {
		wxapi = WXAPIFactory.createWXAPI(this,
				"YOUR_WECHAT_APP_ID", false);
		// Registration must precede any sendReq on this client.
		wxapi.registerApp("YOUR_WECHAT_APP_ID");
	}

	private void registerWB() {
		mWeiboShareAPI = WeiboShareSDK.createWeiboAPI(this,
				"YOUR_WEIBO_APP_KEY");
		mWeiboShareAPI.registerApp();
	}

	private void registerQQ() {
		qqapi = Tencent.createInstance("YOUR_QQ_APP_ID", ShareActivity.this);
	}

	/**
	 * mediaObject holds a single item, so when several flags are true the last check wins: voice
	 * over video over music over webpage.
	 */
	private void sendWBMessage(boolean hasText, boolean hasImage,
			boolean hasWebpage, boolean hasMusic, boolean hasVideo,
			boolean hasVoice) {
		WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
		if (hasText) {
			weiboMessage.textObject = getTextObj();
		}
		if (hasImage) {
			weiboMessage.imageObject = getImageObj();
		}
		// 用户可以分享其中的一种
		if (hasWebpage) {
			weiboMessage.mediaObject = getWebpageObj();
		}
		if (hasMusic) {
			weiboMessage.mediaObject = getMusicObj();
		}
		if (hasVideo) {
			weiboMessage.mediaObject = getVideoObj();
		}
		if (hasVoice) {
			weiboMessage.mediaObject = getVoiceObj();
		}

		// 初始化从第三方到微博的消息请求
		SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
		// 用transaction唯一标识一个请求
		request.transaction = String.valueOf(System.currentTimeMillis());
		request.multiMessage = weiboMessage;
		mWeiboShareAPI.sendRequest(ShareActivity.this, request);
	}

	private TextObject getTextObj() {
		TextObject textObject = new TextObject();
		// For example, title "A" and description "B" give the text "A----B".
		textObject.text = shareTitle + "----" + description;
		return textObject;
	}

	private ImageObject getImageObj() {
		ImageObject imageObject = new ImageObject();
		imageObject.setImageObject(shareBitmap);
		return imageObject;
	}

	private WebpageObject getWebpageObj() {
		WebpageObject mediaObject = new WebpageObject();
		// A fresh GUID identifies each media object.
		mediaObject.identify = Utility.generateGUID();
		mediaObject.title = shareTitle;
		mediaObject.description = description;

		// 设置 Bitmap 类型的缩略图
		mediaObject.setThumbImage(shareBitmap);
		mediaObject.actionUrl = GotoUrl;
		mediaObject.defaultText = description;
		return mediaObject;
	}

	private MusicObject getMusicObj() {
		// 创建媒体消息
		MusicObject musicObject = new MusicObject();
		musicObject.identify = Utility.generateGUID();
		musicObject.title = shareTitle;
		musicObject.description = description;

		// 设置 Bitmap 类型的缩略图
		musicObject.setThumbImage(shareBitmap);
		musicObject.actionUrl = AppConfig.REDIRECT_URL;
		musicObject.dataUrl = "www.weibo.com";
		musicObject.dataHdUrl = "www.weibo.com";
		musicObject.duration = 10;
		musicObject.defaultText = "Music 默认文案";
		return musicObject;
	}

	private VideoObject getVideoObj() {
		// 创建媒体消息
		VideoObject videoObject = new VideoObject();
		videoObject.identify = Utility.generateGUID();
		videoObject.title = shareTitle;
		videoObject.description = description;

		// 设置 Bitmap 类型的图片到视频对象里
		videoObject.setThumbImage(shareBitmap);
		videoObject.actionUrl = AppConfig.REDIRECT_URL;
		videoObject.dataUrl = "www.weibo.com";
		videoObject.dataHdUrl = "www.weibo.com";
		videoObject.duration = 10;
		videoObject.defaultText = "Vedio 默认文案";
		return videoObject;
	}

	private VoiceObject getVoiceObj() {
		// 创建媒体消息
		VoiceObject voiceObject = new VoiceObject();
		voiceObject.identify = Utility.generateGUID();
		voiceObject.title = shareTitle;
		voiceObject.description = description;

		// 设置 Bitmap 类型的缩略图
		voiceObject.setThumbImage(shareBitmap);
		voiceObject.actionUrl = AppConfig.REDIRECT_URL;
		voiceObject.dataUrl = "www.weibo.com";
		voiceObject.dataHdUrl = "www.weibo.com";
		voiceObject.duration = 10;
		voiceObject.defaultText = "Voice 默认文案";
		return voiceObject;
	}
	
	/**
	 * The activity finishes without waiting for qqShareListener; its toasts use the application
	 * context, which outlives the activity.
	 */
	private void sendQQMessage() {
		Bundle params = new Bundle();
		params.putString( "targetUrl", GotoUrl );
		params.putString( "title", shareTitle );
		params.putString( "imageLocalUrl", shareBitmapPath );
		params.putString( "summary", description );
		params.putString( "appName", "洋展购" );
		params.putInt( "req_type", 1);
		params.putInt( "cflag", 0);
		qqapi.shareToQQ( ShareActivity.this , params , qqShareListener);
		ShareActivity.this.finish();
	}

	/**
	 * 发送链接消息到微信
	 */
	private void sendWXWebPage(boolean withNoPicFlag) {
		// This local GotoUrl hides the field; the field is URL-encoded into redirect_uri, so
		// WeChat opens the product link through its OAuth authorize page.
		String GotoUrl="https://open.weixin.qq.com/connect/oauth2/authorize?appid=YOUR_WECHAT_OAUTH_APP_ID&redirect_uri="+URLCode.encode(this.GotoUrl)+"&response_type=code&scope=snsapi_userinfo&state=STATE#wechat_redirect";
		// 初始化一个WXWebpageObject对象
		WXWebpageObject webpage = new WXWebpageObject();
		webpage.webpageUrl = GotoUrl;
		// 用WXWebpageObject对象初始化一个WXMediaMessage对象
		WXMediaMessage msg = new WXMediaMessage(webpage);
		msg.title = shareTitle;
		msg.description = description;
		msg.setThumbImage(shareBitmap);

		// 构造一个Req
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("webpage");
		req.message = msg;
		// circleRLClick passes true for Moments (Timeline), and friendsRLClick passes false for a
		// chat (Session).
		req.scene = withNoPicFlag ? SendMessageToWX.Req.WXSceneTimeline
				: SendMessageToWX.Req.WXSceneSession;
		wxapi.sendReq(req);
		ShareActivity.this.finish();
	}

	/**
	 * 发送App消息到微信
	 */
	private void sendWXApp(boolean withNoPicFlag) {
		// 初始化一个WXAppExtendObject对象
		WXAppExtendObject appdata = new WXAppExtendObject();
		WXMediaMessage msg = new WXMediaMessage();

		// The payload is the contents of the file "Qiaomar" under the external storage root.
		appdata.fileData = ByteUtil.readFromFile(SDCARD_ROOT + "/Qiaomar", 0,
				-1);
		appdata.extInfo = "this is ext info";

		msg.title = shareTitle;
		msg.description = description;
		msg.mediaObject = appdata;
		msg.setThumbImage(shareBitmap);

		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("appdata");
		req.message = msg;
		req.scene = withNoPicFlag ? SendMessageToWX.Req.WXSceneTimeline
				: SendMessageToWX.Req.WXSceneSession;
		wxapi.sendReq(req);
		ShareActivity.this.finish();
	}

	private String buildTransaction(final String type) {
		// For example, type "webpage" gives "webpage" followed by the millisecond count; a null
		// type gives the count alone.
		return (type == null) ? String.valueOf(System.currentTimeMillis())
				: type + System.currentTimeMillis();
	}

	@Override
	public void onDestroy() {
		// Recycles the four icon bitmaps decoded in initView; the casts hold because initView set
		// each icon as a BitmapDrawable, and the isRecycled check skips any already freed.
		super.onDestroy();
		// 回收图标所占用的Bitmap
		Drawable weibodrawable = weiboIV.getDrawable();
		if (weibodrawable != null) {
			Bitmap bitmap = ((BitmapDrawable) weibodrawable).getBitmap();
			if (null != bitmap && !bitmap.isRecycled()) {
				bitmap.recycle();
			}
		}
		Drawable frienddrawable = friendsIV.getDrawable();
		if (frienddrawable != null) {
			Bitmap bitmap = ((BitmapDrawable) frienddrawable).getBitmap();
			if (null != bitmap && !bitmap.isRecycled()) {
				bitmap.recycle();
			}
		}
		Drawable qqdrawable = qqIV.getDrawable();
		if (qqdrawable != null) {
			Bitmap bitmap = ((BitmapDrawable) qqdrawable).getBitmap();
			if (null != bitmap && !bitmap.isRecycled()) {
				bitmap.recycle();
			}
		}
		Drawable circledrawable = CircleIV.getDrawable();
		if (circledrawable != null) {
			Bitmap bitmap = ((BitmapDrawable) circledrawable).getBitmap();
			if (null != bitmap && !bitmap.isRecycled()) {
				bitmap.recycle();
			}
		}
	}

	//----------------handle weibo share response----start------------------
	@Override
	public void onResponse(BaseResponse baseResp) {
		// Codes 0, 1 and 2 map to success, cancel and failure; any other code shows nothing, but
		// the activity still finishes.
		switch (baseResp.errCode) {
		case 0:
			Toast.makeText(getApplicationContext(), "分享成功", Toast.LENGTH_LONG).show();
			break;
		case 1:
			Toast.makeText(getApplicationContext(), "取消分享", Toast.LENGTH_LONG).show();
			break;
		case 2:
			Toast.makeText(getApplicationContext(), "分享失败"+"Error Message: " + baseResp.errMsg, Toast.LENGTH_LONG).show();
			break;
		}
		ShareActivity.this.finish();
	}
	//----------------handle weibo share response----end------------------
}
