/*
 * Holds one public constant byte array of character codes; nothing in this class turns them into
 * text.
 */
package com.belsanex.cn.ganga.offline.wostore.names;

public final class ChannelNames {
		public static final byte[] nameBytes = {99,111,109,46,115,110,111,119,102,105,115,104,46,99,110,46,103,97,110,103,97,46,111,102,102,
108,105,110,101,46,119,111,115,116,111,114,101,46,115,116,117,98,46,83,70,67,104,97,110,110,101,108,65,100,97,112,116,101,114
};
}
