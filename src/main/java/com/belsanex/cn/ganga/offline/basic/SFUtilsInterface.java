/*
 * Static helpers the adapters share: settings from this package's settings bundle, paid records in
 * the private "paid" preferences, and a queue of report bytes. Records are built with iw and
 * queued with a. up then posts all queued bytes as one body on a new thread.
 */
package com.belsanex.cn.ganga.offline.basic;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ResourceBundle;

public final class SFUtilsInterface {
	static Context ctx = null;
	private static boolean paying = false;
	private static final ResourceBundle settings = ResourceBundle.getBundle(
			SFUtilsInterface.class.getPackage().getName() + ".settings");
	private static final ByteArrayOutputStream waiting = new ByteArrayOutputStream();

	public static Context getCtx() {
		return ctx;
	}

	public static void sp(boolean paying) {
		SFUtilsInterface.paying = paying;
	}

	/**
	 * Stores "quantity,amount" under the pay id, replacing any earlier entry: s(ctx, 2, 1, 50)
	 * stores "1,50" under "2".
	 */
	public static void s(Context context, int payId, int quantity, int amount) {
		context.getSharedPreferences("paid", Context.MODE_PRIVATE).edit()
				.putString(String.valueOf(payId), quantity + "," + amount).apply();
	}

	public static IPW iw() {
		return new IPW();
	}

	public static int gv(String adapter) {
		return Integer.parseInt(settings.getString(adapter + ".version"));
	}

	public static String gc(String adapter) {
		return settings.getString(adapter + ".channel");
	}

	public static long gi() {
		return Long.parseLong(settings.getString("app.id"));
	}

	/**
	 * ByteArrayOutputStream.write locks the stream itself, so an append cannot fall between up's
	 * copy and its reset.
	 */
	public static void a(byte[] data, int length) {
		waiting.write(data, 0, length);
	}

	// Posts all that waits off the main thread; what fails waits for the next up.
	public static void up(Context context) {
		final byte[] body;
		synchronized (waiting) {
			body = waiting.toByteArray();
			waiting.reset();
		}
		if (body.length == 0) {
			return;
		}
		new Thread(() -> {
			try {
				HttpURLConnection c = (HttpURLConnection) new URL(
						settings.getString("report.url")).openConnection();
				c.setDoOutput(true);
				c.getOutputStream().write(body);
				if (c.getResponseCode() != 200) {
					throw new IOException("report refused");
				}
			} catch (IOException e) {
				// A failed or refused post is queued again, behind anything added meanwhile, and
				// goes out with the next up.
				a(body, body.length);
			}
		}).start();
	}
}
