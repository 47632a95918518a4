// Stand-in for Minecraft: records each rectangle drawn.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class Gui {

	public static void func_73734_a(int left, int top, int right, int bottom, int color) {
		Minecraft.func_71410_x().drawn.add(String.format("rect %d,%d to %d,%d colour %08x", left, top, right, bottom, color));
	}
}
