// Stand-in for Minecraft: a player.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;

public class EntityPlayer extends EntityLivingBase {

	/**
	 * Unlike Minecraft, which builds a player from a world and profile, this takes plain values.
	 */
	public EntityPlayer(String name, double x, double z, int dimension) {
		super(name, x, z, dimension, 20, 1.0);
	}
}
