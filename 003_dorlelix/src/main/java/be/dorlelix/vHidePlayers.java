/*
 * Lets a player toggle whether they see the other online players, with hide and show messages read
 * from the plugin config. onCommand requires a player sender holding vhp.use, then
 * checkPlayersHiden flips each other player's visibility for that sender only.
 */
package be.dorlelix;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class vHidePlayers extends JavaPlugin{
	public Logger log = Logger.getLogger("TODLogger");
	
	@Override
	public void onEnable() {
		log.info("[vHidePlayers] vHidePlayers is now enabled !");
		// Writes the bundled default config to the data folder if none exists, so the message keys
		// read later are present.
		this.saveDefaultConfig();
	}

	@Override
	public void onDisable() {
		log.info("[vHidePlayers] vHidePlayers is now disabled !");
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage("You can only do that as player !");
		} else {
			Player player = (Player) sender;
			if(player.hasPermission("vhp.use")){
				if(cmd.getName().equalsIgnoreCase("vhp")){
					checkPlayersHiden(player);
				}
			} else {
				String messageNoPermission = this.getConfig().getString("messageNoPermission");
	    		// Turns & colour codes in the config text into the § codes Minecraft renders.
	    		messageNoPermission = messageNoPermission.replace("&", "§");
	    		sender.sendMessage(messageNoPermission);
			}
		}
		// Returning true in every case keeps Bukkit from printing the command's usage text.
		return true;
	}
	
	public void checkPlayersHiden(Player player){
		// Starts true, so a player alone on the server gets the show message.
		boolean showed = true;
		// Toggle visibility of every other online player; the message follows the last one toggled
		for (Player p : Bukkit.getOnlinePlayers()){
			if(p.equals(player)) continue;
			if(player.canSee(p)){
				player.hidePlayer(p);
				showed = false;
			} else {
				player.showPlayer(p);
				showed = true;
			}
		}
		   if(showed){
		   		String messageOnShow = this.getConfig().getString("messageOnShow");
		   		messageOnShow = messageOnShow.replace("&", "§");
		   		player.sendMessage(messageOnShow);
		   } else if(!showed){
		   		String messageOnHide = this.getConfig().getString("messageOnHide");
		   		messageOnHide = messageOnHide.replace("&", "§");
		   		player.sendMessage(messageOnHide);
		   }
	}
}
