/*
 * Tracks an analytics event when the user presses the leave or stay button of an exit overlay.
 * Both methods read the state's predict result and stop if it yields nothing. Otherwise they track
 * an AlertDialogPressedPromEvent built from the state's source, the predict's source id and the
 * pressed button.
 */
package unnamed;

import ua.midanor.b2c.core.logger.Logger;
import ua.midanor.b2c.feature.exit.overlay.mvi.ExitOverlayState;
import ua.midanor.b2c.library.analytics.event.AlertDialogPressedPromEvent;

public final class ExitOverlayLogger {
  public final Logger logger;
  public final Analytics2 analytics;

  public ExitOverlayLogger(Analytics2 analytics, Logger logger) {
    RuntimeChecks.checkParameter(analytics, "analytics");
    RuntimeChecks.checkParameter(logger, "logger");
    this.analytics = analytics;
    this.logger = logger;
  }

  public final void logLeave(final ExitOverlayState state) {
    RuntimeChecks.checkParameter(state, "state");
    // When getOrLog yields null, the method returns without tracking anything.
    ExitOverlayState.Predict predict = (ExitOverlayState.Predict) ResultLogging.getOrLog(state.getPredict(), logger);
    if (predict == null) {
      return;
    }
    Analytics2 analytics0 = (analytics);
    AlertDialogPressedPromEvent.AlertReason reason = AlertDialogPressedPromEvent.AlertReason.LEAVE;
    AlertDialogPressedPromEvent.AlertSource source = state.getSource().getAlertSource();
    String sourceId = predict.getSourceId();
    // The Leave detail carries the predict's leave button value; logStay builds a Stay detail from
    // the stay button instead.
    AlertDialogPressedPromEvent.Action.Leave detail = new AlertDialogPressedPromEvent.Action.Leave(predict.getLeaveButton());
    analytics0.track(new AlertDialogPressedPromEvent(reason, source, detail, sourceId
    ));
  }

  public final void logStay(final ExitOverlayState state) {
    RuntimeChecks.checkParameter(state, "state");
    ExitOverlayState.Predict predict = (ExitOverlayState.Predict) ResultLogging.getOrLog(state.getPredict(), logger);
    if (predict == null) {
      return;
    }
    Analytics2 analytics0 = (analytics);
    // The reason is LEAVE here as well, so stay and leave events differ only in their Action
    // detail.
    AlertDialogPressedPromEvent.AlertReason reason = AlertDialogPressedPromEvent.AlertReason.LEAVE;
    AlertDialogPressedPromEvent.AlertSource source = state.getSource().getAlertSource();
    String sourceId = predict.getSourceId();
    AlertDialogPressedPromEvent.Action.Stay detail = new AlertDialogPressedPromEvent.Action.Stay(predict.getStayButton());
    analytics0.track(new AlertDialogPressedPromEvent(reason, source, detail, sourceId
    ));
  }
}
