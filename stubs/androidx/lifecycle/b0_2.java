package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Stand-in for ViewModelProvider.Factory under its obfuscated name: a(cls) is create(cls) and
 * c(cls, extras) is create(cls, extras); of() wraps a real factory.
 */
public interface b0_2 extends ViewModelProvider.Factory {
    default ViewModel a(Class cls) {
        throw new UnsupportedOperationException(cls.getName());
    }

    @SuppressWarnings("unchecked")
    default <T extends ViewModel> T c(Class<T> cls, W1.c_2 extras) {
        return (T) a(cls);
    }

    @SuppressWarnings("unchecked")
    @Override
    default <T extends ViewModel> T create(Class<T> cls) {
        return (T) a(cls);
    }

    @Override
    default <T extends ViewModel> T create(Class<T> cls, CreationExtras extras) {
        return c(cls, new W1.c_2(extras));
    }

    static b0_2 of(ViewModelProvider.Factory factory) {
        if (factory instanceof b0_2) return (b0_2) factory;
        return new b0_2() {
            @Override
            public ViewModel a(Class cls) {
                return factory.create((Class<ViewModel>) cls);
            }

            @Override
            public <T extends ViewModel> T c(Class<T> cls, W1.c_2 extras) {
                return factory.create(cls, extras.a);
            }
        };
    }
}
