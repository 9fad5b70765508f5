package R8;

/** Stand-in for Okio's obfuscated ForwardingFileSystem: every call goes to the delegate's file system. */
public class o_2 extends v_2 {
    public o_2(v_2 delegate) {
        super(delegate.fileSystem);
    }
}
