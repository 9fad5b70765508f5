/*
 * Holds a symbol's items, separator, weight, key and label.
 */
package app.text2;

import app.util.JsonUtils;
import java.util.ArrayList;

public final class SymbolEntry {
    public final ArrayList items;
    public final char separator;
    public final double weight;
    public final String key;
    public final String label;

    public SymbolEntry(ArrayList items, char separator, double weight, String key, String label) {
        this.items = items;
        this.separator = separator;
        this.weight = weight;
        this.key = key;
        this.label = label;
    }

    public int hashCode() {
        return combineHash(separator, label, key);
    }

    /**
     * Starts from the separator's char code, multiplies it by 31, folds in label with
     * JsonUtils.combineHash, then adds key.hashCode(). Items and weight never affect the result,
     * and a null key throws.
     */
    public static int combineHash(char separator, String label, String key) {
        int result = separator;
        result = JsonUtils.combineHash(result * 31, 31, label);
        return result + key.hashCode();
    }
}
