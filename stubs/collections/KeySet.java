package collections;

import dagger.internal.SetBuilder;

import java.util.Set;

/** Adapter: dagger.internal.SetBuilder (dagger 2.48): newSetBuilder(size).add(each key).build(). */
public final class KeySet {
    private KeySet() {
    }

    public static Set<String> of(int size, String... keys) {
        SetBuilder<String> builder = SetBuilder.newSetBuilder(size);
        for (String key : keys) {
            builder.add(key);
        }
        return builder.build();
    }
}
