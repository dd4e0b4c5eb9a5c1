/*
 * Shows message categories as ListView rows with an icon, a title chosen from the numeric type,
 * and an unread badge. setData replaces the list and appandData adds to it, both notifying the
 * ListView. getView reuses rows through a ViewHolder kept in the view tag.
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
import com.altetra.model.MessageCategoryVO;

import java.util.ArrayList;

/**
 * 
 * 消息分类列表adapter
 */
public class MessageCategoryListViewAdapter extends BaseAdapter {
    
    /**
     * Null until setData runs; getCount then returns 0.
     */
    private ArrayList<MessageCategoryVO> voList;
    
    private LayoutInflater layoutInflater;
    
    public MessageCategoryListViewAdapter(Context context) {
        super();
        layoutInflater = LayoutInflater.from(context);
    }
    
    public void setData(ArrayList<MessageCategoryVO> voList) {
        this.voList = voList;
        this.notifyDataSetChanged();
    }
    
    /**
     * Adds into the list last given to setData, which must have been called first.
     */
    public void appandData(ArrayList<MessageCategoryVO> voList) {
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
        if (convertView == null) {
            // Inflated without a parent, hence the InflateParams suppression; the children are
            // found once and cached in the holder.
            convertView = layoutInflater.inflate(R.layout.v_msg_category_item, null);
            holder = new ViewHolder();
            holder.mcIV = (ImageView) convertView.findViewById(R.id.msg_category_icon);
            holder.titleTV = (TextView) convertView.findViewById(R.id.msg_category_title);
            holder.unReadCountV = (TextView) convertView.findViewById(R.id.unReadCount_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MessageCategoryVO mc = voList.get(position);
        // Types 1 to 5 each set a fixed icon and title. Any other type leaves both untouched, so a
        // recycled row keeps the values it last showed and a new row keeps the layout's own.
        if (mc.type == 1) {
           holder.mcIV.setImageResource(R.drawable.icon_msg_recommend);
           holder.titleTV.setText("推荐消息") ;
        } else if (mc.type == 2) {
            holder.mcIV.setImageResource(R.drawable.icon_msg_order);
            holder.titleTV.setText("交易消息");
        } else if (mc.type == 3) {
            holder.mcIV.setImageResource(R.drawable.icon_msg_product);
            holder.titleTV.setText("商品问答");
         } else if (mc.type == 4) {
             holder.mcIV.setImageResource(R.drawable.icon_msg_system);
             holder.titleTV.setText("系统通知");
         } else if (mc.type == 5) {
             holder.mcIV.setImageResource(R.drawable.icon_msg_other);
             holder.titleTV.setText("其他消息");
         } 
        // The badge is GONE at 0 or below. Example: 5 shows 5, 99 shows 99, and 100 shows ...
        // because only counts up to 99 are written out.
        if (mc.unReadCount > 0) {
            holder.unReadCountV.setVisibility(View.VISIBLE);
            if (mc.unReadCount > 99) {
                holder.unReadCountV.setText("...");
            } else {
                // Joining with an empty string turns the int into text; TextView.setText with a
                // bare int would treat it as a string resource id.
                holder.unReadCountV.setText("" + mc.unReadCount);
            }
        } else {
            holder.unReadCountV.setVisibility(View.GONE);
        }
        return convertView;
    }
    
    /**
     * Child views of one category row, kept in the row's tag.
     */
    class ViewHolder {
        public ImageView mcIV;
        public TextView titleTV;
        public TextView unReadCountV;
    }
    
}
