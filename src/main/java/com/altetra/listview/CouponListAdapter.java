/*
 * Shows CouponVO records as ListView rows with amount, validity range, scope and limit text.
 * setData sets the list and appandData extends it, each notifying the ListView so it binds again.
 * getView reuses recycled rows through a ViewHolder kept in the view tag.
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

import com.bridatec.android.util.NumberUtil;
import com.bridatec.util.DateTimeUtil;
import com.altetra.R;
import com.altetra.model.CouponVO;

import java.util.ArrayList;

public class CouponListAdapter extends BaseAdapter {
    
    /**
     * Null until setData runs, and getCount returns 0 until then; appandData adds into whatever
     * list was last passed to setData.
     */
    private ArrayList<CouponVO> voList;
    
    private LayoutInflater layoutInflater;
    
    public CouponListAdapter(Context context) {
        super();
        layoutInflater = LayoutInflater.from(context);
    }
    
    public void setData(ArrayList<CouponVO> voList) {
        this.voList = voList;
        this.notifyDataSetChanged();
    }
    
    /**
     * Needs setData to have been called first, since it adds straight into voList.
     */
    public void appandData(ArrayList<CouponVO> voList) {
        this.voList.addAll(voList);
        this.notifyDataSetChanged();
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
        // A new row is inflated and its children cached in a holder once; recycled rows get their
        // holder back from the tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.v_coupon, null);
            holder = new ViewHolder();
            holder.valueTV = (TextView) convertView.findViewById(R.id.value_tv);
            holder.validityTV = (TextView) convertView.findViewById(R.id.validity_tv);
            holder.scopeTV = (TextView) convertView.findViewById(R.id.scope_tv);
            holder.limitTV = (TextView) convertView.findViewById(R.id.limits_tv);
            holder.couponTopIV = (ImageView) convertView.findViewById(R.id.coupon_top);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CouponVO vo = voList.get(position);
        // The amount text comes from NumberUtil.toWrapPriceDF. The validity line joins the label
        // 有效期:, the formatted start date, the connector 至 and the formatted end date.
        holder.valueTV.setText(NumberUtil.toWrapPriceDF(vo.amount));
        holder.validityTV.setText("有效期:" + DateTimeUtil.toDateTimeString(vo.startDate) +
                "至" + DateTimeUtil.toDateTimeString(vo.endDate));
        // All four text fields are set on each bind, so a recycled row carries no text over;
        // couponTopIV is looked up but not changed in getView.
        holder.scopeTV.setText(vo.scope);
        holder.limitTV.setText(vo.limit);
        return convertView;
    }
    
    /**
     * Caches the child views of one coupon row; kept in the row's tag.
     */
    class ViewHolder {
        public TextView valueTV;
        public TextView validityTV;
        public TextView scopeTV;
        public TextView limitTV;
        public ImageView couponTopIV;
    }
    
}
