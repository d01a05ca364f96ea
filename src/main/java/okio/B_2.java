/*
 * Static entry points, each passing its argument straight to D_2 or C_2. A File, InputStream or
 * Socket becomes an N_2, a Socket becomes an L_2, an L_2 maps to an e_2 and an N_2 maps to an f_2.
 * IOException from the socket methods propagates to the caller.
 */
package okio;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

public abstract class B_2 {

    public static final e_2 a(L_2 sink) {
        return D_2.a(sink);
    }

    public static final f_2 b(N_2 source) {
        return D_2.b(source);
    }

    public static final boolean c(AssertionError assertionError) {
        return C_2.b(assertionError);
    }

    public static final L_2 d(Socket socket) throws IOException {
        return C_2.c(socket);
    }

    public static final N_2 e(File file) {
        return C_2.d(file);
    }

    public static final N_2 f(InputStream inputStream) {
        return C_2.e(inputStream);
    }

    public static final N_2 g(Socket socket) throws IOException {
        return C_2.f(socket);
    }

}
