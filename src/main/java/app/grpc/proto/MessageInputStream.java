package app.grpc.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import io.grpc.Drainable;
import io.grpc.KnownLength;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * An {@code InputStream} that retrieves the bytes from a {@code MessageLite}.
 */
final class MessageInputStream extends InputStream implements Drainable, KnownLength {
  /**
   * Holds either the unread message or a buffer of its bytes. Once reading starts, message is null
   * and getMessage throws.
   */
  private final Parser parser;
  private MessageLite message;
  private ByteArrayInputStream buffer;

  MessageInputStream(MessageLite message, Parser  parser) {
    this.message = message;
    this.parser = parser;
  }

  @Override
  public int available() {
    // Before any read this is the full serialized size. After that it is what remains in the
    // buffer.
    if (message != null) {
      return message.getSerializedSize();
    } else if (buffer != null) {
      return buffer.available();
    } else {
      return 0;
    }
  }

  @Override
  public int read() {
    if (message != null) {
      // The first single-byte read serializes the whole message into a buffer and drops the
      // message.
      buffer = new ByteArrayInputStream(message.toByteArray());
      message = null;
    }
    if (buffer != null) {
      return buffer.read();
    }
    return -1;
  }

  @Override
  public int read(byte[] b, int off, int len) throws IOException {
    if (message != null) {
      int size = message.getSerializedSize();
      // An empty message ends the stream at once and leaves no state behind.
      if (size == 0) {
        message = null;
        buffer = null;
        return -1;
      }
      if (len >= size) {
        // This is the only case that is zero-copy.
        CodedOutputStream output = CodedOutputStream.newInstance(b, off, size);
        message.writeTo(output);
        output.flush();
        // Throws if the message wrote fewer bytes than the size it reported.
        output.checkNoSpaceLeft();

        message = null;
        buffer = null;
        return size;
      }

      // The destination is too small, so the message is serialized once and later reads are served
      // from the buffer.
      buffer = new ByteArrayInputStream(message.toByteArray());
      message = null;
    }

    if (buffer != null) {
      return buffer.read(b, off, len);
    }

    return -1;
  }

  @Override
  public int drainTo(OutputStream target) throws IOException {
    if (message != null) {
      // The size is taken before writeTo and returned as the byte count.
      int written = message.getSerializedSize();
      message.writeTo(target);
      message = null;
      return written;
    } else if (buffer != null) {
      // Copies only the part of the buffer that has not been read yet.
      int written = (int) ProtoUtils.copy(buffer, target);
      buffer = null;
      return written;
    }

    return 0;
  }

  /**
   * Gets the managed {@link MessageLite}. If it hasn't been {@link #read()} from yet,
   * this will be the same instance as provided in the constructor. Otherwise it will not be
   * available.
   *
   * @throws IllegalStateException if the message is not available
   */
  MessageLite getMessage() {
    if (message != null) {
      return message;
    }
    throw new IllegalStateException("message not available");
  }

  /**
   * Gets the managed {@link Parser}.
   */
  Parser getParser() {
    return parser;
  }
}
