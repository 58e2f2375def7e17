package ua.midanor.b2c.feature.chat.besida.data.network.response;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Base of the chat server's answers: the id of the request that each one answers. In the wire
 * form it is element 0, "request_id", optional (0 when absent).
 */
public abstract class BaseRequest {
    public final int requestId;

    public BaseRequest(int requestId) {
        this.requestId = requestId;
    }

    /** For the subclasses' serializers: bit 0 of seen tells whether "request_id" was read. */
    public BaseRequest(int seen, int requestId, SerializationConstructorMarker serializationConstructorMarker) {
        this.requestId = (seen & 1) == 0 ? 0 : requestId;
    }

    public final int getRequestId() {
        return this.requestId;
    }

    /** Writes element 0 unless it holds the default and the format leaves defaults out. */
    public static final void write$Self(BaseRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.requestId != 0) {
            output.encodeIntElement(serialDesc, 0, self.requestId);
        }
    }
}
