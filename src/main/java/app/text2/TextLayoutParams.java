/*
 * Holds mutable text layout settings: label, language, anchors, spacing, alignment, line limits,
 * font size, scale and weight.
 */
package app.text2;

import android.graphics.PointF;

import app.util.JsonUtils;

public final class TextLayoutParams {
    public String label;
    public String language;
    public PointF anchorTopLeft;
    public PointF anchorBottomRight;

    public float spacing;
    public int align;
    public int maxLines;

    public float lineHeight;
    public int flags;

    public float fontSize;
    public float scale;

    public int weight;
    public boolean bold;

    /**
     * The hash reads only label, language, spacing, align, maxLines, lineHeight and flags, so the
     * anchors, fontSize, scale, weight and bold never change it. A null label throws.
     */
    public int hashCode() {
        int result = label.hashCode();
        // spacing is added as a float and then truncated to int before the multiply by 31.
        result = (int) (JsonUtils.combineHash(result * 31, 31, language) + spacing) * 31;
        result = (result + Integer.hashCode(align)) * 31;
        result = (result + maxLines) * 31;
        long lineHeightBits = Float.floatToRawIntBits(lineHeight);
        result = (result + (int) (lineHeightBits ^ (lineHeightBits >>> 32))) * 31;
        return result + flags;
    }
}
