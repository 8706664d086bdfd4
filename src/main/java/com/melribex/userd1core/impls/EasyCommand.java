/*
 * Base for a plugin command: a subclass's constructor registers the instance as both executor and
 * tab completer of the named command. The server's onCommand and onTabComplete calls then pass
 * straight to the subclass's execute and tabComplete.
 */
package com.melribex.userd1core.impls;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.command.TabCompleter;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class EasyCommand implements CommandExecutor, TabCompleter {
    public EasyCommand(String name, JavaPlugin inst) {
        // The name must be a command the plugin declares; for any other name getCommand gives null
        // and the next line throws NullPointerException.
        PluginCommand command = inst.getCommand(name);
        command.setExecutor(this);
        command.setTabCompleter(this);
    }

    public abstract boolean execute(CommandSender sender, Command command, String label, String[] args);

    public abstract List<String> tabComplete(CommandSender sender, Command command, String label, String[] args);

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return execute(sender, command, label, args);
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args) {
        return tabComplete(sender, command, label, args);
    }
}
