// Stand-in for Google Play services' Api: a named handle that GoogleApiClient.Builder.addApi takes.
// play-services-base 18.0.1 is served but not linked: its Api<O extends Api.ApiOptions> has only the constructor
// Api(String, AbstractClientBuilder, ClientKey), which the sign-in and Smart Lock stand-ins (Auth's Api<GoogleSignInOptions>,
// Api<Void>) can't fill without Play services' own clients, and it holds GoogleSignInAccount/GoogleSignInOptions, which they define.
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
