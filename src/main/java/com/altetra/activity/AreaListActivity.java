/*
 * Lets the user pick a province, city and district from the local area database, then writes the
 * choice into the shared tempData address and closes. GetProvinceTask loads the top-level areas
 * with parent id "0". Once they are shown, refreshExpandableLV starts GetAreaListTask for the
 * selected province, which loads its cities and, for each city, that city's districts. The area
 * adapter reports a picked district through its handler as city and district positions, and the
 * handler combines them with the current province to update tempData.
 */
package com.altetra.activity;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.altetra.R;
import com.altetra.base.BaseActivity;
import com.altetra.base.BaseApplication;
import com.altetra.db.AreaDAO;
import com.altetra.listview.AreaListViewAdapter;
import com.altetra.listview.ProvinceListViewAdapter;
import com.altetra.model.AreaVO;
import com.altetra.model.LogisticsVO;

import java.util.ArrayList;
import java.util.HashMap;

public class AreaListActivity extends BaseActivity {
    
    private Button backB;
    private TextView titleTV;
    
    private ListView provinceLV;
    private ProvinceListViewAdapter adapter;
    private AreaListViewAdapter areaAdapter;
    private ArrayList<AreaVO> provinceList;
    /**
     * Index into provinceList of the selected province. It survives restarts, so onStart reselects
     * the same province.
     */
    private int currentPos = 0;
    
    private ListView areaELV;
    private ArrayList<AreaVO> areaList;
    /**
     * Maps a city id to its districts. Entries accumulate across provinces because new results are
     * merged with putAll and never cleared; the keys are city ids, so the current cities still
     * find their own lists.
     */
    private HashMap<String, ArrayList<AreaVO>> AreaHashMap;
    
    private AreaDAO dao;
    private GetAreaListTask getAreaListTask;
    
    @SuppressLint("HandlerLeak")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMainView(R.layout.activity_area_list);
        
        AreaHashMap = new HashMap<String, ArrayList<AreaVO>>();
        
        titleTV = (TextView) findViewById(R.id.title_2tv);
        titleTV.setText("新增地址");
        backB = (Button) findViewById(R.id.back_2b);
        backB.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        
        provinceLV = (ListView) findViewById(R.id.province_lv);
        provinceLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                    long id) {
                // Tapping the province that is already selected does nothing, so no reload starts.
                if (currentPos != position) {
                    currentPos = position;
                    adapter.setSelectPos(position);
                    refreshExpandableLV();
                }
            }
        });
        adapter = new ProvinceListViewAdapter(getApplicationContext());
        provinceLV.setAdapter(adapter);
        
        areaAdapter = new AreaListViewAdapter(getApplicationContext());
        areaAdapter.setHandler(new Handler() {

            @Override
            public void handleMessage(Message msg) {
                // Picks are ignored while a city load runs, since areaList and AreaHashMap may
                // still belong to the previous province and the positions would not match.
                if (getAreaListTask != null && getAreaListTask.getStatus() != AsyncTask.Status.FINISHED) {
                    return;
                }
                // arg1 is the city's position in areaList, and arg2 is the district's position in
                // that city's list in AreaHashMap.
                int cityPos = msg.arg1;
                int regionPos = msg.arg2;
                
                AreaVO city = areaList.get(cityPos);
                String cityId = city.id;
                ArrayList<AreaVO> regionList = AreaHashMap.get(cityId);
                AreaVO region = regionList.get(regionPos);
                AreaVO provinceArea = provinceList.get(currentPos);
                // tempData is created when this screen is opened with no address in progress, so
                // the region can still be stored.
                if(BaseApplication.getInstance().tempData == null) {
                    BaseApplication.getInstance().tempData = new LogisticsVO();
                }
                // Names are joined with no separator: province A, city B and district C give
                // region ABC.
                BaseApplication.getInstance().tempData.region = provinceArea.name + city.name + region.name;
                if (!region.id.equals(BaseApplication.getInstance().tempData.districtId)) {
                    // the street picked before lies in the other district
                    BaseApplication.getInstance().tempData.areaId = null;
                    BaseApplication.getInstance().tempData.areaName = null;
                }
                BaseApplication.getInstance().tempData.districtId = region.id;
                finish();
            }
        });
        areaELV = (ListView) findViewById(R.id.area_lv);
        areaELV.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                    long id) {
                // A tap on a row only updates the adapter's selected row; the district pick itself
                // arrives through the handler above.
                areaAdapter.setSelectPos(position);
            }
        });
        areaELV.setAdapter(areaAdapter);
    }
    
    @Override
    public void onStart() {
        super.onStart();
        // Provinces are reloaded each time the screen starts; parent id "0" selects the top level.
        new GetProvinceTask().execute("0");
    }
    
    /**
     * Loads the cities of the province at currentPos, first cancelling an unfinished earlier load
     * so its results cannot arrive after the newer ones.
     */
    private void refreshExpandableLV() {
        AreaVO area = provinceList.get(currentPos);
        String id = area.id;
        
        if (getAreaListTask != null && getAreaListTask.getStatus() != AsyncTask.Status.FINISHED) {
            try {
                getAreaListTask.cancel(true);
            } catch (Exception e) {
            }
        }
        getAreaListTask = new GetAreaListTask();
        getAreaListTask.execute(id);
    }
    
    class GetProvinceTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            // The DAO is created lazily here. GetAreaListTask uses it without a check, which holds
            // because refreshExpandableLV runs only after this task has loaded provinces.
            if(dao == null) {
                dao = new AreaDAO(getApplication());
            }
            provinceList = dao.getListByParentId(params[0]);
            return null;
        }
        
        @Override
        protected void onPostExecute(String result) {
            // An empty or missing province list leaves the screen blank and starts no city load.
            if (provinceList != null && !provinceList.isEmpty()) {
                adapter.setData(provinceList);
                adapter.setSelectPos(currentPos);
                refreshExpandableLV();
            }
        }
        
    }
    
    class GetAreaListTask extends AsyncTask<String, Void, String> {
        
        private ArrayList<AreaVO> list;
        /**
         * Built on the background thread and merged into AreaHashMap only in onPostExecute, on the
         * UI thread.
         */
        private HashMap<String, ArrayList<AreaVO>> map = new HashMap<String, ArrayList<AreaVO>>();
        
        @Override
        protected String doInBackground(String... params) {
            // One query fetches the province's cities, then one more per city fetches its
            // districts, so a province with 10 cities costs 11 queries.
            list = dao.getListByParentId(params[0]);
            if (list != null && !list.isEmpty()) {
                for (AreaVO area : list) {
                    String id = area.id;
                    ArrayList<AreaVO> subArea = dao.getListByParentId(id);
                    map.put(id, subArea);
                }
            } else {
                return null;
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // areaList may be null here. The adapter still receives it, and only a non-empty list
            // gets row 0 selected.
            areaList = list;
            AreaHashMap.putAll(map);
            areaAdapter.setData(areaList, AreaHashMap);
            if (areaList != null && !areaList.isEmpty()) {
                areaAdapter.setSelectPos(0);
            } else {
                areaAdapter.notifyDataSetChanged();
            }
        }
    }
}
