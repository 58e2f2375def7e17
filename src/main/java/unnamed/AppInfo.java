/*
 * Holds an app's package name and signature as an immutable pair and converts it to and from a
 * structured form with kotlinx.serialization. AppInfoSerializer describes two required string
 * elements: package_name at index 0 and app_signature at index 1. serialize opens a structure and
 * lets write$Self emit both elements. deserialize records which elements it read in a bit mask and
 * passes that mask to the four-argument constructor, which rejects a record missing either field.
 * equals, hashCode and toString all use both fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class AppInfo {
    /**
     * Gives Kotlin-style access to the serializer through Companion.serializer().
     */
    public static final Companion Companion = new Companion(null);
    public final String appSignature;
    public final String packageName;

    // Used by the generated serializer; both fields are required (bit mask 3).
    public AppInfo(int seen, String packageName, String appSignature, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 stands for packageName and bit 1 for appSignature. For example, a record with only
        // package_name gives seen = 1, and 1 & 3 = 1, which is not 3, so construction stops with a
        // missing-field exception.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, AppInfoSerializer.INSTANCE.getDescriptor());
        }
        this.packageName = packageName;
        this.appSignature = appSignature;
    }

    /**
     * Writes the elements in descriptor index order, 0 then 1. It neither opens nor closes the
     * structure, so the caller must wrap it in beginStructure and endStructure, as serialize does.
     */
    public static final void write$Self(AppInfo appInfo, CompositeEncoder structuredEncoder, SerialDescriptor serialDescriptor) {
        structuredEncoder.encodeStringElement(serialDescriptor, 0, appInfo.packageName);
        structuredEncoder.encodeStringElement(serialDescriptor, 1, appInfo.appSignature);
    }

    /**
     * Two instances are equal only when both the package name and the signature match by value.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppInfo)) {
            return false;
        }
        AppInfo other = (AppInfo) obj;
        if (!Intrinsics.areEqual((Object) this.packageName, (Object) other.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.appSignature, (Object) other.appSignature)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines both fields in the same way equals compares them, so equal objects hash alike.
        // Overflow simply wraps around in int arithmetic.
        return (this.packageName.hashCode() * 31) + this.appSignature.hashCode();
    }

    @Override
    public String toString() {
        return "AppInfo(packageName=" + this.packageName + ", appSignature=" + this.appSignature + ')';
    }

    /**
     * The public constructor refuses null for either field, so instances built here always hold
     * two non-null strings.
     */
    public AppInfo(String packageName, String appSignature) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(appSignature, "appSignature");
        this.packageName = packageName;
        this.appSignature = appSignature;
    }

    /**
     * A stateless singleton that both the companion and the serialization runtime use for AppInfo.
     */
    public static final class AppInfoSerializer implements GeneratedSerializer<AppInfo> {
        public static final AppInfoSerializer INSTANCE = new AppInfoSerializer();
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            // The order of the addElement calls fixes indexes 0 and 1 used by encode and decode.
            // The false flag marks each element as not optional, which is why the constructor
            // requires mask 3.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.library.fingerprint.model.AppInfo", INSTANCE, 2);
            pluginDescriptor.addElement("package_name", false);
            pluginDescriptor.addElement("app_signature", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The array follows the same index order as the descriptor: a string serializer for
            // each of the two elements.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public AppInfo deserialize(Decoder decoder) {
            String packageName;
            String appSignature;
            // Bit mask of the elements that have been read.
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // When the format promises elements in declaration order, both are read directly and
            // the mask is set to 3 without a loop.
            if (beginStructure.decodeSequentially()) {
                packageName = beginStructure.decodeStringElement(descriptor2, 0);
                appSignature = beginStructure.decodeStringElement(descriptor2, 1);
                seen = 3;
            } else {
                packageName = null;
                appSignature = null;
                seen = 0;
                boolean reading = true;
                // The loop reads indexes until -1 signals the end. A repeated index overwrites the
                // earlier value and leaves its bit set. Any index other than 0 or 1 throws.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        packageName = beginStructure.decodeStringElement(descriptor2, 0);
                        seen |= 1;
                    } else if (decodeElementIndex == 1) {
                        appSignature = beginStructure.decodeStringElement(descriptor2, 1);
                        seen |= 2;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // The structure must be closed before returning, so the decoder finishes consuming
            // this object.
            beginStructure.endStructure(descriptor2);
            // Fields that were never read are passed as null; the mask check in the constructor
            // turns that into an error.
            return new AppInfo(seen, packageName, appSignature, null);
        }

        @Override
        public void serialize(Encoder encoder, AppInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // The structure is opened, filled by write$Self, and then closed, in that order.
            AppInfo.write$Self(value, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<AppInfo> serializer() {
            return AppInfoSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
