/*
 * On the given looper, turns a message with what 1 into an SDK pay call for the adapter's current
 * pay code, answered through a PayResultListener. Other codes do nothing, and anything thrown is
 * printed rather than raised.
 */
package com.belsanex.cn.ganga.offline.wostore.stub;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.unicom.dcLoader.Utils;

final class PayHandler extends Handler {
	private WostorePayAdapter adapter;

	PayHandler(WostorePayAdapter adapter, Looper looper) {
		super(looper);
		this.adapter = adapter;
	}

	@Override
	public final void handleMessage(Message msg) {
		try {
			switch (msg.what) {
			case 1:
			Utils.getInstances().pay(adapter.context, adapter.payPoint.payCode,
					new PayResultListener(adapter));
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
		super.handleMessage(msg);
	}

}
