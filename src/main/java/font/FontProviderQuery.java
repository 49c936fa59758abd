/*
 * Resolves the content provider for a request's authority and checks that it belongs to the
 * requested package and carries one of the requested certificates. It then queries the provider
 * and turns each cursor row into a FontEntry. A package mismatch throws, while a certificate
 * mismatch returns status 1 with no rows.
 */
package font;

import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.provider.FontsContract.Columns;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Asks a font provider for the fonts matching a request, as FontsContract does.
 */
public final class FontProviderQuery {
    private FontProviderQuery() {
    }

    public static FontFetchResult query(Context context, FontDescriptor request) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        String authority = request.providerAuthority;
        ProviderInfo provider = packageManager.resolveContentProvider(authority, 0);
        // A provider from another package is treated as if none were found.
        if (provider == null || !provider.packageName.equals(request.providerPackage)) {
            throw new PackageManager.NameNotFoundException("No package found for authority: " + authority);
        }
        // The provider package must be signed with one of the requested certificates.
        boolean signed = false;
        // Every signature is compared with every certificate; a single match sets signed, and no
        // later mismatch clears it.
        for (Signature signature : packageManager.getPackageInfo(provider.packageName, PackageManager.GET_SIGNATURES).signatures) {
            for (byte[] certificate : request.certificates) {
                signed |= Arrays.equals(signature.toByteArray(), certificate);
            }
        }
        if (!signed) {
            return new FontFetchResult(1, null);
        }
        Uri uri = new Uri.Builder().scheme("content").authority(authority).build();
        Uri fileBaseUri = uri.buildUpon().appendPath("file").build();
        String[] projection = {Columns._ID, Columns.FILE_ID, Columns.TTC_INDEX, Columns.WEIGHT, Columns.ITALIC, Columns.RESULT_CODE};
        ArrayList<FontEntry> fonts = new ArrayList<>();
        // The cursor is closed when the block ends, even if reading a row throws.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, "query = ?", new String[] {request.query}, null)) {
            int fileIdColumn = cursor.getColumnIndex(Columns.FILE_ID);
            while (cursor.moveToNext()) {
                // Missing columns read as FontsContract's defaults: index 0, weight 400, upright, code 0.
                Uri fontUri = fileIdColumn == -1
                        ? ContentUris.withAppendedId(uri, cursor.getLong(cursor.getColumnIndex(Columns._ID)))
                        : ContentUris.withAppendedId(fileBaseUri, cursor.getLong(fileIdColumn));
                fonts.add(new FontEntry(fontUri, intColumn(cursor, Columns.TTC_INDEX, 0), intColumn(cursor, Columns.WEIGHT, 400),
                        intColumn(cursor, Columns.ITALIC, 0) == 1, intColumn(cursor, Columns.RESULT_CODE, 0)));
            }
        }
        return new FontFetchResult(0, fonts.toArray(new FontEntry[0]));
    }

    /**
     * Returns missing when the cursor has no such column, so a cursor without WEIGHT yields 400
     * for every row.
     */
    private static int intColumn(Cursor cursor, String column, int missing) {
        int index = cursor.getColumnIndex(column);
        return index == -1 ? missing : cursor.getInt(index);
    }
}
