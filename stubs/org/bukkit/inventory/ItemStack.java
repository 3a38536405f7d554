// Stand-in for the server's item stack.
package org.bukkit.inventory;

public class ItemStack {

    private final String type;
    private int amount;
    public final String group;

    public ItemStack(String type, int amount, String group) {
        this.type = type;
        this.amount = amount;
        this.group = group;
    }

    public String getType() {
        return type;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public ItemStack clone() {
        return new ItemStack(type, amount, group);
    }

    /**
     * Bukkit wraps this text as ItemStack{...}; the stub gives only type and amount.
     */
    public String toString() {
        return type + " x " + amount;
    }
}
