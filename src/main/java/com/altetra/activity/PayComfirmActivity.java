/*
 * Shows an order's payment breakdown, lets the user reduce it with a coupon, a stored-value
 * balance and gift cards, and then pays the rest through WeChat, Alipay or Allinpay. onCreate
 * starts GetPaymentInfoTask, which fills the shared price fields. Every later change to the
 * coupon, cash or gift-card state re-runs initView, which rebuilds payment from those fields.
 * Submitting posts the choices, and the server's reply decides which payment SDK is started, or
 * whether the app goes straight to the order list because nothing is left to pay. Payment results
 * come back through aliHandler or onActivityResult and lead to PaySuccessActivity.
 */
package com.altetra.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.allinpay.appayassistex.APPayAssistEx;
import com.bridatec.android.util.NumberUtil;
import com.bridatec.json.KJSON;
import com.bridatec.json.KJSONArray;
import com.bridatec.net.URLCode;
import com.bridatec.net.http.HttpRequestResult;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.altetra.R;
import com.altetra.alipay.Result;
import com.altetra.base.BaseActivity;
import com.altetra.base.BaseApplication;
import com.altetra.model.CashCardVO;
import com.altetra.model.CouponVO;
import com.altetra.widget.dialog.ConfirmNoTitleDialog;
import com.altetra.widget.dialog.EditTextDialog;
import com.altetra.widget.dialog.PromptDialog;
import com.altetra.widget.dialog.SimpleSelectorDialog;
import com.altetra.base.AppConfig;

import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single onClick serves every clickable view here and dispatches on the view id.
 */
public class PayComfirmActivity extends BaseActivity implements
		android.view.View.OnClickListener {
	private TextView titleTV;
	private Button backB;
	private TextView orderCouponTV;
	private TextView orderPromotionTV;
	private TextView orderTotalTV;
	private TextView orderFreightTV;
	private TextView orderTaxTV;
	private TextView orderPaymentTV;
	private TextView orderSpareCashTV;
	private ImageView spareCashLabIV;
	private ImageView giftCardLabIV;
	private ImageView alipayIV;
	private ImageView weipayIV;
	private ImageView tonglianIV;
	private Button submitB;
	private TextView addGiftCardTV;
	private ImageView couponLabIV;
	private LinearLayout promotionLL;
	private LinearLayout giftCardLL;
	/**
	 * One params object is shared by every gift-card row that addItemGiftView creates.
	 */
	private LinearLayout.LayoutParams LLP;
	/**
	 * Null means no coupon is applied. initView then subtracts nothing for it.
	 */
	private CouponVO currentCoupon;
	/**
	 * Stays null until the first fetch succeeds, and the submit handler uses that to refuse
	 * payment before the figures are loaded.
	 */
	private ArrayList<CouponVO> couponList;
	private EditTextDialog giftCardETDialog;
	/**
	 * Stays null when the payment-info response has no cashCard block. The spare-cash tap treats
	 * null like an empty balance.
	 */
	private CashCardVO cashCard;
	private EditTextDialog cashCardETDialog;

	private String orderId;
	private int orderType;
	private float breakTotal;
	private float minTotal;
	private float discount;
	private float tax;
	private float itemTotal;
	private float freight;
	private float promotion;
	private float payment;
	private String alipayInfo;
	private String allinpayInfo;
	private String levelId;
	private String levelName;
	private String promotionText;
	/**
	 * -1 means no method is chosen yet. Taps set 21, 11 or 33, and submit forces 0 when payment is
	 * already covered.
	 */
	private int payType = -1;
	/**
	 * Keeps -1 until an activity block is read. Only the value 1 zeroes the freight.
	 */
	private int freeDelivery = -1;
	/**
	 * Either 0 or the amount fixed after a correct password, which is the smaller of payment and
	 * the card balance.
	 */
	private float useCash = 0;
	/**
	 * Each entry holds a card id and the amount it covers. The array is sent as a JSON string on
	 * submit and subtracted in initView.
	 */
	private KJSONArray giftInfo = new KJSONArray();
	private int SUBJECT;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setMainView(R.layout.activity_pay_comfirm);

		titleTV = (TextView) findViewById(R.id.title_tv);
		titleTV.setText("支付信息");
		backB = (Button) findViewById(R.id.back_b);
		backB.setOnClickListener(this);
		submitB = (Button) findViewById(R.id.submit_btn);
		submitB.setOnClickListener(this);

		orderTotalTV = (TextView) findViewById(R.id.order_total_tv);
		orderPromotionTV = (TextView) findViewById(R.id.order_promotion_lab_tv);
		orderPromotionTV.setOnClickListener(this);
		orderTaxTV = (TextView) findViewById(R.id.order_tax_tv);
		orderFreightTV = (TextView) findViewById(R.id.order_freight_tv);
		promotionLL = (LinearLayout) findViewById(R.id.promotion_ll);

		orderCouponTV = (TextView) findViewById(R.id.coupon_tv);
		couponLabIV = (ImageView) findViewById(R.id.coupon_lab_iv);
		couponLabIV.setOnClickListener(this);

		orderSpareCashTV = (TextView) findViewById(R.id.spare_cash_tv);
		orderPaymentTV = (TextView) findViewById(R.id.order_payment_tv);
		spareCashLabIV = (ImageView) findViewById(R.id.spare_cash_lab_iv);
		spareCashLabIV.setOnClickListener(this);

		giftCardLabIV = (ImageView) findViewById(R.id.gift_card_lab_tv);
		giftCardLabIV.setOnClickListener(this);
		giftCardLL = (LinearLayout) findViewById(R.id.gift_card_ll);

		addGiftCardTV = (TextView) findViewById(R.id.add_giftcard_tv);
		addGiftCardTV.setOnClickListener(this);

		alipayIV = (ImageView) findViewById(R.id.alipay_lab_tv);
		alipayIV.setOnClickListener(this);
		weipayIV = (ImageView) findViewById(R.id.weipay_lab_tv);
		weipayIV.setOnClickListener(this);
		tonglianIV = (ImageView) findViewById(R.id.tonglian_lab_tv);
		tonglianIV.setOnClickListener(this);

		orderId = getIntent().getStringExtra("orderId");
		// The API object is created without an app id. sendPayReq registers the id the server
		// returns before each request.
		api = WXAPIFactory.createWXAPI(this, null);
		LLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		SUBJECT = getResources().getColor(R.color.app_subject);
		// Until this task succeeds, couponList stays null and the submit and coupon taps only show
		// toasts.
		new GetPaymentInfoTask().execute(orderId);
	}

	/**
	 * Rebuilds the promotion text and payment from the fetched fields. It is called after the
	 * first fetch and after every coupon, spare cash or gift card change. Example: itemTotal 100,
	 * tax 10, freight 8, minTotal 99, breakTotal 20 and no coupon gives payment 98.
	 */
	public void initView(){
		// promotion and its text are rebuilt from zero on every call, so calling initView
		// repeatedly never stacks reductions.
		promotionText = "原商品总额" + NumberUtil.toWrapPriceDF(itemTotal) + "\n";
		promotion = 0;
		// This overwrites the freight field itself, so freight stays 0 for every later call too.
		if (freeDelivery == 1) {
			freight = 0.00f;
		}
		// The comparison is strict, so itemTotal 99 with minTotal 99 gets no full reduction.
		if (breakTotal > 0 && itemTotal > minTotal) {
			promotion = breakTotal;
			promotionText = promotionText + "商家满" + NumberUtil.toWrapPriceDF(minTotal) + "        -" + NumberUtil.toWrapPriceDF(breakTotal) + "\n";
		}

		//会员折扣
		if (discount > 0 && !levelId.equals("-1")) {
			// Added to the full reduction, as both lines appear in the text.
			promotion += discount;
			// discount stays 0 when no activity block arrived, so the check above never reaches
			// levelId while it is still null.
			promotionText = promotionText + levelName + "折扣" + "        -" + NumberUtil.toWrapPriceDF(discount) + "\n";
		}

		if (promotion > 0) {
			orderPromotionTV.setText("已优惠" + NumberUtil.toWrapPriceDF(promotion));
			orderPromotionTV.setVisibility(View.VISIBLE);
		} else {
			orderPromotionTV.setVisibility(View.GONE);
		}
		orderTotalTV.setText("商品总额:" + NumberUtil.toWrapPriceDF(itemTotal));
		orderTaxTV.setText("进 口 税:" + NumberUtil.toWrapPriceDF(tax));
		if (freight == 0) {
			orderFreightTV.setText("运    费:" + NumberUtil.toWrapPriceDF(freight) + "（商家包邮）");
		} else {
			orderFreightTV.setText("运    费:" + NumberUtil.toWrapPriceDF(freight));
		}

		// Example: itemTotal 50, tax 5, freight 0, a 20 coupon and a 40 gift card give 50 + 5 - 20
		// - 40 = -5. payment can go below zero.
		payment = itemTotal + tax + freight - promotion;
		// The coupon, the spare cash and the gift cards pay part of it.
		if (currentCoupon != null) {
			payment -= currentCoupon.amount;
		}
		payment -= useCash;
		for (int i = 0; i < giftInfo.length(); i++) {
			payment -= giftInfo.getKJO(i).getFloat("amount");
		}

		// The promotion breakdown is always hidden here and is shown on demand through the
		// PromptDialog tap instead.
		promotionLL.setVisibility(View.GONE);

		// Only the label is clamped to 0.00. A negative payment stays in the field, and submit
		// treats any value of 0 or less as fully covered.
		if (payment > 0) {
			orderPaymentTV.setText("合   计:" + NumberUtil.toWrapPriceDF(payment));
		} else {
			orderPaymentTV.setText("合   计:0.00");
		}
	}

	public void onClick(View arg0) {
		int id = arg0.getId();
		if (id == R.id.back_b) {
			finish();
		} else if (id == R.id.submit_btn) {
			String couponId = "";
			if (currentCoupon != null) {
				couponId = currentCoupon.id;
			}
			// couponList is assigned only by a successful fetch, so this stops a submit that would
			// use zeroed totals.
			if (couponList == null) {
				showShortToast("支付信息未加载，请稍后再试");
				return;
			}
			// A method is required only when something remains to pay. Otherwise payType 0 tells
			// the server that no external payment follows.
			if (payment > 0) {
				if (payType == -1) {
					showShortToast("请选择支付方式");
					return;
				}
			} else {
				payType = 0;
			}
			showLoadingDialog();
			// The seven positional arguments match the form fields of SubmitPaymentTask in order.
			// useCash is sent as a float string such as "30.0".
			new SubmitPaymentTask().execute(orderId, "41", "-1", couponId, useCash + "", giftInfo.toString(), payType + "");
		} else if (id == R.id.order_promotion_lab_tv) {
			new PromptDialog(this, "优惠信息", promotionText).show();
		} else if (id == R.id.coupon_lab_iv) {
			if (couponList != null && !couponList.isEmpty()) {
				final int size = couponList.size();
				final ArrayList<String> displayArray = new ArrayList<String>();
				// Stays 0 when no coupon is applied. Otherwise it becomes the matching coupon's
				// index plus one.
				int currentPos = 0;
				for (int i = 0; i < size; i++) {
					CouponVO vo = couponList.get(i);
					if (currentCoupon != null && currentCoupon.id.equals(vo.id)) {
						currentPos = i + 1;
					}
					displayArray.add(NumberUtil.toWrapPriceDF(vo.amount) + "元优惠券");
				}
				// The reply uses msg.what 0 to clear the coupon, and a value n to pick couponList
				// entry n - 1. The same offset is used for currentPos above.
				new SimpleSelectorDialog(this, new Handler() {
					@Override
					public void handleMessage(Message msg) {
						int index = msg.what;
						if (index == 0) {
							currentCoupon = null;
						} else {
							currentCoupon = couponList.get(index - 1);
						}
						initView();
					}
				}, "选择优惠券", 0).show(displayArray, currentPos);
			} else {
				showShortToast("当前没有可用的优惠券");
			}
		} else if (id == R.id.spare_cash_lab_iv) {
			// The icon toggles: a tap while cash is applied removes it without asking for the
			// password.
			if (useCash > 0) {
				useCash = 0;
				initView();
			} else {
				if (payment > 0) {
					// A missing card, status -1 or a zero balance leads to the recharge offer.
					// Confirming (what 1) opens RechargeActivity.
					if (cashCard == null || cashCard.status == -1 || cashCard.amount == 0) {
						final ConfirmNoTitleDialog cntDialog = new ConfirmNoTitleDialog(this, "余额为0，请充值后使用");
						cntDialog.show(new Handler() {
							@Override
							public void handleMessage(Message msg) {
								if (msg.what == 1) {
									Intent intent = new Intent(getApplication(), RechargeActivity.class);
									 intent.putExtra("value", 0);
									 startActivity(intent);
								}

								cntDialog.dismiss();
							}
						});
					} else {
						float display = 0.0f;
						// The prompt shows the smaller of payment and balance. Example: payment 50
						// and balance 30 show 30, while payment 20 and balance 30 show 20.
						if (payment >= cashCard.amount) {
							display = cashCard.amount;
						} else {
							display = payment;
						}

						cashCardETDialog = new EditTextDialog(this, "支付" + NumberUtil.toWrapPriceDF(display) +",订单完成时扣取", "请输入支付密码");
						cashCardETDialog.show(new Handler() {
							@Override
							public void handleMessage(Message msg) {
								if (msg.what == 1) {
									String password = msg.obj.toString().trim();
									// useCash is not changed here. It is set only after
									// VerifyPaymentPasswordTask gets a positive result from the
									// server.
									new VerifyPaymentPasswordTask().execute(password);
								} else {
									cashCardETDialog.dismiss();
								}
							}
						});
					}
				} else {
					new PromptDialog(this, "", "订单金额已为0，请直接完成支付").show();
				}
			}
		} else if (id == R.id.gift_card_lab_tv) {
			// When any gift card is applied, this icon offers only to remove all of them at once.
			// Adding more goes through add_giftcard_tv.
			if (giftInfo.length() > 0) {
				final ConfirmNoTitleDialog cancelDialog = new ConfirmNoTitleDialog(this, "您将要取消使用所有礼品卡？");
				cancelDialog.show(new Handler() {
					@Override
					public void handleMessage(Message msg) {
						if (msg.what == 1) {
							giftInfo = new KJSONArray();
							giftCardLL.removeAllViews();
							giftCardLL.setVisibility(View.GONE);

							initView();
						}

						cancelDialog.dismiss();
					}
				});
			} else {
				if (payment > 0) {
					giftCardETDialog = new EditTextDialog(this, "支付使用礼品卡", "请输入礼品卡编号");
					giftCardETDialog.show(new Handler() {
						@Override
						public void handleMessage(Message msg) {
							if (msg.what == 1) {
								String no = msg.obj.toString().trim();
								new GetGiftCardTask().execute(no);
							} else {
								giftCardETDialog.dismiss();
							}
						}
					});
				} else {
					new PromptDialog(this, "", "订单金额已为0，请直接完成支付").show();
				}
			}
		} else if (id == R.id.add_giftcard_tv) {
			// Unlike the icon above, this entry always asks for another card number, so several
			// cards can be stacked.
			if (payment > 0) {
				giftCardETDialog = new EditTextDialog(this, "支付使用礼品卡", "请输入礼品卡号码");
				giftCardETDialog.show(new Handler() {
					@Override
					public void handleMessage(Message msg) {
						if (msg.what == 1) {
							String no = msg.obj.toString().trim();
							new GetGiftCardTask().execute(no);
						} else {
							giftCardETDialog.dismiss();
						}
					}
				});
			} else {
				new PromptDialog(this, "", "订单金额已为0，请直接完成支付").show();
			}
		} else if (id == R.id.alipay_lab_tv) {
			// Each method tap stores its code and redraws all three check icons so that only one
			// shows as selected.
			payType = 21;
			alipayIV.setImageResource(R.drawable.bt_check_on);
			weipayIV.setImageResource(R.drawable.bt_check_off);
			tonglianIV.setImageResource(R.drawable.bt_check_off);
		} else if (id == R.id.weipay_lab_tv) {
			payType = 11;
			alipayIV.setImageResource(R.drawable.bt_check_off);
			weipayIV.setImageResource(R.drawable.bt_check_on);
			tonglianIV.setImageResource(R.drawable.bt_check_off);
		} else if (id == R.id.tonglian_lab_tv) {
			payType = 33;
			alipayIV.setImageResource(R.drawable.bt_check_off);
			weipayIV.setImageResource(R.drawable.bt_check_off);
			tonglianIV.setImageResource(R.drawable.bt_check_on);
		}
	}

	/**
	 * Records how much of a looked-up card this order uses. total only feeds the label, while
	 * amount caps the deduction. Example: payment 30 and amount 50 record 30 and show a remaining
	 * balance of 20. Payment 80 and amount 50 record all 50 and show a balance of 0.
	 */
	private void addItemGiftView(String no, float total, float amount) {
		KJSON giftJO = new KJSON();
		giftJO.put("id", no);
		TextView tv = new TextView(getApplicationContext());
		tv.setPadding(10, 10, 10, 10);
		tv.setLayoutParams(LLP);
		tv.setTextColor(SUBJECT);
		if (payment > amount) {
			tv.setText(NumberUtil.toWrapPriceDF(total) + "元礼品卡         " + "本次抵扣" + NumberUtil.toWrapPriceDF(amount) + "        余额:0");
			payment -= amount;
			giftJO.put("amount", amount);
		} else {
			final float left = amount - payment;
			giftJO.put("amount", payment);
			payment = 0;
			tv.setText(NumberUtil.toWrapPriceDF(total) + "元礼品卡         " + "本次抵扣" + NumberUtil.toWrapPriceDF(amount - left) + "        余额:" + NumberUtil.toWrapPriceDF(left));
		}
		giftInfo.put(giftJO);
		giftCardLL.addView(tv);
		giftCardLL.setVisibility(View.VISIBLE);
		// initView recomputes payment from scratch by subtracting every giftInfo entry. The amount
		// stored in giftJO is what lasts, not the local change to payment above.
		initView();
	}

	/**
	 * Loads the order's totals, promotion rules, cash card and coupons. Message what is 1 on
	 * success, -1 for a server error with its text, and -2 for an HTTP failure.
	 */
	class GetPaymentInfoTask extends AsyncTask<String, Void, Message> {
		ArrayList<CouponVO> loadedCoupons;
		CouponVO loadedCoupon;
		@Override
		protected Message doInBackground(String... params) {
			String url = AppConfig.GET_ORDER_PAYMENT_INFO_URL + "?id=" + params[0];
			HttpRequestResult netResult = BaseApplication.getInstance().getDataFromNet(url);
			Message message = new Message();
			if (netResult.getResultCode() == HttpsURLConnection.HTTP_OK) {
				KJSON jo = new KJSON(netResult.getContent());
				if (jo.getInt("code") == 1) {
					KJSON dataJO = jo.getJO("data");
					KJSON generalJO = dataJO.getJO("general");
					// These price fields are written on the background thread and read later on
					// the UI thread, when onPostExecute calls initView.
					itemTotal = generalJO.getFloat("itemTotal");
					tax = generalJO.getFloat("tax");
					freight = generalJO.getFloat("freight");
					orderType = generalJO.getInt("type");

					KJSON activityJO = dataJO.getJO("activity");
					// Without an activity block, minTotal, breakTotal and discount stay 0, so
					// initView applies no reductions.
					if (activityJO != null) {
						minTotal = activityJO.getFloat("minTotal");
						breakTotal = activityJO.getFloat("breakTotal");
						discount = activityJO.getFloat("discount");
						levelId = activityJO.getString("levelId");
						levelName = activityJO.getString("levelName");
						freeDelivery = activityJO.getInt("freeDelivery");
					}

					KJSON cashCardJO = dataJO.getJO("cashCard");
					if (cashCardJO != null) {
						cashCard = new CashCardVO(cashCardJO);
					}

					loadedCoupons = new ArrayList<CouponVO>();
					KJSONArray couponJA = dataJO.getJA("couponList");
					if (couponJA != null) {
						int size = couponJA.length();
						for (int i = 0; i < size; i++) {
							KJSON couponJO = couponJA.getKJO(i);
							CouponVO vo = new CouponVO(couponJO);
							// Picks the coupon with the highest amount. The strict < keeps the
							// earliest one on a tie, so amounts 5, 10, 10 select the first 10.
							if (loadedCoupon == null) {
								loadedCoupon = vo;
							}  else{
								if(loadedCoupon.amount < vo.amount) {
									loadedCoupon = vo;
								}
							}
							loadedCoupons.add(vo);
						}
					}

					message.what = 1;
				} else {
					message.what = -1;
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
			if (result.what == 1) {
				// The coupon list and the default coupon are staged in task fields and only
				// published here on the UI thread.
				couponList = loadedCoupons;
				currentCoupon = loadedCoupon;
				initView();
			} else {
				String errorMsg = result.obj.toString();
				showShortToast(errorMsg);
			}
		}
	}

	/**
	 * Posts the payment choices. On success, message.obj carries the data object that the chosen
	 * SDK needs.
	 */
	class SubmitPaymentTask extends AsyncTask<String, Void, Message> {
		@Override
		protected Message doInBackground(String... params) {
			String url = AppConfig.POST_ORDER_PAYMENT_URL;
			HttpRequestResult netResult = BaseApplication.getInstance().submitDataToNet(url, new String[][] { { "id", params[0] }, { "source", params[1] }, { "discount", params[2] }, { "couponId", params[3] }, { "cash", params[4] }, { "giftInfo", params[5] }, { "paymentType", params[6] } });
			Message message = new Message();
			if (netResult.getResultCode() == HttpsURLConnection.HTTP_OK) {
				KJSON jo = new KJSON(netResult.getContent());
				if (jo.getInt("code") == 1) {
					KJSON dataJo = jo.getJO("data");
					message.what = 1;
					message.obj = dataJo;
				} else {
					message.what = -1;
					message.obj = jo.getString("error");
				}
			} else {
				message.what = -2;
				message.obj = "网络异常！" + netResult.getResultCode();
			}
			return message;
		}

		@Override
		protected void onPostExecute(Message result) {
			if (result.what == 1) {
				KJSON dataJo = (KJSON) result.obj;
				// Each branch first checks the amount the server says is still due. If it is 0 or
				// less, no SDK is started and the order list opens.
				if (payType == 11) {
					float payment = dataJo.getFloat("payment");
					if (payment <= 0) {
						gotoOrderListActivity();
						return;
					} else {
						String partnerId = dataJo.getString("partnerId");
						String prepayId = dataJo.getString("prepayId");
						String nonceStr = dataJo.getString("nonceStr");
						String timestamp = dataJo.getString("timestamp");
						String signature = dataJo.getString("signature");
						String appId = dataJo.getString("appId");
						sendPayReq(prepayId, partnerId, nonceStr, signature, timestamp, appId);
					}
				} else if (payType == 21) {
					float payment = dataJo.getFloat("payment");
					if (payment <= 0) {
						gotoOrderListActivity();
						return;
					} else {
						alipayInfo = dataJo.getString("orderInfo");
						check();
					}
				} else if(payType == 33) {
					// This branch reads orderAmount instead of payment, and it passes the whole
					// data object as the payment string.
					float payment = dataJo.getFloat("orderAmount");
					if (payment <= 0) {
						gotoOrderListActivity();
						return;
					} else {
						allinpayInfo = dataJo.toString();
						APPayAssistEx.startPay(PayComfirmActivity.this, allinpayInfo, serverMode);
					}
				} else if (payType == 0) {
					// With payType 0, a positive remaining amount means the applied balances were
					// not enough, so the user is asked to pay again.
					float payment = dataJo.getFloat("payment");
					if (payment <= 0) {
						gotoOrderListActivity();
						return;
					} else {
						showShortToast("您的余额不足支付，请重新支付！");
						dismissLoadingDialog();
						return;
					}
				}
			} else {
				String errorMsg = result.obj.toString();
				showShortToast(errorMsg);
			}
			dismissLoadingDialog();
		}
	}
  
	/**
	 * Looks up one gift card by its number, which is URL-encoded in the query. The number is kept
	 * in a field because onPostExecute needs it.
	 */
	class GetGiftCardTask extends AsyncTask<String, Void, Message> {
		String no;
		@Override
		protected Message doInBackground(String... params) {
			no = params[0];
			String url = AppConfig.GET_GIFTCARD_URL + "?no=" + URLCode.encode(no);
			HttpRequestResult netResult = BaseApplication.getInstance().getDataFromNet(url);
			Message message = new Message();
			if (netResult.getResultCode() == HttpsURLConnection.HTTP_OK) {
				KJSON jo = new KJSON(netResult.getContent());
				int resultType = jo.getInt("code");
				// The server code goes straight into what, and -3 marks an HTTP failure. Any code
				// other than 1, -1 or -2 falls through to the network toast.
				message.what = resultType;
				message.obj = jo;
			} else {
				message.what = -3;
			}
			return message;
		}

		@Override
		protected void onPostExecute(Message result) {
			if (result.what == 1) {
				KJSON dataJO = ((KJSON) result.obj).getJO("data");
				int status = dataJO.getInt("status");
				if (status == 1) {
					// Only status 1 adds the card. Any other status keeps the dialog open and
					// shows the not-usable text.
					addItemGiftView(no, dataJO.getFloat("total"), dataJO.getFloat("amount"));
					giftCardETDialog.dismiss();
				} else {
					giftCardETDialog.setCheckText("此礼品卡不可用");
				}
			} else if (result.what == -1) {
				String errorMsg = ((KJSON) result.obj).getString("error");
				showShortToast(errorMsg);
			} else if (result.what == -2) {
				giftCardETDialog.setCheckText("此礼品卡不存在");
			} else {
				showShortToast("网络异常！稍后再试");
			}
		}
	}

	/**
	 * Checks the payment password on the server. data.result is copied to arg1, and a value of 1
	 * means the password is correct.
	 */
	class VerifyPaymentPasswordTask extends AsyncTask<String, Void, Message> {
		String no;
		@Override
		protected Message doInBackground(String... params) {
			String url = AppConfig.POST_VERIFY_PAYMENT_PASSWORD_URL;
			HttpRequestResult netResult = BaseApplication.getInstance().submitDataToNet(url, new String[][] { { "password", params[0] } });
			Message message = new Message();
			if (netResult.getResultCode() == HttpsURLConnection.HTTP_OK) {
				KJSON jo = new KJSON(netResult.getContent());
				int resultType = jo.getInt("code");
				if(resultType == 1) {
					int resultFlag = jo.getJO("data").getInt("result");
					message.what = 1;
					message.arg1 = resultFlag;
				} else {
					message.what = -1;
					message.obj = jo.getString("error");
				}
			} else {
				message.what = -3;
				message.obj = "网络异常！";
			}
			return message;
		}

		@Override
		protected void onPostExecute(Message result) {
			if (result.what == 1) {
				int resultFlag = result.arg1;
				if(resultFlag == 1){
					cashCardETDialog.dismiss();
					// This uses the payment left after the coupon and gift cards. Example: payment
					// 50 and balance 30 give useCash 30, and initView then shows 20.
					if (payment >= cashCard.amount) {
						useCash = cashCard.amount;
					} else {
						useCash = payment;
					}
					initView();
				}else{
					cashCardETDialog.setCheckText("密码错误，请重试！");
				}
			} else {
				String errorMsg = result.obj.toString();
				showShortToast(errorMsg);
			}
		}
	}

	private static final int SDK_PAY_FLAG = 1;  
	private static final int SDK_CHECK_FLAG = 2;
	/**
	 * The handler is created with the activity on the main thread, so worker threads post to it
	 * and the UI is updated there.
	 */
	private Handler aliHandler = new Handler() {
		@SuppressWarnings("unused")
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SDK_PAY_FLAG: {
				Result resultObj = new Result((String) msg.obj);
				String resultStatus = resultObj.resultStatus;

				// Status 9000 leads to the success screen. 8000 shows a pending notice and closes
				// this screen, and any other status only shows a failure toast.
				if (TextUtils.equals(resultStatus, "9000")) {
					showShortToast("支付成功");
					gotoPaymentSuccess();
				} else {
					if (TextUtils.equals(resultStatus, "8000")) {
						showShortToast("支付结果确认中，稍后查询您的账户");
						finish();
					} else {
						showShortToast("支付失败");
					}
				}
				break;
			}
			case SDK_CHECK_FLAG: {
				boolean isExist = (Boolean) msg.obj;
				
				if (isExist) {
					gotoAliPayActivity();
				} else {
					showShortToast("您尚未安装支付宝软件，请先安装！");
				}
				break;
			}
			default:
				break;
			}
		};
	};

	/**
	 * checkAccountIfExist runs on a new thread. Its result reaches aliHandler as SDK_CHECK_FLAG,
	 * and only a true result starts the payment.
	 */
	public void check() {
		Runnable checkRunnable = new Runnable() {
			@Override
			public void run() {
				PayTask payTask = new PayTask(PayComfirmActivity.this);
				boolean isExist = payTask.checkAccountIfExist();
				
				Message msg = new Message();
				msg.what = SDK_CHECK_FLAG;
				msg.obj = isExist;
				aliHandler.sendMessage(msg);
			}
		};
		
		Thread checkThread = new Thread(checkRunnable);
		checkThread.start();
	}

	private void gotoAliPayActivity() {
		Runnable payRunnable = new Runnable() {
			@Override
			public void run() {
				PayTask alipay = new PayTask(PayComfirmActivity.this);
				// pay blocks until the Alipay flow ends, which is why it runs on its own thread
				// and posts the result string as SDK_PAY_FLAG.
				String result = alipay.pay(alipayInfo);

				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				aliHandler.sendMessage(msg);
			}
		};
		
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	private IWXAPI api;
	/**
	 * Builds the WeChat request from the server-signed fields. packageValue is fixed to
	 * "Sign=WXPay".
	 */
	private void sendPayReq(String prepayId, String partnerId, String nonceStr, String sign,String time, String appId) {
		PayReq req = new PayReq();
		req.appId = appId;
		req.partnerId = partnerId;
		req.prepayId = prepayId;
		req.nonceStr = nonceStr;
		req.timeStamp = time;
		req.packageValue = "Sign=WXPay";
		req.sign = sign;
		// registerApp runs before every send because the API was created without an app id.
		api.registerApp(appId);
		api.sendReq(req);
		// Stores the order type in the application after the request is sent.
		BaseApplication.getInstance().setTemporaryOrderType(orderType,0,0);
	}
	
	String serverMode = "00";
		/**
		 * Only request code 1356 is handled. A null data intent shows nothing, and a result that
		 * fails to parse leaves payRes null, which shows the failure toast.
		 */
		@Override
		protected void onActivityResult(int requestCode, int resultCode, Intent data) {

			// 通联支付返回结果
			if (1356 == requestCode) {
				    String payRes = null;
					if (data != null) {
						try {
							payRes = new JSONObject(data.getExtras().getString("result"))
									.getString("allinpay_pay_res");
						} catch (JSONException e) {
							e.printStackTrace();
						}
						if (payRes != null && payRes.equals("allinpay_pay_success")) {
							gotoPaymentSuccess();
						} else {
							showShortToast("支付失败！");
						}
					}
				super.onActivityResult(requestCode, resultCode, data);
			}
		}

	/**
	 * finish removes this screen, so going back from the success screen does not return to an
	 * already paid order.
	 */
	private void gotoPaymentSuccess() {
		Intent intent = new Intent(getApplication(), PaySuccessActivity.class);
		intent.putExtra("orderType", orderType);
		startActivity(intent);
		finish();
	}
	
	public void gotoOrderListActivity() {
		Intent toOrderIntent = new Intent(getApplicationContext(), OrderListActivity.class);
		// Both exits pass status -1 to the order list and close this screen.
		toOrderIntent.putExtra("status", -1);
		startActivity(toOrderIntent);
		finish();
	}

	@Override
	public void onStop() {
		super.onStop();
		// The image loader's memory cache is cleared whenever this screen leaves the foreground.
		ImageLoader.getInstance().clearMemoryCache();
	}

}
