/*
 * On each player quit, either removes the player's key from the plugin's players collection or,
 * while active is true, only increments a shared counter.
 */
package net.evtetec.pncp;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuitListener
  implements Listener
{
  /**
   * Static, so every listener instance shares this flag.
   */
  public static boolean active = false;
  
  @EventHandler
  public void onPlayerQuit(PlayerQuitEvent event)
  {
    if (!active)
    {
      Player player = event.getPlayer();
      // getKey is called again for the removal, so both calls must return the same key for the
      // player.
      if (PNCPPlugin.getInstance().players.contains(PNCPPlugin.getInstance().getKey(player))) {
        PNCPPlugin.getInstance().players.remove(PNCPPlugin.getInstance().getKey(player));
      }
    }
    else
    {
      // While active, players stay in the collection and each quit adds one.
      PNCP.Flags.counter += 1;
    }
  }
}
