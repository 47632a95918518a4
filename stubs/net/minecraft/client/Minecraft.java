// Stand-in for Minecraft: the client, which renders nothing and records what is drawn.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.math.RayTraceResult;

public class Minecraft {

	private static final Minecraft GAME = new Minecraft();

	public RayTraceResult field_71476_x;
	public final FontRenderer field_71466_p = new FontRenderer();
	public int displayWidth = 854;
	public int displayHeight = 480;
	public final List<String> drawn = new ArrayList<>();

	public static Minecraft func_71410_x() {
		return GAME;
	}
}
