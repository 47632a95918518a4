// Stand-in for Forge: an event.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
}
