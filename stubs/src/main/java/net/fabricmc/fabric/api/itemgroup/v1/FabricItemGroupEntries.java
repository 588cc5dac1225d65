// Stand-in for Fabric API's entries of a tab being built
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;

public final class FabricItemGroupEntries {
    public final List<class_1799> stacks;

    public FabricItemGroupEntries(List<class_1799> stacks) {
        this.stacks = stacks;
    }

    /**
     * Fabric also adds these to the search tab; this stub fills one list.
     */
    public void addBefore(class_1792 pivot, class_1792... items) {
        int index = 0;
        while (index < stacks.size() && !stacks.get(index).method_31574(pivot)) {
            index++;
        }
        for (class_1792 item : items) {
            stacks.add(index++, new class_1799(item, 1));
        }
    }
}
