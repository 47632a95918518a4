/*
 * Draws a two-row panel for the living non-player entity that the crosshair trace in
 * mc.field_71476_x points at. The first row holds its name and level, and the second holds a bar
 * filled in proportion to percent, with the numbers written over it. All drawing happens inside
 * the constructor, so each new instance draws the panel once. The rect and string helpers place
 * things by one shared rule: a negative x or y counts back from the far edge of the scaled screen
 * instead of from the top-left corner.
 */
package pilot.simplescaledmobs;

import static pilot.simplescaledmobs.SimpleScaledMobs.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.RayTraceResult;

import pilot.simplescaledmobs.capability.IScaledMob;
import pilot.simplescaledmobs.capability.ScaledMobProvider;

public class GuiOverlay extends Gui {

	private Minecraft mc;
	
	public GuiOverlay(Minecraft mc) {
		// Set the minecraft instance
		this.mc = mc;
		
		// Check the entity target
		RayTraceResult trace = mc.field_71476_x;
		// Any trace that did not hit an entity leaves nothing drawn, and players are skipped
		// because attachMobCapabilities never gives them a level capability.
		if (trace == null) return;
		if (trace.field_72313_a != RayTraceResult.Type.ENTITY) return;
		
		Entity target = trace.field_72308_g;
		if (target == null) return;
		if (!(target instanceof EntityLivingBase)) return;
		if (target instanceof EntityPlayer) return;
		
		// Do Rendering
		FontRenderer font = mc.field_71466_p;
		EntityLivingBase living = (EntityLivingBase)target;
		
		IScaledMob smob = living.getCapability(ScaledMobProvider.SCALED_MOB_CAP, null);
		String str = String.format("%s, Level: %d", living.func_70005_c_(), smob.getLevel());
		int width = font.func_78256_a(str);
		double percent = living.func_110143_aJ() / living.func_110138_aP();
		
		// The label row is 9 high and one pixel wider than the text, with the text inset by one;
		// for example, a 60-wide label gets a 61-wide box.
		rect(OverlayX, OverlayY, width+1, 9, 0x7F000000);
		string(str, OverlayX+1, OverlayY+1, 0xFFFFFF);
		
		rect(OverlayX, OverlayY+9, width+1, 9, 0x7F000000);
		// Inside the second 9-high row sits a 7-high track, one pixel in from each edge, and the
		// red fill over it spans (width-1)*percent; for example, width 61 at percent 0.5 fills 30.
		rect(OverlayX+1, OverlayY+10, width-1, 7, 0x3F000000);
		rect(OverlayX+1, OverlayY+10, (int)((width-1) * percent), 7, 0xBFFF0000);
		
		str = String.format("%.0f/%.0f", living.func_110143_aJ(), living.func_110138_aP());
		// When both numbers together are wider than the label, only the first value is written, so
		// the text stays within the panel.
		if (font.func_78256_a(str) > width) {
			str = String.format("%.0f", living.func_110143_aJ());
		}
		string(str, OverlayX+1, OverlayY+10, 0xFFFFFF);
	}
	
	public void rect(int x, int y, int width, int height, int color) {
		// A negative x is added to res.func_78326_a(), so if that returns 400, x = -50 starts at
		// 350; a negative y is added to res.func_78328_b() in the same way.
		ScaledResolution res = new ScaledResolution(mc);
		if (y < 0) {
			if (x >= 0) {
				func_73734_a(x, res.func_78328_b() + y, x + width, res.func_78328_b() + y + height, color);
			} else {
				func_73734_a(res.func_78326_a() + x, res.func_78328_b() + y, res.func_78326_a() + x + width, res.func_78328_b() + y + height, color);
			}
		} else {
			if (x >= 0) {
				func_73734_a(x, y, x + width, y + height, color);
			} else {
				func_73734_a(res.func_78326_a() + x, y, res.func_78326_a() + x + width, y + height, color);
			}
		}
	}
	
	public void string(String text, int x, int y, int color) {
		FontRenderer font = mc.field_71466_p;
		ScaledResolution res = new ScaledResolution(mc);
		if (y < 0) {
			if (x >= 0) {
				font.func_78276_b(text, x, res.func_78328_b() + y, color);
			} else {
				font.func_78276_b(text, res.func_78326_a() + x, res.func_78328_b() + y, color);
			}
		} else {
			if (x >= 0) {
				font.func_78276_b(text, x, y, color);
			} else {
				font.func_78276_b(text, res.func_78326_a() + x, y, color);
			}
		}
	}
}
