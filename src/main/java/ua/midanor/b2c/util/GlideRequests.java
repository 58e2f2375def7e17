package ua.midanor.b2c.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * The Glide extension's generated API.
 *
 * <p>This class provides access to the entire RequestBuilder API in Glide's generated API using
 * {@link com.bumptech.glide.annotation.GlideExtension}'d methods for inclusion in the generated
 * API.
 *
 * <p>Include methods on {@link com.bumptech.glide.RequestBuilder} in generated {@link
 * com.bumptech.glide.annotation.GlideExtension} classes to add methods to the generated API
 * available on both {@link GlideRequests} and {@link GlideRequest}.
 *
 * <p>Each extension should contain one or more methods that override a method in {@link
 * com.bumptech.glide.RequestBuilder} (for extensions on {@link GlideRequest}) or {@link
 * RequestManager} (for extensions on {@link GlideRequests}). These overrides should always
 * explicitly return the correct type (so not {@link com.bumptech.glide.RequestBuilder} or {@link
 * RequestManager}) to ensure that the returned builder is not changed back to a type that doesn't
 * contain the extension method midway through building the request. Overrides should also be final
 * to ensure that users won't break types by reordering calls.
 */
public class GlideRequests extends RequestManager {

  /**
   * Each argument goes unchanged to RequestManager, which keeps the glide and context fields that
   * as() reads when it creates builders.
   */
  public GlideRequests(
      @NonNull Glide glide,
      @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode,
      @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @CheckResult
  @NonNull
  @Override
  public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
    // Every typed entry point goes through this override, so each builder is a GlideRequest and
    // offers the extension methods. The casts in asBitmap(), load() and the other overrides hold
    // only while RequestManager builds its requests through as().
    return new GlideRequest<>(glide, this, resourceClass, context);
  }

  @Override
  @NonNull
  public GlideRequests applyDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
    // This returns the manager itself, cast back so that chained calls keep the GlideRequests type
    // instead of falling back to RequestManager.
    return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
  }

  @Override
  @NonNull
  public GlideRequests setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
    return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<Bitmap> asBitmap() {
    // super.asBitmap() reaches the as() override above, so the object is already a GlideRequest
    // and the cast only narrows the static type.
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<GifDrawable> asGif() {
    return (GlideRequest<GifDrawable>) super.asGif();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<Drawable> asDrawable() {
    return (GlideRequest<Drawable>) super.asDrawable();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
    return (GlideRequest<Drawable>) super.load(bitmap);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
    return (GlideRequest<Drawable>) super.load(drawable);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<Drawable> load(@Nullable String string) {
    return (GlideRequest<Drawable>) super.load(string);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<Drawable> load(@Nullable Uri uri) {
    return (GlideRequest<Drawable>) super.load(uri);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<Drawable> load(@Nullable File file) {
    return (GlideRequest<Drawable>) super.load(file);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<Drawable> load(@Nullable Integer resourceId) {
    return (GlideRequest<Drawable>) super.load(resourceId);
  }

  @Deprecated
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable URL url) {
    return (GlideRequest<Drawable>) super.load(url);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<Drawable> load(@Nullable byte[] bytes) {
    return (GlideRequest<Drawable>) super.load(bytes);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<Drawable> load(@Nullable Object model) {
    // Models without their own overload land here, and the builder is still a Drawable request.
    return (GlideRequest<Drawable>) super.load(model);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<File> downloadOnly() {
    return (GlideRequest<File>) super.downloadOnly();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<File> download(@Nullable Object model) {
    return (GlideRequest<File>) super.download(model);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<File> asFile() {
    return (GlideRequest<File>) super.asFile();
  }

  @Override
  protected void setRequestOptions(@NonNull RequestOptions toSet) {
    // Options of the extended type are stored as given. Any other RequestOptions is applied onto a
    // fresh GlideOptions first, so the stored options always have the extended type.
    if (toSet instanceof GlideOptions) {
      super.setRequestOptions(toSet);
    } else {
      super.setRequestOptions(new GlideOptions().apply(toSet));
    }
  }
}
