/*
 * Declares the charger's registry entries: a block, its item form, a block entity type, a menu
 * type and a creative tab. Each holder is only filled when its register runs on the bus. Several
 * suppliers call get() on other holders, which relies on those entries already existing. Blocks
 * register before items and block entity types, so those lookups resolve, and the tab's icon and
 * contents are suppliers read only when the tab is shown.
 */
package com.evrotia.charger;

import com.evrotia.charger.block.GadgetChargerBlock;
import com.evrotia.charger.block.entity.GadgetChargerBlockEntity;
import com.evrotia.charger.menu.GadgetChargerMenu;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModRegistration {
	public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(ChargerMod.MOD_ID);
	public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(ChargerMod.MOD_ID);
	public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, ChargerMod.MOD_ID);
	public static final DeferredRegister<MenuType<?>> MENU_TYPES = DeferredRegister.create(Registries.MENU, ChargerMod.MOD_ID);
	public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, ChargerMod.MOD_ID);

	/**
	 * Starts from a full copy of the iron block's properties, then replaces destroy time with 5
	 * and explosion resistance with 6.
	 */
	public static final DeferredHolder<Block, Block> GADGET_CHARGER = BLOCKS.register("gadget_charger", () -> new GadgetChargerBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK).strength(5f, 6f)));
	public static final DeferredHolder<Item, Item> GADGET_CHARGER_ITEM = ITEMS.register("gadget_charger", () -> new BlockItem(GADGET_CHARGER.get(), new Item.Properties()));
	/**
	 * The block entity type is valid only on the gadget charger block. Passing null to build means
	 * no data-fixer type is attached.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<GadgetChargerBlockEntity>> GADGET_CHARGER_BE = BLOCK_ENTITY_TYPES.register("gadget_charger", () -> BlockEntityType.Builder.of(GadgetChargerBlockEntity::new, GADGET_CHARGER.get()).build(null));
	/**
	 * The menu type reads extra buffer data sent by the server when the menu opens.
	 * GadgetChargerMenu::new must therefore match a constructor taking a window id, the player
	 * inventory and that buffer.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<GadgetChargerMenu>> GADGET_CHARGER_MENU = MENU_TYPES.register("gadget_charger", () -> IMenuTypeExtension.create(GadgetChargerMenu::new));

	/**
	 * The title is a translation key, and both the icon and the listed contents are the single
	 * charger item.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> CHARGER_TAB = CREATIVE_MODE_TABS.register("charger", () -> CreativeModeTab.builder()
			.title(Component.translatable("itemGroup.charger"))
			.icon(() -> new ItemStack(GADGET_CHARGER_ITEM.get()))
			.displayItems((parameters, output) -> output.accept(GADGET_CHARGER_ITEM.get()))
			.build());
}
