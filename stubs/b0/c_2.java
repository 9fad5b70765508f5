package b0;

/** Stand-in for Compose's obfuscated composition-data holder: a is the composition whose slot table is searched. */
public class c_2 {
    public final Composition a;

    public c_2(Composition a) {
        this.a = a;
    }

    /** C tells whether it has been composed, c is its slot table, G its source information. */
    public static class Composition {
        public boolean C;
        public SlotTable c;
        public final java.util.List<Object> info = new java.util.ArrayList<>();

        public Iterable<Object> G() {
            return info;
        }
    }

    /** b is the number of groups, c opens a reader. */
    public static class SlotTable {
        public int b;
        public int[] groups = new int[0];
        public Object[] slots = new Object[0];
        public int slotsSize;

        public Reader c() {
            return new Reader(this);
        }
    }

    /**
     * Reader of a slot table: b the group fields (five ints a group, the fifth the group's first
     * slot), c the group count, e the slot count, l whether a group has an object key, n that key,
     * h a group's slot; c() closes it.
     */
    public static class Reader {
        public final SlotTable table;
        public final int[] b;
        public final int c;
        public final int e;
        public final java.util.Map<Integer, Object> keys = new java.util.HashMap<>();

        public Reader(SlotTable table) {
            this.table = table;
            this.b = table.groups;
            this.c = table.b;
            this.e = table.slotsSize;
        }

        public boolean l(int group) {
            return keys.containsKey(group);
        }

        public Object n(int group) {
            return keys.get(group);
        }

        public Object h(int group, int slot) {
            return table.slots[Q.K0_2.c(b, group) + slot];
        }

        public void c() {
        }
    }
}
