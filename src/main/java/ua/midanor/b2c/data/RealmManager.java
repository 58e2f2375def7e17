/*
 * Hands out one default Realm per thread, cached in a static map keyed by thread id, and closes it
 * again on request. getRealmInstance reuses the calling thread's instance, or opens a new one when
 * none is stored or the stored one was closed. closeInstance closes that thread's instance and
 * drops its entry. Both methods are synchronized on the class, so two threads never touch the
 * shared map at once.
 */
package ua.midanor.b2c.data;

import android.util.LongSparseArray;

import io.realm.Realm;

public class RealmManager {

    private static volatile LongSparseArray<Realm> THREAD_INSTANCES = new LongSparseArray<>();

    /**
     * Lazily returns instance of default Realm configuration
     *
     * @return instance of Realm
     */
    public static synchronized Realm getRealmInstance() {
        long currentThreadId = Thread.currentThread().getId();

        Realm realm;
        // An entry can exist yet hold a null or closed instance, and either one is replaced with a
        // freshly opened default instance.
        if (THREAD_INSTANCES.indexOfKey(currentThreadId) >= 0) {
            realm = THREAD_INSTANCES.get(currentThreadId);
            try {
                if (realm == null || realm.isClosed()) {
                    realm = Realm.getDefaultInstance();
                    THREAD_INSTANCES.put(currentThreadId, realm);
                }
            } catch (IllegalStateException ignore) {
                realm = Realm.getDefaultInstance();
                THREAD_INSTANCES.put(currentThreadId, realm);
            }
        } else {
            realm = Realm.getDefaultInstance();
            try {
                THREAD_INSTANCES.put(currentThreadId, realm);
            } catch (Exception ignore) {
            }
        }

        return realm;
    }

    /**
     * Closes instance of Realm
     */
    public static synchronized void closeInstance() {
        long currentThreadId = Thread.currentThread().getId();
        if (THREAD_INSTANCES.indexOfKey(currentThreadId) >= 0) {
            Realm realm = THREAD_INSTANCES.get(currentThreadId);
            try {
                // The entry is removed whether it is closed here or was already closed, so the
                // next getRealmInstance call opens a new instance.
                if (realm != null && !realm.isClosed()) {
                    realm.close();
                    THREAD_INSTANCES.remove(currentThreadId);
                } else {
                    THREAD_INSTANCES.remove(currentThreadId);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
