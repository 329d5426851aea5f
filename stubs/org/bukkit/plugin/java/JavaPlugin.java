// Bukkit API stand-in; main stands in for the server.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	private File dataFolder;
	private FileConfiguration config;

	public abstract void onEnable();

	public abstract void onDisable();

	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

	public Server getServer() {
		return () -> Logger.getLogger("Minecraft");
	}

	public Logger getLogger() {
		return Logger.getLogger(dataFolder.getName());
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public void saveDefaultConfig() {
		try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
			dataFolder.mkdirs();
			// Throws if config.yml exists; Bukkit keeps it.
			Files.copy(in, new File(dataFolder, "config.yml").toPath());
		} catch (final IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			// A missing file throws here; Bukkit yields an empty config with the jar's defaults.
			try (InputStream in = new FileInputStream(new File(dataFolder, "config.yml"))) {
				config = new FileConfiguration(new Yaml().load(in));
			} catch (final IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	public static void main(final String[] args) throws Exception {
		final FileConfiguration description = new FileConfiguration(new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml")));
		final JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).getConstructor().newInstance();
		plugin.dataFolder = new File("plugins", description.getString("name"));
		plugin.onEnable();
		final Player player = Arrays.asList(args)::contains;
		final CommandSender console = System.out::println;
		final Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			final String[] words = in.nextLine().split(" ");
			final CommandSender sender = words[0].startsWith("/") ? player : console;
			final String command = words[0].substring(sender == player ? 1 : 0);
			final String usage = description.getString("commands." + command + ".usage");
			// Commands absent from plugin.yml are skipped silently, and no permission set there is
			// checked, unlike Bukkit.
			if (usage != null && !plugin.onCommand(sender, () -> command, command, Arrays.copyOfRange(words, 1, words.length))) {
				sender.sendMessage(usage.replace("<command>", command));
			}
		}
		plugin.onDisable();
	}

}
