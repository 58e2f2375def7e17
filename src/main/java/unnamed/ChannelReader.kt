package unnamed

import kotlinx.coroutines.Job

class ChannelReader(job: Job?, val stream: ChannelInputStream) : BlockingBridge(job) {
    // Hands each submitted buffer to the channel until it reports end of data.
    override suspend fun readLoop() {
        result = 0
        while (true) {
            val bytesRead = stream.channel.readAvailable(rendezvous() as ByteArray, offset, length)
            if (bytesRead == -1) break
            result = bytesRead
        }
        // At end of data the job completes, and -1, the InputStream end-of-stream value, is handed
        // back.
        stream.scope.complete()
        finish(-1)
    }
}
