// Stand-in for Forge: saved to NBT and loaded back.
package net.minecraftforge.common.util;

import net.minecraft.nbt.NBTBase;

public interface INBTSerializable<T extends NBTBase> {
	T serializeNBT();
	void deserializeNBT(T nbt);
}
