/*
 * Offers a static init hook that accepts a Context and does nothing with it.
 */
package com.zenbevio.util;

import android.content.Context;

public class UnityHelper {
	public static void init(Context context){}
}
