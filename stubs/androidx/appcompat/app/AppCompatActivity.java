package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

/**
 * Stand-in for AppCompat's activity base: a plain Activity that applies AppCompatDelegate's default
 * night mode to each screen as it is created.
 */
public class AppCompatActivity extends Activity {
    /**
     * Unlike AppCompat's activity, this is a plain Activity with no delegate. Only MODE_NIGHT_NO
     * and MODE_NIGHT_YES override the configuration.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        int mode = AppCompatDelegate.getDefaultNightMode();
        if (mode == AppCompatDelegate.MODE_NIGHT_NO || mode == AppCompatDelegate.MODE_NIGHT_YES) {
            Configuration override = new Configuration();
            int uiMode = base.getResources().getConfiguration().uiMode & ~Configuration.UI_MODE_NIGHT_MASK;
            override.uiMode = uiMode | (mode == AppCompatDelegate.MODE_NIGHT_YES ? Configuration.UI_MODE_NIGHT_YES
                    : Configuration.UI_MODE_NIGHT_NO);
            applyOverrideConfiguration(override);
        }
    }
}
