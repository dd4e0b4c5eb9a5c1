/*
 * Reads the device's last cached position from the best enabled provider that allows no cost and
 * coarse accuracy. It returns longitude at index 0 and latitude at index 1, or null when no
 * provider is enabled or that provider has no cached fix.
 */
package com.bridatec.android.location;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;

public class LocationUtil {
	
	private Context context;
	
	public LocationUtil(Context context){
		this.context=context;
	}

	public Double[] getLocation(){
		LocationManager locationManager=(LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		Criteria criteria=new Criteria();
		criteria.setCostAllowed(false);
		criteria.setAccuracy(Criteria.ACCURACY_COARSE);
		
		String provider=locationManager.getBestProvider(criteria,true);
		if(provider!=null){
			Location location=locationManager.getLastKnownLocation(provider);
			if(location==null){
				return null;
			}
			double lng=location.getLongitude();
			double lat=location.getLatitude();
			return new Double[]{lng,lat};
		}else{
			return null;
		}
	}
}
