/*
 * Gives the game one WostoreAdapter and one WostorePayAdapter, created together.
 */
package com.belsanex.cn.ganga.offline.wostore.stub;

public final class SFChannelAdapter {
	public final WostoreAdapter adapter = new WostoreAdapter();
	public final WostorePayAdapter payAdapter = new WostorePayAdapter();
}
