// Stand-in for Minecraft: a side of a block.
package net.minecraft.util;

public enum EnumFacing {
}
