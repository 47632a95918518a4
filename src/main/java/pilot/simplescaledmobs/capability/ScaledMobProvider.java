/*
 * Gives each entity its own IScaledMob, answers only for the injected capability, and saves or
 * loads that instance through the capability's registered storage.
 */
package pilot.simplescaledmobs.capability;

import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

public class ScaledMobProvider implements ICapabilitySerializable<NBTBase> {

	/**
	 * Forge assigns this field once the capability is registered; until then it is null, and the
	 * instance initializer below would throw.
	 */
	@CapabilityInject(IScaledMob.class)
	public static Capability<IScaledMob> SCALED_MOB_CAP = null;
	
	private IScaledMob instance = SCALED_MOB_CAP.getDefaultInstance();
	
	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
		return capability == SCALED_MOB_CAP;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		// Any other capability yields null, which matches hasCapability.
		return capability == SCALED_MOB_CAP ? (T)SCALED_MOB_CAP.cast(instance) : null;
	}

	@Override
	public NBTBase serializeNBT() {
		return SCALED_MOB_CAP.getStorage().writeNBT(SCALED_MOB_CAP, instance, null);
	}

	@Override
	public void deserializeNBT(NBTBase nbt) {
		SCALED_MOB_CAP.getStorage().readNBT(SCALED_MOB_CAP, instance, null, nbt);
	}

}
