/*
 * Runs the game's whole sequence once with no assertions: init, paying ids 1 and 2, pause, resume,
 * more games and exit. Utils and Answers print each SDK call and answer, so the output shows the
 * flow.
 */
package com.belsanex.cn.ganga.offline.wostore.stub;

import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Plays the game's part: mvn -q test -Dtest=GameExample
@RunWith(RobolectricTestRunner.class)
public class GameExample {
	@Test
	public void play() throws Exception {
		SFChannelAdapter channel = new SFChannelAdapter();
		Activity activity = Robolectric.buildActivity(Activity.class).get();
		ChannelTest.Answers answers = new ChannelTest.Answers();
		channel.adapter.onInit(activity);
		for (String payId : new String[] {"1", "2"}) {
			channel.payAdapter.pay(activity, payId, answers);
			// Running the main looper after each pay lets its message reach the SDK before the
			// next request.
			idleMainLooper();
		}
		channel.adapter.onPause(activity);
		channel.adapter.onResume(activity);
		channel.adapter.viewMoreGames(activity);
		channel.adapter.onExit(activity, answers);
		Thread.sleep(1000); // lets the reports reach the server
	}
}
