/*
 * Cancels bed breaking when the player's line of sight ends on a solid block other than the broken
 * bed. On each block break it skips exempt players, players without data and allowed players, then
 * looks up the block the player is aiming at. Any target matching the material or name-fragment
 * lists, or not occluding, ends the check. The remaining bed breaks are flagged on the player's
 * data and cancelled unless bypassed.
 */
package net.evtetec.pncp;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.block.BlockBreakEvent;

public class PlantBlockListener extends GuardBase {

	/**
	 * HIGHEST runs after every other priority but MONITOR, so monitor listeners see the cancel.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onBlockBreak(BlockBreakEvent event) {
		// Checked before any data lookup, so exempt players cost nothing further.
		if (isExempt())
			return;
		PlayerData data = PNCPPlugin.getInstance().getPlayerData(event
				.getPlayer());
		// Players with no data record are never flagged.
		if (data == null)
			return;
		if (data.isAllowed())
			return;
		// The sight line is capped at 7 blocks; if nothing is hit in range the result is typically
		// air, which the occlusion test below lets through.
		Block targetBlock = event.getPlayer().getTargetBlock(null, 7);
		Material type = targetBlock.getType();
		// Name-fragment tests match any material whose enum name contains the given text, so one
		// entry can cover several variants.
		if (type.name()
				.contains(strings[0x58e5 ^ 45100 - 22348]))
			return;
		if (type.name().contains(strings[0x2d0a ^ 30889 - 19338]))
			return;
		// Targets the player can see through or reach past are ignored
		if (type == Material.LADDER)
			return;
		if (type == Material.VINE)
			return;
		if (type == Material.DOUBLE_PLANT)
			return;
		if (type == Material.LONG_GRASS)
			return;
		if (type == Material.YELLOW_FLOWER)
			return;
		if (type == Material.RED_ROSE)
			return;
		if (type == Material.BROWN_MUSHROOM)
			return;
		if (type == Material.RED_MUSHROOM)
			return;
		if (type == Material.DEAD_BUSH)
			return;
		if (type == Material.WATER)
			return;
		if (type == Material.STATIONARY_WATER)
			return;
		if (type == Material.LAVA)
			return;
		if (type == Material.STATIONARY_LAVA)
			return;
		if (type.name()
				.contains(strings[0x3eaa ^ 28713 - 12650]))
			return;
		if (type.name()
				.contains(strings[0x30b5 ^ 31096 - 18632]))
			return;
		if (type.name()
				.contains(strings[0xf8 ^ 5403 - 5164]))
			return;
		if (type.name()
				.contains(strings[0x69e7 ^ 33815 - 6707]))
			return;
		if (type.name()
				.contains(strings[0x2d36 ^ 20489 - 8917]))
			return;
		if (type.name()
				.contains(strings[0x382 ^ 29658 - 28753]))
			return;
		if (type.name()
				.contains(strings[0x37b6 ^ 42901 - 28639]))
			return;
		if (type.name()
				.contains(strings[0x3f65 ^ 42465 - 26219]))
			return;
		if (type.name()
				.contains(strings[0x12f8 ^ 20998 - 16136]))
			return;
		if (type.name()
				.contains(strings[0x481c ^ 22326 - 3873]))
			return;
		if (type.name()
				.contains(strings[0x5bb ^ 19833 - 18370]))
			return;
		if (type.name()
				.contains(strings[0x13e3 ^ 36044 - 30954]))
			return;
		if (type.name()
				.contains(strings[0x2fe7 ^ 18002 - 5724]))
			return;
		if (type.name()
				.contains(strings[0x6c51 ^ 57237 - 29500]))
			return;
		if (type.name()
				.contains(strings[0x5246 ^ 28329 - 7257]))
			return;
		if (type.name()
				.contains(strings[0x5a1e ^ 44699 - 21645]))
			return;
		if (type.name()
				.contains(strings[0x2471 ^ 39399 - 30059]))
			return;
		if (type.name()
				.contains(strings[0x2442 ^ 10146 - 854]))
			return;
		if (type.name()
				.contains(strings[0x47e3 ^ 22774 - 4362]))
			return;
		if (type.name()
				.contains(strings[0x1728 ^ 11128 - 5206]))
			return;
		if (type.name()
				.contains(strings[0x7309 ^ 60172 - 30705]))
			return;
		if (type.name()
				.contains(strings[0x19d4 ^ 8838 - 2246]))
			return;
		if (type.name()
				.contains(strings[0x348 ^ 10225 - 9378]))
			return;
		if (type.name()
				.contains(strings[0xe4b ^ 4927 - 1260]))
			return;
		// Catch-all for any remaining block light or shape passes through, including air from an
		// empty sight line.
		if (!type.isOccluding())
			return;
		// Only beds are checked
		Material brokenType = event.getBlock().getType();
		// BED is the item form and BED_BLOCK the placed form; both are accepted.
		if (brokenType != Material.BED && brokenType != Material.BED_BLOCK)
			return;
		// When the target is a bed too, the target and broken blocks are compared before flagging.
		if (type == brokenType) {
			Block block = targetBlock.getLocation().getBlock();
			Block brokenBlock = event.getBlock().getLocation().getBlock();
			if (block != brokenBlock)
				return;
		}
		// Passes this listener and a reason text to the player's record.
		data.flag(this, strings[0x4618 ^ 29483 - 11535]);
		// The flag is recorded even for bypassed players; only the cancel is skipped.
		if (isBypassed())
			return;
		// Cancelling leaves the bed in place.
		event.setCancelled(true);
	}
}
