package app.registry2;

import java.util.ArrayList;
import java.util.List;

/** The component lists a ComponentRegistry is built from, under the name the registry gives them; each starts empty. */
public final class PreferencesManager {
    public final List fetchers = new ArrayList();
    public final List decoders = new ArrayList();
    public final List keyers = new ArrayList();
    public final List modelLoaders = new ArrayList();
    public final List resourceDecoders = new ArrayList();
}
