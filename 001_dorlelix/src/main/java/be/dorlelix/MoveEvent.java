package be.dorlelix;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

//Cette classe sert à effectuer quelque chose lors d'un mouvement du joueur

public class MoveEvent implements Listener {
	private vFreezePlayers plugClass;
	
	public MoveEvent(vFreezePlayers plugin) {
		this.plugClass = plugin;
	}
	
	/**
	 * Fires for any player's move, and while frozen each one teleports the target back to the
	 * stored location.
	 */
	@EventHandler
	public void onPlayerMove(PlayerMoveEvent event) {
			if(plugClass.freezeOthers) {
				plugClass.target.teleport(plugClass.location);
			}
		
	}
}
