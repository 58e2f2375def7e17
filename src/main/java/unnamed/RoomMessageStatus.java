/*
 * Models the status of a chat room message as a closed set of singletons. Delivery statuses (Read,
 * Send, Sending) carry an int taken from StatusResources. Error statuses (Error, CapsLock,
 * StopWords) resolve a localized action text with getAction during composition. Each leaf has
 * equals by type, a constant hashCode and its own name as toString.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public abstract class RoomMessageStatus {
    /**
     * Marker overload that only delegates to the no-argument constructor; subclasses pass null for
     * the marker.
     */
    public RoomMessageStatus(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public RoomMessageStatus() {
    }

    /**
     * Statuses that carry an int value, fixed by each subclass and never changed after
     * construction.
     */
    public static abstract class DeliveryStatus extends RoomMessageStatus {
        public final int value;

        public DeliveryStatus(int value, DefaultConstructorMarker defaultConstructorMarker) {
            this(value);
        }

        public final int getValue() {
            return this.value;
        }

        /**
         * Passes null to reach the marker constructor of RoomMessageStatus.
         */
        public DeliveryStatus(int value) {
            super(null);
            this.value = value;
        }

        public static final class Read extends DeliveryStatus {
            /**
             * Shared instance. equals below also accepts any other Read object, so comparisons do
             * not depend on using INSTANCE.
             */
            public static final Read INSTANCE = new Read();

            public Read() {
                super(StatusResources.read, null);
            }

            public boolean equals(Object obj) {
                return this == obj || (obj instanceof Read);
            }

            /**
             * Constant, so every Read object hashes alike, as equals requires.
             */
            public int hashCode() {
                return -162783381;
            }

            public String toString() {
                return "Read";
            }
        }

        /**
         * Same pattern as Read, with StatusResources.send as its value.
         */
        public static final class Send extends DeliveryStatus {
            public static final Send INSTANCE = new Send();

            public Send() {
                super(StatusResources.send, null);
            }

            public boolean equals(Object obj) {
                return this == obj || (obj instanceof Send);
            }

            public int hashCode() {
                return -162753187;
            }

            public String toString() {
                return "Send";
            }
        }

        /**
         * Same pattern, with StatusResources.sending as its value.
         */
        public static final class Sending extends DeliveryStatus {
            public static final Sending INSTANCE = new Sending();

            public Sending() {
                super(StatusResources.sending, null);
            }

            public boolean equals(Object obj) {
                return this == obj || (obj instanceof Sending);
            }

            public int hashCode() {
                return 437987685;
            }

            public String toString() {
                return "Sending";
            }
        }
    }

    /**
     * Error statuses with no stored value. Their action text comes from string resources and needs
     * a Composer, so getAction can be called only from composition.
     */
    public static abstract class ErrorStatus extends RoomMessageStatus {
        public abstract String getAction(Composer composer, int changed);

        public ErrorStatus(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public ErrorStatus() {
            super(null);
        }

        public static final class Error extends ErrorStatus {
            public static final Error INSTANCE = new Error();

            public Error() {
                super(null);
            }

            @Override
            public String getAction(Composer composer, int changed) {
                // The replace group keyed by this constant wraps the resource lookup, and
                // endReplaceGroup below must run before returning to keep groups balanced.
                composer.startReplaceGroup(-1409049921);
                // Trace events are emitted only while a trace is recording; start and end each
                // check the same flag separately.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1409049921, changed, -1, "ua.midanor.b2c.component.chat.room.models.RoomMessageStatus.ErrorStatus.Error.<get-action> (RoomMessageStatus.kt:23)");
                }
                // 0 is passed as the change flags for the lookup.
                String c = androidx.compose.ui.res.StringResources_androidKt.stringResource(ChatStrings.errorAction, composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceGroup();
                return c;
            }

            public boolean equals(Object obj) {
                return this == obj || (obj instanceof Error);
            }

            public int hashCode() {
                return -927648587;
            }

            public String toString() {
                return "Error";
            }
        }

        /**
         * Same shape as Error, but the action text comes from textErrorAction, the same resource
         * StopWords uses.
         */
        public static final class CapsLock extends ErrorStatus {
            public static final CapsLock INSTANCE = new CapsLock();

            public CapsLock() {
                super(null);
            }

            @Override
            public String getAction(Composer composer, int changed) {
                // Uses its own group key, distinct from Error and StopWords, so each getAction
                // keeps a separate group.
                composer.startReplaceGroup(1870364193);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1870364193, changed, -1, "ua.midanor.b2c.component.chat.room.models.RoomMessageStatus.ErrorStatus.CapsLock.<get-action> (RoomMessageStatus.kt:30)");
                }
                String c = androidx.compose.ui.res.StringResources_androidKt.stringResource(ChatStrings.textErrorAction, composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceGroup();
                return c;
            }

            public boolean equals(Object obj) {
                return this == obj || (obj instanceof CapsLock);
            }

            public int hashCode() {
                return 1087593951;
            }

            public String toString() {
                return "CapsLock";
            }
        }

        /**
         * Identical to CapsLock except for its group key, trace name, hashCode and toString; both
         * show the textErrorAction string.
         */
        public static final class StopWords extends ErrorStatus {
            public static final StopWords INSTANCE = new StopWords();

            public StopWords() {
                super(null);
            }

            @Override
            public String getAction(Composer composer, int changed) {
                composer.startReplaceGroup(-354805600);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-354805600, changed, -1, "ua.midanor.b2c.component.chat.room.models.RoomMessageStatus.ErrorStatus.StopWords.<get-action> (RoomMessageStatus.kt:37)");
                }
                String c = androidx.compose.ui.res.StringResources_androidKt.stringResource(ChatStrings.textErrorAction, composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceGroup();
                return c;
            }

            public boolean equals(Object obj) {
                return this == obj || (obj instanceof StopWords);
            }

            public int hashCode() {
                return -1708386316;
            }

            public String toString() {
                return "StopWords";
            }
        }
    }
}
