// Stand-in for Forge: code of one side.
package net.minecraftforge.fml.relauncher;

public @interface SideOnly {
	Side value();
}
