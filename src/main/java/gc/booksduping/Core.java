/*
 * Plugin entry point that keeps itself in a static field for other classes, writes the default
 * config if none exists, and registers the dupe command handler.
 */
package gc.booksduping;

import gc.booksduping.commands.BooksDuping;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin {

    private static JavaPlugin instance;

    @Override
    public void onEnable() {

        instance = this;

        saveDefaultConfig();

        // Commands
        getCommand("dupe").setExecutor(new BooksDuping());

    }

    public static JavaPlugin getInstance() {
        return instance;
    }

    public static String color(String input) {
        // Turns '&' codes such as &a into the section-sign color codes the game reads.
        return ChatColor.translateAlternateColorCodes('&', input);
    }

}
