/*
 * Sorting by distance from 0.5 gives 0.5 (distance 0), 0.6 (0.1), 0.2 (0.3) and 0.95 (0.45);
 * comparing a String with a plaque throws ClassCastException.
 */
package sh.sit.plp

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class PlaqueProgressComparatorTest {
    @Test
    fun ordersByDistanceFromTheMiddleAndRefusesOtherObjects() {
        val plaques = listOf(0.95, 0.2, 0.5, 0.6).map { PlayerLocatorPlusClient.NamePlaque(it) }
        assertEquals(listOf(0.5, 0.6, 0.2, 0.95), plaques.sortedWith(PlaqueProgressComparator()).map { it.progress })
        assertThrows<ClassCastException> { PlaqueProgressComparator<Any>().compare("plaque", plaques[0]) }
    }
}
