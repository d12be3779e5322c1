/*
 * On its looper, message 1 starts Unicom SDK initialization with the adapter's stored context and
 * a PayResultCallback.
 */
package com.belsanex.cn.ganga.offline.wostore.stub;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.unicom.dcLoader.Utils;

final class MainHandler extends Handler {
	private WostoreAdapter adapter;

	MainHandler(WostoreAdapter adapter, Looper looper) {
		super(looper);
		this.adapter = adapter;
	}

	@Override
	public final void handleMessage(Message msg) {
		try {
			switch (msg.what) {
			case 1:
			Utils.getInstances().initSDK(adapter.context, new PayResultCallback(this));
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
		super.handleMessage(msg);
	}

}
