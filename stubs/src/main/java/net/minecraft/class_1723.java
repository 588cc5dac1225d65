// Stand-in for the game's player screen handler: the player's own inventory screen
package net.minecraft;

import java.util.List;

public class class_1723 extends class_1703 {
    public class_1723(class_1661 inventory) {
        super(null, List.of(), inventory);
    }
}
