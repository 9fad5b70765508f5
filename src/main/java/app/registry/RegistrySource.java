package app.registry;

import java.util.List;

/** The lists a ComponentRegistry is built from: three plain lists and two lazily built ones. */
public final class RegistrySource {
    public final List fetchers;
    public final List decoders;
    public final List keyers;
    public final kotlin.Lazy dispatcherFlow;
    public final kotlin.Lazy wrapperFlow;

    public RegistrySource(List fetchers, List decoders, List keyers, kotlin.Lazy dispatcherFlow, kotlin.Lazy wrapperFlow) {
        this.fetchers = fetchers;
        this.decoders = decoders;
        this.keyers = keyers;
        this.dispatcherFlow = dispatcherFlow;
        this.wrapperFlow = wrapperFlow;
    }
}
