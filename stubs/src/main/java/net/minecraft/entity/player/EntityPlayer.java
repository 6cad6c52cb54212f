package net.minecraft.entity.player;

import java.util.*;

import net.minecraft.entity.*;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/** Stand-in for Minecraft 1.12.2's EntityPlayer, written from the mods' calls, not the real class. */
public abstract class EntityPlayer extends EntityLivingBase {
	public InventoryPlayer field_71071_by = new InventoryPlayer();
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public boolean spectator;

	public EntityPlayer(World worldIn) {
		super(worldIn);
	}

	@Override
	public float func_70047_e() {
		return 1.62F;
	}

	public boolean func_175149_v() {
		return spectator;
	}

	@Override
	public ItemStack func_184614_ca() {
		return field_71071_by.func_70448_g();
	}

	@Override
	public ItemStack func_184592_cb() {
		return field_71071_by.field_184439_c.get(0);
	}

	@Override
	public void onUpdate() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		// Ticks only main-inventory and offhand stacks; the real inventory also ticks the armor
		// slots.
		for (List<ItemStack> slots : Arrays.asList(field_71071_by.field_70462_a, field_71071_by.field_184439_c)) {
			for (int slot = 0; slot < slots.size(); slot++) {
				ItemStack stack = slots.get(slot);
				if (!stack.isEmpty()) {
					stack.func_77973_b().func_77663_a(stack, field_70170_p, this, slot, slot == field_71071_by.currentItem);
				}
			}
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	public void attackTargetEntityWithCurrentItem(Entity target) {
		ItemStack stack = func_184614_ca();
		// Base damage 1 plus operation-0 modifiers only; the real attack also applies cooldown,
		// criticals, sweeping and enchantment damage.
		double damage = 1;
		if (!stack.isEmpty()) {
			for (AttributeModifier modifier : stack.func_77973_b().func_111205_h(EntityEquipmentSlot.MAINHAND).get(SharedMonsterAttributes.field_111264_e.func_111108_a())) {
				damage += modifier.operation == 0 ? modifier.amount : 0;
			}
		}
		if (target.func_70097_a(DamageSource.causePlayerDamage(this), (float) damage) && target instanceof EntityLivingBase && !stack.isEmpty()) {
			stack.func_77973_b().func_77644_a(stack, (EntityLivingBase) target, this);
		}
	}
}
