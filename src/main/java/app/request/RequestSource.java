/*
 * Holds one C_2 value passed in at construction, exposed as the public final field source.
 */
package app.request;

import g8.C_2;

public final class RequestSource {
    public final C_2 source;

    public RequestSource(C_2 scopedSource) {
        this.source = scopedSource;
    }
}
