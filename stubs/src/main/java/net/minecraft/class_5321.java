// Stand-in for the game's registry key, resolved against a registry
package net.minecraft;

import java.util.Optional;

public record class_5321<T>(class_2960 id) {
    public Optional<class_6880<T>> method_60740(class_2378<T> registry) {
        return Optional.ofNullable(registry.get(id)).map(class_6880::new);
    }
}
