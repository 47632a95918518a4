// Stand-in for Minecraft: measures text at 6 a character and records each text drawn.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class FontRenderer {

	public int func_78256_a(String text) {
		return text.length() * 6;
	}

	public void func_78276_b(String text, int x, int y, int color) {
		Minecraft.func_71410_x().drawn.add(String.format("text \"%s\" at %d,%d colour %06x", text, x, y, color));
	}
}
