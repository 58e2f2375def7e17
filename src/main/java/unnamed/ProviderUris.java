package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

/**
 * Both URIs are read from ProviderContract once, when this class loads. The helper is created at
 * that time too and is shared by all calls.
 */
public abstract class ProviderUris {
    public static final Uri contentUri = ProviderContract.contentUri;
    public static final Uri notificationUri = ProviderContract.notificationUri;
    public static final ResolverHelper resolverHelper = ResolverHelpers.create();

    // str2 is not passed on; the lookup always uses a null default.
    public static String query(ContentResolver contentResolver, String str, String str2) {
        return resolverHelper.getString(contentResolver, str, null);
    }
}
