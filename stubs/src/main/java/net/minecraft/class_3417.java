// Stand-in for the game's sound events: the bundle's three
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_34376 = new class_3414(class_2960.method_60655("minecraft", "item.bundle.insert"));
    public static final class_3414 field_34377 = new class_3414(class_2960.method_60655("minecraft", "item.bundle.remove_one"));
    public static final class_3414 field_52372 = new class_3414(class_2960.method_60655("minecraft", "item.bundle.insert_fail"));
}
