// Stand-in for the Bukkit API; a type id is its ordinal.
package org.bukkit;

public enum Material {
	AIR
}
