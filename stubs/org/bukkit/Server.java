// Stand-in for the server, the start.
package org.bukkit;

import java.util.Arrays;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit's Server is an interface; this stub instead drives one plugin from standard input.
 */
public class Server {

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) JavaPlugin.load("plugin.yml").get("main")).newInstance();
        plugin.onEnable();
        Player player = new Player(new ItemStack(args[0], 1, args[1]), Arrays.copyOfRange(args, 2, args.length));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().split(" ");
            Command command = plugin.getCommand(words[0]);
            command.getExecutor().onCommand(player, command, words[0], Arrays.copyOfRange(words, 1, words.length));
            System.out.println("Inventory: " + player.getInventory());
        }
    }
}
