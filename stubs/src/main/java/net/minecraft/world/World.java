/*
 * Explosions here hurt no entity and set no fire, and they break every block in range that passes
 * a fixed resistance test, where the game casts rays of random strength.
 */
package net.minecraft.world;

import java.util.*;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;

/** Stand-in for Minecraft 1.12.2's World, written from the mods' calls, not the real class. Blocks by position (air where none), loaded entities, played sounds and explosions. */
public class World {
	public final boolean field_72995_K;
	public EnumDifficulty difficulty = EnumDifficulty.NORMAL;
	public boolean mobGriefing = true;
	public final Map<BlockPos, Block> blocks = new HashMap<>();
	public final List<Entity> loadedEntityList = new ArrayList<>();
	public final List<SoundEvent> sounds = new ArrayList<>();
	public final List<Explosion> explosions = new ArrayList<>();

	public World(boolean isRemote) {
		field_72995_K = isRemote;
	}

	public EnumDifficulty func_175659_aa() {
		return difficulty;
	}

	public boolean func_72838_d(Entity entity) {
		return loadedEntityList.add(entity);
	}

	public void updateEntities() {
		for (Entity entity : new ArrayList<>(loadedEntityList)) {
			if (entity.func_70089_S()) {
				entity.onUpdate();
			}
		}
		loadedEntityList.removeIf(entity -> !entity.func_70089_S());
	}

	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
		sounds.add(sound);
	}

	public Explosion func_72885_a(Entity exploder, double x, double y, double z, float size, boolean flaming, boolean damagesTerrain) {
		Explosion explosion = new Explosion(size);
		explosions.add(explosion);
		for (Map.Entry<BlockPos, Block> block : new ArrayList<>(blocks.entrySet())) {
			BlockPos pos = block.getKey();
			if (damagesTerrain && pos.distanceSqToNearest(x, y, z) <= size * size) {
				float resistance = exploder == null ? block.getValue().getExplosionResistance()
						: exploder.func_180428_a(explosion, this, pos, block.getValue().getDefaultState());
				if ((resistance + 0.3F) * 0.3F < size) {
					blocks.remove(pos);
					explosion.affectedBlocks.add(pos);
				}
			}
		}
		return explosion;
	}
}
