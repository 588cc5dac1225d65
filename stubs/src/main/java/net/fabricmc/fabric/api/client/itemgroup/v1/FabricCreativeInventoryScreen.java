// Stand-in for Fabric API's creative inventory screen interface
package net.fabricmc.fabric.api.client.itemgroup.v1;

public interface FabricCreativeInventoryScreen {
}
