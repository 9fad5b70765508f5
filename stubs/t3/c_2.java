package t3;

/** Stand-in for Lottie's obfuscated composition factory state: a the running load tasks by cache key; c tells the task-cache listeners the cache is busy (none are registered in this app). */
public final class c_2 {
    public static final java.util.HashMap<String, m_2> a = new java.util.HashMap<>();

    public static void c() {
    }
}
