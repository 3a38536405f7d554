// Stand-in for the enchantments plugin's API.
package n3kas.ae.api;

import org.bukkit.inventory.ItemStack;

public class AEAPI {

    public static String getEnchantGroupFromBook(ItemStack item) {
        return getGroup(item, "ENCHANTED_BOOK");
    }

    public static String getEnchantGroupFromRightClickableBook(ItemStack item) {
        return getGroup(item, "BOOK");
    }

    private static String getGroup(ItemStack item, String type) {
        if (!item.getType().equals(type) || item.group == null) {
            throw new IllegalArgumentException(type);
        }
        return item.group;
    }
}
