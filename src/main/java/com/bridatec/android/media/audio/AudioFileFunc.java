/*
 * Builds file paths for recorded audio and for images in fixed folders on external storage,
 * creating the folders each time a path is requested, and reports file sizes. The audio path
 * getters return an empty string when storage is not mounted. WAV and AMR names come from the
 * current time in milliseconds, while the raw file has a fixed name.
 */
package com.bridatec.android.media.audio;

import android.os.Environment;

import java.io.File;
import java.util.Date;

public class AudioFileFunc {
	
	public final static String AUDIO_AMR_FILENAME=".amr";
	private static final String AUDIO_RAW_FILENAME="raw.raw";
	private static final String AUDIO_WAV_FILENAME=".wav";
	
	public final static int AUDIO_INPUT=1;
	
	public final static int AUDIO_SAMPLE_RATE=44100;
	
	/**
	 * Only the mounted state counts, so a read-only mount is treated as no card.
	 */
	public static boolean isSdcardExit(){
		return android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
	} 
	
	public static String getRawFilePath(){
		String mAudioRawPath="";
		if(isSdcardExit()){
			mAudioRawPath=getBasePath()+"/"+AUDIO_RAW_FILENAME;
		}
		return mAudioRawPath;
	}
	
	public static String getBasePath(){
		String fileBasePath=Environment.getExternalStorageDirectory().getAbsolutePath();
		File file=new File(fileBasePath+"/Qiaomar/meida/");
		// The result of mkdirs is not checked, so a folder that cannot be created goes unnoticed
		// here.
		file.mkdirs();
		return fileBasePath+"/Qiaomar/meida/";
	}
    
    public static String getImagePath(){
    	String fileBasePath=Environment.getExternalStorageDirectory().getAbsolutePath();
		File file=new File(fileBasePath+"/Qiaomar/image/");
		file.mkdirs();
		return fileBasePath+"/Qiaomar/image/";
	}
	

	public static String getWavFilePath(){
		String mAudioWavPath="";
		if(isSdcardExit()){
			mAudioWavPath=getBasePath()+new Date().getTime()+AUDIO_WAV_FILENAME;
		}
		return mAudioWavPath;
		
	}
	
	public static String getAMRFilePath(){
		String mAudioAMRPath="";
		if(isSdcardExit()){
			mAudioAMRPath=getBasePath()+new Date().getTime()+AUDIO_AMR_FILENAME;
		}
		return mAudioAMRPath;
	}
	
	/**
	 * Returns -1 for a missing file, which separates it from an empty file of length 0.
	 */
	public static long getFileSize(String path){
		File mFile=new File(path);
		if(!mFile.exists()){
			return -1;
		}
		return mFile.length();
	}
	
	
}
