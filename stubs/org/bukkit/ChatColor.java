// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {

	/**
	 * Bukkit defines many more colours.
	 */
	BLUE, YELLOW, RED;

	@Override
	public String toString() {
		return "\u00A7" + "9ec".charAt(ordinal());
	}

}
