/*
 * Serves two player commands from the plugin's config.yml. openlink prints the URL stored under
 * link.<name>, and listlinks prints every name under the link section. On enable, the default
 * config is written when no config.yml exists, so later getConfig lookups find the message
 * strings. Each command checks its own permission node first, and senders that are not players are
 * refused.
 */
package tk.evsator.commandtolink;

import java.io.File;
import java.util.Set;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class commandtolink extends JavaPlugin {

	private Logger log;

	public void onEnable() {

		log = getServer().getLogger();
		// Builds the path to config.yml inside the plugin's data folder so enable can tell whether
		// a default copy must be saved.
		final File configFile = new File(getDataFolder().getPath() + File.separatorChar + "config.yml");
		if (!configFile.exists()) {
			log.info("[Command to Link] There was no config.yml found, it will be created now.");
			saveDefaultConfig();
		}
		log.info("[Command to Link] Command to Link is enabled.");
		log.info("[Command to Link] Errors messages, sentencens, strings and links can all be editted in the config.yml.");
		log.info("[Command to Link] Command to Link is made by ExampleDev and SampleAuthor");

	}

	public void onDisable() {

		getLogger().info("[Command to Link] Command to Link is disabled.");

	}

	@Override
	public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args) {

		if (sender instanceof Player) {

			final Player player = (Player) sender;

			if (cmd.getName().equalsIgnoreCase("openlink")) {

				if (player.hasPermission("commandtolink.openlink")) {

					// Exactly one argument, the link name, is accepted; returning false lets
					// Bukkit show the command's usage text.
					if (args.length < 1) {

						player.sendMessage(ChatColor.RED + getConfig().getString("nonameforlinkgiven"));
						return false;

					}

					else if (args.length > 1) {

						player.sendMessage(ChatColor.RED + getConfig().getString("multiplenamesforlinkgiven"));
						return false;

					}

					else {

						// The key is lowercased, so "/openlink Wiki" looks up link.wiki but echoes
						// "Wiki" back as typed.
						if (getConfig().getString("link." + args[0].toLowerCase()) != null) {

							player.sendMessage(ChatColor.BLUE + getConfig().getString("thelinkto") + " " + ChatColor.YELLOW + args[0] + ChatColor.BLUE + " : " + ChatColor.YELLOW + getConfig().getString("link." + args[0].toLowerCase()));

						}

						else {

							player.sendMessage(ChatColor.RED + getConfig().getString("thelink") + " " + ChatColor.YELLOW + args[0] + ChatColor.RED + " " + getConfig().getString("doesntexist") + ".");

						}
						// Returns true even for an unknown name, because the error was already
						// sent and no usage text is wanted.
						return true;

					}

				}

				else {

					player.sendMessage(ChatColor.RED + getConfig().getString("nopermission"));
					return true;

				}

			}

			if (cmd.getName().equalsIgnoreCase("listlinks")) {

				if (player.hasPermission("commandtolink.listlinks")) {

					player.sendMessage(ChatColor.YELLOW + getConfig().getString("links") + ":");
					// getKeys(false) yields only the direct child names under link, not nested
					// paths.
					final Set<String> listoflinks = getConfig().getConfigurationSection("link").getKeys(false);
					for (final String s : listoflinks) {

						sender.sendMessage(ChatColor.YELLOW + "  - " + s);

					}
					return true;

				}

				else {

					player.sendMessage(ChatColor.RED + getConfig().getString("nopermission"));
					return true;

				}

			}

		}

		else {

			sender.sendMessage(ChatColor.RED + "[Command to Link] You must be a player to use this plugin.");
			return false;
		}

		// Reached when a player sends a command whose name is neither openlink nor listlinks.
		return false;

	}

}
