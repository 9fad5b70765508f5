package r3;

/** Stand-in for the image loader's obfuscated Scale: fill the target size, or fit inside it. */
public enum f_2 {
    FILL, FIT
}
