// A stand-in for the Alibaba IM (OpenIM) SDK's process helper, which no registry serves: the main
// process is the one named after the package; the stand-in runs no IM service process.
package com.alibaba.wxlib.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

public class SysUtil {
	public static void setApplication(Application app) {
	}

	public static boolean isMainProcess(Context context) {
		return context.getPackageName().equals(processName(context));
	}

	public static boolean isTCMSServiceProcess(Context context) {
		return false;
	}

	private static String processName(Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		if (am.getRunningAppProcesses() != null) {
			for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
				if (info.pid == Process.myPid()) {
					return info.processName;
				}
			}
		}
		return null;
	}
}
