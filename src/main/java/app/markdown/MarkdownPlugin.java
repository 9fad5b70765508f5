/*
 * Plugin with two setups chosen by variant across its three hooks. g passes the collector an
 * iterable, while h and j register a value under a node class through b and a respectively.
 * Variant 0 wires ListItemParser, ListItemNode with h6.a_2(2) and ListItemRenderer. Every other
 * value wires U8.b_2(0), U8.a_2 with h6.a_2(9) and g6.d_2(1).
 */
package app.markdown;

import I2.n_2;

import java.util.Collections;

import f6.e_2;

public final class MarkdownPlugin extends f6.a_2 {

    public final int variant;

    public MarkdownPlugin(int variant) {
        this.variant = variant;
    }

    @Override
    public final void g(n_2 collector) {
        switch (this.variant) {
            case 0:
                collector.m((Iterable) m4.e_2.n(new ListItemParser()));
                break;
            // Any variant other than 0, negative values included, takes this branch.
            default:
                collector.m(Collections.singleton(new U8.b_2(0)));
                break;
        }
    }

    @Override
    public final void h(e_2 nodeRegistry) {
        switch (this.variant) {
            case 0:
                nodeRegistry.b(ListItemNode.class, new h6.a_2(2));
                break;
            default:
                nodeRegistry.b(U8.a_2.class, new h6.a_2(9));
                break;
        }
    }

    @Override
    public final void j(e_2 nodeRegistry) {
        switch (this.variant) {
            case 0:
                nodeRegistry.a(ListItemNode.class, ListItemRenderer.INSTANCE);
                break;
            default:
                nodeRegistry.a(U8.a_2.class, new g6.d_2(1));
                break;
        }
    }
}
