/*
 * Stateless renderer, shared through INSTANCE. It writes a no-break space, the node's children via
 * visitor.W and another no-break space, then calls visitor.U with the value R returned beforehand.
 */
package app.markdown;

import I2.i;

import f6.f_2;
import f6.k_2;

public final class ListItemRenderer implements f_2 {

    public static final ListItemRenderer INSTANCE = new ListItemRenderer();

    @Override
    public final void a(i visitor, G2.f_2 node) {
        // Any node other than a ListItemNode throws ClassCastException here.
        ListItemNode listItem = (ListItemNode) node;
        int state = visitor.R();
        k_2 output = (k_2) visitor.d;
        // Surround the children with non-breaking spaces
        output.a('\u00a0');
        visitor.W(listItem);
        output.a('\u00a0');
        visitor.U(listItem, state);
    }
}
