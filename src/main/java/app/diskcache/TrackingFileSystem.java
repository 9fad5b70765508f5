/*
 * o_2 subclass whose i call first passes the file's parent from c to a, skipping a when c returns
 * null, then delegates to the superclass.
 */
package app.diskcache;

import R8.G_2;
import R8.o_2;
import R8.v_2;
import R8.z_2;

public final class TrackingFileSystem extends o_2 {

    public TrackingFileSystem(v_2 delegate) {
        super(delegate);
    }

    @Override
    public final G_2 i(z_2 file, boolean mustCreate) {
        z_2 parent = file.c();
        if (parent != null) {
            this.a(parent);
        }
        return super.i(file, mustCreate);
    }
}
