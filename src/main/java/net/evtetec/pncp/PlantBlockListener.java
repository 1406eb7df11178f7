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
		// Players who are exempt, have no data, or are allowed are never checked.
		if (isExempt())
			return;
		PlayerData data = PNCPPlugin.getInstance().getPlayerData(event
				.getPlayer());
		if (data == null)
			return;
		if (data.isAllowed())
			return;
		Material type;
		boolean matches;
		// Sights the block the player looks at, up to 7 blocks away; with a null set only air is
		// seen through.
		Block targetBlock = event.getPlayer().getTargetBlock(null, 7);
		// These are substring matches on the material name, so one entry skips every material
		// whose name contains it.
		if (targetBlock.getType().name()
				.contains(strings[0x58e5 ^ 45100 - 22348]))
			return;
		type = targetBlock.getType();
		if (type.name().contains(strings[0x2d0a ^ 30889 - 19338]))
			return;
		// Targets the player can see through or reach past are ignored
		type = targetBlock.getType();
		if (type == Material.LADDER)
			return;
		type = targetBlock.getType();
		if (type == Material.VINE)
			return;
		type = targetBlock.getType();
		if (type == Material.DOUBLE_PLANT)
			return;
		type = targetBlock.getType();
		if (type == Material.LONG_GRASS)
			return;
		type = targetBlock.getType();
		if (type == Material.YELLOW_FLOWER)
			return;
		type = targetBlock.getType();
		if (type == Material.RED_ROSE)
			return;
		type = targetBlock.getType();
		if (type == Material.BROWN_MUSHROOM)
			return;
		type = targetBlock.getType();
		if (type == Material.RED_MUSHROOM)
			return;
		type = targetBlock.getType();
		if (type == Material.DEAD_BUSH)
			return;
		type = targetBlock.getType();
		if (type == Material.WATER)
			return;
		type = targetBlock.getType();
		if (type == Material.STATIONARY_WATER)
			return;
		type = targetBlock.getType();
		if (type == Material.LAVA)
			return;
		type = targetBlock.getType();
		if (type == Material.STATIONARY_LAVA)
			return;
		type = targetBlock.getType();
		matches = type.name()
				.contains(strings[0x3eaa ^ 28713 - 12650]);
		if (matches)
			return;
		matches = targetBlock.getType().name()
				.contains(strings[0x30b5 ^ 31096 - 18632]);
		if (matches)
			return;
		matches = targetBlock.getType().name()
				.contains(strings[0xf8 ^ 5403 - 5164]);
		if (matches)
			return;
		matches = targetBlock.getType().name()
				.contains(strings[0x69e7 ^ 33815 - 6707]);
		if (matches)
			return;
		matches = targetBlock.getType().name()
				.contains(strings[0x2d36 ^ 20489 - 8917]);
		if (matches)
			return;
		matches = targetBlock.getType().name()
				.contains(strings[0x382 ^ 29658 - 28753]);
		if (matches)
			return;
		matches = targetBlock.getType().name()
				.contains(strings[0x37b6 ^ 42901 - 28639]);
		if (matches)
			return;
		matches = targetBlock.getType().name()
				.contains(strings[0x3f65 ^ 42465 - 26219]);
		if (matches)
			return;
		matches = targetBlock.getType().name()
				.contains(strings[0x12f8 ^ 20998 - 16136]);
		if (matches)
			return;
		matches = targetBlock.getType().name()
				.contains(strings[0x481c ^ 22326 - 3873]);
		if (matches)
			return;
		matches = targetBlock.getType().name()
				.contains(strings[0x5bb ^ 19833 - 18370]);
		if (matches)
			return;
		matches = targetBlock.getType().name()
				.contains(strings[0x13e3 ^ 36044 - 30954]);
		if (matches)
			return;
		matches = targetBlock.getType().name()
				.contains(strings[0x2fe7 ^ 18002 - 5724]);
		if (matches)
			return;
		matches = targetBlock.getType().name()
				.contains(strings[0x6c51 ^ 57237 - 29500]);
		if (matches)
			return;
		matches = targetBlock.getType().name()
				.contains(strings[0x5246 ^ 28329 - 7257]);
		if (matches)
			return;
		matches = targetBlock.getType().name()
				.contains(strings[0x5a1e ^ 44699 - 21645]);
		if (matches)
			return;
		matches = targetBlock.getType().name()
				.contains(strings[0x2471 ^ 39399 - 30059]);
		if (matches)
			return;
		matches = targetBlock.getType().name()
				.contains(strings[0x2442 ^ 10146 - 854]);
		if (matches)
			return;
		matches = targetBlock.getType().name()
				.contains(strings[0x47e3 ^ 22774 - 4362]);
		if (matches)
			return;
		matches = targetBlock.getType().name()
				.contains(strings[0x1728 ^ 11128 - 5206]);
		if (matches)
			return;
		matches = targetBlock.getType().name()
				.contains(strings[0x7309 ^ 60172 - 30705]);
		if (matches)
			return;
		matches = targetBlock.getType().name()
				.contains(strings[0x19d4 ^ 8838 - 2246]);
		if (matches)
			return;
		matches = targetBlock.getType().name()
				.contains(strings[0x348 ^ 10225 - 9378]);
		if (matches)
			return;
		matches = targetBlock.getType().name()
				.contains(strings[0xe4b ^ 4927 - 1260]);
		if (matches)
			return;
		// Only a sighted block that fully occludes counts; anything the player could see past ends
		// the check.
		type = targetBlock.getType();
		matches = type.isOccluding();
		if (!matches)
			return;
		// Only beds are checked
		type = event.getBlock().getType();
		// Both the item and the placed form of the bed pass, and any other broken block is
		// ignored.
		if (type != Material.BED) {
			type = event.getBlock().getType();
			if (type != Material.BED_BLOCK)
				return;
		}
		Material brokenType;
		type = targetBlock.getType();
		brokenType = event.getBlock().getType();
		// If the sighted block is the broken block itself, the player looked straight at the bed,
		// so there is no flag. A sighted block of another type always goes on to flagging.
		if (type == brokenType) {
			Block block = targetBlock.getLocation().getBlock();
			Block brokenBlock = event.getBlock().getLocation().getBlock();
			if (block != brokenBlock)
				return;
		}
		// The flag is recorded before the bypass check, so bypassed players are still flagged but
		// their break goes through.
		data.flag(this, strings[0x4618 ^ 29483 - 11535]);
		if (isBypassed())
			return;
		event.setCancelled(true);
	}
}
