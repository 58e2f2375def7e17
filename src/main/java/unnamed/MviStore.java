/*
 * Contract for a store that exposes a SerialDescriptor as its state and sends a value through an
 * Encoder.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
public interface MviStore {
    SerialDescriptor getState();

    void sendEvent(Encoder target, Object value);
}
