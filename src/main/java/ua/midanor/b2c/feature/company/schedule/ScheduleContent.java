/*
 * Composable body that draws the schedule screen for one activity. It fetches the activity's view
 * model, keeps one back-press callback across recompositions, and passes both to ScheduleScreen.
 * Its first run triggers creation of the lazy view model and payload.
 */
package ua.midanor.b2c.feature.company.schedule;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;
import unnamed.ScheduleScreenKt;
import unnamed.ScheduleViewModel;
import kotlin.Unit;

public final class ScheduleContent implements Function2 {
    public final CompanyScheduleActivity this$0;

    public ScheduleContent(CompanyScheduleActivity companyScheduleActivity) {
        this.this$0 = companyScheduleActivity;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Same skip rule as the outer content: with unchanged inputs and a composer that may skip,
        // the last output is reused.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(529934690, i, -1, "ua.midanor.b2c.feature.company.schedule.CompanyScheduleActivity.onCreate.<anonymous>.<anonymous> (CompanyScheduleActivity.kt:28)");
        }
        ScheduleViewModel access$getViewModel = CompanyScheduleActivity.obtainViewModel(this.this$0);
        CompanyScheduleActivity companyScheduleActivity = this.this$0;
        composer.startReplaceGroup(1127960702);
        // The handler is rebuilt only when the activity differs from the one in the last
        // composition or nothing has been remembered yet. Otherwise the same object is reused, so
        // ScheduleScreen receives a stable callback.
        boolean changed = composer.changed(companyScheduleActivity);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new BackPressedHandler(companyScheduleActivity);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceGroup();
        ScheduleScreenKt.ScheduleScreen(access$getViewModel, (Function0) ((KFunction) remembered), null, null, composer, 0, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
