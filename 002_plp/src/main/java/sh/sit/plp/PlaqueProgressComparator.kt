package sh.sit.plp

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import java.util.Comparator
import kotlin.math.absoluteValue

// Orders name plaques by how far their progress lies from the middle (0.5).
@Environment(value = EnvType.CLIENT)
class PlaqueProgressComparator<T> : Comparator<T> {

    /**
     * Both arguments must be NamePlaque instances, or the cast throws ClassCastException.
     */
    override fun compare(a: T, b: T): Int {
        // Ascending distance: progress 0.4 (0.1 away) sorts before 0.8 (0.3 away).
        return compareValues((a as PlayerLocatorPlusClient.NamePlaque).progress.minus(0.5).absoluteValue, (b as PlayerLocatorPlusClient.NamePlaque).progress.minus(0.5).absoluteValue)
    }
}
