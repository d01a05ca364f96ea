/*
 * A FileTime fixed at the Unix epoch, plus tick counts in 100-nanosecond units; the per-second
 * value is private, the per-millisecond value package-private.
 */
package app.util.time;

import java.nio.file.attribute.FileTime;
import java.time.Instant;
import java.util.concurrent.TimeUnit;

public abstract class FileTimeConstants {
	public static final FileTime EPOCH_FILE_TIME = FileTime.from(Instant.EPOCH);

	/**
	 * 1,000,000,000 / 100 = 10,000,000, an exact division.
	 */
	private static final long secondTickNanos = TimeUnit.SECONDS.toNanos(1L) / 100L; // 100ns intervals per second
	/**
	 * 1,000,000 / 100 = 10,000, also exact.
	 */
	static final long milliTickNanos = TimeUnit.MILLISECONDS.toNanos(1L) / 100L; // 100ns intervals per millisecond
}
