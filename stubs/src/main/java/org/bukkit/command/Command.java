// Stand-in of the Bukkit API, not the real one: a command named in plugin.yml.
package org.bukkit.command;

public abstract class Command {
}
