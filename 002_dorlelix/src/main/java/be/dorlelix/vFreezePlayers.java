/*
 * A Bukkit plugin where a player with the vfp.use permission runs /freeze <name> to switch a
 * freeze on or off. Enabling the plugin writes the default config if none exists and registers a
 * MoveEvent listener, giving it this plugin instance. The command stores three public fields: the
 * on/off flag, the target player and the target's location at freeze time. Messages are read from
 * the config on each command, with '&' colour codes converted.
 */
package be.dorlelix;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class vFreezePlayers extends JavaPlugin{
	public Logger log = Logger.getLogger("TODLogger");
	
	public boolean freezeOthers = false;
	public Player target;
	public Location location;

	public void onEnable(){
	   log.info("[vFreezePlayers] vFreezePlayers is now enabled !" );
	   
	   getServer().getPluginManager().registerEvents(new MoveEvent(this), this);
	   this.saveDefaultConfig();

	   
	}

	public void onDisable(){
	   log.info("[vFreezePlayers] vFreezePlayers is now disabled !");
	}
	
	  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		   
		    // '&' colour codes in the config become the section sign
		    String messageEnd     = getConfig().getString("messageEnd");
		    messageEnd = messageEnd.replace('&', '§');
		    String messageFreeze     = getConfig().getString("messageFreeze");
		    messageFreeze = messageFreeze.replace('&', '§');
		    String messageNoFreeze     = getConfig().getString("messageNotFreeze");
		    messageNoFreeze = messageNoFreeze.replace('&', '§');
		    String messageNoFound     = getConfig().getString("messageNotFound");
		    messageNoFound = messageNoFound.replace('&', '§');
		    String messageNoPermission     = getConfig().getString("messageNoPermission");
		    messageNoPermission = messageNoPermission.replace('&', '§');

		    
		    // Console and other non-player senders get a fixed message and nothing changes.
		    if (!(sender instanceof Player)) {
		      sender.sendMessage("You can only do that as player !");
		    }
		    else {
		    	  if (sender.hasPermission("vfp.use"))
	    	      {
	    	    		  // Other labels or argument counts do nothing but still return true, so
	    	    		  // Bukkit never shows a usage line.
	    	    		  if (label.equalsIgnoreCase("freeze") && args.length == 1){
	    	    			  Player found = Bukkit.getServer().getPlayer(args[0]);
	    	    			  if (found == null){
		    	    			  		sender.sendMessage( messageNoFound+args[0]+messageEnd);	
		    	    			  		return true;
	    	    			  }
	    	    			  // The target is replaced before the flag is checked, and there is
	    	    			  // only one flag. If A is frozen, "/freeze B" makes B the target,
	    	    			  // clears the flag and reports B as unfrozen.
	    	    			  target = found;
	    	    			  if (freezeOthers == false) {
	    	    				  	freezeOthers = true;
	    	    				  	// The location is recorded once, when the freeze starts.
	    	    				  	location = target.getLocation();
	    	    				  	sender.sendMessage( messageFreeze+args[0]+messageEnd);	
	    	    			  }
	    	    			  else if (freezeOthers == true){
	    	    				  	freezeOthers = false;
	    	    				  	sender.sendMessage( messageNoFreeze+args[0]+messageEnd);	
	    	    			  }
	    	    		  }
	    	      }
	    	      else
	    	      {
	    	         sender.sendMessage(messageNoPermission);
	    	      }
		    	
		    }
		    return true;
		  }
}
