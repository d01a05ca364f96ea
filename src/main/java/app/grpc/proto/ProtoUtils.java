/*
 * Provides a gRPC marshaller for lite protobuf messages and a stream copy helper that
 * MessageInputStream uses when draining. Outgoing messages become MessageInputStream objects that
 * serialize only when read or drained. Incoming streams are parsed in one of three ways: by
 * returning the original message when the stream came from the same parser, by reading a
 * known-length body into a per-thread buffer, or by parsing straight from the stream. All parsing
 * uses the shared extensionRegistry field.
 */
package app.grpc.proto;

import com.google.common.base.Preconditions;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import io.grpc.KnownLength;
import io.grpc.MethodDescriptor;
import io.grpc.Status;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class ProtoUtils {

  /**
   * The extension registry used when parsing. Will be empty unless explicitly replaced.
   */
  static volatile ExtensionRegistryLite extensionRegistry = ExtensionRegistryLite.getEmptyRegistry();

  /**
   * Copies in 8192-byte chunks until read returns -1 and returns the byte count; a 20000-byte
   * source that fills each read writes 8192, 8192 and 3616 bytes and returns 20000.
   */
  static long copy(InputStream from, OutputStream to) throws IOException {
    Preconditions.checkNotNull(from, "inputStream cannot be null!");
    Preconditions.checkNotNull(to, "outputStream cannot be null!");
    byte[] buf = new byte[8192];
    long total = 0;
    while (true) {
      int r = from.read(buf);
      if (r == -1) {
        break;
      }
      to.write(buf, 0, r);
      total += r;
    }
    return total;
  }

  /**
   * Produce a marshaller for a protobuf type.
   */
  public static <T extends MessageLite> MethodDescriptor.Marshaller<T> marshaller(
      T defaultInstance) {
    // A recursion limit of -1 keeps the CodedInputStream default depth.
    return new LiteProtoMarshaller<>(defaultInstance, -1);
  }

  private static final class LiteProtoMarshaller<T extends MessageLite>
      implements MethodDescriptor.Marshaller<T> {
    /**
     * One reusable array per thread, held weakly so the garbage collector can reclaim it; it is
     * replaced only when it is gone or smaller than the next message.
     */
    private static final ThreadLocal<Reference<byte[]>> bufferCache = new ThreadLocal<>();
    private final Parser<T> parser;
    private final T defaultInstance;
    private final int recursionLimit;

    @SuppressWarnings("unchecked")
    LiteProtoMarshaller(T defaultInstance, int recursionLimit) {
      this.defaultInstance =
          Preconditions.checkNotNull(defaultInstance, "defaultInstance cannot be null");
      // This parser is also the identity used by parse to recognize streams this marshaller
      // produced.
      parser = (Parser<T>) defaultInstance.getParserForType();
      this.recursionLimit = recursionLimit;
    }

    @Override
    public InputStream stream(T message) {
      return newStream(message);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T parse(InputStream stream) {
      // Returns the very message object that was streamed, with no serialization; once reading has
      // begun getMessage throws, and the stream is parsed normally instead.
      if (stream instanceof MessageInputStream
          && ((MessageInputStream) stream).getParser() == parser) {
        try {
          return (T) ((MessageInputStream) stream).getMessage();
        } catch (IllegalStateException ise) {
          // ignore this exception, process the stream without any optimization
        }
      }

      CodedInputStream cis = null;
      try {
        if (stream instanceof KnownLength) {
          int size = stream.available();
          // Bodies of 1 to 4194304 bytes go through the cached buffer; an empty body returns the
          // default instance without parsing, and larger or unknown-length bodies fall through to
          // stream parsing.
          if (size > 0 && size <= 4 * 1024 * 1024) {
            Reference<byte[]> ref = bufferCache.get();
            byte[] buf;
            if (ref == null || (buf = ref.get()) == null || buf.length < size) {
              buf = new byte[size];
              bufferCache.set(new WeakReference<byte[]>(buf));
            }

            int remaining = size;
            // Reads can return fewer bytes than asked: for size 10, reads of 6 then 4 leave
            // remaining at 4 and then 0. If the stream ends after 6 bytes, the check below throws
            // "size inaccurate: 10 != 6".
            while (remaining > 0) {
              int position = size - remaining;
              int count = stream.read(buf, position, remaining);
              if (count == -1) {
                break;
              }
              remaining -= count;
            }

            if (remaining != 0) {
              int position = size - remaining;
              throw new RuntimeException("size inaccurate: " + size + " != " + position);
            }
            // Only the first size bytes are wrapped, since the cached array may be longer from an
            // earlier message.
            cis = CodedInputStream.newInstance(buf, 0, size);
          } else if (size == 0) {
            return defaultInstance;
          }
        }
      } catch (IOException ioe) {
        // Marshaller.parse cannot throw checked exceptions, so read failures are wrapped
        // unchecked.
        throw new RuntimeException(ioe);
      }
      if (cis == null) {
        cis = CodedInputStream.newInstance(stream);
      }

      // Pre-create the CodedInputStream so that we can remove the size limit restriction
      // when parsing.
      cis.setSizeLimit(Integer.MAX_VALUE);

      if (recursionLimit >= 0) {
        // Only restrict recursion depth if a limit is actually set. Otherwise, use default
        // from CodedInputStream.
        cis.setRecursionLimit(recursionLimit);
      }

      // Malformed input surfaces as a gRPC INTERNAL status exception with the protobuf error as
      // its cause.
      try {
        return parseFrom(cis);
      } catch (InvalidProtocolBufferException ipbe) {
        throw Status.INTERNAL.withDescription("Invalid protobuf byte sequence")
            .withCause(ipbe).asRuntimeException();
      }
    }

    public InputStream newStream(T value) {
      return new MessageInputStream(value, parser);
    }

    private T parseFrom(CodedInputStream stream) throws InvalidProtocolBufferException {
      // checkLastTagWas(0) confirms parsing stopped at end of input; otherwise the partly parsed
      // message is attached to the exception before rethrowing.
      T message = parser.parseFrom(stream, extensionRegistry);
      try {
        stream.checkLastTagWas(0);
        return message;
      } catch (InvalidProtocolBufferException e) {
        e.setUnfinishedMessage(message);
        throw e;
      }
    }
  }
}
