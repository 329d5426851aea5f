// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {

	boolean hasPermission(String permission);

	@Override
	default void sendMessage(final String message) {
		// Prints to standard output, unlike Bukkit, which sends the message to the player's chat.
		System.out.println(message);
	}

}
