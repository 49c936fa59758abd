/*
 * Reports whether the device runs at least a given Android release, also counting a preview build
 * of that release. A release passes if SDK_INT has reached its API level, or if SDK_INT is one
 * level below and the build's codename sorts at or after the release's codename.
 */
package compat;

import android.os.Build;

import java.util.Locale;

import runtime.Checks;

public abstract class BuildChecks {
    static {
        // When the running SDK is 30 or above, levels 30, 31, 33 and 1000000 are all registered
        // with ApiLevelRegistry; below 30 none are.
        int sdk = Build.VERSION.SDK_INT;
        ApiLevelRegistry apiLevelRegistry = ApiLevelRegistry.INSTANCE;
        if (sdk >= 30) {
            apiLevelRegistry.register(30);
        }
        if (sdk >= 30) {
            apiLevelRegistry.register(31);
        }
        if (sdk >= 30) {
            apiLevelRegistry.register(33);
        }
        if (sdk >= 30) {
            apiLevelRegistry.register(1000000);
        }
    }

    // Compares a pre-release codename with a minimum codename; released builds ("REL") never match.
    public static final boolean isCodenameAtLeast(String minCodename, String buildCodename) {
        // buildCodename is the running build's codename, and only pre-release builds carry a
        // non-"REL" codename.
        if (Checks.areEqual("REL", buildCodename)) {
            return false;
        }
        Locale locale = Locale.ROOT;
        String buildUpper = buildCodename.toUpperCase(locale);
        Checks.checkExpression("this as java.lang.String).toUpperCase(Locale.ROOT)", buildUpper);
        String minUpper = minCodename.toUpperCase(locale);
        Checks.checkExpression("this as java.lang.String).toUpperCase(Locale.ROOT)", minUpper);
        // The comparison upper-cases both codenames with Locale.ROOT and compares them
        // alphabetically; for example, build "Tiramisu" against minimum "S" compares "TIRAMISU"
        // with "S" and passes because T follows S.
        return buildUpper.compareTo(minUpper) >= 0;
    }

    public static final boolean isAndroidSOrLater() {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk < 31) {
            // SDK 31 and above pass at once; SDK 30 passes only with a codename at or after "S",
            // and lower levels never pass.
            if (sdk >= 30) {
                String codename = Build.VERSION.CODENAME;
                Checks.checkExpression("CODENAME", codename);
                if (isCodenameAtLeast("S", codename)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public static final boolean isAndroidTiramisuOrLater() {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk < 33) {
            // Same rule for level 33, with SDK 32 checked against the "Tiramisu" codename.
            if (sdk >= 32) {
                String codename = Build.VERSION.CODENAME;
                Checks.checkExpression("CODENAME", codename);
                if (isCodenameAtLeast("Tiramisu", codename)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
