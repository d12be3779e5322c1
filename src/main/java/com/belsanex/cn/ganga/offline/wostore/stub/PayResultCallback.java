/*
 * Supplies the listener that SDK initialization requires; its PayResult ignores every report, and
 * the handler argument is never kept.
 */
package com.belsanex.cn.ganga.offline.wostore.stub;

import com.unicom.dcLoader.Utils;

final class PayResultCallback implements
		Utils.UnipayPayResultListener {
	PayResultCallback(MainHandler handler) {
	}

	@Override
	public final void PayResult(String paramString,
			int stateCode, int paramInt1, String data) {
	}
}
