/*
 * Static helpers for OpenGL ES 2.0 that compile shaders, link them into a program, copy float
 * arrays into GPU vertex buffers and set texture sampling. Array data flows
 * createVertexBufferFromArray, then toFloatBuffer into a direct native-order buffer, then
 * createVertexBuffer, which generates a buffer name and hands it to uploadBufferData. Every method
 * issues GL calls, so callers must run them on a thread with a current GL context.
 */
package app.gl;

import static android.opengl.GLES20.*;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public abstract class GlUtils {
	public static int createVertexBuffer(FloatBuffer buffer) {
		int[] value = new int[1];
		glGenBuffers(1, value, 0);

		// uploadBufferData binds, fills and then unbinds, so on return GL_ARRAY_BUFFER is bound to
		// 0 and not to the new buffer.
		uploadBufferData(value[0], buffer);
		return value[0];
	}

	public static int createVertexBufferFromArray(float[] data) {
		return createVertexBuffer(toFloatBuffer(data));
	}

	public static int createProgram(int vertexShader, int fragmentShader) {
		int programHandle = glCreateProgram();
		if (programHandle == 0) {
			throw new RuntimeException("Could not create program");
		}
		glAttachShader(programHandle, vertexShader);
		glAttachShader(programHandle, fragmentShader);
		glLinkProgram(programHandle);
		int[] linkStatus = new int[1];
		glGetProgramiv(programHandle, GL_LINK_STATUS, linkStatus, 0);
		// On a failed link the program object is deleted before throwing, so no handle escapes;
		// the two shader objects stay with the caller.
		if (linkStatus[0] != GL_TRUE) {
			glDeleteProgram(programHandle);
			throw new RuntimeException("Could not link program");
		}
		return programHandle;
	}

	public static int compileShader(final String shaderCode, final int shaderType) {
		int status[] = new int[1];
		int shader = glCreateShader(shaderType);
		glShaderSource(shader, shaderCode);
		glCompileShader(shader);
		glGetShaderiv(shader, GL_COMPILE_STATUS, status, 0);
		// A failed compile returns 0 instead of throwing; the info log is fetched but not kept, so
		// callers must test for 0 before passing the result to createProgram.
		if (status[0] == 0) {
			glGetShaderInfoLog(shader);
			shader = 0;
		}
		return shader;
	}

	public static void setTextureFilter(int target, int magFilter, int minFilter) {
		// Filters are passed through the float variant; wrapping is always clamp-to-edge on both
		// axes whatever the caller passes, and it applies to the texture currently bound to
		// target.
		glTexParameterf(target, GL_TEXTURE_MAG_FILTER, magFilter);
		glTexParameterf(target, GL_TEXTURE_MIN_FILTER, minFilter);
		glTexParameteri(target, GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE);
		glTexParameteri(target, GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE);
	}
	
	public static FloatBuffer toFloatBuffer(float[] values) {
		// Four bytes per float (Float.SIZE 32 / 8), e.g. 6 values allocate 24 bytes; direct
		// storage in native byte order lets GL read the floats as written, and position is reset
		// to 0 so reads start at the first value.
		FloatBuffer buffer = ByteBuffer
				.allocateDirect(values.length * (Float.SIZE / 8))
				.order(ByteOrder.nativeOrder())
				.asFloatBuffer();
		((Buffer) buffer.put(values)).position(0);

		return buffer;
	}

	public static void uploadBufferData(int vertexBuffer, FloatBuffer buffer) {
		glBindBuffer(GL_ARRAY_BUFFER, vertexBuffer);
		// Size comes from capacity, not remaining, so the whole buffer is sent regardless of its
		// position, e.g. capacity 6 uploads 24 bytes.
		glBufferData(GL_ARRAY_BUFFER, buffer.capacity() * (Float.SIZE / 8),
				buffer, GL_STATIC_DRAW);
		glBindBuffer(GL_ARRAY_BUFFER, 0);
	}
}
