/*
 * Receives one payment's outcome: success, failure or cancel, each with a result text.
 */
package com.belsanex.cn.ganga.offline.helper;

public interface SFIPayResultListener {
	void onSuccess(String result);

	void onFailed(String result);

	void onCanceled(String result);
}
