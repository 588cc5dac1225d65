package sh.sit.plp

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment

@Environment(value = EnvType.CLIENT)
object PlayerLocatorPlusClient {
    // A name plaque, with how far along its progress is (0 to 1)
    class NamePlaque(val progress: Double)
}
