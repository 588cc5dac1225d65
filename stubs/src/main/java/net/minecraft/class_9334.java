// Stand-in for the game's component types: a bundle's contents and a disc's song
package net.minecraft;

public class class_9334 {
    public static final class_9331<class_9276> field_49650 = class_9331.method_57873();
    public static final class_9331<class_9792> field_52175 = class_9331.method_57873();
}
