/*
 * Holds the charger's energy buffer and its single gadget slot, and each server tick moves energy
 * from the buffer into whatever item in that slot exposes an item energy capability. It also acts
 * as the menu provider, so opening the block hands this same entity, with its slot handler, to the
 * menu.
 */
package com.evrotia.charger.block.entity;

import com.evrotia.charger.ModRegistration;
import com.evrotia.charger.menu.GadgetChargerMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.energy.EnergyStorage;
import net.neoforged.neoforge.energy.IEnergyStorage;
import net.neoforged.neoforge.items.ItemStackHandler;

public class GadgetChargerBlockEntity extends BlockEntity implements MenuProvider {
	/** Bounds both what cables push in per call and what the gadget gets per tick. */
	public static final int TRANSFER_PER_TICK = 1000;

	/**
	 * Holds at most 100000, and the same 1000 caps both receiving and extracting, so a full buffer
	 * needs at least 100 ticks to empty into gadgets.
	 */
	public final EnergyStorage energyStorage = new EnergyStorage(100000, TRANSFER_PER_TICK);
	/**
	 * Only slot 0 exists; tick reads it and the menu exposes it.
	 */
	public final ItemStackHandler itemHandler = new ItemStackHandler(1);

	public GadgetChargerBlockEntity(BlockPos pos, BlockState state) {
		super(ModRegistration.GADGET_CHARGER_BE.get(), pos, state);
	}

	/**
	 * Offers what the charger could give, then takes only what the gadget accepted.
	 */
	public void tick() {
		// An empty slot, or an item with no energy capability, yields null, so nothing moves that
		// tick.
		IEnergyStorage gadget = itemHandler.getStackInSlot(0).getCapability(Capabilities.EnergyStorage.ITEM);
		if (gadget != null) {
			// With 300 stored, the simulated extract offers 300; if the gadget accepts 200, the
			// real extract removes 200 and 100 stays.
			energyStorage.extractEnergy(gadget.receiveEnergy(energyStorage.extractEnergy(TRANSFER_PER_TICK, true), false), false);
		}
	}

	@Override
	public Component getDisplayName() {
		// The title is a translation key, resolved on the client.
		return Component.translatable("block.charger.gadget_charger");
	}

	@Override
	public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) {
		// The server-side menu wraps this entity directly; no buffer is read on this side.
		return new GadgetChargerMenu(containerId, inventory, this);
	}
}
