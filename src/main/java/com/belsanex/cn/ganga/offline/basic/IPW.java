/*
 * Builds big-endian byte records in a growable buffer: integers of 2, 4 or 8 bytes, UTF-8 strings
 * behind a length prefix, and in-place overwrites of ints already written.
 */
package com.belsanex.cn.ganga.offline.basic;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

// A growable byte writer, big-endian.
public final class IPW extends ByteArrayOutputStream {
	/**
	 * Emits the low n bytes of value, highest first: put(0x1234, 2) writes 0x12 then 0x34.
	 */
	private void put(long value, int n) {
		for (int i = n - 1; i >= 0; i--) {
			write((int) (value >> (8 * i)));
		}
	}

	public void writeI16(int value) {
		put(value, 2);
	}

	public void writeI32(int value) {
		put(value, 4);
	}

	public void writeU32(long value) {
		put(value, 4);
	}

	public void writeI64(long value) {
		put(value, 8);
	}

	public void writeUTF8WithLength(String s, int n) {
		byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
		put(bytes.length, n);
		write(bytes, 0, bytes.length);
	}

	/**
	 * Overwrites 4 bytes at offset in place; count does not change, so getLength is unaffected.
	 */
	public void writeI32At(int value, int offset) {
		ByteBuffer.wrap(buf).putInt(offset, value);
	}

	public int getLength() {
		return count;
	}
}
