package app.registry;

import app.registry.item.RegistryItem;

/** A registry item as ComponentRegistry lists it: the item and the kind it is given. */
public final class RegistryItemWrapper {
    public final RegistryItem item;
    public final int kind;

    public RegistryItemWrapper(RegistryItem item, int kind) {
        this.item = item;
        this.kind = kind;
    }
}
