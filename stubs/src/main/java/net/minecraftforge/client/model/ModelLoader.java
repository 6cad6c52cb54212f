package net.minecraftforge.client.model;

import java.util.*;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

/** Stand-in for Forge's ModelLoader, written from the mods' calls, not the real class: it records each item's model. */
public class ModelLoader {
	private static final Map<List<Object>, ModelResourceLocation> MODELS = new HashMap<>();

	public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
		MODELS.put(Arrays.asList(item, metadata), model);
	}

	public static ModelResourceLocation getModel(Item item, int metadata) {
		return MODELS.get(Arrays.asList(item, metadata));
	}
}
