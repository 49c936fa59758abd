/*
 * Tests FontLoader.loadTypeface against a fake font provider inside Robolectric. setUp registers
 * TestFontProvider under AUTHORITY and installs a package that owns it, signed with one
 * certificate. Each test fills in provider rows (id, weight, italic flag, result code), may serve
 * a font file for one id through the content resolver, and checks the TypefaceOutcome's typeface
 * and code. Rows and the query count are static, so setUp has to clear them before every test.
 */
package font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.FontsContract.Columns;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FontLoaderTest {
    private static final String AUTHORITY = "test.fonts";
    private static final String PACKAGE = "test.fonts.app";
    private static final byte[] CERTIFICATE = {1, 2, 3};

    /** Answers every query with rows of _id, weight, italic and result code. */
    public static final class TestFontProvider extends ContentProvider {
        /**
         * Static so that tests can change what the provider returns after Robolectric has created
         * the instance. Every query sees the same list.
         */
        static final List<Object[]> rows = new ArrayList<>();
        static int queries;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            queries++;
            // The columns follow FontsContract, in the same order as each test row: id, weight,
            // italic flag, result code.
            MatrixCursor cursor = new MatrixCursor(new String[] {Columns._ID, Columns.WEIGHT, Columns.ITALIC, Columns.RESULT_CODE});
            rows.forEach(cursor::addRow);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        ProviderInfo provider = new ProviderInfo();
        provider.authority = AUTHORITY;
        provider.packageName = PACKAGE;
        // The authority maps content URIs for AUTHORITY to this provider. Its package has to match
        // an installed package, since a provider looked up under "other.app" gives -1 in
        // failuresMapToCodes.
        Robolectric.buildContentProvider(TestFontProvider.class).create(provider);
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = PACKAGE;
        packageInfo.providers = new ProviderInfo[] {provider};
        // The loader compares this signature with the descriptor's certificates. A certificate of
        // {9} gives -2.
        packageInfo.signatures = new Signature[] {new Signature(CERTIFICATE)};
        shadowOf(context.getPackageManager()).installPackage(packageInfo);
        TestFontProvider.rows.clear();
        TestFontProvider.queries = 0;
    }

    /**
     * Lets the resolver serve a font file for the row with this id. Robolectric's legacy
     * Typeface.createFromFile accepts any file, and a stream registered here (unlike a provider's
     * ParcelFileDescriptor) closes on Java 17 without opening java.io.
     */
    private void serveFont(int id) {
        shadowOf(context.getContentResolver()).registerInputStream(Uri.parse("content://" + AUTHORITY + "/" + id),
                new ByteArrayInputStream(new byte[] {0, 1, 0, 0}));
    }

    private TypefaceOutcome load(String name, String authority, String pkg, byte[] certificate, int style) {
        return FontLoader.loadTypeface(name, context, new FontDescriptor(authority, pkg, name, List.of(certificate)), style);
    }

    @Test
    public void loadsTypefaceThenServesItFromCache() {
        // Row: id 1, weight 400, not italic, result code 0.
        TestFontProvider.rows.add(new Object[] {1, 400, 0, 0});
        serveFont(1);
        TypefaceOutcome first = load("Loaded", AUTHORITY, PACKAGE, CERTIFICATE, Typeface.NORMAL);
        assertNotNull(first.typeface);
        assertEquals(0, first.code);
        // The temporary copy is gone.
        assertEquals(0, context.getCacheDir().list().length);
        TypefaceOutcome second = load("Loaded", AUTHORITY, PACKAGE, CERTIFICATE, Typeface.NORMAL);
        assertSame(first.typeface, second.typeface);
        // A single provider query across two loads shows that the second load came from the cache.
        assertEquals(1, TestFontProvider.queries);
    }

    @Test
    public void loadsTheFontNearestTheStyle() {
        // Only the wanted row's file can be read; any other pick fails with -3.
        TestFontProvider.rows.add(new Object[] {1, 700, 0, 0});
        TestFontProvider.rows.add(new Object[] {2, 400, 0, 0});
        serveFont(1);
        assertNotNull(load("Bold", AUTHORITY, PACKAGE, CERTIFICATE, Typeface.BOLD).typeface);
        // For ITALIC, both rows have weight 400 and differ only in the italic flag, so row 4 is
        // the nearest match and the only one served.
        TestFontProvider.rows.set(0, new Object[] {3, 400, 0, 0});
        TestFontProvider.rows.set(1, new Object[] {4, 400, 1, 0});
        serveFont(4);
        assertNotNull(load("Italic", AUTHORITY, PACKAGE, CERTIFICATE, Typeface.ITALIC).typeface);
    }

    @Test
    public void failuresMapToCodes() {
        // An authority with no provider gives -1, and so does a known authority under another
        // package.
        assertEquals(-1, load("Unknown", "unknown.fonts", PACKAGE, CERTIFICATE, Typeface.NORMAL).code);
        assertEquals(-1, load("OtherPackage", AUTHORITY, "other.app", CERTIFICATE, Typeface.NORMAL).code);
        assertEquals(-2, load("WrongCertificate", AUTHORITY, PACKAGE, new byte[] {9}, Typeface.NORMAL).code);
        // The right provider returning no rows gives 1.
        assertEquals(1, load("NoRows", AUTHORITY, PACKAGE, CERTIFICATE, Typeface.NORMAL).code);
        TestFontProvider.rows.add(new Object[] {1, 400, 0, 3});
        // A positive result code in the row is passed through as the outcome's code.
        assertEquals(3, load("Code3", AUTHORITY, PACKAGE, CERTIFICATE, Typeface.NORMAL).code);
        TestFontProvider.rows.set(0, new Object[] {1, 400, 0, -5});
        // With code -5 and no file served for id 1, the outcome is -3.
        assertEquals(-3, load("Negative", AUTHORITY, PACKAGE, CERTIFICATE, Typeface.NORMAL).code);
    }
}
