/*
 * Saves and restores a scaled mob's level as a single int under the key Level in a compound tag.
 * readNBT casts its input to NBTTagCompound, so it only accepts the shape that writeNBT produces.
 */
package pilot.simplescaledmobs.capability;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;

public class CapabilityScaledMob implements Capability.IStorage<IScaledMob> {

	@Override
	public NBTBase writeNBT(Capability<IScaledMob> capability, IScaledMob instance, EnumFacing side) {
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74768_a("Level", instance.getLevel());
		return nbt;
	}

	@Override
	public void readNBT(Capability<IScaledMob> capability, IScaledMob instance, EnumFacing side, NBTBase nbt) {
		instance.setLevel(((NBTTagCompound)nbt).func_74762_e("Level"));
	}

}
