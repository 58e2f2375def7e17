/*
 * Declares a string getter a and a string-taking method b. Companion.a fetches the instance for
 * SessionDatastore.class through cH1.a(yG1.a).j and casts it.
 */
package unnamed;

public interface SessionDatastore {
    public static final Companion COMPANION = Companion.INSTANCE;

    public String a();

    public void b(String str);

    public static final class Companion {

        public static final Companion INSTANCE = new Companion();

        public final SessionDatastore a() {
            Object entry = cH1.a(yG1.a).j(SessionDatastore.class);
            jf2.j(entry, "Firebase.app[SessionDatastore::class.java]");
            return (SessionDatastore) entry;
        }
    }
}
