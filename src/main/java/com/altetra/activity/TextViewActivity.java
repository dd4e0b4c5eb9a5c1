/*
 * Shows a static page from the activity_text layout, titled with the about-us text, with a back
 * button that finishes the activity.
 */
package com.altetra.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.altetra.R;
import com.altetra.base.BaseActivity;

public class TextViewActivity extends BaseActivity {
    private TextView titleTV;
    private Button backB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // All page content comes from the layout; only the title is set in code.
        this.setMainView(R.layout.activity_text);

        titleTV = (TextView) this.findViewById(R.id.title_2tv);
        titleTV.setText("关于我们");

        backB = (Button) this.findViewById(R.id.back_2b);
        backB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
