/*
 * One pay point, parsed from six CSV fields in order: id, count, unit price, quantity, amount and
 * pay code.
 */
package com.belsanex.cn.ganga.offline.wostore.stub;

final class PayPoint {
	final int id;
	final int count;
	final int unitPrice;
	final int quantity;
	final int amount;
	final String payCode;

	/**
	 * Fewer than six fields, or a non-number in the first five, throws.
	 */
	PayPoint(String[] fields) {
		id = Integer.parseInt(fields[0]);
		count = Integer.parseInt(fields[1]);
		unitPrice = Integer.parseInt(fields[2]);
		quantity = Integer.parseInt(fields[3]);
		amount = Integer.parseInt(fields[4]);
		payCode = fields[5];
	}
}
