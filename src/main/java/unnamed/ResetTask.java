/*
 * Runnable that, when run, calls E on the held service with its stored millisecond time and true,
 * then H on the result of t() with a new AtomicReference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ResetTask implements Runnable {
   public final long timeMillis;
   public final com.google.android.gms.measurement.internal.e service;

   public ResetTask(com.google.android.gms.measurement.internal.e service, long timeMillis) {
      this.timeMillis = timeMillis;
      this.service = service;
   }

   @Override
   public final void run() {
      this.service.E(this.timeMillis, true);
      this.service.t().H(new AtomicReference<>());
   }
}
