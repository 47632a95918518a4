// Stand-in for Minecraft: named NBT values.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {

	private final Map<String, Object> values = new HashMap<>();

	public void func_74768_a(String key, int value) {
		values.put(key, value);
	}

	public int func_74762_e(String key) {
		Object value = values.get(key);
		return value instanceof Integer ? (Integer)value : 0;
	}

	public void setTag(String key, NBTBase value) {
		values.put(key, value);
	}

	public NBTBase getTag(String key) {
		// Throws on an int entry; Minecraft returns its tag.
		return (NBTBase)values.get(key);
	}
}
