package p3;

/** Stand-in for the image loader's obfuscated network fetcher factory: the call factory it fetches with. */
public class b_2 {
    public final Object callFactory;

    public b_2(Object callFactory) {
        this.callFactory = callFactory;
    }
}
