/*
 * Hosts the gallery screen. Callers build the launch Intent with Companion.createIntent, and
 * onCreate reads the GalleryPayload back and hands it to Compose through GalleryRootContent. Both
 * sides use the payload class's name as the extra key, so they must keep using the same key.
 */
package ua.midanor.b2c.gallery;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ua.midanor.b2c.gallery.presentation.GalleryPayload;

import unnamed.BaseFragmentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.activity.EdgeToEdge;
import kotlin.jvm.functions.Function2;

public final class GalleryActivity
  extends BaseFragmentActivity {
  @NotNull
  public static final Companion Companion = new Companion(null);
  
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Both style arguments take their defaults.
    EdgeToEdge.enable(this);
    Intent intent = getIntent();
    Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
    String str = GalleryPayload.class.getName();
    Intrinsics.checkNotNullExpressionValue(str, "getName(...)");
    GalleryPayload payload;
    // API 33 and above use the type-checked getParcelableExtra overload; older releases only have
    // the untyped one, so its result is cast.
    if (Build.VERSION.SDK_INT >= 33) {
      payload = (GalleryPayload)intent.getParcelableExtra(str, GalleryPayload.class);
    } else {
      payload = (GalleryPayload)intent.getParcelableExtra(str);
    } 
    // Without a payload, no content is set here and the activity is not finished.
    if (payload == null) {
      return;
    }
    // The key passed to composableLambdaInstance is the same one GalleryRootContent uses when it
    // starts its trace event.
    ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1757772471, true, new GalleryRootContent(payload, this)));
  }
  
  
  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
    
    public Companion() {}
    
    @NotNull
    public final Intent createIntent(@NotNull Context context, @NotNull GalleryPayload payload) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(payload, "payload");
      Intent intent = new Intent(context, GalleryActivity.class);
      intent.putExtra(GalleryPayload.class.getName(), payload);
      return intent;
    }
  }
}
