// Stand-in for the game's bundle contents: at most 64 units, a stack weighing 64 / its max count per item
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_9276(List<class_1799> stacks) {
    public static class class_9277 {
        private final List<class_1799> stacks;
        private int selected;

        public class_9277(class_9276 contents) {
            stacks = new ArrayList<>(contents.stacks);
        }

        // Moves as much of the stack in as there is room for, to the front
        public int method_57432(class_1799 stack) {
            int room = 64 - stacks.stream().mapToInt(inside -> inside.count * 64 / inside.getItem().maxCount).sum();
            int count = stack.method_7960() ? 0 : Math.min(stack.count, room / (64 / stack.getItem().maxCount));
            if (count > 0) {
                stacks.add(0, stack.split(count));
            }
            return count;
        }

        public int method_57431(class_1735 slot, class_1657 player) {
            return method_57432(slot.method_7677());
        }

        public void method_64662(int index) {
            selected = index;
        }

        public class_1799 method_57430() {
            return stacks.remove(selected);
        }

        public class_9276 method_57435() {
            return new class_9276(List.copyOf(stacks));
        }
    }
}
