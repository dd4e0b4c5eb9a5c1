/*
 * Receives WeChat Pay results through the SDK handler and sends a successful payment on to a
 * success screen. handleIntent passes each launching or new intent to the IWXAPI, which calls
 * onResp; only pay-type responses are examined. gotoPaymentSuccess reads the pending order type
 * held on BaseApplication to choose between the recharge and order success screens, then resets
 * that pending state.
 */
package com.altetra.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.altetra.activity.PaySuccessActivity;
import com.altetra.activity.RechargeSuccessActivity;
import com.altetra.base.BaseApplication;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {}

    @Override
    public void onResp(BaseResp resp) {
        if(resp.getType()== ConstantsAPI.COMMAND_PAY_BY_WX){
            // Code 0 counts as success and -2 as a user cancel; every other code is shown as a
            // failure.
            if (resp.errCode == 0) {
                Toast.makeText(this, "支付成功！", Toast.LENGTH_LONG).show();
                gotoPaymentSuccess();
            } else if (resp.errCode == -2) {
                Toast.makeText(this, "取消支付", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "支付失败，请重试！", Toast.LENGTH_LONG).show();
            }
        }
        WXPayEntryActivity.this.finish();
    }

    /**
     * 支付成功，然后进入到成功页面
     */
    private void gotoPaymentSuccess(){
        // An order type of -1 marks a recharge and a positive value marks an order payment. Zero
        // or any other negative opens no success screen but still reaches the reset below.
        int orderType = BaseApplication.getInstance().getTemporaryOrderType();
        if (orderType == -1) { // 充值
            int type = BaseApplication.getInstance().getRechargeType();
            float value = BaseApplication.getInstance().getRechargeTotal();
            Intent i = new Intent(WXPayEntryActivity.this.getApplication(), RechargeSuccessActivity.class);
            i.putExtra("value", value);
            i.putExtra("type", type);
            startActivity(i);
        } else if (orderType > 0) { // 支付
            Intent i = new Intent(WXPayEntryActivity.this.getApplication(), PaySuccessActivity.class);
            i.putExtra("orderType", orderType);
            startActivity(i);
        }
        // Resets the pending type to -2, with zero for the other two values. A later pay callback
        // then matches neither branch above and opens no success screen.
        BaseApplication.getInstance()
                .setTemporaryOrderType(-2, 0, 0.0F);
    }
}
