/*
 * Starts Koin from androidx.startup: create takes the configuration lambda stored on KoinStartup,
 * hands it to startKoin and returns the resulting KoinApplication. onKoinStartup must therefore
 * have registered that lambda before create runs; if none is registered, create throws
 * IllegalStateException instead of starting an empty container.
 */
package org.koin.androidx.startup;

import android.content.Context;

import java.util.List;

import androidx.startup.Initializer;

import java.util.Collections;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import org.koin.core.KoinApplication;
import org.koin.core.context.DefaultContextExtKt;

import unnamed.KoinStartup;

/**
 * App startup Initializer for Koin Starter
 */
public final class KoinInitializer implements Initializer<KoinApplication> {

    @Override
    public List dependencies() {
        // An empty list means no other initializer has to run before this one, so startup may call
        // create at once.
        return Collections.emptyList();
    }

    @Override
    public KoinApplication create(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Function1 actionHandler = KoinStartup.INSTANCE.getActionHandler();
        KoinApplication koinApplication = actionHandler != null ? DefaultContextExtKt.startKoin(actionHandler) : null;
        if (koinApplication != null) {
            return koinApplication;
        }
        throw new IllegalStateException("KoinInitializer can't start Koin " +
                "configuration. Please use KoinStartup.onKoinStartup() function to " +
                "register your Koin application.");
    }
}
