// Stand-in for the game's item stack: an item, a count and its components; saved and sent through its codecs
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class class_1799 implements class_9473 {
    public static final class_1799 EMPTY = new class_1799(class_1802.AIR, 0);
    // Saved as its item's id, its count, and each component that differs from its item's default under its type's id
    public static final Codec<class_1799> field_24671 = Codec.of(stack -> {
        Map<String, Object> components = new HashMap<>();
        stack.changed().forEach((type, value) -> components.put(class_7923.field_49658.getId(type).toString(), ((Codec) type.codec).encode(value)));
        return Map.of("id", class_7923.field_41178.getId(stack.item).toString(), "count", stack.count, "components", components);
    }, value -> {
        Map<String, Object> saved = (Map<String, Object>) value;
        class_1799 stack = new class_1799(class_7923.field_41178.get(class_2960.parse((String) saved.get("id"))), ((Number) saved.get("count")).intValue());
        ((Map<String, Object>) saved.get("components")).forEach((id, component) -> {
            class_9331<?> type = class_7923.field_49658.get(class_2960.parse(id));
            stack.components.put(type, type.codec.decode(component));
        });
        return stack;
    });
    public static final class_9139<class_9129, class_1799> field_48349 = class_9139.of((buf, stack) -> {
        buf.writeString(class_7923.field_41178.getId(stack.item).toString());
        buf.writeInt(stack.count);
        Map<class_9331<?>, Object> changed = stack.changed();
        buf.writeInt(changed.size());
        changed.forEach((type, value) -> {
            buf.writeString(class_7923.field_49658.getId(type).toString());
            ((class_9139) type.packetCodec).encode(buf, value);
        });
    }, buf -> {
        class_1799 stack = new class_1799(class_7923.field_41178.get(class_2960.parse(buf.readString())), buf.readInt());
        for (int i = buf.readInt(); i > 0; i--) {
            class_9331<?> type = class_7923.field_49658.get(class_2960.parse(buf.readString()));
            stack.components.put(type, type.packetCodec.decode(buf));
        }
        return stack;
    });

    private final class_1792 item;
    public int count;
    private final Map<class_9331<?>, Object> components;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
        components = new HashMap<>(item.components);
    }

    private Map<class_9331<?>, Object> changed() {
        Map<class_9331<?>, Object> changed = new HashMap<>(components);
        changed.entrySet().removeIf(entry -> Objects.equals(entry.getValue(), item.components.get(entry.getKey())));
        return changed;
    }

    public class_1792 getItem() {
        return item;
    }

    public boolean method_31574(class_1792 item) {
        return this.item == item;
    }

    public boolean method_7960() {
        return count <= 0 || item == class_1802.AIR;
    }

    // A copy of an empty stack is a new empty stack here, where the game returns its shared empty
    // stack.
    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item, count);
        copy.components.putAll(components);
        return copy;
    }

    // The amount is not clamped: splitting 5 off a stack of 3 gives a part of 5 and leaves -2,
    // where the game splits off at most the stack's count.
    public class_1799 split(int amount) {
        class_1799 part = method_7972();
        part.count = amount;
        count -= amount;
        return part;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    @Override
    public <T> T method_58694(class_9331<? extends T> type) {
        return (T) components.get(type);
    }

    public <T> T method_57379(class_9331<T> type, T value) {
        return (T) components.put(type, value);
    }

    public <T extends class_9299> void method_57369(class_9331<T> componentType, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        T component = method_58694(componentType);
        // The display component is ignored, so the lines are added even where the game would hide
        // that component.
        if (component != null) {
            component.method_57409(context, textConsumer, type, this);
        }
    }

    // appendTooltip: the lines that the stack's components add
    public void method_67363(class_1792.class_9635 context, class_10712 displayComponent, class_1657 player, class_1836 type, Consumer<class_2561> textConsumer) {
    }

    public List<class_2561> tooltip(class_1792.class_9635 context, class_1657 player) {
        List<class_2561> lines = new ArrayList<>();
        method_67363(context, null, player, null, lines::add);
        return lines;
    }
}
