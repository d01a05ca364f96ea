/*
 * Extends N_2 and ReadableByteChannel with reads of bytes, shorts, ints, longs, byte arrays,
 * ByteStrings and strings. Most reads declare EOFException for running out of data, while skip,
 * k0, H0 and p0 declare none. d returns a d_2.
 */
package okio;

import java.io.EOFException;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface f_2 extends N_2, ReadableByteChannel {
    boolean k0();
    void Y(long byteCount) throws EOFException;
    byte[] R(long byteCount) throws EOFException;
    ByteString f0(long byteCount) throws EOFException;
    int H0(E_2 options);
    String N() throws EOFException;
    String e0(long byteCount) throws EOFException;
    long V() throws EOFException;
    byte[] j0() throws EOFException;
    String y(long byteCount) throws EOFException;
    void skip(long byteCount);
    String p0(Charset charset);
    byte readByte() throws EOFException;
    int readInt() throws EOFException;
    short readShort() throws EOFException;

    d_2 d();

    long E0() throws EOFException;
    int w0() throws EOFException;
    short U() throws EOFException;
}
