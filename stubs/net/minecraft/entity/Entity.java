// Stand-in for Minecraft: an entity, with its capabilities.
package net.minecraft.entity;

import java.util.Map;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity {

	public int field_71093_bK;
	public double field_70165_t;
	public double field_70161_v;
	private final String name;
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;

	public Entity(String name, double x, double z, int dimension) {
		this.name = name;
		field_70165_t = x;
		field_70161_v = z;
		field_71093_bK = dimension;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities = event.getCapabilities();
	}

	public String func_70005_c_() {
		return name;
	}

	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		for (ICapabilityProvider provider : capabilities.values()) {
			T instance = provider.getCapability(capability, facing);
			if (instance != null) return instance;
		}
		return null;
	}

	/**
	 * Forge saves capabilities inside the entity's own NBT when it is written; this stub has
	 * callers save and restore them through these two methods instead.
	 */
	public NBTTagCompound writeCapabilities() {
		NBTTagCompound nbt = new NBTTagCompound();
		capabilities.forEach((key, provider) -> {
			if (provider instanceof INBTSerializable) nbt.setTag(key.toString(), ((INBTSerializable<?>)provider).serializeNBT());
		});
		return nbt;
	}

	@SuppressWarnings("unchecked")
	public void readCapabilities(NBTTagCompound nbt) {
		capabilities.forEach((key, provider) -> {
			NBTBase saved = nbt.getTag(key.toString());
			if (saved != null && provider instanceof INBTSerializable) ((INBTSerializable<NBTBase>)provider).deserializeNBT(saved);
		});
	}
}
