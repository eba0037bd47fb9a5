package be.dorlelix;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class vFreezePlayers extends JavaPlugin
{
	public Logger log = Logger.getLogger("TODLogger");
	/**
	 * A single global toggle, so only one player can be frozen at a time.
	 */
	public boolean freezeOthers = false;
	
	//Stuff to store info
	public Player target;
	/**
	 * Set only when freezing starts; MoveEvent sends the target back here.
	 */
	public Location location;
	
	public void onEnable() 
	{
		log.info("[vFreezePlayers] vFreezePlayers est maintenant actif !");
		getServer().getPluginManager().registerEvents(new MoveEvent(this), this);
		this.saveDefaultConfig();
	}
	
	public void onDisable()
	{
		log.info("[vFreezePlayers] vFreezePlayers n'est maintenant plus actif !");
	}
	

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		// Messages are reread from config on every command, and '&' becomes '§' so Bukkit renders
		// colour codes, e.g. "&c" shows red.
		String messageEnd 			= getConfig().getString("messageEnd");
			messageEnd 				= messageEnd.replace('&', '§');
		String messageFreeze 		= getConfig().getString("messageFreeze");
			messageFreeze 			= messageFreeze.replace('&', '§');
		String messageNoFreeze 		= getConfig().getString("messageNotFreeze");
			messageNoFreeze 		= messageNoFreeze.replace('&', '§');
		String messageNoFound 		= getConfig().getString("messageNotFound");
			messageNoFound 			= messageNoFound.replace('&', '§');
		String messageNoPermission 	= getConfig().getString("messageNoPermission");
			messageNoPermission 	= messageNoPermission.replace('&', '§');
			
		if (!(sender instanceof Player))														//Si le sender n'est pas un joueur
		{
			//Afficher un message d'erreur
			sender.sendMessage("Tu peux seulement faire cela en jeu !");
		}
		else																					//Si c'est un joueur qui effectue la commande
		{
			if (sender.hasPermission("vfp.use"))												//Si le joueur à les permissions
			{
				// Any other label or argument count falls through and returns true with no
				// message.
				if (label.equalsIgnoreCase("freeze") && args.length == 1)
				{
					//Check if the target is online
					Player found = Bukkit.getServer().getPlayer(args[0]);	//If you ask for an offline player, null is returned.
					if(found == null)
					{
						sender.sendMessage(messageNoFound + args[0] + messageEnd);
						return true;
					}
					target = found;
					
					// The toggle ignores which name is given, so a second /freeze on any online
					// player unfreezes, and target has already been replaced by that player.
					if(!freezeOthers)					//Si la variable globale est à faux
					{
						freezeOthers = true;			//Met la variable globale à vrai
						location = target.getLocation();
						sender.sendMessage(messageFreeze + args[0] + messageEnd);
					}
					else if (freezeOthers)				//Si la variable globale est à vrai
					{
						freezeOthers = false;			//Met la variable globale à faux
						sender.sendMessage(messageNoFreeze + args[0] + messageEnd);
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
