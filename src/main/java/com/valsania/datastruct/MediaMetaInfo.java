/*
 * Plain holder for width, height and secs values, with no behavior.
 */
package com.valsania.datastruct;

public class MediaMetaInfo {
	public int width;
	public int height;
	public int secs;
}
