/*
 * Holds the pay points in file order, filled by PayDataManager.
 */
package com.belsanex.cn.ganga.offline.wostore.stub;

import java.util.ArrayList;
import java.util.List;

final class PayPointList {
	final List<PayPoint> points = new ArrayList<PayPoint>();
}
