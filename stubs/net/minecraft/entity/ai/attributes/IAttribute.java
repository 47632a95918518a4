// Stand-in for Minecraft: an attribute.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
}
