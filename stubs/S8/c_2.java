package S8;

/** Stand-in for okio's obfuscated path helpers: d reads the buffer's text as a path; hands on to okio.Path. */
public final class c_2 {
    public static R8.z_2 d(R8.h_2 buffer, boolean normalize) {
        R8.z_2 path = new R8.z_2(okio.Path.get(buffer.buffer.readUtf8(), normalize));
        buffer.b = buffer.buffer.size();
        return path;
    }
}
