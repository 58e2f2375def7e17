/*
 * Callback contract for reacting when an Android activity pauses or resumes.
 */
package unnamed;

import android.app.Activity;

public interface ActivityListener {

    public void onActivityPaused(Activity activity);

    public void onActivityResumed(Activity activity);

}
