/*
 * Base lifecycle adapter for a channel: onInit shares the context through SFUtilsInterface.ctx,
 * pause, resume and destroy default to nothing, and exit, UI, music and more-games are left to
 * subclasses.
 */
package com.belsanex.cn.ganga.offline.basic;

import android.content.Context;

import com.belsanex.cn.ganga.offline.helper.SFGameExitListener;

public abstract class SFBasicAdapterBase {
	public void onInit(Context context) {
		SFUtilsInterface.ctx = context;
	}

	public void onPause(Context context) {
	}

	public void onResume(Context context) {
	}

	public void onDestroy(Context context) {
	}

	public abstract void onExit(Context context, SFGameExitListener exitListener);

	public abstract void showUI(Context context);

	public abstract boolean isMusicEnabled(Context context);

	public abstract void viewMoreGames(Context context);
}
