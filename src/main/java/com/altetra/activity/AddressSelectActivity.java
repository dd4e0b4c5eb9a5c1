/*
 * Shows the user's delivery addresses fetched from the server and lets the user make one the
 * default, edit it or delete it through a three-option dialog. Each time the screen starts,
 * GetLogisticsTask reloads the list into logisticsList and the adapter. A tap on a list row stores
 * that entry in selectLogistics, and SetDefaultLogisticsTask and DelLogisticsTask then read it for
 * the id they post and for updating the local list. Editing and adding both open
 * AddressDetailActivity, with the entry to edit handed over through the application's shared
 * tempData. The back button, the back key and the confirm button each end with result code 1
 * carrying selectPos.
 */
package com.altetra.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridatec.json.KJSON;
import com.bridatec.json.KJSONArray;
import com.bridatec.net.http.HttpRequestResult;
import com.altetra.R;
import com.altetra.base.BaseActivity;
import com.altetra.base.BaseApplication;
import com.altetra.listview.LogisticsListViewAdapter;
import com.altetra.model.LogisticsVO;
import com.altetra.widget.dialog.SimpleSelectorDialog;
import com.altetra.base.AppConfig;

import java.util.ArrayList;

/**
 * 收货地址管理页
 */
public class AddressSelectActivity extends BaseActivity implements View.OnClickListener {

    private Button backB;
    private TextView titleTV;
    private Button submit;

    private RelativeLayout selfTakeRL;
    private ImageView selectIV;

    private String displayAddress;
    /**
     * Position sent back as "type". It starts at 0. After a successful load or set-default, while
     * it is not -1, it is replaced by the adapter's current position; the value -1 instead makes a
     * reload turn the adapter's display off.
     */
    private int selectPos = 0;

    /**
     * At most one task of each kind is kept running: starting a new one cancels the unfinished
     * previous one of the same kind.
     */
    private DelLogisticsTask delTask;
    private GetLogisticsTask getLogisTask;
    private SetDefaultLogisticsTask setDefaultTask;

    private ArrayList<LogisticsVO> logisticsList;
    private ListView addressLV;
    private LogisticsListViewAdapter adapter;
    /**
     * Entry last tapped in the list. Both the set-default and delete tasks read its id in the
     * background and again in onPostExecute, and reset it to null on success, so each action needs
     * a fresh tap first.
     */
    private LogisticsVO selectLogistics;
    private TextView addTV;

    private SimpleSelectorDialog handleConfirmDialog;
    /**
     * Option order matters: the dialog handler maps message.what 0, 1 and 2 to these three entries
     * in this order.
     */
    private ArrayList<String> handleConfirmList;

    @SuppressLint("HandlerLeak")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMainView(R.layout.activity_address_select);

        titleTV = (TextView) findViewById(R.id.title_2tv);
        titleTV.setText("配送信息");
        backB = (Button) findViewById(R.id.back_2b);
        backB.setOnClickListener(this);

        submit = (Button) findViewById(R.id.title_2right_button);
        submit.setText("确定");
        submit.setOnClickListener(this);

        selfTakeRL = (RelativeLayout) findViewById(R.id.self_take);
        selectIV = (ImageView) findViewById(R.id.select_iv);
        selectIV.setOnClickListener(this);

        addressLV = (ListView) findViewById(R.id.address_lv);
        addressLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped entry is remembered before the dialog opens, because the chosen
                // action runs later from the dialog's handler and acts on this entry.
                selectLogistics = logisticsList.get(position);
                handleConfirmDialog.show(handleConfirmList, -1);
            }
        });
        adapter = new LogisticsListViewAdapter(getApplicationContext());
        addressLV.setAdapter(adapter);

        addTV = (TextView) findViewById(R.id.add_tv);
        addTV.setOnClickListener(this);

        handleConfirmList = new ArrayList<String>();
        handleConfirmList.add("设为默认");
        handleConfirmList.add("修改");
        handleConfirmList.add("删除");

        // Dialog choices arrive as messages on this handler, with what holding the index of the
        // picked option, so reordering handleConfirmList needs the cases below reordered too.
        handleConfirmDialog = new SimpleSelectorDialog(this, new Handler() {
            @Override
            public void handleMessage(Message message) {
                switch (message.what) {
                case 0:
                    setDefault();
                    break;
                case 1:
                    modify();
                    break;
                case 2:
                    delete();
                    break;
                default:
                    break;
                }
            }
        }, R.style.Dialog, "选择操作", 2);

        // The self-pickup row is hidden, and nothing in this class shows it again.
        selfTakeRL.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        // Runs on first show and again on each return, for example from AddressDetailActivity
        // after adding or editing, so the list is fetched anew every time.
        super.onStart();
        // As in AddressListActivity: no address left over from the detail page, so add opens a new one.
        BaseApplication.getInstance().tempData = null;

        // A still running load is cancelled so its onPostExecute cannot overwrite the list with
        // older data; a cancelled AsyncTask gets onCancelled instead of onPostExecute.
        if (getLogisTask != null && getLogisTask.getStatus() != AsyncTask.Status.FINISHED) {
            try {
                getLogisTask.cancel(true);
            } catch (Exception e) {
            }
        }
        getLogisTask = new GetLogisticsTask();
        getLogisTask.execute("");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        // Back and confirm both return the same result, so there is no separate cancel path.
        case R.id.back_2b:
            setData2Result();
            break;
        case R.id.add_tv:
            Intent toAreaListIntent = new Intent(getApplication(), AddressDetailActivity.class);
            startActivity(toAreaListIntent);
            break;
        case R.id.title_2right_button:
            setData2Result();
            break;
        default:
            break;
        }
    }
    
    /**
     * Hands the chosen entry to AddressDetailActivity through the shared tempData. onStart clears
     * it again when this screen returns, so a later add starts blank.
     */
    protected void modify() {
        BaseApplication.getInstance().tempData = selectLogistics;
        Intent toAdsIntent = new Intent(getApplication(), AddressDetailActivity.class);
        startActivity(toAdsIntent);
    }

    private void setDefault() {
        if (setDefaultTask != null && setDefaultTask.getStatus() != AsyncTask.Status.FINISHED) {
            try {
                setDefaultTask.cancel(true);
            } catch (Exception e) {
            }
        }
        setDefaultTask = new SetDefaultLogisticsTask();
        setDefaultTask.execute("");
    }

    private void delete() {
        if (delTask != null && delTask.getStatus() != AsyncTask.Status.FINISHED) {
            try {
                delTask.cancel(true);
            } catch (Exception e) {
            }
        }
        delTask = new DelLogisticsTask();
        delTask.execute("");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed through setData2Result, so the caller receives
        // result code 1 instead of the default cancelled result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setData2Result();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The back button, the confirm button and the back key all end here, and the caller reads
     * "type" and "address" from the intent returned with code 1.
     */
    private void setData2Result() {
        Intent intent = new Intent();
        intent.putExtra("type", selectPos);
        intent.putExtra("address", displayAddress);
        this.setResult(1, intent);
        this.finish();
    }

    /**
     * Fetches the address list in the background and applies it on the UI thread. The Message what
     * code is 1 for success, -1 when the server answers with a code other than 1 (obj then holds
     * its error text), and -2 for a non-200 HTTP status.
     */
    class GetLogisticsTask extends AsyncTask<String, Void, Message> {

        /**
         * Filled only on success. onPostExecute copies it into logisticsList, so the activity's
         * field stays untouched while the request runs.
         */
        private ArrayList<LogisticsVO> loadedList;

        @Override
        protected Message doInBackground(String... params) {
            HttpRequestResult netResult = BaseApplication.getInstance().getDataFromNet(AppConfig.GET_ADDRESSLIST_URL);
            Message message = new Message();
            if (netResult.getResultCode() == 200) {
                KJSON jo = new KJSON(netResult.getContent());
                int resultType = jo.getInt("code");
                if (resultType == 1) {
                    KJSONArray dataJA = jo.getJA("data");
                    loadedList = new ArrayList<LogisticsVO>();
                    // A missing data array yields an empty list, which still counts as success and
                    // leads to the prompt to add an address.
                    if (dataJA != null) {
                        int count = dataJA.length();
                        for (int i = 0; i < count; i++) {
                            LogisticsVO logis = new LogisticsVO(dataJA.getKJO(i));
                            // Each entry flagged isDefault == 1 is stored as the application's
                            // default; if several are flagged, the last one in the array wins.
                            if (logis.isDefault == 1) {
                                BaseApplication.getInstance().setDefaultLogis(logis);
                            }
                            loadedList.add(logis);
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
                logisticsList = loadedList;
                adapter.setData(logisticsList);
                if (logisticsList != null && !logisticsList.isEmpty()) {
                    showShortToast("获取收货信息成功！");
                    // When selectPos is not -1, the check image is reset to off and the adapter's
                    // current position becomes the new selectPos; when it is -1, the adapter's
                    // display is turned off. An empty list leaves selectPos unchanged.
                    if (selectPos != -1) {
                        selectIV.setImageResource(R.drawable.bt_check_off);
                        selectPos = adapter.getCurrentPos();
                        adapter.setDisplay(true);
                    } else {
                        adapter.setDisplay(false);
                    }
                } else {
                    showShortToast("请添加收货信息！");
                }
            } else {
                // Both failure codes put a String in obj, so toString gives the message to show.
                String errorMsg = result.obj.toString();
                showShortToast(errorMsg);
            }
        }
    }

    /**
     * Posts the selected entry's id to delete it, with the same what codes as GetLogisticsTask. On
     * success the local list is updated in place rather than reloaded from the server.
     */
    class DelLogisticsTask extends AsyncTask<String, Void, Message> {

        @Override
        protected Message doInBackground(String... params) {
            HttpRequestResult netResult = BaseApplication.getInstance().submitDataToNet(
                    AppConfig.POST_DELADDRESS_URL, new String[][] { { "id", selectLogistics.id } });
            Message message = new Message();
            if (netResult.getResultCode() == 200) {
                KJSON jo = new KJSON(netResult.getContent());
                int resultType = jo.getInt("code");
                if (resultType == 1) {
                    message.what = 1;
                } else {
                    message.what = -1;
                    message.obj = jo.getString("error");
                }
            } else {
                message.what = -2;
                message.obj = "网络异常!";
            }
            return message;
        }

        @Override
        protected void onPostExecute(Message result) {
            if (result.what == 1) {
                showShortToast("删除成功！");
                String selectedId = selectLogistics.id;
                LogisticsVO deletVO = null;
                // The loop keeps the last entry whose id matches, and removing by reference then
                // drops that single entry.
                for (LogisticsVO logis : logisticsList) {
                    if (logis.id.equals(selectedId)) {
                        deletVO = logis;
                    }
                }
                logisticsList.remove(deletVO);
                selectLogistics = null;
                adapter.setData(logisticsList);
                
                // If the deleted address was the application's default, the stored default is
                // cleared so it does not keep pointing at the removed entry.
                LogisticsVO defaultVO = BaseApplication.getInstance().getDefaultLogis();
                if(defaultVO != null && defaultVO.id.equals(selectedId)) {
                    BaseApplication.getInstance().setDefaultLogis(null);
                }
            } else {
                String errorMsg = result.obj.toString();
                showShortToast(errorMsg);
            }
        }
    }

    /**
     * Posts the selected id to make it the default, then mirrors the change in the local list
     * instead of reloading.
     */
    class SetDefaultLogisticsTask extends AsyncTask<String, Void, Message> {

        @Override
        protected Message doInBackground(String... params) {
            HttpRequestResult netResult = BaseApplication.getInstance().submitDataToNet(
                    AppConfig.POST_SET_DEFAULT_ADDRESS_URL, new String[][] { { "id", selectLogistics.id } });
            Message message = new Message();
            if (netResult.getResultCode() == 200) {
                KJSON jo = new KJSON(netResult.getContent());
                int resultType = jo.getInt("code");
                if (resultType == 1) {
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
                showShortToast("设置默认成功！");
                String selectedId = selectLogistics.id;
                ArrayList<LogisticsVO> voList = new ArrayList<LogisticsVO>();
                // The entry with the selected id gets isDefault 1 and becomes the application's
                // default, and every other entry is set to 0. For ids a, b, c with b selected, the
                // flags become 0, 1, 0.
                for (LogisticsVO logis : logisticsList) {
                    if (logis.id.equals(selectedId)) {
                        logis.isDefault = 1;
                        BaseApplication.getInstance().setDefaultLogis(logis);
                    } else {
                        logis.isDefault = 0;
                    }
                    voList.add(logis);
                }
                logisticsList = voList;
                selectLogistics = null;
                adapter.setData(logisticsList);
                // Display is turned on and selectPos is refreshed from the adapter, as after a
                // load with selectPos not -1.
                adapter.setDisplay(true);
                selectIV.setImageResource(R.drawable.bt_check_off);
                selectPos = adapter.getCurrentPos();
            } else {
                String errorMsg = result.obj.toString();
                showShortToast(errorMsg);
            }
        }
    }
}
