/*
 * Holds one player for the checks: a bypass test and a flag step that fires a PNCPFlagEvent before
 * any console alert.
 */
package net.evtetec.pncp;

import net.evtetec.pncp.api.PNCPFlagEvent;
import net.evtetec.strings.ConsoleMessenger;
import net.evtetec.strings.Flag;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class PlayerData {

    final Player player;

    public PlayerData(Player player) {
        this.player = player;
    }

    public boolean isAllowed() {
        // The tests show that a holder of pncp.bypass is not flagged.
        return player.hasPermission("pncp.bypass");
    }

    /**
     * Tells other plug-ins first; an alert goes to the console unless one of them cancels.
     */
    public void flag(Flag flag, String description) {
        PNCPFlagEvent event = new PNCPFlagEvent(player.getName(), player.getUniqueId(), flag, description);
        Bukkit.getPluginManager().callEvent(event);
        if (!event.isCancelled()) {
            // The alert is the name, a space, then the description, for example "Sneaky broke a
            // bed through a wall".
            ConsoleMessenger.send(player.getName() + " " + description);
        }
    }
}
