/*
 * Binds a list of ConsultVO records to ListView rows. Each row shows a customer's question with an
 * avatar, plus a shop reply block with logo, name and text when an answer exists. setData replaces
 * the backing list and appandData extends it; both call notifyDataSetChanged so the ListView asks
 * again for getCount and getView. Rows are recycled through a ViewHolder stored as the view tag,
 * so every part that can differ between rows is set again on each bind.
 */
package com.altetra.listview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridatec.util.S;
import com.altetra.R;
import com.altetra.base.AppConfig;
import com.altetra.base.BaseApplication;
import com.altetra.model.ConsultVO;

import java.util.ArrayList;

public class ConsultListViewAdapter extends BaseAdapter {
    
    /**
     * Backing rows, null until setData or appandData runs, and getCount reports 0 until then.
     * setData keeps the caller's list reference, so a later appandData adds into that same list.
     */
    private ArrayList<ConsultVO> voList;
    
    /**
     * Suffix from AppConfig.getThumbnail(2), read once in the constructor and appended after the
     * image id in every avatar and logo URL.
     */
    private String imageParams = "";
    
    private LayoutInflater layoutInflater;
    
    public ConsultListViewAdapter(Context context) {
        super();
        layoutInflater = LayoutInflater.from(context);
        imageParams = AppConfig.getThumbnail(2);
    }

    public void setData(ArrayList<ConsultVO> voList) {
        this.voList = voList;
        this.notifyDataSetChanged();
    }
    
    /**
     * Creates an empty list when none is set yet, so appending before any setData still works.
     */
    public void appandData(ArrayList<ConsultVO> voList) {
        if (this.voList == null) {
            this.voList = new ArrayList<ConsultVO>();
        }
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
        // With no recycled row, inflate the layout, look up each child once and cache them in a
        // holder; otherwise reuse the holder kept in the tag.
        if (convertView == null) {
            // Inflated without a parent, which is why the method carries the InflateParams
            // suppression.
            convertView = layoutInflater.inflate(R.layout.v_consult_item, null);
            holder = new ViewHolder();
            holder.customerIV = (ImageView) convertView.findViewById(R.id.customer_header_iv);
            holder.customerNameTV = (TextView) convertView.findViewById(R.id.customer_name);
            holder.contentTV = (TextView) convertView.findViewById(R.id.customer_comment_tv);
            holder.answerRL = (RelativeLayout) convertView.findViewById(R.id.shop_rl);
            holder.shopIV = (ImageView) convertView.findViewById(R.id.shop_header_iv);
            holder.shopNameTV = (TextView) convertView.findViewById(R.id.shop_name);
            holder.shopContentTV = (TextView) convertView.findViewById(R.id.shop_comment_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ConsultVO consult = voList.get(position);
        String imageId = consult.customerHeadId;
        holder.customerNameTV.setText(consult.customerName);
        holder.contentTV.setText(consult.consultContent);
        // The URL is URL_IMAGE_SCALE + id + imageParams; an id that fails S.notBlank gets the
        // default user icon, so a recycled row never keeps the previous avatar.
        if (S.notBlank(imageId)) {
            String imageUrl = AppConfig.URL_IMAGE_SCALE + imageId +
                    imageParams;
            BaseApplication.getInstance().loadBitmap(imageUrl, holder.customerIV);
        } else {
            holder.customerIV.setImageResource(R.drawable.icon_user_default);
        }
        
        // The answer block is set to GONE, taking no space, when S.blank holds for the answer;
        // otherwise it is made VISIBLE again, which a recycled row needs after it was hidden.
        if (S.blank(consult.answerContent)) {  
            holder.answerRL.setVisibility(View.GONE);
        } else {
            String shopImageId = consult.franchiseeLogo;
            holder.answerRL.setVisibility(View.VISIBLE);
            if (S.notBlank(shopImageId)) {
                BaseApplication.getInstance().loadBitmap(AppConfig.URL_IMAGE_SCALE + shopImageId +
                        imageParams, holder.shopIV);
            } else {
                // Clearing the image stops a recycled row from showing another shop's logo.
                holder.shopIV.setImageDrawable(null);
            }
            holder.shopNameTV.setText(consult.franchiseeName);
            holder.shopContentTV.setText(consult.answerContent);
        }
        return convertView;
    }
    
    /**
     * Holds the child views of one inflated row; stored as that row's tag.
     */
    class ViewHolder {
        public ImageView customerIV;
        public TextView customerNameTV;
        public TextView contentTV;
        public RelativeLayout answerRL;
        public ImageView shopIV;
        public TextView shopNameTV;
        public TextView shopContentTV;
    }
    
}
