/*
 * Groups small static helpers. They fold a name into an Int hash, build strings from StringBuilder
 * chains in a fixed argument order, and wrap a font lookup and a binding factory. They also write
 * four names to a writer and turn integer token codes into names.
 */
package app.util

import T6.j_2
import Z5.c_2
import app.home.AppComponent2
import app.home.ServiceProvider
import kotlin.jvm.internal.n_2
import kotlin.jvm.internal.z_2
import m2.a_2
import m2.e_2
import db.framework.b_2

public object JsonUtils {
    @JvmStatic
    public fun combineHash(
        hash: Int,
        multiplier: Int,
        name: String,
    ): Int {
        // The name's hash is added before multiplying. For hash 1, multiplier 31 and name "a"
        // (hashCode 97), the result is (97 + 1) * 31 = 3038. Overflow wraps as ordinary Int
        // arithmetic.
        return (name.hashCode() + hash) * multiplier
    }

    @JvmStatic
    public fun lookupFont(
        familyName: String,
        style: String,
        z: z_2,
    ): j_2 {
        // The family and style are combined into one n_2 and passed to z.d.
        return z.d(n_2(familyName, style))
    }

    @JvmStatic
    public fun createBinding(
        appComponent: AppComponent2,
        someId: Int,
    ): c_2<*> {
        return Z5.a_2.a(ServiceProvider(appComponent, someId, 0))
    }

    @JvmStatic
    public fun appendIntAndString(
        px: Int,
        suffix: String,
        builder: StringBuilder,
    ): String {
        // The caller's builder is mutated, so the result keeps any earlier content. A builder
        // holding "w=" with px 10 and suffix "px" yields "w=10px".
        return builder.append(px).append(suffix).toString()
    }

    @JvmStatic
    public fun appendLong(
        timestamp: Long,
        s: String,
    ): String {
        // The string comes first and the number after it: "t=" with 5 gives "t=5".
        return StringBuilder(s).append(timestamp).toString()
    }

    @JvmStatic
    public fun formatRange(
        s: String,
        start: Int,
        end: Int,
        separator: String,
    ): String {
        return StringBuilder(s).append(start).append(separator).append(end).toString()
    }

    @JvmStatic
    public fun concat3(
        a: String,
        b: String,
        c: String,
    ): String {
        return StringBuilder(a).append(b).append(c).toString()
    }

    @JvmStatic
    public fun appendThree(
        a: String,
        b: String,
        c: String,
        builder: StringBuilder,
    ): String {
        // Like appendIntAndString, this mutates the passed builder and returns its whole content.
        return builder.append(a).append(b).append(c).toString()
    }

    @JvmStatic
    public fun concatWithObjects(
        prefix: String,
        action: e_2,
        middle: String,
        annotation: e_2,
    ): String {
        // The e_2 values are appended through their string form.
        return StringBuilder(prefix).append(action).append(middle).append(annotation).toString()
    }

    @JvmStatic
    public fun appendBoolean(
        prefix: String,
        flag: Boolean,
    ): String {
        return StringBuilder(prefix).append(flag).toString()
    }

    @JvmStatic
    public fun appendStringAndChar(
        builder: StringBuilder,
        s: String,
        c: Char,
    ): String {
        return builder.append(s).append(c).toString()
    }

    @JvmStatic
    public fun buildStringBuilder(
        count: Int,
        s1: String,
        s2: String,
        s3: String,
        s4: String,
    ): StringBuilder {
        // Returns the builder rather than a String, with count placed right after s1: count 2 with
        // "a", "b", "c", "d" gives "a2bcd".
        return StringBuilder(s1).append(count).append(s2).append(s3).append(s4)
    }

    @JvmStatic
    public fun buildConcat5(
        s0: String,
        s1: String,
        s2: String,
        s3: String,
        s4: String,
    ): StringBuilder {
        return StringBuilder(s0).append(s1).append(s2).append(s3).append(s4)
    }

    @JvmStatic
    public fun <T> putAndCreateSet(
        add: HashMap<String, a_2>,
        key: String,
        value: a_2,
        size: Int,
    ): HashSet<T> {
        // The put happens first. size only sets the new set's initial capacity, so the returned
        // set is always empty and has no link to the map.
        add.put(key, value)
        return HashSet(size)
    }

    @JvmStatic
    public fun throwIfNotNull(it: Any?) {
        // Returns normally only for null; any other argument throws.
        if (it != null) throw ClassCastException()
    }

    @JvmStatic
    public fun appendFields(
        builder: StringBuilder,
        connected: Boolean?,
        ip: String,
        connected1: String,
        url: String,
    ) {
        // A null connected is appended as the text "null".
        builder.append(connected)
        builder.append(ip)
        builder.append(connected1)
        builder.append(url)
    }

    @JvmStatic
    public fun writeNames(
        writer: b_2,
        baseName: String,
        key: String,
        suffix1: String,
        suffix2: String,
    ) {
        // The four names are written in argument order.
        writer.g(baseName)
        writer.g(key)
        writer.g(suffix1)
        writer.g(suffix2)
    }

    @JvmStatic
    public fun tokenName(token: Int): String {
        // Codes 1 to 10 map to names. Any other value, including 0, returns the text "null" rather
        // than a null reference.
        return when (token) {
            1 -> "BEGIN_ARRAY"
            2 -> "END_ARRAY"
            3 -> "BEGIN_OBJECT"
            4 -> "END_OBJECT"
            5 -> "NAME"
            6 -> "STRING"
            7 -> "NUMBER"
            8 -> "BOOLEAN"
            9 -> "NULL"
            10 -> "END_DOCUMENT"
            else -> "null"
        }
    }
}
