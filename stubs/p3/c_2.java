package p3;

/** Stand-in for the image loader's obfuscated network-fetcher service-loader target. */
public class c_2 {
}
