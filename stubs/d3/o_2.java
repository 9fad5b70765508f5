package d3;

/** Stand-in for the image loader's obfuscated ImageSource: U its buffered source, O its file system, file the file it names (if any). */
public class o_2 implements java.io.Closeable {
    public final R8.C_2 source;
    public final Object fileSystem;
    public java.io.File file;

    public o_2(R8.C_2 source, Object fileSystem) {
        this.source = source;
        this.fileSystem = fileSystem;
    }

    public R8.C_2 U() {
        return source;
    }

    public Object O() {
        return fileSystem;
    }

    @Override
    public void close() throws java.io.IOException {
        source.close();
    }
}
