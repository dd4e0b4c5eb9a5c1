/*
 * Lists LogisticsVO delivery addresses with a check mark on the default entry, and records that
 * entry as the current choice while binding. When display is true, getView checks the row whose
 * isDefault is 1 and stores its position and record, which getCurrentPos and getCurrentAddress
 * return. setDisplay(false) shows every row unchecked. Rows are reused through a ViewHolder in the
 * view tag.
 */
package com.altetra.listview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.altetra.R;
import com.altetra.model.LogisticsVO;

import java.util.ArrayList;

/**
 * 物流地址列表adapter
 *
 */
public class LogisticsListViewAdapter extends BaseAdapter {
    
    private ArrayList<LogisticsVO> voList;
    
    private LayoutInflater layoutInflater;
   
    /**
     * When false, no row is checked and the current choice stops updating.
     */
    private boolean display = true;
    
    /**
     * Set only as a side effect of getView, so it reflects rows that have been bound. It stays 0,
     * with currentAddress null, until a default row is drawn; if several rows have isDefault 1,
     * the last one bound wins.
     */
    private int currentPos = 0;
    
    private LogisticsVO currentAddress;
    
    public LogisticsListViewAdapter(Context context) {
        super();
        layoutInflater = LayoutInflater.from(context);
        context.getResources();
    }

    public void setData(ArrayList<LogisticsVO> voList) {
        this.voList = voList;
        this.notifyDataSetChanged();
    }
    
    /**
     * Notifies so that all visible rows bind again with or without the check mark.
     */
    public void setDisplay(boolean display) {
        this.display = display;
        notifyDataSetChanged();
    }
    
    public int getCurrentPos() {
        return currentPos;
    }
    
    public LogisticsVO getCurrentAddress() {
        return currentAddress;
    }
    
    @Override
    public int getCount() {
        return voList == null ? 0 : voList.size();
    }

    @Override
    public Object getItem(int position) {
        return voList == null ? null : voList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    
    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.v_logistics_list_item, null);
            holder = new ViewHolder();
            holder.selectIV = (ImageView) convertView.findViewById(R.id.select_iv);
            holder.nameTV = (TextView) convertView.findViewById(R.id.customer_name_tv);
            holder.telTV = (TextView) convertView.findViewById(R.id.customer_tel_tv);
            holder.idnoTV = (TextView) convertView.findViewById(R.id.customer_idno_tv);
            holder.addressTV = (TextView) convertView.findViewById(R.id.customer_address_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        LogisticsVO logis = voList.get(position);
        // Region, area name and detailed address are joined with no separator; by Java string
        // rules a null part appears as the text null.
        String address = logis.region + logis.areaName + logis.address;
        // Example: with display true and row 2 of three having isDefault 1, binding row 2 checks
        // it and sets currentPos to 2. The other rows get the unchecked image, which also resets
        // recycled rows.
        if (display && logis.isDefault == 1) {
            holder.selectIV.setImageResource(R.drawable.bt_check_on);
            currentPos = position;
            currentAddress = logis;
        } else {
            holder.selectIV.setImageResource(R.drawable.bt_check_off);
        }

        holder.nameTV.setText(logis.name);
        holder.telTV.setText(logis.tel);
        holder.idnoTV.setText(logis.idNo);
        holder.addressTV.setText(address);
        return convertView;
    }
    
    /**
     * Child views of one address row, cached in the row's tag.
     */
    class ViewHolder {
        public ImageView selectIV;
        public TextView nameTV;
        public TextView telTV;
        public TextView idnoTV;
        public TextView addressTV;
    }
    
}
