/*
 * Hooks the level system into Forge events. Each living non-player entity gets a ScaledMobProvider
 * when its capabilities are attached, and its IScaledMob.onUpdate runs on every living update. Its
 * experience drop is scaled by its level, and on the client the overlay is drawn after the
 * experience element. The update and drop handlers read the capability that attachMobCapabilities
 * added, so they rely on it being present on every living entity that is not a player.
 */
package pilot.simplescaledmobs;

import static pilot.simplescaledmobs.SimpleScaledMobs.*;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingExperienceDropEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pilot.simplescaledmobs.capability.IScaledMob;
import pilot.simplescaledmobs.capability.ScaledMobProvider;

public class ModEventHandle {

	/**
	 * This is the key the provider is attached under; it is separate from
	 * ScaledMobProvider.SCALED_MOB_CAP, which is the capability handle used for lookups.
	 */
	public static final ResourceLocation SCALED_MOB_CAP = new ResourceLocation(MODID, "ScaledMob");
	
	@SubscribeEvent
	public void attachMobCapabilities(AttachCapabilitiesEvent<Entity> event) {
		if (event.getObject() instanceof EntityLivingBase) {
			if (event.getObject() instanceof EntityPlayer) return;
			event.addCapability(SCALED_MOB_CAP, new ScaledMobProvider());
		}
	}
	
	@SubscribeEvent
	public void onMobUpdate(LivingEvent.LivingUpdateEvent event) {
		if (event.getEntityLiving() instanceof EntityPlayer) return;
		EntityLivingBase entity = event.getEntityLiving();
		IScaledMob smob = entity.getCapability(ScaledMobProvider.SCALED_MOB_CAP, null);
		smob.onUpdate(entity);
	}
	
	@SubscribeEvent
	public void onMobDropExperience(LivingExperienceDropEvent event) {
		if (event.getEntityLiving() instanceof EntityPlayer) return;
		
		EntityLivingBase entity = event.getEntityLiving();
		IScaledMob smob = entity.getCapability(ScaledMobProvider.SCALED_MOB_CAP, null);
		
		// Worked example with the default settings: an original drop of 5 at level 3 gives
		// expModif 1, then (5 + 0.5*1*2) * (1 + 0.006*2) = 6.072, which is cast to 6. At level 1
		// the original amount is unchanged.
		double expModif = event.getOriginalExperience()/5.0;
		event.setDroppedExperience((int)Math.min((event.getOriginalExperience() + ExpFlat*expModif*(smob.getLevel()-1)) * (1 + ExpRate*(smob.getLevel()-1)), Integer.MAX_VALUE));
	}
	
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void renderOverlay(RenderGameOverlayEvent.Post event) {
		// Filtering to one element type stops the panel from being drawn once for every overlay
		// element.
		if (event.getType() != RenderGameOverlayEvent.ElementType.EXPERIENCE) return;
		
		if (RenderOverlay) {
			new GuiOverlay(Minecraft.func_71410_x());
		}
	}
}
