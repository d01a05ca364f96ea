/*
 * Wraps a non-null byte array as a Glide Resource; get returns the stored array itself, getSize
 * reports its length, and recycle does nothing.
 */
package app.resource;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Preconditions;

public class ByteArrayResource implements Resource<byte[]> {
  private final byte[] bytes;

  public ByteArrayResource(byte[] bytes) {
    this.bytes = (byte[]) Preconditions.checkNotNull(bytes);
  }

  @Override
  public byte[] get() {
    return this.bytes;
  }

  @Override
  public void recycle() {}

  @Override
  public Class<byte[]> getResourceClass() {
    return byte[].class;
  }

  @Override
  public int getSize() {
    return this.bytes.length;
  }
}
