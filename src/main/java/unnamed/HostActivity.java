package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

/**
 * The activity that hosts the app's screens and their sheets and dialogs (the app's activities
 * through BaseActivity).
 */
public interface HostActivity extends LifecycleOwner {
    FragmentManager getSupportFragmentManager();
}
