/*
 * Robolectric tests that drive the channel adapters against the dcLoader Utils SDK class and an
 * HTTP receiver for reports. SDK calls are checked through Utils' last call and order count, and
 * game callbacks through Answers. Each payment's report is checked by decoding its bytes field by
 * field. The receiver, its queue and the SDK instance are static, so reports and counts carry over
 * between tests.
 */
package com.belsanex.cn.ganga.offline.wostore.stub;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Activity;

import com.belsanex.cn.ganga.offline.helper.SFGameExitListener;
import com.belsanex.cn.ganga.offline.helper.SFIPayResultListener;
import com.sun.net.httpserver.HttpServer;
import com.unicom.dcLoader.Utils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.DataInputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ChannelTest {
	// The game's listeners: each answer is printed and kept.
	public static class Answers extends ArrayList<String> implements SFIPayResultListener,
			SFGameExitListener {
		private void got(String answer) {
			System.out.println(answer);
			add(answer);
		}

		public void onSuccess(String result) {
			got("onSuccess " + result);
		}

		public void onFailed(String result) {
			got("onFailed " + result);
		}

		public void onCanceled(String result) {
			got("onCanceled " + result);
		}

		public void onGameExit(boolean exit) {
			got("onGameExit " + exit);
		}
	}

	/**
	 * Bodies the receiver got, oldest first; any report a test does not poll stays here for the
	 * next test.
	 */
	private static final LinkedBlockingQueue<byte[]> reports = new LinkedBlockingQueue<byte[]>();
	private final SFChannelAdapter channel = new SFChannelAdapter();
	private final Activity activity = Robolectric.buildActivity(Activity.class).get();
	private final Utils sdk = Utils.getInstances();
	private final Answers answers = new Answers();

	/**
	 * Listens on localhost at report.url's port so up's posts land in reports; started once for
	 * the class and never stopped.
	 */
	@BeforeClass
	public static void receiveReports() throws Exception {
		int port = new URL(ResourceBundle.getBundle(
				"com.belsanex.cn.ganga.offline.basic.settings").getString("report.url")).getPort();
		HttpServer receiver = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		receiver.createContext("/", exchange -> {
			// Reads exactly the declared Content-length bytes, then answers 200 with no body,
			// which up takes as delivered.
			String length = exchange.getRequestHeaders().getFirst("Content-length");
			byte[] body = new byte[Integer.parseInt(length)];
			new DataInputStream(exchange.getRequestBody()).readFully(body);
			reports.add(body);
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		receiver.start();
	}

	/**
	 * The SDK's answer state is static; resetting to 2 (unpaid) keeps one test's setState from
	 * leaking.
	 */
	@After
	public void unpaid() {
		Utils.setState(2);
	}

	@Test
	public void initReachesInitSdkOnce() {
		channel.adapter.onInit(activity);
		idleMainLooper();
		assertTrue(sdk.isInit());
		// The check above set last to isInit, so this passes only if the second onInit ends with
		// isInit or no SDK call, not initSDK.
		channel.adapter.onInit(activity);
		idleMainLooper();
		assertEquals("isInit", sdk.last);
	}

	@Test
	public void exitAnswersTrueAndSkipsNullListener() {
		channel.adapter.onExit(activity, answers);
		channel.adapter.onExit(activity, null);
		assertEquals("[onGameExit true]", answers.toString());
	}

	@Test
	public void pauseResumeAndMoreGamesReachSdk() {
		channel.adapter.onPause(activity);
		assertEquals("onPause", sdk.last);
		channel.adapter.onResume(activity);
		assertEquals("onResume", sdk.last);
		channel.adapter.viewMoreGames(activity);
		assertEquals("MoreGame", sdk.last);
	}

	/**
	 * Runs queued main-looper work after asking to pay, so the pay message reaches the SDK and its
	 * answer reaches answers.
	 */
	private void pay(String payId) {
		channel.adapter.onInit(activity);
		channel.payAdapter.pay(activity, payId, answers);
		idleMainLooper();
	}

	// Checks the next report's layout and fields.
	private static void report(int pointId, int price, int errCode, String order) throws Exception {
		// Waits up to 5 seconds; with no report, record is null and wrap throws, failing the test.
		byte[] record = reports.poll(5, TimeUnit.SECONDS);
		ByteBuffer in = ByteBuffer.wrap(record);
		// Header: the fixed int 105, then the count of bytes after these 8, so a 50-byte record
		// must say 42.
		assertEquals(105, in.getInt());
		assertEquals(record.length - 8, in.getInt());
		// Then an unchecked long, the pay point id, an unchecked int, a skipped short-length
		// string, the price, the result code as a short (0xFFFF reads back as -1), an unchecked
		// long and a short-length UTF-8 text.
		in.getLong();
		assertEquals(pointId, in.getInt());
		in.getInt();
		in.get(new byte[in.getShort()]);
		assertEquals(price, in.getInt());
		assertEquals((short) errCode, in.getShort());
		in.getLong();
		byte[] text = new byte[in.getShort()];
		in.get(text);
		// Only the prefix is fixed, because the order counter after the dash persists across
		// tests.
		assertTrue(new String(text, "UTF-8").startsWith(order));
		assertEquals(0, in.remaining());
	}

	@Test
	public void multiChargePointIsChargedCountTimesAndRecordedOnce() throws Exception {
		Utils.setState(1);
		// The order count is read first because the singleton SDK keeps it from earlier tests.
		int orders = sdk.orders;
		pay("2");
		// Pay id 2 must charge the SDK three times yet give one success, one paid record and one
		// report.
		assertEquals(orders + 3, sdk.orders);
		assertEquals("[onSuccess SUCCESS]", answers.toString());
		assertEquals("1,50", activity.getSharedPreferences("paid", 0).getString("2", null));
		report(2, 600, 0, "002-");
	}

	@Test
	public void unpaidFailsAndCancelCancels() throws Exception {
		pay("1");
		report(1, 100, 0xFFFF, "001-");
		// State 3 makes the SDK answer cancel, which is reported with the text CANCEL.
		Utils.setState(3);
		pay("1");
		report(1, 100, 0xFFFF, "CANCEL");
		assertEquals("[onFailed FAILED, onCanceled CANCEL]", answers.toString());
	}

	@Test
	public void badIdsChargeNothing() throws Exception {
		pay("1");
		report(1, 100, 0xFFFF, "001-");
		// A non-numeric id and an unknown id must each answer onFailed without queuing a pay
		// message, which isIdle confirms before the looper runs.
		channel.payAdapter.pay(activity, "x", answers);
		channel.payAdapter.pay(activity, "99", answers);
		assertTrue(shadowMainLooper().isIdle());
		idleMainLooper();
		assertEquals("[onFailed FAILED, onFailed FAILED, onFailed FAILED]", answers.toString());
	}
}
