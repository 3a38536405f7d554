/*
 * Handles the dupe command, which gives a player more copies of the enchant book they hold when
 * its group is allowed in the config. Checks run in a fixed order: player sender, permission, item
 * type, per-player cooldown, group lookup, then the group allow-list. Any failed check sends a
 * configured message and stops. Every setting is read from the plugin config on each call.
 */
package gc.booksduping.commands;

import gc.booksduping.Core;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import n3kas.ae.api.AEAPI;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class BooksDuping implements CommandExecutor {

    /**
     * Time of each player's last counted use, in epoch milliseconds, keyed by UUID; it is static,
     * so every executor instance shares it, and it is held only in memory.
     */
    private static HashMap<UUID, Long> cooldownHashmap = new HashMap<>();

    private List<String> getDupeableGroups() {
        return Core.getInstance().getConfig().getStringList("dupeable-groups");
    }

    private String getCantBeDupedMessage() {
        return Core.color(Core.getInstance().getConfig().getString("cant-be-duped"));
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (!(sender instanceof Player)) {
            sender.sendMessage("Only players can dupe books.");
            return true;
        }

        // Vars
        Player player = (Player) sender;
        // Cloned so that setting the amount later does not change the stack the player is holding.
        ItemStack item = player.getItemInHand().clone();

        // Do they have permission?
        final String permission = Core.getInstance().getConfig().getString("dupe-permission");

        // A configured permission of "none", in any case, turns this check off.
        if (!permission.equalsIgnoreCase("none") && !player.hasPermission(permission)) {
            player.sendMessage(Core.color(Core.getInstance().getConfig().getString("dupe-permission-message")));
            return true;
        }

        // Is the item null?
        if (item == null) {
            sender.sendMessage(getCantBeDupedMessage());
            return true;
        }

        // Is it a book?
        if (!item.getType().toString().contains("BOOK")) {
            sender.sendMessage(getCantBeDupedMessage());
            return true;
        }

        // What's the cooldown?
        long cooldown = Core.getInstance().getConfig().getInt("dupe-cooldown") * 1000L;

        // Cooldown
        if (cooldown != 0L) {
            final UUID uuid = player.getUniqueId();
            final Long lastUse = cooldownHashmap.get(uuid);
            // The message shows the whole seconds left: with a 30-second cooldown and a last use
            // 10 s ago, it shows 20.
            if (lastUse != null && lastUse + cooldown > System.currentTimeMillis()) {
                player.sendMessage(Core.color(Core.getInstance().getConfig().getString("dupe-cooldown-message")
                        .replace("%time%", NumberFormat.getInstance().format(Math.abs(System.currentTimeMillis() - (lastUse + cooldown)) / 1000L))));
                return true;
            }
            // The use is recorded before the group is checked, so a book that is rejected below
            // still starts the cooldown.
            cooldownHashmap.put(uuid, System.currentTimeMillis());
        }

        // Vars
        String group;

        // Try to get the group
        try {
            // If this lookup throws, the right-clickable-book lookup is tried; if that also
            // throws, the item is rejected.
            group = AEAPI.getEnchantGroupFromBook(item);
        } catch (Exception e) {
            try {
                group = AEAPI.getEnchantGroupFromRightClickableBook(item);
            } catch (Exception e2) {
                sender.sendMessage(getCantBeDupedMessage());
                return true;
            }
        }

        // Can it be duped?
        boolean cant = true;
        for (String dupeableGroup : getDupeableGroups()) {
            // Group names match without regard to case.
            if (dupeableGroup.equalsIgnoreCase(group)) {
                cant = false;
                break;
            }
        }

        if (cant) {
            sender.sendMessage(getCantBeDupedMessage());
            return true;
        }

        // Let's duplicate
        item.setAmount(Core.getInstance().getConfig().getInt("dupe-amount"));

        // Give it to the player
        player.getInventory().addItem(item);

        // The copy gets the configured amount and goes into the inventory while the held stack
        // stays as it was; returning true stops Bukkit from showing the command's usage text.
        return true;
    }
}
