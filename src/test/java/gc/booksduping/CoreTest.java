/*
 * Exercises the Core plugin on the stub server classes: the dupe helper enables it, runs the dupe
 * command's executor for a new player holding three of an item, and returns that player's
 * inventory as text for the tests to compare.
 */
package gc.booksduping;

import static org.junit.Assert.*;

import gc.booksduping.commands.BooksDuping;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class CoreTest {

    private final Core core = new Core();

    private String dupe(int times, String type, String group, String... permissions) {
        Player player = new Player(new ItemStack(type, 3, group), permissions);
        core.onEnable();
        Command command = core.getCommand("dupe");
        while (times-- > 0) command.getExecutor().onCommand(player, command, "dupe", new String[0]);
        // The held stack must still read three after the runs, so any duped item has to land as a
        // separate stack in the inventory.
        assertEquals(type + " x 3", player.getItemInHand().toString());
        return player.getInventory().toString();
    }

    @Test
    public void enablingRegistersDupeWithDefaultConfig() {
        core.onEnable();
        assertTrue(core.getCommand("dupe").getExecutor() instanceof BooksDuping);
        assertEquals("booksduping.dupe", core.getConfig().getString("dupe-permission"));
    }

    @Test
    public void dupeGivesBookOncePerCooldown() {
        // Two runs in a row for the same player yield only one book.
        assertEquals("[ENCHANTED_BOOK x 1]", dupe(2, "ENCHANTED_BOOK", "simple", "booksduping.dupe"));
    }

    @Test
    public void dupeRules() {
        assertEquals("[BOOK x 1]", dupe(1, "BOOK", "UNIQUE", "booksduping.dupe"));
        assertEquals("[]", dupe(1, "ENCHANTED_BOOK", "SIMPLE"));
        assertEquals("[]", dupe(1, "ENCHANTED_BOOK", "OTHER", "booksduping.dupe"));
        assertEquals("[]", dupe(1, "STONE", "SIMPLE", "booksduping.dupe"));
        // A sender that is not a Player, with null command and null args, must still get true
        // back.
        assertTrue(core.getCommand("dupe").getExecutor().onCommand(m -> {}, null, "dupe", null));
    }
}
