/*
 * Per-entity level holder that also applies the scaling on each update.
 */
package pilot.simplescaledmobs.capability;

import net.minecraft.entity.EntityLivingBase;

public interface IScaledMob {
	
	int getLevel();
	void setLevel(int lvl);
	void onUpdate(EntityLivingBase entity);
	
}
