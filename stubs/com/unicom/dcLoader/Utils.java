/*
 * Stand-in for the carrier's payment SDK (billing, not rebuilt). Each call prints its name and
 * keeps it in last. pay answers 2 (unpaid) unless a test's setState set 1 (paid) or 3 (cancel).
 */
package com.unicom.dcLoader;

import android.app.Activity;
import android.content.Context;

public final class Utils {
	public interface UnipayPayResultListener {
		void PayResult(String payCode, int state, int code, String order);
	}

	private static final Utils instance = new Utils();
	private static int state = 2;
	public String last;
	private boolean init;
	public int orders;

	public static Utils getInstances() {
		return instance;
	}

	public static void setState(int answer) {
		state = answer;
	}

	private void called(String name) {
		last = name;
		System.out.println("dcLoader." + name);
	}

	public boolean isInit() {
		called("isInit");
		return init;
	}

	public void initSDK(Context context, UnipayPayResultListener listener) {
		called("initSDK");
		init = true;
	}

	public void onPause(Context context) {
		called("onPause");
	}

	public void onResume(Context context) {
		called("onResume");
	}

	public void MoreGame(Activity activity) {
		called("MoreGame");
	}

	public void pay(Context context, String payCode, UnipayPayResultListener listener) {
		called("pay");
		listener.PayResult(payCode, state, 0, payCode + "-" + ++orders);
	}
}
