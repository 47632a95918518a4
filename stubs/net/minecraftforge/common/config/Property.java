// Stand-in for Forge: one numeric setting.
package net.minecraftforge.common.config;

public class Property {

	private final double value;

	Property(double value) {
		this.value = value;
	}

	public double getDouble() {
		return value;
	}
}
