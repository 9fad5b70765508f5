/*
 * Picks a ViewModel factory for each class. Classes that are keys in modelClasses are built by a
 * ViewModelFactory made from the component, and all others go to the delegate. fromComponent reads
 * the component graph from the activity and takes both the class map and the component pieces from
 * it.
 */
package app.lifecycle;

import app.home.ComponentGraph;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.b0_2;

import b.n_2;

import di.ComponentBuilder;

import s0.c_2;

import Z5.b_2;

public final class ViewModelFactory2 implements b0_2 {
    public static final Object sharedDefaults = ViewModelFactoryKeys.creationCallbackKey;
    public final b_2 modelClasses;
    public final b0_2 delegate;
    public final ViewModelFactory helper;

    public ViewModelFactory2(b_2 modelClasses, b0_2 delegate, ComponentBuilder component) {
        this.modelClasses = modelClasses;
        this.delegate = delegate;
        this.helper = new ViewModelFactory(component, 0);
    }

    public static ViewModelFactory2 fromComponent(n_2 activity, b0_2 delegate) {
        ComponentGraph graph = (ComponentGraph) c_2.A(FactoryMarker.class, activity);
        return new ViewModelFactory2(graph.buildComponentMap(), delegate, new ComponentBuilder(graph.singletonComponent, graph.activityComponent));
    }

    @Override
    public final ViewModel a(Class cls) {
        // Without creation extras only delegated classes can be built; a listed class throws
        // instead.
        if (!this.modelClasses.containsKey(cls)) {
            return this.delegate.a(cls);
        }
        throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
    }

    @Override
    public final ViewModel c(Class cls, W1.c_2 extras) {
        // Listed classes have the extras passed through to the helper.
        if (this.modelClasses.containsKey(cls)) {
            return this.helper.c(cls, extras);
        }
        return this.delegate.c(cls, extras);
    }
}
