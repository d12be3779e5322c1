/*
 * Contract for a channel's payment side: pay answers through an SFIPayResultListener, isPaid and
 * setPaid query and mark a pay id, and call exchanges raw bytes with the adapter.
 */
package com.belsanex.cn.ganga.offline.basic;

import android.content.Context;

import com.belsanex.cn.ganga.offline.helper.SFIPayResultListener;

public interface SFPayAdapter {
	void showUI(Context cxt);

	boolean isPaid(Context cxt, String payId);

	void setPaid(Context cxt, String payId);

	void pay(Context cxt, String payId, SFIPayResultListener listener);

	byte[] call(Context ctx, byte[] data);

	boolean recharge(Context paramContext, String paramString1, int paramInt, String paramString2,
			String paramString3, SFIPayResultListener paramPayResultListener);
}
