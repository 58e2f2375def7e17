/*
 * randomUuid fills 16 random bytes and passes them to UuidGenerator.generateV4. wrapUuid copies a
 * Uuid's two 64-bit halves into a SerializedUuid.
 */
package unnamed;

public abstract class UuidFactory {

    public static final Uuid randomUuid() {
        byte[] bytes = new byte[16];
        RandomHolder.INSTANCE.getRandom().nextBytes(bytes);
        return UuidGenerator.generateV4(bytes);
    }

    public static final Object wrapUuid(Uuid uuid) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        return new SerializedUuid(uuid.getMostSignificantBits(), uuid.getLeastSignificantBits());
    }
}
