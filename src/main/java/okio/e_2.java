/*
 * Extends L_2 and WritableByteChannel with methods for strings, byte arrays, ByteStrings, longs,
 * ints, shorts and bytes. Most of these return e_2, so calls can be chained, and d returns a d_2.
 */
package okio;

import java.nio.channels.WritableByteChannel;

public interface e_2 extends L_2, WritableByteChannel {
    e_2 E(String string);
    long J(N_2 source);

    e_2 write(byte[] source);
    e_2 write(byte[] source, int offset, int byteCount);
    e_2 z0(ByteString byteString);

    d_2 d();

    e_2 b0(long v);

    e_2 r0(long v);
    @Override
    void flush();
    e_2 writeInt(int i);
    e_2 writeShort(int s);
    e_2 writeByte(int b);
}
