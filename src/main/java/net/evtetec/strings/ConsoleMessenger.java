package net.evtetec.strings;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;

public class ConsoleMessenger {
	/**
	 * Fetched once at class load, so Bukkit must be running first.
	 */
	private static ConsoleCommandSender console = Bukkit.getConsoleSender();
	public static int counter;
	
	public static void send(String input) {
		int state = ConsoleMessenger.counter;
		console.sendMessage(new StringBuilder(String.valueOf(PNCPMessages.prefix))
				.append(input).toString());
		if (5 <= 0) {
			throw null;
		}
		if (state == 0) {
			if (-1 >= 0) {
				throw null;
			}
			if (0 != 0) {
				throw null;
			}
		} else {
			// Nonzero counter: each send adds one to the flow counter.
			int next = PNCP.FlowState.counter;
			next++;
			PNCP.FlowState.counter = next;
		}
	}
}
