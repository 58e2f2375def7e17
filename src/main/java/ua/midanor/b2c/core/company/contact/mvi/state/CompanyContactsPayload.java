/*
 * Groups a contacts-screen context, a chat context and an analytics call source into one immutable
 * value with value-based equality. The constructor rejects null for all three fields, which is
 * what lets hashCode call each field's hashCode without null checks. Unlike the chat context it
 * carries, this class is not Parcelable.
 */
package ua.midanor.b2c.core.company.contact.mvi.state;

import ua.midanor.b2c.core.company.contact.domain.CompanyContextChatContext;
import ua.midanor.b2c.library.analytics.event.param.CallSource;

import unnamed.Intrinsics;

public final class CompanyContactsPayload {
    public final CompanyContactsState.Context context;
    public final CompanyContextChatContext chatContext;
    public final CallSource analyticsCallSource;

    public CompanyContactsPayload(
            CompanyContactsState.Context context,
            CompanyContextChatContext chatContext,
            CallSource analyticsCallSource
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(chatContext, "chatContext");
        Intrinsics.checkNotNullParameter(analyticsCallSource, "analyticsCallSource");
        this.context = context;
        this.chatContext = chatContext;
        this.analyticsCallSource = analyticsCallSource;
    }

    public final CallSource getAnalyticsCallSource() {
        return analyticsCallSource;
    }

    public final CompanyContextChatContext getChatContext() {
        return chatContext;
    }

    public final CompanyContactsState.Context getContext() {
        return context;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CompanyContactsPayload)) return false;
        CompanyContactsPayload that = (CompanyContactsPayload) o;
        if (!Intrinsics.areEqual(context, that.context)) return false;
        if (!Intrinsics.areEqual(chatContext, that.chatContext)) return false;
        // The call source is compared with ==, by identity, while the other two fields use their
        // own equals.
        return analyticsCallSource == that.analyticsCallSource;
    }

    @Override
    public int hashCode() {
        // Combines the three hashes with the usual 31 multiplier, in the same field order that
        // equals checks.
        int result = context.hashCode();
        result = 31 * result + chatContext.hashCode();
        result = 31 * result + analyticsCallSource.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "CompanyContactsPayload(context=" + context + ", chatContext=" + chatContext + ", analyticsCallSource=" + analyticsCallSource + ")";
    }
}
