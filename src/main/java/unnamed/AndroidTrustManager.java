/*
 * Validates a server certificate chain for a hostname through Android's X509TrustManagerExtensions
 * and returns the chain the platform accepted in place of the one passed in. Instances come from
 * Companion.buildIfAvailable, which creates the extensions object for a trust manager and returns
 * null when the platform rejects it. cleanChain copies the chain into an array, checks it with the
 * "RSA" auth type, and reports certificate failures as SSLPeerUnverifiedException. Equality and
 * hashing go by the identity of the wrapped trust manager.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class AndroidTrustManager extends ChainCleaner {

    public static final Companion Companion = new Companion(null);

    public final X509TrustManager trustManager;

    public final X509TrustManagerExtensions trustManagerExtensions;

    public AndroidTrustManager(X509TrustManager trustManager, X509TrustManagerExtensions x509TrustManagerExtensions) {
        Intrinsics.k(trustManager, "trustManager");
        Intrinsics.k(x509TrustManagerExtensions, "x509TrustManagerExtensions");
        this.trustManager = trustManager;
        this.trustManagerExtensions = x509TrustManagerExtensions;
    }

    @Override
    public List cleanChain(List chain, String hostname) {
        try {
            Intrinsics.k(chain, "chain");
            Intrinsics.k(hostname, "hostname");
            // The extensions API takes an array, so the list is copied first; an element that is
            // not an X509Certificate fails here with ArrayStoreException, which the outer catch
            // rethrows.
            X509Certificate[] certificates = (X509Certificate[]) chain.toArray(new X509Certificate[0]);
            try {
                // checkServerTrusted returns the ordered chain it verified, and that list, not the
                // caller's, is the result.
                List<X509Certificate> trusted = this.trustManagerExtensions.checkServerTrusted(certificates, "RSA", hostname);
                Intrinsics.j(trusted, "x509TrustManagerExtensio\u2026ficates, \"RSA\", hostname)");
                return trusted;
            } catch (CertificateException e) {
                // Wrapping keeps the CertificateException as the cause while giving callers the
                // exception type used for failed peer verification.
                SSLPeerUnverifiedException peerUnverified = new SSLPeerUnverifiedException(e.getMessage());
                peerUnverified.initCause(e);
                throw peerUnverified;
            }
        } catch (Throwable thrown) {
            // Every throwable, including the checked SSLPeerUnverifiedException, is rethrown
            // unchanged even though cleanChain declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean equals(Object other) {
        // Equal only when both wrap the very same trust manager object (a reference comparison),
        // which matches the identity hash below.
        return (other instanceof AndroidTrustManager) && ((AndroidTrustManager) other).trustManager == this.trustManager;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.trustManager);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final AndroidTrustManager buildIfAvailable(X509TrustManager trustManager) {
            X509TrustManagerExtensions x509TrustManagerExtensions;
            Intrinsics.k(trustManager, "trustManager");
            try {
                // The constructor throws IllegalArgumentException for a trust manager it cannot
                // use; catching it makes this method return null instead of failing.
                x509TrustManagerExtensions = new X509TrustManagerExtensions(trustManager);
            } catch (IllegalArgumentException e) {
                x509TrustManagerExtensions = null;
            }
            if (x509TrustManagerExtensions != null) {
                return new AndroidTrustManager(trustManager, x509TrustManagerExtensions);
            }
            return null;
        }
    }
}
