// Stand-in for the Baidu ad SDK, which is not part of this project.
package com.baidu.mobads;

public class AdSettings {
	public static void setKey(String[] keys) {
	}
}
