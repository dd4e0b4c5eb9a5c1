// A stand-in for the Fabric SDK, which no registry serves: it starts no kit, so no crash report is sent.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
	public static void with(Context context, Object... kits) {
	}
}
