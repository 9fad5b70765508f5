/*
 * Declares four lookups that each take a c7.e_2 declaration and return an untyped Collection;
 * findOverriddenDeclarations also takes an f_2 scope.
 */
package app.scope;

import A7.f_2;

import java.util.Collection;

public interface ElementFinder {

    Collection findContainedDeclarations(c7.e_2 declaration);

    Collection findOverriddenDeclarations(f_2 parentScope, c7.e_2 declaration);

    Collection findSuperDeclarations(c7.e_2 declaration);

    Collection getSuperDeclarations(c7.e_2 declaration);
}
