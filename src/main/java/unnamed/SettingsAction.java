/*
 * Represents settings actions as a closed tree of singleton objects: a logout action, three
 * dark-mode choices that each carry a DarkMode, and two notification subscriptions that each carry
 * a SubscriptionType. Every leaf has an INSTANCE and compares equal to any object of its own
 * class, with a fixed hashCode and a short toString. Handlers can therefore match by type or by
 * equals and read the carried value through getMode.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ua.midanor.b2c.core.models.notification.settings.NotificationSubscription;
import ua.midanor.b2c.feature.cabinet.cabinetSettings.domain.model.DarkMode;

/**
 * Both constructors do nothing. The one taking a DefaultConstructorMarker lets nested subclasses
 * call super(null) and reach the no-argument one.
 */
public abstract class SettingsAction {

    public static abstract class AccountAction extends SettingsAction {

        /**
         * Carries no data, so the logout action is told apart by its type alone.
         */
        public static final class LogoutButton extends AccountAction {
            public static final LogoutButton INSTANCE = new LogoutButton();

            /**
             * The constructor is public, so further LogoutButton objects can be created, but
             * equals treats each of them as the same value as INSTANCE.
             */
            public LogoutButton() {
                super(null);
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                // Checks identity first, then class. Any two LogoutButton objects are equal, while
                // null and other types are not, which keeps the constant hashCode consistent.
                return this == obj || (obj instanceof LogoutButton);
            }

            @Override // java.lang.Object
            public int hashCode() {
                return -300771936;
            }

            @Override // java.lang.Object
            public String toString() {
                return "LogoutButton";
            }
        }

        public AccountAction() {
            super(null);
        }

        public AccountAction(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static abstract class DarkModeSetting extends SettingsAction {
        /**
         * Set once by the constructor and never changed afterwards. Each leaf fixes it:
         * AutoDarkMode to AUTO, DayDarkMode to DAY and NightDarkMode to NIGHT.
         */
        public final DarkMode mode;

        public static final class AutoDarkMode extends DarkModeSetting {
            public static final AutoDarkMode INSTANCE = new AutoDarkMode();

            public AutoDarkMode() {
                // Goes through the marker constructor, which forwards to DarkModeSetting(DarkMode)
                // and stores AUTO.
                super(DarkMode.AUTO, null);
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                return this == obj || (obj instanceof AutoDarkMode);
            }

            @Override // java.lang.Object
            public int hashCode() {
                return 869777556;
            }

            @Override // java.lang.Object
            public String toString() {
                // toString returns the short name Auto rather than the class name, and Day and
                // Night below follow the same pattern.
                return "Auto";
            }
        }

        public static final class DayDarkMode extends DarkModeSetting {
            public static final DayDarkMode INSTANCE = new DayDarkMode();

            public DayDarkMode() {
                super(DarkMode.DAY, null);
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                return this == obj || (obj instanceof DayDarkMode);
            }

            @Override // java.lang.Object
            public int hashCode() {
                return -2050150377;
            }

            @Override // java.lang.Object
            public String toString() {
                return "Day";
            }
        }

        public static final class NightDarkMode extends DarkModeSetting {
            public static final NightDarkMode INSTANCE = new NightDarkMode();

            public NightDarkMode() {
                super(DarkMode.NIGHT, null);
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                return this == obj || (obj instanceof NightDarkMode);
            }

            @Override // java.lang.Object
            public int hashCode() {
                return 1204936147;
            }

            @Override // java.lang.Object
            public String toString() {
                return "Night";
            }
        }

        /**
         * The mode is stored without a null check, and each leaf here passes a fixed constant.
         */
        public DarkModeSetting(DarkMode darkMode) {
            super(null);
            this.mode = darkMode;
        }

        public DarkModeSetting(DarkMode darkMode, DefaultConstructorMarker defaultConstructorMarker) {
            this(darkMode);
        }

        public DarkMode getMode() {
            return this.mode;
        }
    }

    public static abstract class NotificationSubscriptionSetting extends SettingsAction {
        /**
         * Holds the subscription type: OrderSubscription sets ORDER and PromoSubscription sets
         * PROMO.
         */
        public final NotificationSubscription.SubscriptionType subscriptionType;

        public static final class OrderSubscription extends NotificationSubscriptionSetting {
            public static final OrderSubscription INSTANCE = new OrderSubscription();

            public OrderSubscription() {
                super(NotificationSubscription.SubscriptionType.ORDER, null);
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                return this == obj || (obj instanceof OrderSubscription);
            }

            @Override // java.lang.Object
            public int hashCode() {
                // Fixed per class like the other leaves, so equal objects share one hash code.
                return 61787368;
            }

            @Override // java.lang.Object
            public String toString() {
                return "Order";
            }
        }

        public static final class PromoSubscription extends NotificationSubscriptionSetting {
            public static final PromoSubscription INSTANCE = new PromoSubscription();

            public PromoSubscription() {
                super(NotificationSubscription.SubscriptionType.PROMO, null);
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                return this == obj || (obj instanceof PromoSubscription);
            }

            @Override // java.lang.Object
            public int hashCode() {
                return 62721705;
            }

            @Override // java.lang.Object
            public String toString() {
                return "Promo";
            }
        }

        public NotificationSubscriptionSetting(NotificationSubscription.SubscriptionType subscriptionType) {
            super(null);
            this.subscriptionType = subscriptionType;
        }

        public NotificationSubscriptionSetting(NotificationSubscription.SubscriptionType subscriptionType, DefaultConstructorMarker defaultConstructorMarker) {
            this(subscriptionType);
        }

        /**
         * Returns subscriptionType under the same getter name, getMode, that DarkModeSetting uses
         * for its mode.
         */
        public NotificationSubscription.SubscriptionType getMode() {
            return this.subscriptionType;
        }
    }

    public SettingsAction() {
    }

    /**
     * The direct subclasses call this with null through super(null), and the marker argument is
     * ignored.
     */
    public SettingsAction(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
