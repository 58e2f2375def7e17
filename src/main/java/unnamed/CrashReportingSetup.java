/*
 * Registers three feature callbacks with FeatureManager (crash, error and ANR reporting), but only
 * when cp1.p() returns true. Each callback does nothing unless it receives true. The crash
 * callback starts AS0.b and then checks the CrashShield and ThreadCheck features to decide which
 * further handlers to start.
 */
package unnamed;

import com.facebook.internal.FeatureManager;

public final class CrashReportingSetup {
    public static final CrashReportingSetup instance = new CrashReportingSetup();

    public static final void registerFeatureListeners() {
        // When cp1.p() is false nothing is registered, so none of the three handlers below is ever
        // reached from this class.
        if (!cp1.p()) {
            return;
        }
        FeatureManager featureManager = FeatureManager.a;
        FeatureManager.a(FeatureManager.Feature.CrashReport, z -> onCrashReportChanged(z));
        FeatureManager.a(FeatureManager.Feature.ErrorReport, z -> onErrorReportChanged(z));
        FeatureManager.a(FeatureManager.Feature.AnrReport, z -> onAnrReportChanged(z));
    }

    public static final void onCrashReportChanged(boolean z) {
        if (z) {
            AS0.b.c();
            FeatureManager featureManager = FeatureManager.a;
            // CrashShield and ThreadCheck are only consulted once crash reporting is on, and each
            // is tested on its own, so either, both or neither may start.
            if (FeatureManager.g(FeatureManager.Feature.CrashShield)) {
                Cm1.b();
                BS0.a();
            }
            if (FeatureManager.g(FeatureManager.Feature.ThreadCheck)) {
                hD5.a();
            }
        }
    }

    public static final void onErrorReportChanged(boolean z) {
        if (z) {
            Nk1.d();
        }
    }

    public static final void onAnrReportChanged(boolean z) {
        if (z) {
            F.c();
        }
    }
}
