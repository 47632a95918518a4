// Stand-in for Minecraft: the screen in GUI units.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {

	private final int width;
	private final int height;

	public ScaledResolution(Minecraft mc) {
		// Unlike Minecraft, ignores the GUI scale setting.
		int scale = 1;
		while (mc.displayWidth / (scale + 1) >= 320 && mc.displayHeight / (scale + 1) >= 240) scale++;
		width = mc.displayWidth / scale;
		height = mc.displayHeight / scale;
	}

	public int func_78326_a() {
		return width;
	}

	public int func_78328_b() {
		return height;
	}
}
