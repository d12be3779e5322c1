/*
 * Starts a purchase for a numeric pay point id and sends a binary result record when it ends. pay
 * finds the id in PayDataManager's list and keeps the point, listener, context and repeat count in
 * package fields. It then posts message 1 to a PayHandler on the main looper. PayResultListener
 * later reads those fields, so pay must run before any result arrives.
 */
package com.belsanex.cn.ganga.offline.wostore.stub;

import android.content.Context;
import android.os.Handler;

import com.belsanex.cn.ganga.offline.basic.IPW;
import com.belsanex.cn.ganga.offline.basic.SFPayAdapter;
import com.belsanex.cn.ganga.offline.basic.SFUtilsInterface;
import com.belsanex.cn.ganga.offline.helper.SFIPayResultListener;

public final class WostorePayAdapter implements
		SFPayAdapter {
	Context context = null;
	PayPoint payPoint = null;
	private PayDataManager payManager = null;
	SFIPayResultListener payListener;
	Handler handler = null;
	/**
	 * Number of SDK purchases still due for the current point; it starts at the point's count.
	 */
	int payTimes = 0;

	@Override
	public final void showUI(Context cxt) {
	}

	@Override
	public final boolean isPaid(Context cxt, String payId) {
		return false;
	}

	@Override
	public final void setPaid(Context cxt, String payId) {
	}

	@Override
	public final void pay(Context cxt, String payId, SFIPayResultListener listener) {
		try{
			// Cleared first so a failed lookup cannot reuse the previous purchase's point.
			payPoint = null;
			payListener = listener;
			context = cxt;
			payManager = PayDataManager.getInstance();
			PayPointList list = payManager.getPayPointList();
			// A non-numeric id throws NumberFormatException and, like a missing point, ends in
			// onFailed.
			int id = Integer.parseInt(payId);
			for (PayPoint pp : list.points) {
				if (pp.id == id) {
					payPoint = pp;
					payTimes = payPoint.count;
					break;
				}
			}
			if (payPoint == null) {
				throw new Exception("DONT FIND PAY POINT");
			}
			
			if (handler == null) {
				handler = new PayHandler(this, 
						context.getMainLooper());
			}
			handler.sendEmptyMessage(1);
		}catch (Throwable e) {
			SFUtilsInterface.sp(false);
			listener.onFailed("FAILED");
		}
	}

	@Override
	public final byte[] call(Context ctx, byte[] paramArrayOfByte) {
		return null;
	}

	@Override
	public final boolean recharge(Context paramContext,
		String paramString1, int paramInt,
		String paramString2, String paramString3,
		SFIPayResultListener paramPayResultListener) {
		return false;
	}

	/**
	 * 上报支付结果
	 * @param errCode
	 * @param order
	 */
	public final void reportPayResult(int errCode,String order) {
		// Any error while building or sending the record is dropped, so a report never changes the
		// purchase outcome.
		try {
			final int channelVersion = SFUtilsInterface.gv(
					SFChannelAdapter.class.getName());
			final String cid = SFUtilsInterface.gc(
					SFChannelAdapter.class.getName());
			// Total charge: unit price 200 with count 3 gives 600.
			final int price = payPoint.unitPrice*payPoint.count;
			IPW pw = SFUtilsInterface.iw();
			pw.writeI32(105);
			// Placeholder, filled in by writeI32At once the record is complete.
			pw.writeU32(0);
			pw.writeI64(SFUtilsInterface.gi());
			pw.writeI32(payPoint.id);
			pw.writeI32(channelVersion);
			pw.writeUTF8WithLength(cid,2);
			pw.writeI32(price);
			pw.writeI16(errCode); //错误编码,0为成功
			pw.writeI64(System.currentTimeMillis());
			pw.writeUTF8WithLength(order,2);
			// Stores the length less 8 over the placeholder at byte 4, so it counts the bytes
			// after the first two 32-bit fields.
			pw.writeI32At(pw.getLength()-8, 4);
			SFUtilsInterface.a(pw.toByteArray(),pw.getLength());
			SFUtilsInterface.up(context);
			SFUtilsInterface.up(context);
		}	catch (Throwable e) {
		}
		
	}
}
