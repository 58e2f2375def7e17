/*
 * Contract for handling untyped protobuf message objects, from creation and merging through
 * comparison and sizing to writing with a protobuf Writer.
 */
package unnamed;

import com.google.protobuf.Writer;

public interface ProductSchema {
    void merge(Object message, Object other);

    boolean isEqual(Object message, Object other);

    int hash(Object message);

    void makeImmutable(Object message);

    boolean isInitialized(Object message);

    int serializedSize(Object message);

    Object newInstance();

    void writeTo(Object message, Writer writer);
}
