/*
 * Maps the SDK's purchase result code onto the pay adapter's listener, a result report and
 * SFUtilsInterface.sp(false). It reads and changes the WostorePayAdapter fields that pay filled
 * in. A pay point bought several times is charged once per SDK round, and only the final success
 * records the sale.
 */
package com.belsanex.cn.ganga.offline.wostore.stub;

import com.belsanex.cn.ganga.offline.basic.SFUtilsInterface;
import com.unicom.dcLoader.Utils;

/**
 * 支付结果回调
 * 
 */
public final class PayResultListener implements
		Utils.UnipayPayResultListener {
	private WostorePayAdapter adapter;
	
	public PayResultListener(WostorePayAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public final void PayResult(String paramString, int stateCode,
			int paramInt1, String data) {
		switch (stateCode) {
		// status:1,成功
		case 1:
			// With count 3, the first two successes lower payTimes from 3 to 2 and then to 1. Each
			// one asks the handler for another purchase, and the third success finishes the sale.
			if(adapter.payTimes>1){
				--adapter.payTimes;
				//支付多次
				if(adapter.handler!=null){
					adapter.handler.sendEmptyMessage(1);
				}
			}else{
				SFUtilsInterface.s(
				SFUtilsInterface.getCtx(), adapter.payPoint.id,
				adapter.payPoint.quantity,adapter.payPoint.amount);
				adapter.reportPayResult(0,data);
				adapter.payListener.onSuccess("SUCCESS");
				SFUtilsInterface.sp(false);
			}
			
			 break;

		// status:2,失败
		case 2:
			// 需要上报一次
			adapter.payListener.onFailed("FAILED");
			// 0xFFFF marks a failed or cancelled purchase in the report; success is reported as 0.
			adapter.reportPayResult(0xFFFF,data);
			SFUtilsInterface.sp(false);
			break;
			
		// status:3,取消
		case 3:
			// 需要上报一次
			adapter.payListener.onCanceled("CANCEL");
			// A cancel sends the literal CANCEL in place of the SDK's data.
			adapter.reportPayResult(0xFFFF,"CANCEL");
			SFUtilsInterface.sp(false);
			break;

		// Any code other than 1 to 3 is reported and handled as a failure.
		default:
			// 需要上报一次
			adapter.payListener.onFailed("FAILED");
			adapter.reportPayResult(0xFFFF,"OTHERERROR");
			SFUtilsInterface.sp(false);
			break;
		}
	}
}
