// Stand-in for Forge: a mod and its loading events.
package net.minecraftforge.fml.common;

public @interface Mod {
	String modid();
	String version();
	String acceptedMinecraftVersions();

	@interface EventHandler {
	}
}
