/*
 * Shows one subject page: a cover image followed by product rows fetched from the server for the
 * subject id passed in the launching intent. Each time the activity starts, and each time the
 * PagerScrollView posts a message with what 0, loadData cancels any unfinished GetDataTask and
 * starts a new one. The task fetches and parses the JSON in the background into the subImage and
 * subList fields. Its onPostExecute then rebuilds the content layout through addMainView, or shows
 * the error as a toast. Tapping a product row opens ItemDetailActivity for that item.
 */
package com.altetra.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridatec.android.graphics.DisplayUtil;
import com.bridatec.android.graphics.Size;
import com.bridatec.android.util.NumberUtil;
import com.bridatec.json.KJSON;
import com.bridatec.json.KJSONArray;
import com.bridatec.net.http.HttpRequestResult;
import com.bridatec.util.S;
import com.altetra.R;
import com.altetra.base.AppConfig;
import com.altetra.base.BaseActivity;
import com.altetra.base.BaseApplication;
import com.altetra.model.ItemVO;
import com.altetra.model.SubjectVO;
import com.altetra.widget.PagerScrollView;

import java.util.ArrayList;

public class SubjectActivity extends BaseActivity {
    /**
     * Only the most recent fetch is kept, so loadData can cancel one that is still running before
     * it starts another.
     */
    private GetDataTask getDataTask = null;
    private PagerScrollView contentView;
    private LinearLayout contentLL;
    private LayoutInflater inflater = null;

    private TextView titleTV;
    private Button backB;

    /**
     * Filled by GetDataTask from the programaList array; each entry carries its own item list, and
     * entries without items are skipped when rendering.
     */
    private ArrayList<SubjectVO> subList;
    /**
     * Image id of the cover picture, read from cover_image_id; when it is blank no cover is added.
     */
    private String subImage;
    private String subjectId;

    @SuppressLint("HandlerLeak")
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setMainView(R.layout.activity_subject);

        inflater = this.getLayoutInflater();

        titleTV = (TextView) this.findViewById(R.id.title_2tv);
        backB = (Button) this.findViewById(R.id.back_2b);
        backB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        contentView = (PagerScrollView) this.findViewById(R.id.new_item_content);
        // The scroll view reports through this handler; a message with what 0 triggers another
        // fetch, and every other value is ignored.
        contentView.setHandler(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                int reachState = msg.what;

                switch (reachState) {
                case 0:
                    loadData();
                    break;
                default:
                    break;
                }
            }
        });

        contentLL = (LinearLayout) this.findViewById(R.id.content);

        titleTV.setText("专题活动");
        // Read once here and appended to GET_SUBJECT_URL on every fetch.
        subjectId = this.getIntent().getStringExtra("subjectId");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Fetching in onStart rather than onCreate reloads the page each time it becomes visible
        // again, for example after returning from an item's detail page.
        loadData();
    }

    /**
     * Rebuilds the content layout from subImage and subList after a successful fetch. Old views
     * are removed first so repeated loads don't stack rows; if there are no subjects the layout
     * stays empty, even when a cover image id exists.
     */
    @SuppressWarnings("deprecation")
    private void addMainView() {
        contentLL.removeAllViews();

        if (subList == null || subList.size() <= 0) {
            return;
        }

        if (S.notBlank(subImage)) {
            Size size = DisplayUtil.getScreenSize(this);
            // The cover is half as tall as the screen is wide; a 1080-pixel-wide screen gives a
            // 540-pixel-high image.
            int h = (int) (size.getWidth() * 0.5);
            LinearLayout.LayoutParams imglp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, h);
            ImageView adV = new ImageView(this);
            adV.setLayoutParams(imglp);
            adV.setBackgroundResource(R.color.app_color_white);
            adV.setPadding(10, 10, 10, 10);
            contentLL.addView(adV);

            String imageUrl = AppConfig.URL_IMAGE_DOWNLOAD + subImage;
            BaseApplication.getInstance().loadBitmap(imageUrl, adV);
        }

        for (SubjectVO sub : subList) {
            ArrayList<ItemVO> itemList = sub.itemList;

            if (itemList == null || itemList.size() <= 0) {
                continue;
            }

            int itemSize = itemList.size();

            // A 2-pixel-high, full-width divider; one params object is shared by every divider of
            // this subject.
            LinearLayout.LayoutParams lineLP = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT, 2);

            for (int i = 0; i < itemSize; i++) {
                View itemV = inflater.inflate(R.layout.v_product_item_lv, null);
                ImageView proIV = (ImageView) itemV.findViewById(R.id.icon_iv);
                TextView nameTV = (TextView) itemV.findViewById(R.id.pro_name_tv);
                TextView priceTV = (TextView) itemV.findViewById(R.id.sale_price_tv);
                TextView orgPriceTV = (TextView) itemV.findViewById(R.id.market_price_tv);
                ImageView flagIV = (ImageView) itemV.findViewById(R.id.flag_iv);
                TextView typeTV = (TextView) itemV.findViewById(R.id.type_tv);

                ItemVO product = itemList.get(i);
                String imageId = product.getFirstImageId();
                nameTV.setText(product.name);

                // The origin label is shown only when originalName is set, and is joined to the
                // display text for the item's delivery place type.
                if (S.notBlank(product.originalName)) {
                    int deliveryPlaceType = product.deliveryPlaceType;
                    String displayType = product.getDeliveryPlaceTypeValue(deliveryPlaceType);
                    typeTV.setText(product.originalName + "直供" + displayType);
                    typeTV.setVisibility(View.VISIBLE);
                } else {
                    typeTV.setVisibility(View.GONE);
                }

                if (S.notBlank(product.originalIcon)) {
                    String flagUrl = AppConfig.URL_IMAGE_DOWNLOAD + product.originalIcon;
                    BaseApplication.getInstance().loadBitmap(flagUrl, flagIV);
                    flagIV.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE, unlike GONE, still reserves the flag's space in the row.
                    flagIV.setVisibility(View.INVISIBLE);
                }

                if (S.notBlank(imageId)) {
                    String image = AppConfig.URL_IMAGE_SCALE + imageId
                            + AppConfig.getThumbnail(2);
                    BaseApplication.getInstance().loadBitmap(image, proIV);
                }

                priceTV.setText("￥" + NumberUtil.toWrapPriceDF(product.price));
                orgPriceTV.setText("￥" + NumberUtil.toWrapPriceDF(product.marketPrice));
                // OR-ing the strike-through flag into the existing paint flags draws a line
                // through the market price while keeping the flags already set.
                orgPriceTV.getPaint().setFlags(orgPriceTV.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                // The product is stored as the row's tag so the click handler can read back the
                // item for the tapped row.
                itemV.setTag(product);
                itemV.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        ItemVO item = (ItemVO) v.getTag();
                        gotoItemDetail(item);
                    }
                });

                TextView lineTV = new TextView(this);
                lineTV.setBackgroundResource(R.color.app_background);
                lineTV.setLayoutParams(lineLP);

                // Each row is added after its divider, so the first row also sits below one.
                contentLL.addView(lineTV);
                contentLL.addView(itemV);
            }

        }
    }

    /**
     * Passes the tapped item to ItemDetailActivity under the extra key itemVO.
     */
    private void gotoItemDetail(ItemVO item) {
        Intent toDetail = new Intent(this.getApplication(), ItemDetailActivity.class);

        toDetail.putExtra("itemVO", item);
        startActivity(toDetail);
    }

    /**
     * Shows the loading dialog, which onPostExecute of the completing task dismisses. A task not
     * yet FINISHED is cancelled with interruption, so its onPostExecute does not run; exceptions
     * from cancel are swallowed.
     */
    private void loadData() {
        this.showLoadingDialog();
        if (getDataTask != null && getDataTask.getStatus() != AsyncTask.Status.FINISHED) {
            try {
                getDataTask.cancel(true);
            } catch (Exception e) {
            }
        }
        getDataTask = new GetDataTask();
        // The string argument is not read by doInBackground; the URL is built from subjectId.
        getDataTask.execute("");
    }

    /**
     * Runs the HTTP request off the main thread and reports through a Message: what 1 on success,
     * -1 with the server's error text when the JSON code is not 1, and -2 with a network error
     * text when the HTTP status is not 200.
     */
    class GetDataTask extends AsyncTask<String, Void, Message> {

        @Override
        protected Message doInBackground(String... params) {
            String url = AppConfig.GET_SUBJECT_URL + subjectId;
            HttpRequestResult netResult = BaseApplication.getInstance().getDataFromNet(url);

            Message message = new Message();

            if (netResult.getResultCode() == 200) {
                KJSON jo = new KJSON(netResult.getContent());
                int resultType = jo.getInt("code");
                if (resultType == 1) {
                    KJSON dataJo = jo.getJO("data");
                    // Results go straight into the activity's fields, which addMainView reads
                    // after onPostExecute; subList is replaced only when programaList is present.
                    subImage = dataJo.getString("cover_image_id");

                    KJSONArray subjectJA = dataJo.getJA("programaList");
                    if (subjectJA != null) {
                        subList = new ArrayList<SubjectVO>();
                        int subSize = subjectJA.length();

                        for (int i = 0; i < subSize; i++) {
                            KJSON subJo = subjectJA.getKJO(i);
                            subList.add(new SubjectVO(subJo));
                        }
                    }

                    message.obj = subList;
                    message.what = 1;
                } else {
                    message.what = -1;
                    message.obj = jo.getString("error");
                }
            } else {
                message.what = -2;
                message.obj = "网络错误！";
            }
            return message;
        }

        @Override
        protected void onPostExecute(Message result) {

            // On failure obj holds a String, which is shown as a short toast; the dialog is
            // dismissed in both branches.
            if (result.what == 1) {
                addMainView();
            } else {
                String errorMsg = result.obj.toString();
                showShortToast(errorMsg);
            }

            dismissLoadingDialog();
        }
    }
}
