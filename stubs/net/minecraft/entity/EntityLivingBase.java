// Stand-in for Minecraft: a living entity.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;

public class EntityLivingBase extends Entity {

	private final Map<IAttribute, ModifiableAttributeInstance> attributes = new HashMap<>();
	private float health;

	public EntityLivingBase(String name, double x, double z, int dimension, double maxHealth, Double attack) {
		super(name, x, z, dimension);
		attributes.put(SharedMonsterAttributes.field_111267_a, new ModifiableAttributeInstance(maxHealth));
		if (attack != null) attributes.put(SharedMonsterAttributes.field_111264_e, new ModifiableAttributeInstance(attack));
		health = (float)maxHealth;
	}

	public ModifiableAttributeInstance func_110148_a(IAttribute attribute) {
		return attributes.get(attribute);
	}

	/**
	 * Stores any value; Minecraft clamps health between 0 and the max health.
	 */
	public void func_70606_j(float value) {
		health = value;
	}

	public float func_110143_aJ() {
		return health;
	}

	public float func_110138_aP() {
		return (float)func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b();
	}
}
