/*
 * Loads the pay points once, when the class initializes, from paypoints.csv in this package. Each
 * line is split on commas into one PayPoint, and every caller shares the single list.
 */
package com.belsanex.cn.ganga.offline.wostore.stub;

import java.util.Scanner;

// The pay points, read once from paypoints.csv beside this class.
final class PayDataManager {
	private static final PayDataManager instance = new PayDataManager();
	private final PayPointList list = new PayPointList();

	private PayDataManager() {
		Scanner in = new Scanner(getClass().getResourceAsStream("paypoints.csv"), "UTF-8");
		while (in.hasNextLine()) {
			list.points.add(new PayPoint(in.nextLine().split(",")));
		}
		in.close();
	}

	static PayDataManager getInstance() {
		return instance;
	}

	PayPointList getPayPointList() {
		return list;
	}
}
