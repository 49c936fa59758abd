/*
 * Turns a list of provider fonts into one typeface by picking the entry closest to a requested
 * style and parsing a cached copy of its file.
 */
package graphics;

import android.content.Context;
import android.graphics.Typeface;

import font.FontEntry;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Builds a typeface from a font provider's files.
 */
public class TypefaceFactory {
    public static final TypefaceFactory IMPL = new TypefaceFactory();

    /**
     * Loads the entry nearest style (weight 700 when bold, else 400; italic when italic) through a
     * temporary copy in the cache dir; null when the file cannot be read or parsed.
     */
    public Typeface createFromFonts(Context context, FontEntry[] fonts, int style) {
        // Style is a bit mask, so BOLD_ITALIC asks for weight 700 and italic at once.
        int weight = (style & Typeface.BOLD) != 0 ? 700 : 400;
        boolean italic = (style & Typeface.ITALIC) != 0;
        FontEntry best = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontEntry font : fonts) {
            // The weight counts before the slant.
            int score = Math.abs(font.weight - weight) * 2 + (font.italic == italic ? 0 : 1);
            // Example for bold upright: weight 600 upright scores 200 and weight 700 italic scores
            // 1, so the italic face wins; on equal scores the earlier entry stays.
            if (score < bestScore) {
                best = font;
                bestScore = score;
            }
        }
        File tmpFile = null;
        // An empty array leaves best null, and the resulting NullPointerException is caught below,
        // so the call returns null.
        try (InputStream in = context.getContentResolver().openInputStream(best.uri)) {
            tmpFile = File.createTempFile("font", null, context.getCacheDir());
            Files.copy(in, tmpFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return Typeface.createFromFile(tmpFile);
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            if (tmpFile != null) {
                // Runs after the typeface is made, so the copy is removed on success and failure
                // alike.
                tmpFile.delete();
            }
        }
    }
}
