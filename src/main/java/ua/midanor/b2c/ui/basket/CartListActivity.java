/*
 * Hosts the cart list screen in Compose and defines how it is launched. On creation it enables
 * edge-to-edge drawing, then records CART_PAGE as the page source through the lazily resolved
 * PageSourceSelector. It then sets content whose inner body is CartListContent. Callers build the
 * launch intent through Navigator, which stores a Payload under the "payload" extra, and the
 * payload field reads it back lazily through PayloadDelegateFactory. Payload is Parcelable and
 * writes and reads its fields in one fixed order.
 */
package ua.midanor.b2c.ui.basket;


import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.LazyThreadSafetyMode;

import ua.midanor.b2c.library.analytics.event.CartPagePromEvent;
import ua.midanor.b2c.library.analytics.source.PageSource;

import unnamed.BaseActivity;
import unnamed.FeatureToggle;
import unnamed.PageSourceTracker;
import unnamed.PageSourceSelector;
import unnamed.ThemeWrapperKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HostActivity;

public final class CartListActivity extends BaseActivity implements HostActivity {

  public final Lazy analyticsLazy;
  public final Lazy settingsLazy;

  {
    // SYNCHRONIZED makes each lazy resolve its dependency only once, even if several threads read
    // it.
    LazyThreadSafetyMode safetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
    analyticsLazy = LazyKt.lazy(safetyMode, new LazyAnalyticsProvider(this, null, null));
    settingsLazy = LazyKt.lazy(safetyMode, new LazySettingsProvider(this, null, null));
  }

  /**
   * Holds the reflected "payload" property; its name becomes the intent extra key that the
   * delegate reads.
   */
  public static final KProperty[] propertyDelegates = new KProperty[]{
      Reflection.property1(new PropertyReference1Impl(CartListActivity.class, "payload", "getPayload()Lua/midanor/b2c/ui/basket/CartListActivity$Payload;", 0)), 
  };

  public final Lazy payload = new PayloadDelegateFactory().provideDelegate(this, propertyDelegates[0]);

  /**
   * Static accessor that lets CartListContent read the private feature toggle.
   */
  public static final FeatureToggle settingsOf(CartListActivity activity) {
    return activity.getSettings();
  }

  private PageSourceSelector getAnalytics() {
    return (PageSourceSelector) analyticsLazy.getValue();
  }

  private FeatureToggle getSettings() {
    return (FeatureToggle) settingsLazy.getValue();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    EdgeToEdge.enable(this);
    super.onCreate(savedInstanceState);
    PageSourceTracker.trackPageSource(this, getAnalytics(), PageSource.CART_PAGE);
    ComponentActivityKt.setContent(
        this,
        null,
        (Function2) ComposableLambdaKt.composableLambdaInstance(24930197, true, new Function2() {
          public final void renderRoot(Composer sf, int flags) {
            // When the low two flag bits equal 2 and the composer is skipping, the previous output
            // is kept and the group is skipped.
            if ((flags & 3) == 2 && sf.getSkipping()) {
              sf.skipToGroupEnd();
            } else {
              if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(24930197, flags, -1, "ua.midanor.b2c.ui.basket.CartListActivity.onCreate.<anonymous> (CartListActivity.kt:51)");
              }

              // The content lambda captures this activity so CartListContent can read its toggle,
              // its fragment manager and its back handling.
              ThemeWrapperKt.ThemeWrapper((Function2) ComposableLambdaKt.rememberComposableLambda(664932506, true, new CartListContent(CartListActivity.this), sf, 54), sf, 6);
              if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
              }

            }
          }

          @Override
          public Object invoke(Object composer, Object flags) {
            renderRoot((Composer) composer, ((Number) flags).intValue());
            return Unit.INSTANCE;
          }
        }));

  }

  public static final class Navigator {

    public Navigator(DefaultConstructorMarker marker) {
      this();
    }

    public final Intent createIntent(Context context, Payload payload) {
      Intent intent = new Intent(context, CartListActivity.class);
      // The key "payload" must match the property name that PayloadArgumentProvider reads, or the
      // first access to the payload throws IllegalStateException.
      intent.putExtra("payload", payload);
      return intent;
    }

    public Navigator() {
    }
  }

  public static final Navigator navigator = new Navigator(null);

  public static final class Payload implements Parcelable {

    public final CartPagePromEvent.Source source;
    public final Long productId;

    public Payload(CartPagePromEvent.Source source, Long productId) {
      this.source = source;
      this.productId = productId;
    }

    public Payload(CartPagePromEvent.Source source, Long productId, int mask, DefaultConstructorMarker marker) {
      // Bit 2 of the mask marks productId as defaulted, so it becomes null; for example, mask 2
      // with productId 5 gives a null id.
      this(source, (mask & 2) != 0 ? null : productId);
    }

    public final CartPagePromEvent.Source getSource() {
      return source;
    }

    public final Long getProductId() {
      return productId;
    }

    @Override
    public final int describeContents() {
      return 0;
    }

    @Override
    public boolean equals(Object other) {
      // The same reference returns true at once; otherwise source is compared by identity and
      // productId by null-safe equality.
      if (this != other) {
        if (!(other instanceof Payload)) {
          return false;
        }

        Payload payload = (Payload) other;
        if (source != payload.source) {
          return false;
        }

        if (!Intrinsics.areEqual(productId, payload.productId)) {
          return false;
        }

      }

      return true;
    }

    @Override
    public int hashCode() {
      // source must be non-null here or hashCode throws. A null productId contributes 0, so the
      // hash is then 31 times the source hash.
      int sourceHash = source.hashCode();
      Long id = productId;
      return (sourceHash * 31) + (id != null ? id.hashCode() : 0);
    }

    @Override
    public String toString() {
      CartPagePromEvent.Source source = this.source;
      Long id = this.productId;
      return "Payload(source=" + source + ", productId=" + id + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
      // Writes the enum name, then a 0 or 1 presence flag, then the id only when it is present;
      // createFromParcel must read in exactly this order.
      parcel.writeString(this.source.name());
      Long id = this.productId;
      if (id == null) {
        parcel.writeInt(0);
      } else {
        parcel.writeInt(1);
        parcel.writeLong(id.longValue());
      }
    }
    public static final class PayloadCreator implements Parcelable.Creator {

      @Override
      public final Payload createFromParcel(Parcel parcel) {
        // valueOf throws IllegalArgumentException if the stored name is not a Source constant; a 0
        // flag skips reading the long.
        return new Payload(CartPagePromEvent.Source.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()));
      }

      @Override
      public final Payload[] newArray(int size) {
        return new Payload[size];
      }
    }
    public static final Parcelable.Creator<Payload> CREATOR = new PayloadCreator();
    public static final int $stable = 8;
  }

  public static final int $stable = 8;
}
