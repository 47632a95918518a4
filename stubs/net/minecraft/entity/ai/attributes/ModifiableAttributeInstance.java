// Stand-in for Minecraft: one attribute of an entity.
package net.minecraft.entity.ai.attributes;

public class ModifiableAttributeInstance {

	private double base;

	public ModifiableAttributeInstance(double base) {
		this.base = base;
	}

	public double func_111125_b() {
		return base;
	}

	public void func_111128_a(double value) {
		base = value;
	}
}
