// Stand-in for Google Play services' Api (not served): a named handle that GoogleApiClient.Builder.addApi takes.
package com.google.android.gms.common.api;

public final class Api<O> {
    private final String name;

    public Api(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** A connected service behind an Api. */
    public interface Client {
    }

    /** Builds the Client of an Api. */
    public abstract static class AbstractClientBuilder<T extends Client, O> {
    }
}
