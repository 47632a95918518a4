package pilot.simplescaledmobs.capability;

import static pilot.simplescaledmobs.SimpleScaledMobs.*;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;

public class ScaledMob implements IScaledMob {

	/**
	 * 0 marks a mob that has not been scaled yet. A saved level above 0 stops the mob from being
	 * scaled again after a reload.
	 */
	private int level = 0;
	
	@Override
	public int getLevel() {
		return level;
	}

	@Override
	public void setLevel(int lvl) {
		level = lvl;
	}

	@Override
	public void onUpdate(EntityLivingBase entity) {
		// Scale the mobs health and attack
		if (level <= 0) {
			// Read before the attribute is overwritten below. For example, a base of 40 gives 2,
			// which doubles every health term.
			double healthModif = entity.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b()/20;
			// Adds the distance of the mob's (x, z) from the origin divided by
			// LevelDist, truncated. For example, a distance of 250 with LevelDist 100 gives 1 + 2
			// = 3, and the -1 case multiplies that to 24.
			level = ((entity.field_71093_bK != 0 && entity.field_71093_bK != -1) ? EndBaseLevel : 1) + (int)(Math.sqrt(Math.pow(entity.field_70165_t, 2) + Math.pow(entity.field_70161_v, 2))/LevelDist);
			if (entity.field_71093_bK == -1) level *= 8;
			
			entity.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((MobBaseHealth*healthModif + MobHealthFlat*healthModif*(level-1))*(1 + MobHealthRate*(level-1)));
			
			// The same value is set as the current health. With the defaults, a ratio of 1 and level
			// 3, that is (20 + 2*2) * 1.015 = 24.36.
			entity.func_70606_j((float)((MobBaseHealth*healthModif + MobHealthFlat*healthModif*(level-1))*(1 + MobHealthRate*(level-1))));
			
			// Not every living entity has this attribute, so it is checked for null first.
			if (entity.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
				double attackModif = entity.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111125_b()/5;
				
				entity.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(Math.floor(Math.min((MobBaseAttack*attackModif + MobAttackFlat*attackModif*(level-1))*(1 + MobAttackRate*(level-1)), MobMaxAttack)));
			}
		}
	}

}
