/*
 * Ties the Unicom store SDK to the game's lifecycle callbacks. onInit stores the context and, only
 * while the SDK says it is not initialized, posts message 1 to a MainHandler on the main looper.
 * That handler reads the stored context to run initSDK. Pause and resume go to the SDK after the
 * base class. Exit confirms straight to the listener.
 */
package com.belsanex.cn.ganga.offline.wostore.stub;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.belsanex.cn.ganga.offline.basic.SFBasicAdapterBase;
import com.belsanex.cn.ganga.offline.helper.SFGameExitListener;
import com.unicom.dcLoader.Utils;

/**
 * 联通沃商店初始化
 * 
 * */
public final class WostoreAdapter extends
		SFBasicAdapterBase {
	private Handler handler = null;
	/**
	 * Package-visible so MainHandler can read it; it is set before the init message is posted.
	 */
	Context context = null;

	@Override
	public final void onInit(Context context) {
		super.onInit(context);
		this.context = context;
		if (!Utils.getInstances().isInit()) {
			// 沃商店初始化
			if (handler == null) {
				handler = new MainHandler(this,
						Looper.getMainLooper());
			}
			handler.sendEmptyMessage(1);
		}

	}

	@Override
	public final void onExit(Context context, SFGameExitListener exitListener) {
		if (exitListener != null) {
			exitListener.onGameExit(true);
		}
	}

	@Override
	public final void showUI(Context context) {
	}

	@Override
	public final boolean isMusicEnabled(Context context) {
		return true;
	}

	@Override
	public final void onPause(Context context) {
		super.onPause(context);
		Utils.getInstances().onPause(context);
	}

	@Override
	public final void onResume(Context context) {
		super.onResume(context);
		Utils.getInstances().onResume(context);
	}

	@Override
	public final void onDestroy(Context context) {
		super.onDestroy(context);
	}

	@Override
	public final void viewMoreGames(Context context) {
		// The context must be an Activity, or the cast throws ClassCastException.
		Utils.getInstances().MoreGame((Activity) context);
	}
}
