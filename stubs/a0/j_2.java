package a0;

/** Stand-in for Compose's obfuscated SnapshotIdSet: e gives the set with one more id. */
public final class j_2 {
    public final java.util.Set<Long> ids;

    public j_2(java.util.Set<Long> ids) {
        this.ids = ids;
    }

    public j_2 e(long id) {
        java.util.Set<Long> next = new java.util.HashSet<>(ids);
        next.add(id);
        return new j_2(next);
    }
}
