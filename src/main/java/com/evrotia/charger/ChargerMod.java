/*
 * Sets the mod up when the loader constructs it. Each deferred register is bound to the mod event
 * bus so its entries are created during registration, and a listener then exposes the charger
 * block entity's energy storage and item handler as block capabilities.
 */
package com.evrotia.charger;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;

@Mod(ChargerMod.MOD_ID)
public class ChargerMod {
	public static final String MOD_ID = "charger";

	public ChargerMod(IEventBus modEventBus) {
		ModRegistration.BLOCKS.register(modEventBus);
		ModRegistration.ITEMS.register(modEventBus);
		ModRegistration.BLOCK_ENTITY_TYPES.register(modEventBus);
		ModRegistration.MENU_TYPES.register(modEventBus);
		ModRegistration.CREATIVE_MODE_TABS.register(modEventBus);
		// The capability event fires after registration, so GADGET_CHARGER_BE.get() already
		// resolves inside the listener.
		modEventBus.addListener(this::registerCapabilities);
	}

	private void registerCapabilities(RegisterCapabilitiesEvent event) {
		// The side argument is ignored, so every face and a null side all reach the same energy
		// storage and item handler.
		event.registerBlockEntity(Capabilities.EnergyStorage.BLOCK, ModRegistration.GADGET_CHARGER_BE.get(), (be, side) -> be.energyStorage);
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ModRegistration.GADGET_CHARGER_BE.get(), (be, side) -> be.itemHandler);
	}
}
