// Stand-in for the Bukkit API: fired by the stand-in server when a player moves.
package org.bukkit.event.player;

public class PlayerMoveEvent {
}
