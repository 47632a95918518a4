// The example: plays the game on the stand-in in stubs/. It starts the mod as Forge does, with the config
// folder given as its argument, and drives each of the mod's jobs.
package host;

import static net.minecraft.entity.SharedMonsterAttributes.field_111264_e;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.RayTraceResult;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.event.entity.living.LivingEvent.LivingUpdateEvent;
import net.minecraftforge.event.entity.living.LivingExperienceDropEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import pilot.simplescaledmobs.SimpleScaledMobs;
import pilot.simplescaledmobs.capability.IScaledMob;
import pilot.simplescaledmobs.capability.ScaledMobProvider;

/**
 * Starts the mod as Forge would, then runs each of its jobs on the stub game, printing one
 * numbered line per job.
 */
public class GameHost {

	/**
	 * args[0] must name the config folder; without it the first line throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static void main(String[] args) {
		SimpleScaledMobs mod = new SimpleScaledMobs();
		// Both load steps run before any entity exists: Entity's constructor posts
		// AttachCapabilitiesEvent, and the stub bus only reaches handlers registered by then.
		mod.preInit(new FMLPreInitializationEvent(new File(args[0]), SimpleScaledMobs.MODID));
		mod.init(new FMLInitializationEvent());
		System.out.println("1. Started with Level Distance " + SimpleScaledMobs.LevelDist + "\n2, 3. Attached, then scaled on the first update:");
		// At x 1500, z -2000 this Zombie is 2500 blocks from (0, 0), ten times the tests' 250.
		EntityLivingBase zombie = new EntityLivingBase("Zombie", 1500, -2000, 0, 20, 3.0);
		update(zombie);
		// A null attack leaves the Ghast without an attack attribute, so update prints "attack
		// none".
		update(new EntityLivingBase("Ghast", 40, 30, -1, 10, null));
		update(new EntityLivingBase("Enderman", 100, 0, 1, 40, 7.0));
		update(new EntityPlayer("Steve", 10, 10, 0));

		System.out.println("4. Saved, loaded into a new Zombie with the saved attributes, updated:");
		// Built with the saved Zombie's already scaled max health and attack; readCapabilities
		// restores the level before the first update, which the tests expect to leave it unscaled.
		EntityLivingBase loaded = new EntityLivingBase("Zombie", 1500, -2000, 0, zombie.func_110138_aP(), zombie.func_110148_a(field_111264_e).func_111125_b());
		loaded.readCapabilities(zombie.writeCapabilities());
		update(loaded);

		// The dropped amount starts at 5; handlers may change it before getDroppedExperience is
		// read.
		LivingExperienceDropEvent drop = new LivingExperienceDropEvent(zombie, 5);
		EVENT_BUS.post(drop);
		System.out.println("5. The killed Zombie drops " + drop.getDroppedExperience() + " experience, not 5\n6. The overlay on the Zombie draws:");
		// The overlay follows the crosshair hit, which must be an ENTITY result on the Zombie.
		Minecraft.func_71410_x().field_71476_x = new RayTraceResult(RayTraceResult.Type.ENTITY, zombie);
		EVENT_BUS.post(new RenderGameOverlayEvent.Post(RenderGameOverlayEvent.ElementType.EXPERIENCE));
		Minecraft.func_71410_x().drawn.forEach(System.out::println);
	}

	private static void update(EntityLivingBase entity) {
		EVENT_BUS.post(new LivingUpdateEvent(entity));
		// Null for a player, so its level prints as "none".
		IScaledMob mob = entity.getCapability(ScaledMobProvider.SCALED_MOB_CAP, null);
		ModifiableAttributeInstance attack = entity.func_110148_a(field_111264_e);
		System.out.printf("%s: level %s, health %.2f/%.2f, attack %s%n", entity.func_70005_c_(), mob == null ? "none" : mob.getLevel(),
				entity.func_110143_aJ(), entity.func_110138_aP(), attack == null ? "none" : attack.func_111125_b());
	}
}
