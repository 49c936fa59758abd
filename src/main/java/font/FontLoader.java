/*
 * Loads a typeface from a font provider and caches it by id. loadTypeface returns a cached
 * typeface when there is one. Otherwise it queries the provider and folds the query status and
 * per-font codes into one result code, and only when that code is 0 does it build the typeface and
 * cache it. The shared static state includes a 16-entry LRU cache and a single-thread executor.
 */
package font;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.collection.LruCache;
import androidx.collection.SimpleArrayMap;

import graphics.TypefaceFactory;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class FontLoader {
    public static final LruCache typefaceCache = new LruCache(16);
    public static final ThreadPoolExecutor executor;
    public static final Object lock;
    public static final SimpleArrayMap pendingRequests;

    static {
        FontThreadFactory threadFactory = new FontThreadFactory();
        threadFactory.name = "fonts-androidx";
        threadFactory.priority = 10;
        // With zero core threads, one maximum thread and core timeout allowed, tasks run one at a
        // time, extra tasks wait in the unbounded deque, and no thread stays alive after 10
        // seconds idle.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS,
                new LinkedBlockingDeque(), threadFactory);
        pool.allowCoreThreadTimeOut(true);
        executor = pool;
        lock = new Object();
        pendingRequests = new SimpleArrayMap();
    }

    public static TypefaceOutcome loadTypeface(String cacheId, Context context, FontDescriptor fontDescriptor, int style) {
        Typeface cached = (Typeface) typefaceCache.get(cacheId);
        // A typeface cached under cacheId is returned without querying the provider.
        if (cached != null) {
            return new TypefaceOutcome(cached);
        }
        FontFetchResult fetchResult;
        try {
            fetchResult = FontProviderQuery.query(context, fontDescriptor);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing provider package is reported as -1.
            return new TypefaceOutcome(-1);
        }
        FontEntry[] fontEntries = fetchResult.fonts;
        int statusCode = fetchResult.statusCode;
        // 0 lets the typeface be built; any other value is returned as the failure code
        int resultCode;
        if (statusCode == 0) {
            resultCode = 1;
            // Example: font codes [0, 2, -1] give 2, the first nonzero code; a first nonzero of -5
            // gives -3, and no fonts at all gives 1.
            if (fontEntries != null && fontEntries.length != 0) {
                resultCode = 0;
                for (FontEntry fontEntry : fontEntries) {
                    int code = fontEntry.resultCode;
                    if (code != 0) {
                        resultCode = code < 0 ? -3 : code;
                        break;
                    }
                }
            }
        } else if (statusCode == 1) {
            // A provider status of 1 maps to -2, and any other nonzero status maps to -3.
            resultCode = -2;
        } else {
            resultCode = -3;
        }
        if (resultCode != 0) {
            return new TypefaceOutcome(resultCode);
        }
        Typeface typeface = TypefaceFactory.IMPL.createFromFonts(context, fontEntries, style);
        if (typeface != null) {
            // Only successful builds are cached, so a failed load is retried on the next call with
            // the same cacheId.
            typefaceCache.put(cacheId, typeface);
            return new TypefaceOutcome(typeface);
        }
        return new TypefaceOutcome(-3);
    }
}
