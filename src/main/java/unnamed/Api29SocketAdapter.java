/*
 * Configures TLS sockets through the SSLSockets and SSLParameters APIs that Android offers from
 * API level 29: it enables session tickets, sets the ALPN protocol list and reads back the
 * negotiated protocol. The companion decides availability: buildIfSupported returns an adapter
 * only when PlatformTls reports Android and the SDK level is at least 29, and isSupportedPlatform
 * repeats the same check. The socket methods call APIs that exist only from that level, so
 * instances come from buildIfSupported.
 */
package unnamed;

import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.Collection;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class Api29SocketAdapter implements TlsSocketAdapter {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final TlsSocketAdapter buildIfSupported() {
            if (isAndroidSupported()) {
                return new Api29SocketAdapter();
            }
            return null;
        }

        public final boolean isAndroidSupported() {
            // Both conditions are needed, because SSLSockets and the ALPN setters on SSLParameters
            // exist only on Android from API 29.
            return PlatformTls.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29;
        }
    }

    @Override
    public boolean isSupportedSocket(SSLSocket sslSocket) {
        Intrinsics.k(sslSocket, "sslSocket");
        // Only sockets that SSLSockets accepts can be passed to its other methods, such as the
        // session-ticket call in configureTls.
        return SSLSockets.isSupportedSocket(sslSocket);
    }

    @Override
    public boolean isSupportedPlatform() {
        return Companion.isAndroidSupported();
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        Intrinsics.k(sslSocket, "sslSocket");
        String protocol = sslSocket.getApplicationProtocol();
        // getApplicationProtocol gives null when nothing has been decided yet and an empty string
        // when no protocol was negotiated; both become null, so callers see a single "none" value.
        if (protocol == null || (protocol != null && Intrinsics.f(protocol, ""))) {
            return null;
        }
        return protocol;
    }

    @Override
    public void configureTls(SSLSocket sslSocket, String hostname, List protocols) {
        try {
            Intrinsics.k(sslSocket, "sslSocket");
            Intrinsics.k(protocols, "protocols");
            try {
                // getSSLParameters returns a copy, so the parameters are read, changed and written
                // back; changing the copy alone would have no effect.
                SSLSockets.setUseSessionTickets(sslSocket, true);
                SSLParameters sslParameters = sslSocket.getSSLParameters();
                // The converted names become the ALPN list offered in the handshake, in the order
                // of the list.
                sslParameters.setApplicationProtocols((String[]) ((Collection) PlatformTls.Companion.alpnProtocolNames(protocols)).toArray(new String[0]));
                sslSocket.setSSLParameters(sslParameters);
            } catch (IllegalArgumentException e) {
                // setUseSessionTickets throws IllegalArgumentException for a socket it does not
                // support; rewrapping it as IOException lets callers treat it like other
                // connection failures.
                throw new IOException("Android internal error", e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
