/*
 * Defines the charger block, which owns a GadgetChargerBlockEntity at its position, runs that
 * entity's charging tick on the server only, and opens its menu when a player uses the block with
 * an empty hand. The ticker and the interaction both reach the entity, and the menu opened here is
 * rebuilt on the client from the position sent with it.
 */
package com.evrotia.charger.block;

import com.evrotia.charger.block.entity.GadgetChargerBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class GadgetChargerBlock extends Block implements EntityBlock {
	public GadgetChargerBlock(Properties properties) {
		super(properties);
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// Called for each placed charger; the ticker and the menu below both rely on the entity at
		// this position being of this type.
		return new GadgetChargerBlockEntity(pos, state);
	}

	/**
	 * Charging runs on the server only; the cast holds because this block hosts no other entity.
	 */
	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
		return level.isClientSide ? null : (tickLevel, pos, tickState, charger) -> ((GadgetChargerBlockEntity) charger).tick();
	}

	/**
	 * Writes the position into the buffer, so the client's menu finds the same charger.
	 */
	@Override
	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
		// A missing or different block entity opens nothing, and the client never opens the menu
		// itself but waits for the server.
		if (!level.isClientSide && level.getBlockEntity(pos) instanceof GadgetChargerBlockEntity charger) {
			player.openMenu(charger, pos);
		}
		// Gives SUCCESS on the client, so the arm swings, and CONSUME on the server.
		return InteractionResult.sidedSuccess(level.isClientSide);
	}
}
