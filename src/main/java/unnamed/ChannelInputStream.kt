/*
 * Presents a `ByteReadChannel` as a blocking `InputStream`. Every read hands its buffer to
 * `ChannelReader`, whose loop fills it from the channel and waits for the count. When the channel
 * ends, the reader completes `scope`. Closing cancels the channel and any unfinished scope, then
 * shuts the reader down.
 */
package unnamed

import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

class ChannelInputStream(job: Job?, val channel: ByteReadChannel) : InputStream() {
    /**
     * This job is a child of the given job, and the reader completes it at end of data.
     */
    val scope: CompletableJob = Job(job)
    val reader: ChannelReader = ChannelReader(job, this)
    private var buffer: ByteArray? = null
    override fun available(): Int {
        return channel.availableForRead
    }

    @Synchronized
    @Throws(IOException::class)
    override fun close() {
        super.close()
        channel.cancel()
        // The cancel is skipped when the reader has already completed the scope.
        if (!scope.isCompleted) scope.cancel()
        reader.shutdown()
    }

    @Synchronized
    override fun read(): Int {
        var buffer = buffer
        // The one-byte buffer is created once and reused by later single-byte reads.
        if (buffer == null) buffer = ByteArray(1).also {it2 -> this.buffer = it2}
        val bytesRead = reader.submitAndAwait(buffer, 0, 1)
        if (bytesRead == -1) return -1
        check(bytesRead == 1) { "Expected a single byte or EOF. Got $bytesRead bytes." }
        // Masking maps a signed byte into 0..255, keeping -1 for end of stream. For example, the
        // byte -1 becomes 255.
        return buffer[0].toInt() and 255
    }

    @Synchronized override fun read(b: ByteArray?, off: Int, len: Int): Int {
        return reader.submitAndAwait(b!!, off, len)
    }
}
