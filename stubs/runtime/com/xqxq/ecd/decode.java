// Stand-in for com.xqxq.ecd.decode (not the real library). No decoder is written here: the text comes back unchanged.
package com.xqxq.ecd;

public class decode {
	public static String decode(String s) {
		return s;
	}
}
