/*
 * A Runnable that ends the whole process with exit status 0 when run.
 */
package com.zenbevio.util;

final class ExitTask implements Runnable {

	@Override
	public void run() {
		System.exit(0);
	}

}
