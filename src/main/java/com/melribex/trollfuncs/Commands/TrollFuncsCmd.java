/*
 * Handles the trollFuncs command for players: the first argument picks an action, the second names
 * an online target that is looked up before dispatch, and most actions hand off to a static method
 * on Trolls whose boolean becomes the command result. "reload" restores and reloads the plugin
 * config. Tab completion suggests action names for the first argument and returns null for the
 * second.
 */
package com.melribex.trollfuncs.Commands;

import com.melribex.trollfuncs.Trolls;
import com.melribex.trollfuncs.util.ResourceManager;
import com.melribex.userd1core.impls.EasyCommand;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class TrollFuncsCmd extends EasyCommand {
    /**
     * Plugin handle used both for the config reload and for looking up the target player by name.
     */
    JavaPlugin inst;
    public TrollFuncsCmd(JavaPlugin inst) {
        super("trollFuncs", inst);
        this.inst = inst;
    }

    @Override
    public boolean execute(CommandSender commandSender, Command command, String label, String[] args) {
        // Non-players are refused first, so the cast to Player on the next line cannot fail.
        if (!(commandSender instanceof Player)) { commandSender.sendMessage(ResourceManager.getPrefix() + "§c§lOnly players can use this command!"); return true; }
        Player player = (Player) commandSender;
        Player target = null;
        if (args.length == 0) {
            player.sendMessage(ResourceManager.getPrefix() + "For reload use §e§l'/trollfuncs reload'!");
            return true;
        }
        // Without the permission, "reload" is not handled here; no later branch matches it, so the
        // method reaches the final return true without a message, unless a second argument names
        // no online player.
        if (args[0].equals("reload") && player.hasPermission("TrollFuncs.reload")) { // reload plugin
            player.sendMessage(ResourceManager.getPrefix() + "Reloading...");
            // saveDefaultConfig writes the bundled config only when no file exists, so a deleted
            // config is restored before reloadConfig reads it back.
            inst.saveDefaultConfig();
            inst.reloadConfig();
            player.sendMessage(ResourceManager.getPrefix() + "Successfully!");
            return true;
        }

        // The target is resolved once for every action, so a name that matches no online player
        // stops the command here, before any action's own usage check; for example, "dirtTroll
        // Nobody" only replies "Player not found!".
        if (args.length >= 2) {
            target = inst.getServer().getPlayer(args[1]);
            if (target == null) { player.sendMessage(ResourceManager.getPrefix() + "§c§lPlayer not found!"); return true; }
        }


        if (args.length >= 1 && args[0].equals("demoTroll")) {
            // With a single argument the target is still null, so each action checks its own
            // minimum length and prints usage instead of calling Trolls.
            if (args.length < 2) {player.sendMessage(ResourceManager.getPrefix() + "Usage: §e§l'/"+ label+ " demoTroll <PLAYER>'"); return true; }
            return Trolls.demoTroll(player, target);

        }


        if (args.length >= 1 && args[0].equals("pumpkinTroll")) {
            if (args.length < 2) {player.sendMessage(ResourceManager.getPrefix() + "Usage: §e§l'/"+ label+ " pumpkinTroll <PLAYER>'"); return true; }
            return Trolls.pumpkinTroll(player, target);
        }

        // holoTroll is the only troll action here that checks a permission; without it, this
        // branch is skipped and the command ends at the final return true.
        if (args.length >= 1 && args[0].equals("holoTroll") && player.hasPermission("TrollFuncs.troll.holoTroll")) {
            if (args.length < 7) {player.sendMessage(ResourceManager.getPrefix() + "Usage: §e§l'/"+ label+ " holoTroll <PLAYER> <TEXT> <AMOUNT> <XArea> <YArea> <ZArea>'"); return true; }
            try {
                // Only the amount is checked against general.maxHolograms, before the area values
                // are parsed. With a maximum of 20, an amount of 25 is refused. A non-number in
                // args[3] to args[6] throws and lands in the catch below.
                if(Integer.valueOf(args[3]) > ResourceManager.getMaxHolograms()) {player.sendMessage(ResourceManager.getPrefix() + "§c§lError! Exceeded the maximum number of holograms!"); return true;}
                return Trolls.holoTroll(target, args[2], Integer.valueOf(args[3]), Integer.valueOf(args[4]), Integer.valueOf(args[5]),Integer.valueOf(args[6]));
            } catch (Exception e) {
                player.sendMessage(ResourceManager.getPrefix() + "§c§lError!");
                return false;
            }
        }


        if (args.length >= 1 && args[0].equals("liftTroll")) {
            if (args.length < 3) {player.sendMessage(ResourceManager.getPrefix() + "Usage: §e§l'/"+ label+ " liftTroll <PLAYER> <Y>'"); return true; }
            try {
                // args[2] is parsed as the integer Y value, so text such as "abc" ends in the
                // catch below.
                return Trolls.liftTroll(player, target, Integer.valueOf(args[2]));
            } catch (Exception e) {
                player.sendMessage(ResourceManager.getPrefix() + "§c§lError!");
                return false;
            }
        }


        if (args.length >= 1 && args[0].equals("dirtTroll")) {
            if (args.length < 2) {player.sendMessage(ResourceManager.getPrefix() + "Usage: §e§l'/"+ label+ " dirtTroll <PLAYER>'"); return true; }
            return Trolls.dirtTroll(player, target);

        }

        if (args.length >= 1 && args[0].equals("zombieTroll")) {
            if (args.length < 2) {player.sendMessage(ResourceManager.getPrefix() + "Usage: §e§l'/"+ label+ " zombieTroll <PLAYER>'"); return true; }
            return Trolls.zombieTroll(player, target);

        }

        if (args.length >= 1 && args[0].equals("creeperTroll")) {
            if (args.length < 2) {player.sendMessage(ResourceManager.getPrefix() + "Usage: §e§l'/"+ label+ " creeperTroll <PLAYER>'"); return true; }
            return Trolls.creeperTroll(player, target);

        }


        if (args.length >= 1 && args[0].equals("bigZombieTroll")) {
            if (args.length < 2) {player.sendMessage(ResourceManager.getPrefix() + "Usage: §e§l'/"+ label+ " bigZombieTroll <PLAYER>'"); return true; }
            return Trolls.bigZombieTroll(player, target);

        }

        if (args.length >= 1 && args[0].equals("gui")) {
            if (args.length < 2) {player.sendMessage(ResourceManager.getPrefix() + "Usage: §e§l'/"+ label+ " gui <PLAYER>'"); return true; }
            return Trolls.openGui(player, target);

        }

        // An unknown action name reaches this line and ends without any reply.
        return true;
    }

    @Override
    public List tabComplete(CommandSender sender, Command command, String label, String[] args) {
        List<String> preResult = new ArrayList<>();
        List<String> result = new ArrayList<>();
        // Only action names that start with the typed text are offered. The match is
        // case-sensitive: "z" yields zombieTroll, but "Z" yields nothing.
        if (args.length == 1) {
            preResult.clear();
            preResult.add("gui");
            preResult.add("reload");
            preResult.add("demoTroll");
            preResult.add("pumpkinTroll");
            preResult.add("holoTroll");
            preResult.add("liftTroll");
            preResult.add("dirtTroll");
            preResult.add("zombieTroll");
            preResult.add("creeperTroll");
            preResult.add("bigZombieTroll");
            for (String s: preResult) {
                if (s.startsWith(args[0])) {
                    result.add(s);
                }
            }
        }
        if (args.length == 2) {
            // Returning null for the second argument makes the server fall back to its default
            // completion of online player names. From the third argument on, the empty list
            // suggests nothing.
            result = null;
        }
        return result;
    }
}
