// Stand-in for Forge: a killed entity drops experience.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;

public class LivingExperienceDropEvent extends LivingEvent {

	private final int originalExperience;
	private int droppedExperience;

	/**
	 * Forge's event also carries the attacking player; this one has none.
	 */
	public LivingExperienceDropEvent(EntityLivingBase entity, int originalExperience) {
		super(entity);
		this.originalExperience = originalExperience;
		droppedExperience = originalExperience;
	}

	public int getOriginalExperience() {
		return originalExperience;
	}

	public int getDroppedExperience() {
		return droppedExperience;
	}

	public void setDroppedExperience(int droppedExperience) {
		this.droppedExperience = droppedExperience;
	}
}
