/*
 * Shows the account screen for the signed-in user. When the fragment starts it checks the
 * application's login flag. If logged in, it hides the login and register buttons and runs a
 * background task that fetches the profile, after which initView fills in the masked name, the
 * avatar and five order-status counts. If logged out, it resets the name and avatar to defaults.
 * Taps on every clickable widget go through one onClick switch on view id. The inflated view is
 * kept across view recreations, and a running fetch is cancelled before a new one starts and when
 * the fragment is destroyed.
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
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.mobileim.IYWLoginService;
import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.YWLoginParam;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.bridatec.json.KJSON;
import com.bridatec.net.http.HttpRequestResult;
import com.bridatec.security.MD5;
import com.bridatec.util.S;
import com.altetra.R;
import com.altetra.activity.CouponActivity;
import com.altetra.activity.FavorActivity;
import com.altetra.activity.LoginActivity;
import com.altetra.activity.MessageCategoryActivity;
import com.altetra.activity.MessageListActivity;
import com.altetra.activity.OrderListActivity;
import com.altetra.activity.ProfileActivity;
import com.altetra.activity.RegistActivity;
import com.altetra.activity.SaleAfterOrderListActivity;
import com.altetra.activity.ScoreActivity;
import com.altetra.activity.SettingActivity;
import com.altetra.activity.SpareCashActivity;
import com.altetra.base.AppConfig;
import com.altetra.base.BaseApplication;
import com.altetra.widget.CircleImageView;

/**
 * Registers itself as the click listener of every clickable widget, so all taps route to the
 * single onClick method below.
 */
public class MyFragment extends Fragment implements View.OnClickListener {

	/**
	 * Inflated once and reused by later onCreateView calls, so the widget fields below stay bound
	 * to the same views for the fragment's whole life.
	 */
	private View mView;
	private TextView titleTV;
	private Button messageB;
	private Button backB;
	private TextView infoTV;
	private CircleImageView headerIV;
	private Button loginB;
	private Button registB;

	private RelativeLayout orderRL;
	private TextView orderStatus1TV;
	private TextView orderStatus2TV;
	private TextView orderStatus3TV;
	private TextView orderStatus4TV;
	private TextView orderStatus5TV;
	private RelativeLayout afterSaleRL;
	private RelativeLayout favorRL;
	private RelativeLayout msgRL;
	private RelativeLayout couponRL;
	private RelativeLayout scoreRL;
	private RelativeLayout spareCashRL;
	private RelativeLayout settingRL;
	private RelativeLayout conversationRL;

	/**
	 * At most one fetch is tracked at a time; onStart replaces it and onDestroy cancels it if it
	 * is still pending or running.
	 */
	private GetMyInfoTask myInfoTask = null;
	/**
	 * Written by GetMyInfoTask on its worker thread and read by initView on the main thread after
	 * the task finishes; they keep their previous values when a later fetch fails.
	 */
	private String customerName;
	private String customerPhoto;
	/**
	 * Order counts start at 0 and are overwritten only by a successful fetch.
	 */
	private int waitPaymentNum = 0;
	private int waitDiliverNum = 0;
	private int waitTakeNum = 0;
	private int waitReceiverNum = 0;
	private int waitCommentNum = 0;

	public MyFragment() {
		// Required empty public constructor
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// A cached view may still be attached to the container from the previous view creation. A
		// View can have only one parent, so it is detached before being returned to be added
		// again.
		if (mView != null) {

			ViewGroup parent = (ViewGroup) mView.getParent();

			if (parent != null) {

				parent.removeView(mView);

			}
			return mView;
		}

		// Inflate the layout for this fragment
		mView = inflater.inflate(R.layout.fragment_my, container, false);

		// The header shows a fixed title with no back button; the right title button is wired to
		// the message list but hidden at creation.
		titleTV = (TextView) mView.findViewById(R.id.title_tv);
		titleTV.setText("个人中心");
		backB = (Button) mView.findViewById(R.id.back_b);
		backB.setVisibility(View.GONE);
		messageB = (Button) mView.findViewById(R.id.title_right_button);
		messageB.setBackgroundResource(R.drawable.btn_my_msg);
		messageB.setOnClickListener(this);
		messageB.setVisibility(View.GONE);
		headerIV = (CircleImageView) mView.findViewById(R.id.header_iv);
		headerIV.setOnClickListener(this);
		loginB = (Button) mView.findViewById(R.id.btn_login);
		loginB.setOnClickListener(this);
		registB = (Button) mView.findViewById(R.id.btn_regist);
		registB.setOnClickListener(this);
		infoTV = (TextView) mView.findViewById(R.id.info_tv);
		orderRL = (RelativeLayout) mView.findViewById(R.id.my_order_rl);
		orderRL.setOnClickListener(this);
		orderStatus1TV = (TextView) mView
				.findViewById(R.id.order_status1_tv);
		orderStatus1TV.setOnClickListener(this);
		orderStatus2TV = (TextView) mView
				.findViewById(R.id.order_status2_tv);
		orderStatus2TV.setOnClickListener(this);
		orderStatus3TV = (TextView) mView
				.findViewById(R.id.order_status3_tv);
		orderStatus3TV.setOnClickListener(this);
		// The status 3 entry is hidden at creation, though it still gets its click handler and its
		// count text in initView.
		orderStatus3TV.setVisibility(View.GONE);
		orderStatus4TV = (TextView) mView
				.findViewById(R.id.order_status4_tv);
		orderStatus4TV.setOnClickListener(this);
		orderStatus5TV = (TextView) mView
				.findViewById(R.id.order_status5_tv);
		orderStatus5TV.setOnClickListener(this);
		afterSaleRL = (RelativeLayout) mView
				.findViewById(R.id.after_sale_rl);
		afterSaleRL.setOnClickListener(this);
		favorRL = (RelativeLayout) mView.findViewById(R.id.my_favor_rl);
		favorRL.setOnClickListener(this);
		msgRL = (RelativeLayout) mView.findViewById(R.id.my_msg_rl);
		msgRL.setOnClickListener(this);
		// The message, coupon, score and spare-cash rows are hidden here; their onClick branches
		// can only be reached if the rows are made visible.
		msgRL.setVisibility(View.GONE);
		couponRL = (RelativeLayout) mView
				.findViewById(R.id.my_coupon_rl);
		couponRL.setOnClickListener(this);
		couponRL.setVisibility(View.GONE);
		scoreRL = (RelativeLayout) mView.findViewById(R.id.my_score_rl);
		scoreRL.setOnClickListener(this);
		scoreRL.setVisibility(View.GONE);
		spareCashRL = (RelativeLayout) mView
				.findViewById(R.id.my_spare_cash_rl);
		spareCashRL.setOnClickListener(this);
		spareCashRL.setVisibility(View.GONE);
		settingRL = (RelativeLayout) mView
				.findViewById(R.id.my_setting_rl);
		settingRL.setOnClickListener(this);
		conversationRL = (RelativeLayout) mView
				.findViewById(R.id.my_conversation_rl);
		conversationRL.setOnClickListener(this);

		return mView;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Runs on every start, so returning from login or another screen refreshes the profile.
		if (BaseApplication.getInstance().isLogin()) {
			loginB.setVisibility(View.GONE);
			registB.setVisibility(View.GONE);
			// load user profile
			if (myInfoTask != null
					&& myInfoTask.getStatus() != AsyncTask.Status.FINISHED) {
				// An unfinished earlier fetch is cancelled so only the newest result can reach
				// initView; a cancelled AsyncTask does not call onPostExecute.
				try {
					myInfoTask.cancel(true);
				} catch (Exception ignore) {
				}
			}
			myInfoTask = new GetMyInfoTask();
			// The string argument is ignored by doInBackground.
			myInfoTask.execute("");
		} else {
			loginB.setVisibility(View.VISIBLE);
			registB.setVisibility(View.VISIBLE);
			// init profile info
			infoTV.setText("   ");
			// The logged-out state clears the name text and restores the default avatar; the order
			// count labels keep whatever they last showed.
			headerIV.setImageResource(R.drawable.icon_user_default);
		}
	}

	/**
	 * Called only after a successful load. Masks the name as its first character plus one '*' per
	 * remaining character, so "Alice" becomes "A****". A missing or empty name shows as empty.
	 */
	private void initView() {
		int customerNamelength = S.blank(customerName) ? 0 : customerName.length();
		// For an empty name this is -1, so the loop below adds nothing; for "Bo" it is 1, giving
		// "B*".
		int length = customerNamelength - 1;
		String secretStr = customerNamelength == 0 ? "" : customerName.substring(0, 1);
		for (int i = 0; i < length; i++) {
			secretStr = secretStr + "*";
		}
		// The avatar URL is the image base URL, then the photo id, then the thumbnail suffix from
		// AppConfig.getThumbnail(2); without a photo id the default avatar is shown.
		if (S.notBlank(customerPhoto)) {

			String imgAttr = AppConfig.getThumbnail(2);
			BaseApplication.getInstance().loadBitmap(
					AppConfig.URL_IMAGE_SCALE
							+ customerPhoto + imgAttr, headerIV);

		} else {
			headerIV.setImageResource(R.drawable.icon_user_default);
		}
		infoTV.setText(secretStr);
		// Each status label embeds its count in parentheses, so a count of 3 renders as the label
		// followed by (3).
		orderStatus1TV.setText("待付款(" + waitPaymentNum + ")");
		orderStatus2TV.setText("待发货(" + waitDiliverNum + ")");
		orderStatus3TV.setText("待提货(" + waitTakeNum + ")");
		orderStatus4TV.setText("待收货(" + waitReceiverNum + ")");
		orderStatus5TV.setText("待评价(" + waitCommentNum + ")");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Cancels a still-pending or running fetch so its result is not applied after the fragment
		// is gone; cancel(true) also interrupts the worker thread.
		if (myInfoTask != null
				&& myInfoTask.getStatus() != AsyncTask.Status.FINISHED) {
			try {
				myInfoTask.cancel(true);
			} catch (Exception ignore) {
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Dispatches by view id. Most branches check the login flag at click time and, when logged
		// out, show a login-prompt toast and open LoginActivity.
		int id = v.getId();
		if (id == R.id.title_right_button) {
			boolean isLogin = BaseApplication.getInstance().isLogin();
			if (isLogin) {
				Intent toMsgListIntent = new Intent(getActivity(),
						MessageListActivity.class);
				startActivity(toMsgListIntent);
			} else {
				Toast.makeText(getActivity(), "请先登录！", Toast.LENGTH_SHORT).show();
				gotoLoginActivity();
			}
		} else if (id == R.id.header_iv) {
			boolean isLogin = BaseApplication.getInstance().isLogin();
			if (isLogin) {
				Intent toprofileIntent = new Intent(getActivity(),
						ProfileActivity.class);
				startActivity(toprofileIntent);
			} else {
				Toast.makeText(getActivity(), "请先登录！", Toast.LENGTH_SHORT).show();
				gotoLoginActivity();
			}
		} else if (id == R.id.btn_login) {
			// Login and register open their screens without any login check.
			Intent toLoginIntent = new Intent(getActivity(),
					LoginActivity.class);
			startActivity(toLoginIntent);
		} else if (id == R.id.btn_regist) {
			Intent toRegistIntent = new Intent(getActivity(),
					RegistActivity.class);
			startActivity(toRegistIntent);
		} else if (id == R.id.my_order_rl) {
			boolean isLogin = BaseApplication.getInstance().isLogin();
			if (isLogin) {
				Intent toOrderIntent = new Intent(getActivity(),
						OrderListActivity.class);
				// The whole-order row passes status -1, while the five status labels pass 1 to 5,
				// matching orderStatus1TV to orderStatus5TV and the counts shown on them.
				toOrderIntent.putExtra("status", -1);
				startActivity(toOrderIntent);
			} else {
				Toast.makeText(getActivity(), "请先登录！", Toast.LENGTH_SHORT).show();
				gotoLoginActivity();
			}
		} else if (id == R.id.order_status1_tv) {
			boolean isLogin = BaseApplication.getInstance().isLogin();
			if (isLogin) {
				Intent toOrder1Intent = new Intent(getActivity(),
						OrderListActivity.class);
				toOrder1Intent.putExtra("status", 1);
				startActivity(toOrder1Intent);
			} else {
				Toast.makeText(getActivity(), "请先登录！", Toast.LENGTH_SHORT).show();
				gotoLoginActivity();
			}
		} else if (id == R.id.order_status2_tv) {
			boolean isLogin = BaseApplication.getInstance().isLogin();
			if (isLogin) {
				Intent toOrder2Intent = new Intent(getActivity(),
						OrderListActivity.class);
				toOrder2Intent.putExtra("status", 2);
				startActivity(toOrder2Intent);
			} else {
				Toast.makeText(getActivity(), "请先登录！", Toast.LENGTH_SHORT).show();
				gotoLoginActivity();
			}
		} else if (id == R.id.order_status3_tv) {
			boolean isLogin = BaseApplication.getInstance().isLogin();
			if (isLogin) {
				Intent toOrder3Intent = new Intent(getActivity(),
						OrderListActivity.class);
				toOrder3Intent.putExtra("status", 3);
				startActivity(toOrder3Intent);
			} else {
				Toast.makeText(getActivity(), "请先登录！", Toast.LENGTH_SHORT).show();
				gotoLoginActivity();
			}
		} else if (id == R.id.order_status4_tv) {
			boolean isLogin = BaseApplication.getInstance().isLogin();
			if (isLogin) {
				Intent toOrder4Intent = new Intent(getActivity(),
						OrderListActivity.class);
				toOrder4Intent.putExtra("status", 4);
				startActivity(toOrder4Intent);
			} else {
				Toast.makeText(getActivity(), "请先登录！", Toast.LENGTH_SHORT).show();
				gotoLoginActivity();
			}
		} else if (id == R.id.order_status5_tv) {
			boolean isLogin = BaseApplication.getInstance().isLogin();
			if (isLogin) {
				Intent toOrder5Intent = new Intent(getActivity(),
						OrderListActivity.class);
				toOrder5Intent.putExtra("status", 5);
				startActivity(toOrder5Intent);
			} else {
				Toast.makeText(getActivity(), "请先登录！", Toast.LENGTH_SHORT).show();
				gotoLoginActivity();
			}
		} else if (id == R.id.after_sale_rl) {
			boolean isLogin = BaseApplication.getInstance().isLogin();
			if (isLogin) {
				Intent Order6Intent = new Intent(getActivity(),
						SaleAfterOrderListActivity.class);
				startActivity(Order6Intent);
			} else {
				Toast.makeText(getActivity(), "请先登录！", Toast.LENGTH_SHORT).show();
				gotoLoginActivity();
			}
		} else if (id == R.id.my_msg_rl) {
			boolean isLogin = BaseApplication.getInstance().isLogin();
			if (isLogin) {
				gotoMessageCategoryActivity();
			} else {
				Toast.makeText(getActivity(), "请先登录！", Toast.LENGTH_SHORT).show();
				gotoLoginActivity();
			}
		} else if (id == R.id.my_favor_rl) {
			boolean isLogin = BaseApplication.getInstance().isLogin();
			if (isLogin) {
				Intent toFavorIntent = new Intent(getActivity(),
						FavorActivity.class);
				startActivity(toFavorIntent);
			} else {
				Toast.makeText(getActivity(), "请先登录！", Toast.LENGTH_SHORT).show();
				gotoLoginActivity();
			}
		} else if (id == R.id.my_coupon_rl) {
			boolean isLogin = BaseApplication.getInstance().isLogin();
			if (isLogin) {
				Intent toCouponIntent = new Intent(getActivity(),
						CouponActivity.class);
				startActivity(toCouponIntent);
			} else {
				Toast.makeText(getActivity(), "请先登录！", Toast.LENGTH_SHORT).show();
				gotoLoginActivity();
			}
		} else if (id == R.id.my_score_rl) {
			boolean isLogin = BaseApplication.getInstance().isLogin();
			if (isLogin) {
				Intent toScoreIntent = new Intent(getActivity(),
						ScoreActivity.class);
				startActivity(toScoreIntent);
			} else {
				Toast.makeText(getActivity(), "请先登录！", Toast.LENGTH_SHORT).show();
				gotoLoginActivity();
			}
		} else if (id == R.id.my_spare_cash_rl) {
			boolean isLogin = BaseApplication.getInstance().isLogin();
			if (isLogin) {
				Intent toScoreIntent = new Intent(getActivity(),
						SpareCashActivity.class);
				startActivity(toScoreIntent);
			} else {
				Toast.makeText(getActivity(), "请先登录！", Toast.LENGTH_SHORT).show();
				gotoLoginActivity();
			}
		} else if (id == R.id.my_setting_rl) {
			// Settings opens regardless of login state.
			Intent toSettingIntent = new Intent(getActivity(),
					SettingActivity.class);
			getActivity().startActivity(toSettingIntent);
		} else if(id == R.id.my_conversation_rl){
			final boolean isLogin = BaseApplication.getInstance().isLogin();
			if (isLogin) {
				// Account info is read as the user id at index 0 and the raw password at index 1;
				// if it is null, the tap does nothing and shows no toast.
				String[] accountInfo = BaseApplication.getInstance().getLoginInfo();
				if (accountInfo!=null) {
				// The IM SDK instance is keyed by the user id, and the login sends the MD5 of the
				// password rather than the raw value.
				final YWIMKit mIMKit = YWAPI.getIMKitInstance(
						accountInfo[0], "YOUR_IM_APP_KEY");
				IYWLoginService loginService = mIMKit.getLoginService();
				YWLoginParam loginParam = YWLoginParam
						.createLoginParam(accountInfo[0], new MD5()
								.toMD5(accountInfo[1]));

				// Login is asynchronous, and the chat screen opens only from onSuccess.
				loginService.login(loginParam, new IWxCallback() {

					@Override
					public void onSuccess(Object... result) {

						Intent intent = mIMKit.getChattingActivityIntent(
								"yzgservice");
						// The callback can arrive after the fragment is detached, when
						// startActivity would throw, so the launch is skipped then.
						if (isAdded()) {
							startActivity(intent);
						}
					}

					@Override
					public void onProgress(int progress) {

					}

					@Override
					public void onError(int errCode, String description) {

						if (isAdded()) {
							// A duration of 1 equals Toast.LENGTH_LONG; the text is the SDK's
							// description followed by the error code.
							Toast.makeText(
									getActivity(),
									description + "错误码" + errCode, 1).show();
						}
					}

				});
				}
			} else {
				Toast.makeText(getActivity(), "请先登录！", Toast.LENGTH_SHORT).show();
				gotoLoginActivity();
			}
		}

	}

	/**
	 * Starts LoginActivity through the fragment; every login-gated branch falls back to this.
	 */
	private void gotoLoginActivity() {
		Intent toLoginIntent = new Intent(getActivity(), LoginActivity.class);
		startActivity(toLoginIntent);
	}

	private void gotoMessageCategoryActivity() {
		Intent toMsgIntent = new Intent(getActivity(),
				MessageCategoryActivity.class);
		// Starts through the host activity, unlike most branches, which call the fragment's own
		// startActivity.
		getActivity().startActivity(toMsgIntent);
	}

	// load user profile
	class GetMyInfoTask extends AsyncTask<String, Void, Message> {

		@Override
		protected Message doInBackground(String... params) {
			// Runs off the main thread and performs the HTTP request synchronously through the
			// application helper.
			HttpRequestResult netResult = BaseApplication.getInstance()
					.getDataFromNet(
							AppConfig.GET_MYINFO_URL);
			// Result codes: 1 means the fields were updated, -2 means a non-200 HTTP status, and
			// any other value is the server's code with its error text in obj.
			Message message = new Message();
			if (netResult.getResultCode() == 200) {
				KJSON jo = new KJSON(netResult.getContent());
				int resultType = jo.getInt("code");
				if (resultType == 1) {
					// Server keys map onto fields by label order rather than by matching names:
					// waitShipCount feeds status 2, waitPickUpCount status 3, and waitTakeCount
					// status 4.
					KJSON accountJo = jo.getJO("data");
					customerName = accountJo.getString("name");
					customerPhoto = accountJo.getString("headId");
					waitPaymentNum = accountJo.getInt("waitPaymentCount");
					waitDiliverNum = accountJo.getInt("waitShipCount");
					waitTakeNum = accountJo.getInt("waitPickUpCount");
					waitReceiverNum = accountJo.getInt("waitTakeCount");
					waitCommentNum = accountJo.getInt("waitCommentCount");

					message.what = 1;
				} else {
					message.what = resultType;
					message.obj = jo.getString("error");
				}
			} else {
				message.what = -2;
				message.obj = "网络异常！";
			}
			return message;
		}

		@Override
		protected void onPostExecute(Message result) {
			// Only a successful load refreshes the screen; other results, including their error
			// text, are dropped without any message to the user.
			if (result.what == 1) {
				initView();
			}
		}
	}

}
