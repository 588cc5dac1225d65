// Stand-in for the game's screen handler types: the two generic containers
package net.minecraft;

public final class class_3917<T> {
    public static final class_3917<class_1703> field_17326 = new class_3917<>();
    public static final class_3917<class_1703> field_17327 = new class_3917<>();
}
