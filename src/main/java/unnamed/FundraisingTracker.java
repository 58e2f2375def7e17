/*
 * Turns a FundraisingState into analytics events, one tracking method per event kind, each sent
 * through the shared Analytics2 instance with DonationSource.TYP as the source. Every method first
 * requires a selected donation; when it is missing, the method logs at ERROR under the tag
 * FundraisingStore and returns. The with-count, with-transaction, rejected and updated methods
 * also require an amount and send nothing without one. The paid method substitutes 0 for a missing
 * amount, and the created, canceled, completed and pending methods send no amount at all. Only the
 * with-count and with-transaction events carry the fundraising id.
 */
package unnamed;

import java.util.ArrayList;

import ua.midanor.b2c.core.logger.LogLevel;
import ua.midanor.b2c.core.logger.Logger;
import ua.midanor.b2c.library.analytics.event.param.DonationSource;

/**
 * analytics and logger are the only fields, so nothing is kept between calls and the methods can
 * be called in any order.
 */
public final class FundraisingTracker {
    public final Analytics2 analytics;
    public final Logger logger;

    /**
     * Both collaborators are null-checked here, so the tracking methods use them without further
     * checks.
     */
    public FundraisingTracker(Analytics2 analytics, Logger logger) {
        NullChecks.checkNotNullParameter(analytics, "analytics");
        NullChecks.checkNotNullParameter(logger, "logger");
        this.analytics = analytics;
        this.logger = logger;
    }

    /**
     * Sends a FundraisingWithCountEvent carrying donation values, the selected value, the amount
     * and the fundraising id. Both a selection and an amount must be present.
     */
    public final void trackFundraisingWithCount(FundraisingState state) {
        NullChecks.checkNotNullParameter(state, "state");
        DonationItem selected = state.getSelectedDonation();
        // A missing selection is logged and stops tracking
        Object selectedResult;
        try {
            // If checkNotNull throws, the catch stores the error as a failure Outcome instead of
            // letting it leave the tracker.
            NullChecks.checkNotNull(selected);
            selectedResult = Outcome.of(selected);
        } catch (Throwable error) {
            selectedResult = Outcome.of(OutcomeFailures.createFailure(error));
        }
        // exceptionOrNull yields the captured error only for a failure, so a present selection
        // logs nothing.
        Throwable selectedError = Outcome.exceptionOrNull(selectedResult);
        if (selectedError != null) {
            // The throwable is attached to the log entry. Logging alone does not stop the method;
            // the null check below does.
            Logger.DefaultImpls.log(logger, LogLevel.ERROR, "FundraisingStore", null, selectedError, null, 20, null);
        }
        // On success the result object is cast straight to DonationItem. A failure becomes null,
        // which ends the method.
        DonationItem selectedDonation = (DonationItem) (Outcome.isFailure(selectedResult) ? null : selectedResult);
        if (selectedDonation == null) {
            return;
        }
        // The amount goes through the same capture, log and discard steps. A missing amount is
        // logged, and the event is then simply not built.
        Integer amount = state.getAmount();
        Object amountResult;
        try {
            NullChecks.checkNotNull(amount);
            amountResult = Outcome.of(amount);
        } catch (Throwable error) {
            amountResult = Outcome.of(OutcomeFailures.createFailure(error));
        }
        Throwable amountError = Outcome.exceptionOrNull(amountResult);
        if (amountError != null) {
            Logger.DefaultImpls.log(logger, LogLevel.ERROR, "FundraisingStore", null, amountError, null, 20, null);
        }
        // The test is written the other way round from the selection check: a non-failure is cast
        // to Integer, and a failure becomes null, which skips the event.
        Integer checkedAmount = (Integer) (!Outcome.isFailure(amountResult) ? amountResult : null);
        if (checkedAmount != null) {
            int amountValue = checkedAmount;
            DonationSource source = DonationSource.TYP;
            Iterable donations = (Iterable) state.getDonations();
            // The list is sized from the donations collection, with 10 as the fallback given to
            // sizeOrDefault. It gets one value per donation in iteration order: donations with
            // options 50, 100 and 200 give [50, 100, 200].
            ArrayList values = new ArrayList<>(CollectionHelpers.sizeOrDefault(donations, 10));
            for (DonationItem donation : (Iterable<DonationItem>) donations) {
                values.add(donation.getOption().getValue());
            }
            // The selected value is read separately from the list. In the example above with 100
            // chosen, the event holds [50, 100, 200] and 100.
            int selectedValue = selectedDonation.getOption().getValue();
            // getFundraising() is dereferenced here, so a state without a fundraising would throw
            // even after the checks above passed.
            long fundraisingId = state.getFundraising().getId();
            FundraisingWithCountEvent event = new FundraisingWithCountEvent(source, values, selectedValue, amountValue, fundraisingId);
            // track is reached only when both checks passed, so at most one event is sent per call
            // and none when input is missing.
            analytics.track(event);
        }
    }

    /**
     * Same checks and payload as trackFundraisingWithCount, plus transactionId. transactionId is
     * null-checked before the selection is even read.
     */
    public final void trackFundraisingWithTransaction(FundraisingState state, String transactionId) {
        NullChecks.checkNotNullParameter(state, "state");
        NullChecks.checkNotNullParameter(transactionId, "transactionId");
        DonationItem selected = state.getSelectedDonation();
        Object selectedResult;
        try {
            // The selection is checked again in this method; no helper is shared between methods,
            // so a change to the selection rules must be repeated in each method.
            NullChecks.checkNotNull(selected);
            selectedResult = Outcome.of(selected);
        } catch (Throwable error) {
            selectedResult = Outcome.of(OutcomeFailures.createFailure(error));
        }
        Throwable selectedError = Outcome.exceptionOrNull(selectedResult);
        if (selectedError != null) {
            Logger.DefaultImpls.log(logger, LogLevel.ERROR, "FundraisingStore", null, selectedError, null, 20, null);
        }
        DonationItem selectedDonation = (DonationItem) (Outcome.isFailure(selectedResult) ? null : selectedResult);
        if (selectedDonation == null) {
            return;
        }
        Integer amount = state.getAmount();
        Object amountResult;
        try {
            NullChecks.checkNotNull(amount);
            amountResult = Outcome.of(amount);
        } catch (Throwable error) {
            amountResult = Outcome.of(OutcomeFailures.createFailure(error));
        }
        Throwable amountError = Outcome.exceptionOrNull(amountResult);
        if (amountError != null) {
            Logger.DefaultImpls.log(logger, LogLevel.ERROR, "FundraisingStore", null, amountError, null, 20, null);
        }
        Integer checkedAmount = (Integer) (!Outcome.isFailure(amountResult) ? amountResult : null);
        if (checkedAmount != null) {
            int amountValue = checkedAmount;
            DonationSource source = DonationSource.TYP;
            Iterable donations = (Iterable) state.getDonations();
            ArrayList values = new ArrayList<>(CollectionHelpers.sizeOrDefault(donations, 10));
            for (DonationItem donation : (Iterable<DonationItem>) donations) {
                values.add(donation.getOption().getValue());
            }
            int selectedValue = selectedDonation.getOption().getValue();
            long fundraisingId = state.getFundraising().getId();
            // The transactionId passed in is attached as the event's last field, after the
            // fundraising id.
            FundraisingWithTransactionEvent event = new FundraisingWithTransactionEvent(source, values, selectedValue, amountValue, fundraisingId, transactionId);
            analytics.track(event);
        }
    }

    /**
     * Sends a FundraisingCreatedEvent. Only a selected donation is required; the amount is never
     * read, so a null amount cannot stop this event.
     */
    public final void trackFundraisingCreated(FundraisingState state) {
        NullChecks.checkNotNullParameter(state, "state");
        DonationItem selected = state.getSelectedDonation();
        Object selectedResult;
        try {
            NullChecks.checkNotNull(selected);
            selectedResult = Outcome.of(selected);
        } catch (Throwable error) {
            selectedResult = Outcome.of(OutcomeFailures.createFailure(error));
        }
        Throwable selectedError = Outcome.exceptionOrNull(selectedResult);
        if (selectedError != null) {
            Logger.DefaultImpls.log(logger, LogLevel.ERROR, "FundraisingStore", null, selectedError, null, 20, null);
        }
        DonationItem selectedDonation = (DonationItem) (Outcome.isFailure(selectedResult) ? null : selectedResult);
        if (selectedDonation == null) {
            return;
        }
        // With no amount step, execution goes straight from the selection check to collecting
        // donation values.
        DonationSource source = DonationSource.TYP;
        Iterable donations = (Iterable) state.getDonations();
        ArrayList values = new ArrayList<>(CollectionHelpers.sizeOrDefault(donations, 10));
        for (DonationItem donation : (Iterable<DonationItem>) donations) {
            values.add(donation.getOption().getValue());
        }
        int selectedValue = selectedDonation.getOption().getValue();
        FundraisingCreatedEvent event = new FundraisingCreatedEvent(source, values, selectedValue);
        analytics.track(event);
    }

    /**
     * Sends a FundraisingCanceledEvent with the same selection-only requirement and payload as the
     * created event.
     */
    public final void trackFundraisingCanceled(FundraisingState state) {
        NullChecks.checkNotNullParameter(state, "state");
        DonationItem selected = state.getSelectedDonation();
        Object selectedResult;
        try {
            NullChecks.checkNotNull(selected);
            selectedResult = Outcome.of(selected);
        } catch (Throwable error) {
            selectedResult = Outcome.of(OutcomeFailures.createFailure(error));
        }
        Throwable selectedError = Outcome.exceptionOrNull(selectedResult);
        if (selectedError != null) {
            Logger.DefaultImpls.log(logger, LogLevel.ERROR, "FundraisingStore", null, selectedError, null, 20, null);
        }
        DonationItem selectedDonation = (DonationItem) (Outcome.isFailure(selectedResult) ? null : selectedResult);
        if (selectedDonation == null) {
            return;
        }
        DonationSource source = DonationSource.TYP;
        Iterable donations = (Iterable) state.getDonations();
        ArrayList values = new ArrayList<>(CollectionHelpers.sizeOrDefault(donations, 10));
        for (DonationItem donation : (Iterable<DonationItem>) donations) {
            values.add(donation.getOption().getValue());
        }
        int selectedValue = selectedDonation.getOption().getValue();
        FundraisingCanceledEvent event = new FundraisingCanceledEvent(source, values, selectedValue);
        analytics.track(event);
    }

    /**
     * Sends a FundraisingPaidEvent. It needs a selected donation but not an amount.
     */
    public final void trackFundraisingPaid(FundraisingState state) {
        NullChecks.checkNotNullParameter(state, "state");
        DonationItem selected = state.getSelectedDonation();
        Object selectedResult;
        try {
            NullChecks.checkNotNull(selected);
            selectedResult = Outcome.of(selected);
        } catch (Throwable error) {
            selectedResult = Outcome.of(OutcomeFailures.createFailure(error));
        }
        Throwable selectedError = Outcome.exceptionOrNull(selectedResult);
        if (selectedError != null) {
            Logger.DefaultImpls.log(logger, LogLevel.ERROR, "FundraisingStore", null, selectedError, null, 20, null);
        }
        DonationItem selectedDonation = (DonationItem) (Outcome.isFailure(selectedResult) ? null : selectedResult);
        if (selectedDonation == null) {
            return;
        }
        // Values are collected before the amount is read, since the amount cannot stop this event.
        DonationSource source = DonationSource.TYP;
        Iterable donations = (Iterable) state.getDonations();
        ArrayList values = new ArrayList<>(CollectionHelpers.sizeOrDefault(donations, 10));
        for (DonationItem donation : (Iterable<DonationItem>) donations) {
            values.add(donation.getOption().getValue());
        }
        int selectedValue = selectedDonation.getOption().getValue();
        // Here a missing amount is neither logged nor fatal: null becomes 0. A state with
        // selection 100 and no amount sends selected value 100 and amount 0.
        Integer amount = state.getAmount();
        int amountValue = amount != null ? amount.intValue() : 0;
        FundraisingPaidEvent event = new FundraisingPaidEvent(source, values, selectedValue, amountValue);
        analytics.track(event);
    }

    /**
     * Sends a FundraisingRejectedEvent. Both a selection and an amount are required, each is
     * logged when missing, and no fundraising id is read.
     */
    public final void trackFundraisingRejected(FundraisingState state) {
        NullChecks.checkNotNullParameter(state, "state");
        DonationItem selected = state.getSelectedDonation();
        Object selectedResult;
        try {
            NullChecks.checkNotNull(selected);
            selectedResult = Outcome.of(selected);
        } catch (Throwable error) {
            selectedResult = Outcome.of(OutcomeFailures.createFailure(error));
        }
        Throwable selectedError = Outcome.exceptionOrNull(selectedResult);
        if (selectedError != null) {
            Logger.DefaultImpls.log(logger, LogLevel.ERROR, "FundraisingStore", null, selectedError, null, 20, null);
        }
        DonationItem selectedDonation = (DonationItem) (Outcome.isFailure(selectedResult) ? null : selectedResult);
        if (selectedDonation == null) {
            return;
        }
        // Amount capture mirrors trackFundraisingWithCount: a failure is logged, and checkedAmount
        // is then null, which skips the event after the selection was already validated.
        Integer amount = state.getAmount();
        Object amountResult;
        try {
            NullChecks.checkNotNull(amount);
            amountResult = Outcome.of(amount);
        } catch (Throwable error) {
            amountResult = Outcome.of(OutcomeFailures.createFailure(error));
        }
        Throwable amountError = Outcome.exceptionOrNull(amountResult);
        if (amountError != null) {
            Logger.DefaultImpls.log(logger, LogLevel.ERROR, "FundraisingStore", null, amountError, null, 20, null);
        }
        Integer checkedAmount = (Integer) (!Outcome.isFailure(amountResult) ? amountResult : null);
        if (checkedAmount != null) {
            int amountValue = checkedAmount;
            DonationSource source = DonationSource.TYP;
            Iterable donations = (Iterable) state.getDonations();
            ArrayList values = new ArrayList<>(CollectionHelpers.sizeOrDefault(donations, 10));
            for (DonationItem donation : (Iterable<DonationItem>) donations) {
                values.add(donation.getOption().getValue());
            }
            int selectedValue = selectedDonation.getOption().getValue();
            FundraisingRejectedEvent event = new FundraisingRejectedEvent(source, values, selectedValue, amountValue);
            analytics.track(event);
        }
    }

    /**
     * Sends a FundraisingCompletedEvent built only from the selection and the donation values. The
     * amount is never consulted.
     */
    public final void trackFundraisingCompleted(FundraisingState state) {
        NullChecks.checkNotNullParameter(state, "state");
        DonationItem selected = state.getSelectedDonation();
        Object selectedResult;
        try {
            NullChecks.checkNotNull(selected);
            selectedResult = Outcome.of(selected);
        } catch (Throwable error) {
            selectedResult = Outcome.of(OutcomeFailures.createFailure(error));
        }
        Throwable selectedError = Outcome.exceptionOrNull(selectedResult);
        if (selectedError != null) {
            Logger.DefaultImpls.log(logger, LogLevel.ERROR, "FundraisingStore", null, selectedError, null, 20, null);
        }
        DonationItem selectedDonation = (DonationItem) (Outcome.isFailure(selectedResult) ? null : selectedResult);
        if (selectedDonation == null) {
            return;
        }
        DonationSource source = DonationSource.TYP;
        Iterable donations = (Iterable) state.getDonations();
        ArrayList values = new ArrayList<>(CollectionHelpers.sizeOrDefault(donations, 10));
        for (DonationItem donation : (Iterable<DonationItem>) donations) {
            values.add(donation.getOption().getValue());
        }
        int selectedValue = selectedDonation.getOption().getValue();
        FundraisingCompletedEvent event = new FundraisingCompletedEvent(source, values, selectedValue);
        analytics.track(event);
    }

    /**
     * Sends a FundraisingPendingEvent built like the completed event, from the selection and the
     * donation values.
     */
    public final void trackFundraisingPending(FundraisingState state) {
        NullChecks.checkNotNullParameter(state, "state");
        DonationItem selected = state.getSelectedDonation();
        Object selectedResult;
        try {
            NullChecks.checkNotNull(selected);
            selectedResult = Outcome.of(selected);
        } catch (Throwable error) {
            selectedResult = Outcome.of(OutcomeFailures.createFailure(error));
        }
        Throwable selectedError = Outcome.exceptionOrNull(selectedResult);
        if (selectedError != null) {
            Logger.DefaultImpls.log(logger, LogLevel.ERROR, "FundraisingStore", null, selectedError, null, 20, null);
        }
        DonationItem selectedDonation = (DonationItem) (Outcome.isFailure(selectedResult) ? null : selectedResult);
        if (selectedDonation == null) {
            return;
        }
        DonationSource source = DonationSource.TYP;
        Iterable donations = (Iterable) state.getDonations();
        ArrayList values = new ArrayList<>(CollectionHelpers.sizeOrDefault(donations, 10));
        for (DonationItem donation : (Iterable<DonationItem>) donations) {
            values.add(donation.getOption().getValue());
        }
        int selectedValue = selectedDonation.getOption().getValue();
        FundraisingPendingEvent event = new FundraisingPendingEvent(source, values, selectedValue);
        analytics.track(event);
    }

    /**
     * Sends a FundraisingUpdatedEvent with the values, selected value and amount. Like the
     * rejected event, it requires both inputs and omits the fundraising id.
     */
    public final void trackFundraisingUpdated(FundraisingState state) {
        NullChecks.checkNotNullParameter(state, "state");
        DonationItem selected = state.getSelectedDonation();
        Object selectedResult;
        try {
            NullChecks.checkNotNull(selected);
            selectedResult = Outcome.of(selected);
        } catch (Throwable error) {
            selectedResult = Outcome.of(OutcomeFailures.createFailure(error));
        }
        Throwable selectedError = Outcome.exceptionOrNull(selectedResult);
        if (selectedError != null) {
            Logger.DefaultImpls.log(logger, LogLevel.ERROR, "FundraisingStore", null, selectedError, null, 20, null);
        }
        DonationItem selectedDonation = (DonationItem) (Outcome.isFailure(selectedResult) ? null : selectedResult);
        if (selectedDonation == null) {
            return;
        }
        Integer amount = state.getAmount();
        Object amountResult;
        try {
            NullChecks.checkNotNull(amount);
            amountResult = Outcome.of(amount);
        } catch (Throwable error) {
            amountResult = Outcome.of(OutcomeFailures.createFailure(error));
        }
        Throwable amountError = Outcome.exceptionOrNull(amountResult);
        if (amountError != null) {
            Logger.DefaultImpls.log(logger, LogLevel.ERROR, "FundraisingStore", null, amountError, null, 20, null);
        }
        Integer checkedAmount = (Integer) (!Outcome.isFailure(amountResult) ? amountResult : null);
        if (checkedAmount != null) {
            int amountValue = checkedAmount;
            DonationSource source = DonationSource.TYP;
            Iterable donations = (Iterable) state.getDonations();
            ArrayList values = new ArrayList<>(CollectionHelpers.sizeOrDefault(donations, 10));
            for (DonationItem donation : (Iterable<DonationItem>) donations) {
                values.add(donation.getOption().getValue());
            }
            int selectedValue = selectedDonation.getOption().getValue();
            // track runs inside the amount check, so an update with no amount is logged but never
            // reported.
            FundraisingUpdatedEvent event = new FundraisingUpdatedEvent(source, values, selectedValue, amountValue);
            analytics.track(event);
        }
    }
}
