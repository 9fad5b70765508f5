package R8;

/**
 * Stand-in for okio's obfuscated Buffer; hands on to okio.Buffer. b is its size. p0 writes a byte,
 * u0 a string and t0 part of one (from begin to end); V reads a byte, c0 a byte string and W bytes.
 */
public final class h_2 {
    public final okio.Buffer buffer = new okio.Buffer();
    public long b;

    public void p0(int value) {
        buffer.writeByte(value);
        b = buffer.size();
    }

    public void t0(int begin, int end, String string) {
        buffer.writeUtf8(string, begin, end);
        b = buffer.size();
    }

    public void u0(String string) {
        buffer.writeUtf8(string);
        b = buffer.size();
    }

    public byte V() throws java.io.EOFException {
        byte value = buffer.readByte();
        b = buffer.size();
        return value;
    }

    public k_2 c0(long byteCount) throws java.io.EOFException {
        k_2 value = new k_2(buffer.readByteString(byteCount));
        b = buffer.size();
        return value;
    }

    public byte[] W(long byteCount) throws java.io.EOFException {
        byte[] value = buffer.readByteArray(byteCount);
        b = buffer.size();
        return value;
    }
}
