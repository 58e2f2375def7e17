/*
 * Immutable snapshot of an install state: status, bytes downloaded, total bytes, error code and
 * package name. The values are exposed through the single-letter accessors that InstallState
 * declares. equals accepts any InstallState whose five accessor values match. hashCode and
 * toString combine the same five fields.
 */
package unnamed;

import com.google.android.play.core.install.InstallState;

public final class InstallStateValue extends InstallState {

  public final int installStatus;
  public final long bytesDownloaded;
  public final long totalBytesToDownload;
  public final int installErrorCode;
  public final String packageName;

  public InstallStateValue(
      int installStatus,
      long bytesDownloaded,
      long totalBytesToDownload,
      int installErrorCode,
      String packageName) {
    this.installStatus = installStatus;
    this.bytesDownloaded = bytesDownloaded;
    this.totalBytesToDownload = totalBytesToDownload;
    this.installErrorCode = installErrorCode;
    // Null is rejected here, so equals and hashCode can call methods on packageName without null
    // checks.
    if (packageName == null) {
      throw new NullPointerException("Null packageName");
    }
    this.packageName = packageName;
  }

  @Override
  public final int c() {
    return installStatus;
  }

  @Override
  public final long a() {
    return bytesDownloaded;
  }

  @Override
  public final long e() {
    return totalBytesToDownload;
  }

  @Override
  public final int b() {
    return installErrorCode;
  }

  @Override
  public final String d() {
    return packageName;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check is against the base type, so an instance of another InstallState implementation
    // with the same five values is equal to this one.
    if (o instanceof InstallState) {
      InstallState installState = (InstallState) o;
      if (installStatus == installState.c()
          && bytesDownloaded == installState.a()
          && totalBytesToDownload == installState.e()
          && installErrorCode == installState.b()
          && packageName.equals(installState.d())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is XORed in and the running value is multiplied by 1000003. A long is folded to
    // an int by XORing its high 32 bits into its low 32. For example, bytesDownloaded = 2^32 + 5
    // gives (1 ^ (2^32 + 5)) cast to int, which is 4.
    int result = installStatus ^ 1000003;
    long downloaded = bytesDownloaded;
    int downloadedHash = (int) ((downloaded >>> 32) ^ downloaded);
    long total = totalBytesToDownload;
    return (((((result * 1000003) ^ downloadedHash) * 1000003) ^ ((int) (total ^ (total >>> 32)))) * 1000003
                ^ installErrorCode)
            * 1000003
        ^ packageName.hashCode();
  }

  @Override
  public final String toString() {
    int status = this.installStatus;
    long downloaded = this.bytesDownloaded;
    long total = this.totalBytesToDownload;
    int errorCode = this.installErrorCode;
    String name = this.packageName;
    return "InstallState{installStatus="
        + status
        + ", bytesDownloaded="
        + downloaded
        + ", totalBytesToDownload="
        + total
        + ", installErrorCode="
        + errorCode
        + ", packageName="
        + name
        + "}";
  }
}
