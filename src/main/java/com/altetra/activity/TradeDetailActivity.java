/*
 * Shows the details of one trade, passed in the launching intent as a TradeVO under the key VO.
 * onCreate binds the layout's views and then fills them by the trade's type. Type 2 shows a
 * positive stored-value card top-up. Type 1 shows a negative payment with the franchisee's logo,
 * name and order id. Any other type shows a positive merchant refund.
 */
package com.altetra.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridatec.util.DateTimeUtil;
import com.bridatec.util.S;
import com.altetra.R;
import com.altetra.base.AppConfig;
import com.altetra.base.BaseActivity;
import com.altetra.base.BaseApplication;
import com.altetra.model.TradeVO;

public class TradeDetailActivity extends BaseActivity {

    private TradeVO tradeVO;
    private ImageView ownerIV;
    private TextView tradeNameTV;
    private TextView orderIdTV;
    private TextView tradeTimeTV;
    private TextView tradeValueTV;

    private TextView titleTV;
    private Button backB;

    @SuppressLint("HandlerLeak")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setMainView(R.layout.activity_trade_detail);

        titleTV = (TextView) this.findViewById(R.id.title_2tv);
        titleTV.setText("交易详情");

        backB = (Button) this.findViewById(R.id.back_2b);
        backB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tradeValueTV = (TextView) this.findViewById(R.id.trade_tv);
        ownerIV = (ImageView) this.findViewById(R.id.trade_owner_iv);
        tradeNameTV = (TextView) this.findViewById(R.id.owner_name_tv);
        orderIdTV = (TextView) this.findViewById(R.id.orderid_tv);
        tradeTimeTV = (TextView) this.findViewById(R.id.trade_time_tv);

        tradeVO = (TradeVO) this.getIntent().getSerializableExtra("VO");

        // The sign is prefixed to the amount's string form; an amount of 50 on a type 2 trade
        // shows +50.
        if (tradeVO.type == 2) {
            tradeValueTV.setText("+" + tradeVO.amount);
            // Resource id 0 leaves the owner image empty for this case.
            ownerIV.setImageResource(0);
            tradeNameTV.setText("储值卡充值");
        } else {
            tradeValueTV.setText("-" + tradeVO.amount);
            if (tradeVO.type == 1) {
                if (S.notBlank(tradeVO.franchiseeLogo)) {
                    String imageParams1 = AppConfig.getThumbnail(2);
                    BaseApplication.getInstance().loadBitmap(AppConfig.URL_IMAGE_SCALE +
                            tradeVO.franchiseeLogo + imageParams1, ownerIV);
                }

                tradeNameTV.setText(tradeVO.franchiseeName);
                orderIdTV.setText(tradeVO.orderId);
            } else {
                // This replaces the minus text set above, so a trade of any type other than 1 and
                // 2 shows a plus sign.
                tradeValueTV.setText("+" + tradeVO.amount);
                ownerIV.setImageResource(0);
                tradeNameTV.setText("商家退款");
            }
        }

        // The trade time is formatted the same way for every type.
        tradeTimeTV.setText(DateTimeUtil.toDateTimeString(tradeVO.time));
    }
}
