/*
 * Holds an in-memory byte array as a named session file. openInputStream streams the raw bytes
 * unchanged. toCrashlyticsReport gzip-compresses them through gzipBytes and passes the result with
 * the identifier into the CrashlyticsReport.d.b call chain. isEmpty guards both paths, so a null
 * or zero-length array yields null from each rather than an empty stream or payload.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

public class CompressedReportFile implements SessionFile {

    public final String identifier;
    public final String fileName;
    public final byte[] bytes;

    public CompressedReportFile(String identifier, String fileName, byte[] bytes) {
        this.identifier = identifier;
        this.fileName = fileName;
        this.bytes = bytes;
    }

    @Override
    public String getFileName() {
        return fileName;
    }

    @Override
    public InputStream openInputStream() {
        // Returns null rather than an empty stream when there is no content, so callers must
        // handle null.
        if (isEmpty()) {
            return null;
        }
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public CrashlyticsReport.d.b toCrashlyticsReport() {
        byte[] gzipped = gzipBytes();
        // A null from gzipBytes, caused by empty input or an IOException, comes back as a null
        // result; otherwise the compressed bytes and the identifier are passed into the chain.
        return gzipped == null ? null : CrashlyticsReport.d.b.a().b(gzipped).c(this.identifier).a();
    }

    /**
     * Compresses the whole array in memory. The nested try blocks close the gzip stream before the
     * byte stream and attach any close failure to the original error as suppressed. An IOException
     * at any point returns null instead of propagating.
     */
    public final byte[] gzipBytes() {
        if (isEmpty()) {
            return null;
        }
        try {
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            byte[] result;
            try {
                GZIPOutputStream gzipStream = new GZIPOutputStream(byteStream);
                try {
                    gzipStream.write(this.bytes);
                    // finish() must run before toByteArray so the gzip trailer is already in
                    // byteStream; reading the bytes earlier would give a truncated archive.
                    gzipStream.finish();
                    result = byteStream.toByteArray();
                } catch (Throwable t) {
                    try {
                        gzipStream.close();
                    } catch (Throwable t2) {
                        t.addSuppressed(t2);
                    }
                    throw t;
                }
                gzipStream.close();
            } catch (Throwable t) {
                try {
                    byteStream.close();
                } catch (Throwable t2) {
                    t.addSuppressed(t2);
                }
                throw t;
            }
            byteStream.close();
            return result;
        } catch (IOException e) {
            return null;
        }
    }

    public final boolean isEmpty() {
        // A null array and a zero-length array are both treated as having no content.
        return this.bytes == null || this.bytes.length == 0;
    }
}
