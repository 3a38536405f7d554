// Stand-in for the server's player.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {

    private final UUID uniqueId = UUID.randomUUID();
    private final Inventory inventory = new Inventory();
    private final ItemStack itemInHand;
    private final String[] permissions;

    public Player(ItemStack itemInHand, String... permissions) {
        this.itemInHand = itemInHand;
        this.permissions = permissions;
    }

    public ItemStack getItemInHand() {
        return itemInHand;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    /**
     * Only exact names given to the constructor count; Bukkit also grants permissions through op
     * status and defaults.
     */
    public boolean hasPermission(String permission) {
        return Arrays.asList(permissions).contains(permission);
    }

    public void sendMessage(String message) {
        System.out.println(message);
    }

    public static class Inventory extends ArrayList<ItemStack> {
        public void addItem(ItemStack item) {
            add(item);
        }
    }
}
