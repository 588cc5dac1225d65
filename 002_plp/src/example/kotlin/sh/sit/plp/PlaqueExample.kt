// Example: sorts a few name plaques with PlaqueProgressComparator and prints their order.
package sh.sit.plp

fun main() {
    val plaques = listOf(0.9, 0.1, 0.45, 0.7).map { PlayerLocatorPlusClient.NamePlaque(it) }
    val sorted = plaques.sortedWith(PlaqueProgressComparator())
    println("Plaques by distance of progress from 0.5: " + sorted.map { it.progress })
}
