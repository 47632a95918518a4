/*
 * Mod entry point that loads the settings into public static fields in preInit, then registers the
 * level capability and the event handler. Every other class reads these statics through a static
 * import, so they only hold the configured values after preInit has run. The client fields switch
 * and place the overlay, and the general and mobs fields feed the level, health, attack and
 * experience formulas.
 */
package pilot.simplescaledmobs;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import pilot.simplescaledmobs.capability.CapabilityScaledMob;
import pilot.simplescaledmobs.capability.IScaledMob;
import pilot.simplescaledmobs.capability.ScaledMob;

@Mod(modid=SimpleScaledMobs.MODID, version=SimpleScaledMobs.VERSION, acceptedMinecraftVersions="[1.12.1]")
public class SimpleScaledMobs {

	public static final String MODID = "simplescaledmobs";
	public static final String VERSION = "1.1";
	
	// Configuration Variables
	public static boolean RenderOverlay;
	/**
	 * The range is Short.MIN_VALUE to 32768; a negative value anchors the overlay to the far edge
	 * of the scaled screen, following the rule in GuiOverlay.rect and string.
	 */
	public static int OverlayX;
	public static int OverlayY;
	
	/**
	 * ScaledMob divides a mob's (x, z) distance from the origin by this value, truncates the
	 * result and adds it to the starting level.
	 */
	public static double LevelDist;
	public static int EndBaseLevel;
	/**
	 * In ScaledMob, health and attack share one shape: (Base*ratio + Flat*ratio*(level-1)) * (1 +
	 * Rate*(level-1)). Here ratio is the attribute's func_111125_b value over 20 for health and
	 * over 5 for attack, so a level 1 mob with ratio 1 gets exactly the base.
	 */
	public static double MobBaseHealth;
	public static double MobHealthFlat;
	public static double MobHealthRate;
	public static double MobBaseAttack;
	public static double MobAttackFlat;
	public static double MobAttackRate;
	/**
	 * This caps the attack result before it is floored; the default of Double.MAX_VALUE leaves
	 * attack effectively uncapped.
	 */
	public static double MobMaxAttack;
	/**
	 * The flat amount is multiplied by the mob's original experience over 5, so mobs that already
	 * drop more experience gain more per level.
	 */
	public static double ExpFlat;
	public static double ExpRate;
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent e) {
		// config.save() below writes any entries that were missing from the file back out with
		// their defaults.
		Configuration config = new Configuration(e.getSuggestedConfigurationFile());
		config.load();
		
		RenderOverlay = config.getBoolean("Render Overlay", "client", true, "Should the overlay be rendered");
		OverlayX = config.getInt("Overlay X", "client", 2, Short.MIN_VALUE, 32768, "The X-Position of the overlay.");
		OverlayY = config.getInt("Overlay Y", "client", 16, Short.MIN_VALUE, 32768, "The Y-Position if the overlay");
		
		LevelDist = config.get("general", "Level Distance", 100.0, "Mobs will gain a level every X blocks from (0, 0), where X is the value here.", 1, Double.MAX_VALUE).getDouble();
		// This is the starting level used instead of 1 when the dimension is neither 0 nor -1.
		EndBaseLevel = config.getInt("End Base Level", "general", 50, 1, Integer.MAX_VALUE, "The base level of mobs in the End.");
		MobBaseHealth = config.get("mobs", "Base Health", 20.0, "The base health of mobs.", 1, Double.MAX_VALUE).getDouble();
		MobHealthFlat = config.get("mobs", "Health Flat Rate", 2.0, "How much health a mob gains per level.\n  Mobs with more health gain health faster.", 0, Double.MAX_VALUE).getDouble();
		MobHealthRate = config.get("mobs", "Health Rate", 0.0075, "How much a mobs health multiplier increases per level.", 0, Double.MAX_VALUE).getDouble();
		MobBaseAttack = config.get("mobs", "Base Attack", 5.0, "The base attack of mobs.", 1, Double.MAX_VALUE).getDouble();
		MobAttackFlat = config.get("mobs", "Attack Flat Rate", 1.0, "How much attack a mob gains per level.\n  Mobs with more health gain health faster.", 0, Double.MAX_VALUE).getDouble();
		MobAttackRate = config.get("mobs", "Attack Rate", 0.005, "How much a mobs attack multiplier increases per level.", 0, Double.MAX_VALUE).getDouble();
		MobMaxAttack = config.get("mobs", "Max Attack", Double.MAX_VALUE, "The most attack a mob can ever have.", 1, Double.MAX_VALUE).getDouble();
		ExpFlat = config.get("mobs", "Experience Flat", 0.5, "The amount of extra experience a mob drops per level.", 0, Double.MAX_VALUE).getDouble();
		ExpRate = config.get("mobs", "Experience Rate", 0.006, "How much the experience multiplier get increased per level.", 0, Double.MAX_VALUE).getDouble();
		
		config.save();
		
		// The capability must be registered before the handler, because each ScaledMobProvider
		// reads the injected capability as soon as it is constructed.
		// Register the Scaled Mob capability
		CapabilityManager.INSTANCE.register(IScaledMob.class, new CapabilityScaledMob(), ScaledMob.class);
		
		// Register Event Handle
		MinecraftForge.EVENT_BUS.register(new ModEventHandle());
	}
	
	@Mod.EventHandler
	public void init(FMLInitializationEvent e) {
		
	}
	
}
