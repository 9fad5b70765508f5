/*
 * Holds a font's family and style, plus a mutable typeface field that the constructor never sets,
 * so it stays null until it is assigned.
 */
package app.text2;

import android.graphics.Typeface;

public final class FontEntry {
    public final String family;
    public final String style;
    public Typeface typeface;

    public FontEntry(String family, String label, String style) {
        this.family = family;
        this.style = style;
    }
}
