// Stand-in for Minecraft: what the crosshair is on.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;

public class RayTraceResult {

	public enum Type {
		MISS, BLOCK, ENTITY
	}

	public Type field_72313_a;
	public Entity field_72308_g;

	public RayTraceResult(Type type, Entity entity) {
		field_72313_a = type;
		field_72308_g = entity;
	}
}
