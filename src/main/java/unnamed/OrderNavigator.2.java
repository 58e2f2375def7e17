package unnamed;
import androidx.compose.runtime.Composer;

import android.app.Activity;

import java.util.List;

import ua.midanor.b2c.library.analytics.event.param.AuthSource;

/**
 * Order navigation entry points. openAuth takes an analytics AuthSource.
 */
public interface OrderNavigator {
    void openAuth(LM1 arg0, AuthSource arg1);

    void openDialog(Activity arg0, int arg1, boolean arg2);

    void openList(Activity arg0, List arg1, int arg2, int arg3, int arg4);

    void openOrder(Activity arg0, long arg1);

    ResultLauncher createLauncher(ActionHandler arg0, Composer arg1, int arg2);
}
