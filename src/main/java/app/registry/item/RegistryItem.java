package app.registry.item;

/** An item of a RegistrySource's lazy list, which ComponentRegistry wraps; no members are called. */
public interface RegistryItem {
}
