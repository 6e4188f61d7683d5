/*
 * Links the charger's one gadget slot with the player's inventory and hotbar in a single container
 * menu, built on the server from the block entity and on the client from a position read off the
 * network buffer. Shift-clicking moves items between the charger slot and the player's slots, and
 * the menu stays open only while the charger block remains and the player is near it.
 */
package com.evrotia.charger.menu;

import com.evrotia.charger.ModRegistration;
import com.evrotia.charger.block.entity.GadgetChargerBlockEntity;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.SlotItemHandler;

public class GadgetChargerMenu extends AbstractContainerMenu {
	private final GadgetChargerBlockEntity charger;

	/**
	 * The client's side: the server wrote the charger's position into the buffer.
	 */
	public GadgetChargerMenu(int containerId, Inventory inventory, FriendlyByteBuf buffer) {
		// The cast assumes the client already has this charger's block entity at that position.
		this(containerId, inventory, (GadgetChargerBlockEntity) inventory.player.level().getBlockEntity(buffer.readBlockPos()));
	}

	/**
	 * Slot 0 is the charger's; 1 to 27 the player's inventory, 28 to 36 the hotbar.
	 */
	public GadgetChargerMenu(int containerId, Inventory inventory, GadgetChargerBlockEntity charger) {
		super(ModRegistration.GADGET_CHARGER_MENU.get(), containerId);
		this.charger = charger;
		addSlot(new SlotItemHandler(charger.itemHandler, 0, 80, 35));
		for (int row = 0; row < 3; row++) {
			for (int column = 0; column < 9; column++) {
				// Menu rows map to inventory indices 9 to 35; for row 1, column 2, that is index
				// 20, drawn at x 44, y 102.
				addSlot(new Slot(inventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
			}
		}
		for (int column = 0; column < 9; column++) {
			// Hotbar indices 0 to 8 sit in one row below, at y 142.
			addSlot(new Slot(inventory, column, 8 + column * 18, 142));
		}
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		Slot slot = slots.get(index);
		ItemStack stack = slot.getItem();
		ItemStack original = stack.copy();
		// Slot 0 empties into slots 1 to 36 (end exclusive), filled from the hotbar end; any other
		// slot moves into slot 0 only. If nothing moved, EMPTY ends the shift-click loop.
		if (stack.isEmpty() || !(index == 0 ? moveItemStackTo(stack, 1, 37, true) : moveItemStackTo(stack, 0, 1, false))) {
			return ItemStack.EMPTY;
		}
		// A stack moved entirely is replaced by EMPTY, and set also marks the slot changed.
		slot.set(stack.isEmpty() ? ItemStack.EMPTY : stack);
		return original;
	}

	@Override
	public boolean stillValid(Player player) {
		// Closes the menu once the block at that position is no longer the charger or the player
		// is too far away.
		return stillValid(ContainerLevelAccess.create(charger.getLevel(), charger.getBlockPos()), player, ModRegistration.GADGET_CHARGER.get());
	}
}
