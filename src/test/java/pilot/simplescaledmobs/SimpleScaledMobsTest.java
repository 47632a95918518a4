/*
 * Checks each job of the mod on the stub game: config reading and rewriting, attaching a level to
 * living non-players, scaling by distance and dimension, save and load, experience and the
 * crosshair overlay. The mod starts once for the class from a config written on the spot;
 * defaults() then resets the shared static settings and the drawing record before every test.
 */
package pilot.simplescaledmobs;

import static net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType.*;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static org.junit.Assert.*;
import static pilot.simplescaledmobs.SimpleScaledMobs.*;
import static pilot.simplescaledmobs.capability.ScaledMobProvider.SCALED_MOB_CAP;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.RayTraceResult.Type;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.event.entity.living.LivingEvent.LivingUpdateEvent;
import net.minecraftforge.event.entity.living.LivingExperienceDropEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class SimpleScaledMobsTest {

	private static File config;
	private static double startedLevelDist;
	private static int startedOverlayY;
	private final Minecraft mc = Minecraft.func_71410_x();

	@BeforeClass
	public static void start() throws Exception {
		File dir = Files.createTempDirectory("config").toFile();
		config = new File(dir, MODID + ".cfg");
		// Level Distance 0 lies under the setting's minimum; the test expects it read back as 1.
		Files.write(config.toPath(), "[general]\nLevel Distance=0\n[client]\nOverlay Y=40\n".getBytes());
		new SimpleScaledMobs().preInit(new FMLPreInitializationEvent(dir, MODID));
		startedLevelDist = LevelDist;
		startedOverlayY = OverlayY;
	}

	@Before
	public void defaults() {
		// Settings are statics shared by all tests and changed by some, so each test restarts from
		// these.
		LevelDist = 100;
		OverlayX = 2;
		OverlayY = 16;
		RenderOverlay = true;
		MobMaxAttack = Double.MAX_VALUE;
		mc.drawn.clear();
	}

	// A mob at 250 blocks from (0, 0), after its first update.
	private static EntityLivingBase mob(int dimension, double health, Double attack) {
		EntityLivingBase mob = new EntityLivingBase("Zombie", 150, 200, dimension, health, attack);
		EVENT_BUS.post(new LivingUpdateEvent(mob));
		return mob;
	}

	private static int level(Entity entity) {
		return entity.getCapability(SCALED_MOB_CAP, null).getLevel();
	}

	private static double attack(EntityLivingBase mob) {
		return mob.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111125_b();
	}

	private void aimAndRender(Entity target, RenderGameOverlayEvent.ElementType type) {
		mc.field_71476_x = new RayTraceResult(Type.ENTITY, target);
		EVENT_BUS.post(new RenderGameOverlayEvent.Post(type));
	}

	@Test
	public void startReadsTheConfigAndWritesEverySetting() throws Exception {
		assertEquals(40, startedOverlayY);
		assertEquals(1, startedLevelDist, 0);
		String text = new String(Files.readAllBytes(config.toPath()));
		// Fourteen '=' signs means fourteen settings written back, though the file held two.
		assertEquals(14, text.split("=").length - 1);
		assertTrue(text.contains("Overlay Y=40") && text.contains("Experience Rate=0.006"));
	}

	@Test
	public void attachesTheLevelToLivingNonPlayersOnly() {
		assertNotNull(mob(0, 20, 5.0).getCapability(SCALED_MOB_CAP, null));
		assertNull(new EntityPlayer("Steve", 0, 0, 0).getCapability(SCALED_MOB_CAP, null));
		assertNull(new Entity("Item", 0, 0, 0).getCapability(SCALED_MOB_CAP, null));
	}

	@Test
	public void scalesANewMobOnceOnItsFirstUpdate() {
		EntityLivingBase mob = mob(0, 20, 5.0);
		// Checked before and after a second update: the values don't move, so scaling happens only
		// once.
		for (int update = 0; update < 2; update++) {
			assertEquals(3, level(mob));
			assertEquals(24.36, mob.func_110138_aP(), 1e-4);
			assertEquals(24.36, mob.func_110143_aJ(), 1e-4);
			assertEquals(7, attack(mob), 0);
			EVENT_BUS.post(new LivingUpdateEvent(mob));
		}
	}

	@Test
	public void keepsTheLevelAcrossSaveAndLoad() {
		EntityLivingBase saved = mob(0, 20, 5.0);
		// Made with the saved, already scaled values and given the saved level before its first
		// update, after which max health must still be 24.36.
		EntityLivingBase loaded = new EntityLivingBase("Zombie", 150, 200, 0, saved.func_110138_aP(), attack(saved));
		loaded.readCapabilities(saved.writeCapabilities());
		EVENT_BUS.post(new LivingUpdateEvent(loaded));
		assertEquals(3, level(loaded));
		assertEquals(24.36, loaded.func_110138_aP(), 1e-4);
	}

	@Test
	public void scalesAMobsExperienceAndLeavesAPlayersAlone() {
		// The base 5 becomes 6 for the level-3 mob and stays 5 for a player.
		LivingExperienceDropEvent[] drops = {new LivingExperienceDropEvent(mob(0, 20, 5.0), 5), new LivingExperienceDropEvent(new EntityPlayer("Steve", 150, 200, 0), 5)};
		EVENT_BUS.post(drops[0]);
		EVENT_BUS.post(drops[1]);
		assertEquals(6, drops[0].getDroppedExperience());
		assertEquals(5, drops[1].getDroppedExperience());
	}

	@Test
	public void drawsTheOverlayForTheMobUnderTheCrosshair() {
		EntityLivingBase mob = mob(0, 20, 5.0);
		// Half of 24.36: the bar fills 3 to 50 of the 3-to-98 track and the text reads 12/24.
		mob.func_70606_j(12.18f);
		aimAndRender(mob, EXPERIENCE);
		// The name box starts at (OverlayX, OverlayY), one wider than its 96-wide text and 9 high;
		// the bar box sits below it.
		assertEquals(Arrays.asList("rect 2,16 to 99,25 colour 7f000000", "text \"Zombie, Level: 3\" at 3,17 colour ffffff",
				"rect 2,25 to 99,34 colour 7f000000", "rect 3,26 to 98,33 colour 3f000000", "rect 3,26 to 50,33 colour bfff0000",
				"text \"12/24\" at 3,26 colour ffffff"), mc.drawn);
	}

	@Test
	public void scalesByDimensionAndAttribute() {
		// At the same 250 blocks, dimension -1 gives level 24 and dimension 1 level 52, against 3
		// in dimension 0.
		assertEquals(24, level(mob(-1, 20, 5.0)));
		assertEquals(52, level(mob(1, 20, 5.0)));
		EntityLivingBase noAttack = mob(0, 20, null);
		assertEquals(24.36, noAttack.func_110138_aP(), 1e-4);
		assertNull(noAttack.func_110148_a(SharedMonsterAttributes.field_111264_e));
		// A cap of 6.5 holds the scaled attack at 6 instead of 7.
		MobMaxAttack = 6.5;
		assertEquals(6, attack(mob(0, 20, 5.0)), 0);
	}

	@Test
	public void drawsNothingWithoutALivingMobUnderTheCrosshairOrWhenOff() {
		// Each step must draw nothing: an item, a player, the ALL element, a block hit, no hit,
		// the overlay off.
		aimAndRender(new Entity("Item", 0, 0, 0), EXPERIENCE);
		aimAndRender(new EntityPlayer("Steve", 0, 0, 0), EXPERIENCE);
		aimAndRender(mob(0, 20, 5.0), ALL);
		mc.field_71476_x.field_72313_a = Type.BLOCK;
		EVENT_BUS.post(new RenderGameOverlayEvent.Post(EXPERIENCE));
		mc.field_71476_x = null;
		EVENT_BUS.post(new RenderGameOverlayEvent.Post(EXPERIENCE));
		RenderOverlay = false;
		aimAndRender(mob(0, 20, 5.0), EXPERIENCE);
		assertTrue(mc.drawn.isEmpty());
	}

	@Test
	public void anchorsNegativePositionsToTheFarEdgesAndShortensAWideHealthText() {
		// The stand-in's scaled screen is 427 by 240; the name line is 96 wide, "12180000/12180000" 102.
		for (int[] c : new int[][] {{-120, 16, 307, 16}, {2, -20, 2, 220}, {-120, -20, 307, 220}}) {
			OverlayX = c[0];
			OverlayY = c[1];
			mc.drawn.clear();
			// Max health 1e7 scales to 12180000; the full text won't fit the 97-wide box, so only
			// current health shows.
			aimAndRender(mob(0, 1e7, 5.0), EXPERIENCE);
			assertEquals(String.format("rect %d,%d to %d,%d colour 7f000000", c[2], c[3], c[2] + 97, c[3] + 9), mc.drawn.get(0));
			// Entry 5 is the health text, after the name box, name and three bar rectangles.
			assertEquals(String.format("text \"12180000\" at %d,%d colour ffffff", c[2] + 1, c[3] + 10), mc.drawn.get(5));
		}
	}
}
