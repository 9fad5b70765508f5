/*
 * Builds five lists in one of two ways. From a PreferencesManager, it passes each of the five
 * matching lists through n_2.s0. From a RegistrySource, it passes three lists through n_2.s0 and
 * converts the current values of two flows element by element. The add methods then append new
 * entries to these lists.
 */
package app.registry2;

import app.fetch.Fetcher;
import app.home.LambdaDispatcher;
import app.home.MultiCaseAction;
import app.loader.ResourceLoader;
import app.registry.RegistryItemWrapper;
import app.registry.RegistrySource;
import app.registry.item.RegistryItem;
import kotlin.Pair;
import z6.n_2;

import java.util.ArrayList;
import java.util.List;

public final class ComponentRegistry {

    public final ArrayList fetchers;
    /**
     * Ends up mixing Pairs whose second element is a Class from addDecoder and Pairs whose second
     * element is a T6.d_2 from addModelLoader.
     */
    public final ArrayList decoders;
    public final ArrayList keyers;
    public final ArrayList modelLoaders;
    public final ArrayList resourceDecoders;

    public ComponentRegistry(PreferencesManager preferencesManager) {
        fetchers = n_2.s0(preferencesManager.fetchers);
        decoders = n_2.s0(preferencesManager.decoders);
        keyers = n_2.s0(preferencesManager.keyers);
        modelLoaders = n_2.s0(preferencesManager.modelLoaders);
        resourceDecoders = n_2.s0(preferencesManager.resourceDecoders);
    }

    public ComponentRegistry(RegistrySource registrySource) {
        fetchers = n_2.s0(registrySource.fetchers);
        decoders = n_2.s0(registrySource.decoders);
        keyers = n_2.s0(registrySource.keyers);
        // getValue is read once, so later changes to the flow's value do not reach this registry,
        // and a null value throws NullPointerException in the loop. For example, three Pairs give
        // three LambdaDispatchers with case 11, in the same order.
        List<Pair> entries = (List) registrySource.dispatcherFlow.getValue();
        ArrayList result = new ArrayList();
        for (Pair entry : entries) {
            result.add(new LambdaDispatcher(entry, 11));
        }
        modelLoaders = result;
        List<RegistryItem> items = (List) registrySource.wrapperFlow.getValue();
        ArrayList resultDecoders = new ArrayList();
        for (RegistryItem item : items) {
            resultDecoders.add(new RegistryItemWrapper(item, 1));
        }
        resourceDecoders = resultDecoders;
    }

    public void addFetcher(Fetcher fetcher, Class type) {
        fetchers.add(new Pair(fetcher, type));
    }

    public void addDecoder(d3.j_2 factory, Class clazz) {
        decoders.add(new Pair(factory, clazz));
    }

    public void addKeyer(f3.f_2 keyer, T6.d_2 handler) {
        modelLoaders.add(new MultiCaseAction(9, keyer, handler));
    }

    public void addModelLoader(ResourceLoader loader, T6.d_2 handler) {
        decoders.add(new Pair(loader, handler));
    }
}
