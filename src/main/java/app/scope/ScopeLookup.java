/*
 * Declares a class lookup by package name, a check whether a name can be provided, and scope
 * resolution from a reference.
 */
package app.scope;

import A7.f_2;

import java.util.Collection;

public interface ScopeLookup {

    Collection lookupClasses(A7.c_2 packageName);

    boolean canProvide(A7.c_2 packageName, f_2 name);

    c7.e_2 getScope(A7.b_2 reference);
}
