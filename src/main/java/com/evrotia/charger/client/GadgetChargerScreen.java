/*
 * Draws the charger menu's background on the client, and registers this screen for the charger's
 * menu type during client startup. Only the background texture is drawn here; slot contents and
 * the title are left to the base container screen.
 */
package com.evrotia.charger.client;

import com.evrotia.charger.ChargerMod;
import com.evrotia.charger.ModRegistration;
import com.evrotia.charger.menu.GadgetChargerMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

/**
 * The loader registers this on the client only, so a dedicated server never loads screen code.
 */
@EventBusSubscriber(modid = ChargerMod.MOD_ID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class GadgetChargerScreen extends AbstractContainerScreen<GadgetChargerMenu> {
	/**
	 * Resolves to the mod's namespace under textures/gui.
	 */
	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath(ChargerMod.MOD_ID, "textures/gui/gadget_charger.png");

	public GadgetChargerScreen(GadgetChargerMenu menu, Inventory inventory, Component title) {
		super(menu, inventory, title);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
		// Copies the texture's top-left region, one imageWidth by imageHeight, to the screen's
		// left and top offsets, which the base class centres.
		guiGraphics.blit(TEXTURE, leftPos, topPos, 0, 0, imageWidth, imageHeight);
	}

	@SubscribeEvent
	public static void registerScreens(RegisterMenuScreensEvent event) {
		// Binds the menu type to this constructor, so a menu of that type opening on the client
		// shows this screen.
		event.register(ModRegistration.GADGET_CHARGER_MENU.get(), GadgetChargerScreen::new);
	}
}
