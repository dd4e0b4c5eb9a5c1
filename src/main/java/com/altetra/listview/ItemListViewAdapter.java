/*
 * Binds ItemVO products to ListView rows with image, name, origin flag, origin and delivery text,
 * sale price and struck-through market price. ItemListView creates it and passes on setData,
 * appendData and getData; each change calls notifyDataSetChanged so the list binds again. getView
 * reuses rows through a ViewHolder in the view tag and sets each image and text it touches again,
 * so recycled rows show the current item.
 */
package com.altetra.listview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridatec.android.util.NumberUtil;
import com.bridatec.util.S;
import com.altetra.R;
import com.altetra.base.AppConfig;
import com.altetra.base.BaseApplication;
import com.altetra.model.ItemVO;

import java.util.ArrayList;

public class ItemListViewAdapter extends BaseAdapter {
    
    /**
     * Null until setData runs. getData returns this same reference, so callers can change rows in
     * place and then call notifyDataSetChanged.
     */
    private ArrayList<ItemVO> voList;
    
    /**
     * Suffix from AppConfig.getThumbnail(3), read once in the constructor and added to product
     * image URLs but not to flag URLs.
     */
    private String imageParams = "";
    
    private LayoutInflater layoutInflater;
    
    public ItemListViewAdapter(Context context) {
        super();
        layoutInflater = LayoutInflater.from(context);
        imageParams = AppConfig.getThumbnail(3);
    }

    public void setData(ArrayList<ItemVO> voList) {
        this.voList = voList;
        this.notifyDataSetChanged();
    }
    
    /**
     * Adds into the list last given to setData, which must have been called first.
     */
    public void appendData(ArrayList<ItemVO> voList) {
        this.voList.addAll(voList);
        this.notifyDataSetChanged();
    }
    public ArrayList<ItemVO> getData() {
        return voList;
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
        // A new row is inflated and its children cached once; recycled rows get their holder back
        // from the tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.v_product_item_lv, null);
            holder = new ViewHolder();
            holder.proIV = (ImageView) convertView.findViewById(R.id.icon_iv);
            holder.nameTV = (TextView) convertView.findViewById(R.id.pro_name_tv);
            holder.flagIV = (ImageView) convertView.findViewById(R.id.flag_iv);
            holder.typeTV = (TextView) convertView.findViewById(R.id.type_tv);
            holder.priceTV = (TextView) convertView.findViewById(R.id.sale_price_tv);
            holder.orgPriceTV = (TextView) convertView.findViewById(R.id.market_price_tv);
            holder.addB = (Button) convertView.findViewById(R.id.add_to_cart_btn);
            holder.saleVolumeTV = (TextView) convertView.findViewById(R.id.sale_num_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ItemVO product = voList.get(position);
        String imageId = product.getFirstImageId();
        holder.nameTV.setText(product.name);
        // The type line joins the origin name, the fixed text 直供 and the label that ItemVO gives
        // for deliveryPlaceType.
        int deliveryPlaceType = product.deliveryPlaceType;
        
        String displayType = product.getDeliveryPlaceTypeValue(deliveryPlaceType);
        holder.typeTV.setText(product.originalName  + "直供" + displayType);
        // The product image URL is the scaled-image base + id + thumbnail suffix; a blank id
        // clears the image, so a recycled row shows none rather than the old product.
        if (S.notBlank(imageId)) {
            String imageUrl = AppConfig.URL_IMAGE_SCALE + imageId +
                    imageParams;
            BaseApplication.getInstance().loadBitmap(imageUrl, holder.proIV);
        } else {
            holder.proIV.setImageDrawable(null);
        }
        // The flag comes from URL_IMAGE_DOWNLOAD with no suffix, and it is cleared the same way
        // when the icon id is blank.
        if (S.notBlank(product.originalIcon)){
            String flagUrl = AppConfig.URL_IMAGE_DOWNLOAD + product.originalIcon;
            BaseApplication.getInstance().loadBitmap(flagUrl, holder.flagIV);
        } else {
            holder.flagIV.setImageDrawable(null);
        }
        
        // Both prices go through NumberUtil.toWrapPriceDF and get the ￥ sign in front.
        holder.priceTV.setText("￥" + NumberUtil.toWrapPriceDF(product.price));
        holder.orgPriceTV.setText("￥" + NumberUtil.toWrapPriceDF(product.marketPrice));
        // Applied on every bind, so recycled rows also show the market price struck through.
        // The flag is added to the paint's flags, so anti-aliasing stays.
        holder.orgPriceTV.getPaint().setFlags(holder.orgPriceTV.getPaint().getFlags() |
                Paint.STRIKE_THRU_TEXT_FLAG);        
        return convertView;
    }
    
    /**
     * Child views of one product row; addB and saleVolumeTV are looked up but not set in getView.
     */
    class ViewHolder {
        public ImageView proIV;
        public TextView nameTV;
        public ImageView flagIV;
        public TextView typeTV;
        public TextView priceTV;
        public TextView orgPriceTV;
        public Button addB;
        public TextView saleVolumeTV;
    }
    
}
