/*
 * Logistics information screen: it sets the title, wires the back button to finish the activity,
 * and looks up the courier image, courier name and timeline container views.
 */
package com.altetra.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altetra.R;
import com.altetra.base.BaseActivity;
import com.altetra.widget.CircleImageView;

public class LogisticsActivity extends BaseActivity {
    private Button backB;
    private TextView titleTV;
    private LinearLayout logisticsLL;
    private CircleImageView expressIV;
    private TextView expressNameTV;
    private LayoutInflater layoutInflater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setMainView(R.layout.activity_logistics);

        layoutInflater = LayoutInflater.from(LogisticsActivity.this);

        titleTV = (TextView) this.findViewById(R.id.title_tv);
        titleTV.setText("物流信息");

        backB = (Button) this.findViewById(R.id.back_b);
        backB.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                LogisticsActivity.this.finish();
            }
        });
        expressIV = (CircleImageView) findViewById(R.id.express_iv);
        expressNameTV = (TextView) findViewById(R.id.express_name_tv);
        logisticsLL = (LinearLayout) findViewById(R.id.logisticsll);
    }

    private void addItemView() {
        View itemView;
        TextView lineTV;
        TextView pointTimeTV;
        TextView pointContentTV;

        logisticsLL.removeAllViews();
        int count = 0;
        for (int i = 0; i < count; i++) {
            itemView = layoutInflater.inflate(R.layout.v_express_timeline_item, null);
            lineTV = (TextView) itemView.findViewById(R.id.line_tv);
            pointTimeTV = (TextView) itemView.findViewById(R.id.point_time_tv);
            pointContentTV = (TextView) itemView.findViewById(R.id.point_content_tv);

            logisticsLL.addView(itemView);
        }
    }
}
