package d3;

/** Stand-in for the image loader's obfuscated source-backed ImageSource, with its metadata. */
public class q_2 extends o_2 {
    public final Object metadata;

    public q_2(R8.C_2 source, Object fileSystem, Object metadata) {
        super(source, fileSystem);
        this.metadata = metadata;
    }
}
