package e;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import delegate.AppDelegate;

/**
 * Stand-in for AppCompat's activity base: a plain Activity that applies the night mode kept by
 * AppDelegate (1 = day, 2 = night, -1 = follow the system) to each screen as it is created.
 */
public class f extends Activity {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        int mode = AppDelegate.nightMode;
        if (mode == 1 || mode == 2) {
            Configuration override = new Configuration();
            int uiMode = base.getResources().getConfiguration().uiMode & ~Configuration.UI_MODE_NIGHT_MASK;
            override.uiMode = uiMode | (mode == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO);
            applyOverrideConfiguration(override);
        }
    }
}
