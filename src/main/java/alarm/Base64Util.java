package alarm;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Base64Util. Codifica e decodifica strings na BASE64.
 */
public abstract class Base64Util {
	/**
	 * 64 characters with the base64 encoding.
	 */
	private final static char alphabet[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
			.toCharArray();

	/**
	 * Inverts alphabet[].
	 */
	private static int decodeChar(char bits) {
		if (bits >= 'A' && bits <= 'Z') {
			return bits - 65;
		} else if (bits >= 'a' && bits <= 'z') {
			return bits - 71;
		} else if (bits >= '0' && bits <= '9') {
			return bits + 4;
		} else if (bits == '+') {
			return 62;
		} else if (bits == '/') {
			return 63;
		} else if (bits == '=') {
			return 0;
		} else {
			throw new RuntimeException("unexpected code: " + bits);
		}
	}

	private static void decodeTo(String s, OutputStream out) throws IOException {
		int length = s.length();
		int i = 0;

		// this reads 4 chars per group.
		while (true) {
			// blanks are skipped between groups
			while (i < length && s.charAt(i) <= ' ') {
				i++;
			}
			if (i == length) {
				return;
			}
			int bits = (decodeChar(s.charAt(i)) << 18) + (decodeChar(s.charAt(i + 1)) << 12)
					+ (decodeChar(s.charAt(i + 2)) << 6) + decodeChar(s.charAt(i + 3));
			out.write((bits >> 16) & 0xff);
			if (s.charAt(i + 2) == '=') {
				return;
			}
			out.write((bits >> 8) & 0xff);
			if (s.charAt(i + 3) == '=') {
				return;
			}
			out.write(bits & 0xff);
			i += 4;
		}
	}

	/**
	 * Decodes a string from Base64 format. Blanks are allowed only between
	 * groups of 4 characters.
	 * 
	 * @param s
	 *            a Base64 String.
	 * @return A byte array containing the decoded data.
	 */
	public static byte[] decode(String s) {
		ByteArrayOutputStream os = new ByteArrayOutputStream();

		try {
			decodeTo(s, os);
		} catch (IOException e) {
			throw new RuntimeException();
		}

		byte[] bytes = os.toByteArray();

		try {
			os.close();
		} catch (IOException e) {
			System.err.println("Error while decoding BASE64: " + e.toString());
		}

		return bytes;
	}

	/**
	 * Translates the specified byte array into a Base64 string, with a blank
	 * after every 15 groups of 4 characters.
	 * 
	 * @param buf
	 *            the byte array (not null)
	 * @return the Base64 string (not null)
	 */
	public static String encode(byte[] buf) {
		int size = buf.length;
		StringBuffer sb = new StringBuffer(buf.length * 3 / 2);
		int i = 0;
		int count = 0;

		int x;
		while (i < size - 2) {
			x = ((buf[i++] & 0xff) << 16) | ((buf[i++] & 0xff) << 8)
					| (buf[i++] & 0xff);
			sb.append(alphabet[(x >> 18) & 0x3f]);
			sb.append(alphabet[(x >> 12) & 0x3f]);
			sb.append(alphabet[(x >> 6) & 0x3f]);
			sb.append(alphabet[x & 0x3f]);

			if (count >= 14) {
				sb.append(" ");
				count = 0;
			} else {
				count++;
			}
		}

		if (i == size - 2) {
			x = ((buf[i++] & 0xff) << 16) | ((buf[i++] & 0xff) << 8);
			sb.append(alphabet[(x >> 18) & 0x3f]);
			sb.append(alphabet[(x >> 12) & 0x3f]);
			sb.append(alphabet[(x >> 6) & 0x3f]);
			sb.append("=");
		} else if (i == size - 1) {
			x = ((buf[i++] & 0xff) << 16);
			sb.append(alphabet[(x >> 18) & 0x3f]);
			sb.append(alphabet[(x >> 12) & 0x3f]);
			sb.append("==");
		}

		return sb.toString();
	}
}
