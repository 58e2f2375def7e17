package org.koin.androix.startup;

import android.content.Context;

import java.util.List;

import org.koin.core.error.KoinApplicationAlreadyStartedException;

import unnamed.ActionHandler;
import unnamed.ActionHandlers;
import unnamed.Collections;
import unnamed.Initializer;
import unnamed.Intrinsics;
import unnamed.KoinApplication;
import unnamed.KoinStartup;

/**
 * App startup Initializer for Koin Starter
 */
public final class KoinInitializer implements Initializer {

    @Override
    public List dependencies() {
        return Collections.emptyList();
    }

    @Override
    public KoinApplication create(Context context) throws KoinApplicationAlreadyStartedException {
        Intrinsics.checkNotNullParameter(context, "context");
        ActionHandler actionHandler = KoinStartup.INSTANCE.getActionHandler();
        // The start action exists only after KoinStartup.onKoinStartup has registered one. Without
        // it, the application stays null and the exception below is thrown.
        KoinApplication koinApplication = actionHandler != null ? ActionHandlers.of(actionHandler).start() : null;
        if (koinApplication != null) {
            return koinApplication;
        }
        // Startup fails here rather than returning null. This covers both a missing registration
        // and a start action that produced no application.
        throw new IllegalStateException("KoinInitializer can't start Koin " +
                "configuration. Please use KoinStartup.onKoinStartup() function to " +
                "register your Koin application.");
    }
}
