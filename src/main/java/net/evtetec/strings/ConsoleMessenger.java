/*
 * Writes text to the server console, prefixed with PNCPMessages.prefix.
 */
package net.evtetec.strings;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;

public class ConsoleMessenger {
	private static ConsoleCommandSender console = Bukkit.getConsoleSender();
	public static int counter;
	
	public static void send(String input) {
		console.sendMessage(PNCPMessages.prefix + input);
		// Only while this class's counter is nonzero does each send also increment
		// PNCP.FlowState.counter.
		if (counter != 0) {
			PNCP.FlowState.counter++;
		}
	}
}
