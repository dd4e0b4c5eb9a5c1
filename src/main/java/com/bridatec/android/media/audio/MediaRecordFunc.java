/*
 * Records microphone audio through one MediaRecorder owned by a lazily created singleton.
 * startRecordAndFile builds a recorder when none exists, then prepares and starts it and returns a
 * status code. Stopping releases the recorder, so the next start builds a new one with the current
 * bit rate and duration. filePath keeps the last output path after a stop, for size queries and
 * deletion.
 */
package com.bridatec.android.media.audio;

import android.annotation.SuppressLint;
import android.media.MediaRecorder;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public class MediaRecordFunc {
	
	private static MediaRecordFunc mInstance;
	/**
	 * True from a successful start until close, and used to refuse a second start.
	 */
	private boolean isRecord=false;
	private MediaRecorder mMediaRecorder;
	public final static int AMR=1;
	public final static int WAV=2;
	public final static int RAW=3;
	
	/**
	 * Read only when a recorder is built, so a new value takes effect on the next start after a
	 * stop.
	 */
	private int encodingBitRate=4000;
	/**
	 * Longest recording in milliseconds: 180000 ms is three minutes.
	 */
	private int duration=180000;
	private String filePath="";
	
	private MediaRecordFunc(){
		
	}
	
	public static MediaRecordFunc getInstance(){
		if(mInstance==null){
			synchronized (MediaRecordFunc.class) {
				if(mInstance==null){
					mInstance=new MediaRecordFunc();
				}
			}
		}
		return mInstance;
	}
	
	/**
	 * 开始录制
	 * @param type 文件类型（AMR、WAV、RAW）
	 * @return 1000 成功，1001 无SD卡，1002 正在录制，1003 启动失败
	 */
	public int startRecordAndFile(int type){
		// The storage check comes first, so 1001 is returned even while a recording is running.
		if(AudioFileFunc.isSdcardExit()){
			if(isRecord){
				return 1002;
			}else{
				if(mMediaRecorder==null){
					createMediaRecord(type);
				}
				try {
					Log.e("tag", "prepare");
					mMediaRecorder.prepare();
					Log.e("tag", "start");
					mMediaRecorder.start();
					isRecord=true;
					return 1000;
				} catch (IOException e) {
					e.printStackTrace();
					// The failed recorder is released and dropped so that the next call builds a
					// new one.
					mMediaRecorder.release();
					mMediaRecorder=null;
				}
				return 1003;
				
			}
		}
		return 1001;
	}
	
	/**
	 * 停止录音
	 */
	public void stopRecordAndFile(){
		close();
	}
	
	/**
	 * 获取录音文件大小
	 * @return
	 */
	public long getRecordFileSize(){
		return AudioFileFunc.getFileSize(filePath);
	}
	/**
	 * The output format is RAW_AMR with the AMR-NB encoder for every type; the type only chooses
	 * the path and its extension. An unknown type leaves filePath at its previous value.
	 */
	@SuppressLint("InlinedApi")
	private void createMediaRecord(int type) {
		
		mMediaRecorder=new MediaRecorder();
		// MediaRecorder needs the source, then the output format, then the encoder and output
		// file, all set before prepare.
		mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		
		mMediaRecorder.setAudioEncodingBitRate(encodingBitRate);
		mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.RAW_AMR);
		mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
		mMediaRecorder.setMaxDuration(duration);
		switch (type) {
		case AMR:
			filePath=AudioFileFunc.getAMRFilePath();
			break;
		case WAV:
			filePath=AudioFileFunc.getWavFilePath();
			break;
		case RAW:
			filePath=AudioFileFunc.getRawFilePath();
			break;

		default:
			break;
		}
		
		
		File file=new File(filePath);
		if(file.exists()){
			file.delete();
		}
		
		mMediaRecorder.setOutputFile(filePath);
	}
	
	/**
	 * 删除上次录制的文件
	 */
	public void delLastFile(){
		File file=new File(filePath);
		file.delete();
	}
	
	public String getLastFile(){
		return filePath;
	}
	
	/**
	 * 关闭录制
	 */
	private void close(){
		if(mMediaRecorder!=null){
			System.out.println("stopRecord");
			isRecord=false;
			try {
				// stop throws RuntimeException when no valid audio was captured, for example right
				// after start; catching it lets release still run.
				mMediaRecorder.stop();
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
			mMediaRecorder.release();
			mMediaRecorder=null;
			Log.e("tag", "-------record ending!");
		}
	}

	public int getEncodingBitRate() {
		return encodingBitRate;
	}

	public void setEncodingBitRate(int encodingBitRate) {
		this.encodingBitRate = encodingBitRate;
	}

	public int getDuration() {
		return duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}
	
	public boolean isRecording(){
		return isRecord;
	}
	
	
}
