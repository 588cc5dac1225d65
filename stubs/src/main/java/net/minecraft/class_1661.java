// Stand-in for the player's inventory: 36 main slots, the first 9 the hotbar, then the off hand
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class class_1661 implements Iterable<class_1799> {
    public static final int OFF_HAND = 36;
    public final List<class_1799> stacks = new ArrayList<>(Collections.nCopies(37, class_1799.EMPTY));
    public int selected;

    public class_1799 method_7391() {
        return stacks.get(selected);
    }

    @Override
    public Iterator<class_1799> iterator() {
        return stacks.iterator();
    }
}
