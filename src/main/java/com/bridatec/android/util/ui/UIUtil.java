/*
 * Provides navigation helpers. They start an activity from a context or a fragment, or put a new
 * fragment into a container view. Each returns silently when its source is null. A bundle, when
 * given, is attached as intent extras or as fragment arguments. The fragment variants build the
 * target reflectively. They replace whatever the container holds, optionally push the change on
 * the back stack, and commit.
 */
package com.bridatec.android.util.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class UIUtil {

	public static void jump2OtherActivity(Context srcActivity,
			Class<?> desActivity) {
		if (srcActivity == null)
			return;

		// Delegates with a null bundle, so the intent carries no extras.
		jump2OtherActivity(srcActivity, desActivity, null);
	}

	public static void jump2OtherActivity(Context srcActivity,
			Class<?> desActivity, Bundle bundle) {
		if (srcActivity == null)
			return;

		Intent intent = new Intent(srcActivity, desActivity);

		if (null != bundle) {
			intent.putExtras(bundle);
		}

		srcActivity.startActivity(intent);
	}

	@SuppressWarnings("rawtypes")
	public static <T> void jump2OtherFragment(Fragment srcFragment,
			Class<T> desFragment, int view, boolean addBackStack)
			throws InstantiationException, IllegalAccessException {
		if (srcFragment == null)
			return;

		jump2OtherFragment(srcFragment, desFragment, view, addBackStack, null);
	}

	@SuppressWarnings("rawtypes")
	public static <T> void jump2OtherFragment(Fragment srcFragment,
			Class<T> desFragment, int res, boolean addBackStack, Bundle bundle)
			throws InstantiationException, IllegalAccessException {
		if (srcFragment == null)
			return;

		FragmentTransaction ft = srcFragment.getFragmentManager()
				.beginTransaction();

		// newInstance needs an accessible no-argument constructor and otherwise throws the
		// declared exceptions. The cast below throws ClassCastException if the class is not a
		// support Fragment.
		T t = desFragment.newInstance();

		if (null != bundle) {
			((Fragment) t).setArguments(bundle);
		}

		// Replacing with a null tag removes every fragment currently attached to container res
		// before adding the new one.
		ft.replace(res, (Fragment) t, null);
		if (addBackStack) {
			ft.addToBackStack(null);
		}

		// commit schedules the transaction on the main thread rather than running it immediately.
		ft.commit();
	}

	public static <T> void startActivityForResult(Fragment srcFragment,
			Class<?> desActivity, int requestCode, Bundle bundle) {
		if (srcFragment == null)
			return;

		// The fragment's activity supplies the context, but the launch goes through the fragment,
		// so onActivityResult is delivered to that fragment.
		Intent intent = new Intent(srcFragment.getActivity(), desActivity);

		if (null != bundle) {
			intent.putExtras(bundle);
		}

		srcFragment.startActivityForResult(intent, requestCode);
	}

	/**
	 * Works like the fragment-based variant but takes the manager directly, so no source fragment
	 * is needed.
	 */
	public static <T> void jump2OtherFragment(FragmentManager fragmentManager,
			Class<T> desFragment, int res, boolean addBackStack, Bundle bundle)
			throws InstantiationException, IllegalAccessException {
		if (fragmentManager == null)
			return;

		FragmentTransaction ft = fragmentManager.beginTransaction();

		T t = desFragment.newInstance();

		if (null != bundle) {
			((Fragment) t).setArguments(bundle);
		}

		ft.replace(res, (Fragment) t, null);
		if (addBackStack) {
			ft.addToBackStack(null);
		}

		ft.commit();
	}
}
