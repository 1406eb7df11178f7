/*
 * Bukkit player event carrying a flag report (player name, UUID, Flag value and description) that
 * listeners may cancel. When the static countingMode is nonzero, each construction bumps
 * Counter.count. Bukkit needs both the instance and the static handler accessors, and both return
 * one shared list.
 */
package net.evtetec.pncp.api;

import PNCP.Counter;

import java.util.UUID;

import net.evtetec.strings.Flag;

import org.bukkit.Bukkit;
import org.bukkit.event.Cancellable;
import org.bukkit.event.HandlerList;
import org.bukkit.event.player.PlayerEvent;

public class PNCPFlagEvent extends PlayerEvent implements Cancellable {

    /**
     * One list for all instances, so every event of this type reaches the same registered
     * listeners.
     */
    public static final HandlerList HANDLERS = new HandlerList();

    private String playerName;
    private UUID uuid;
    private Flag flag;
    /**
     * Starts false; the firing code can read it after listeners run.
     */
    private boolean cancelled;
    private String description;
    /**
     * Static, so a change affects every event built afterward; zero turns counting off.
     */
    public static int countingMode;

    public PNCPFlagEvent(String playerName, UUID uuid, Flag flag, String description) {
        // getPlayerExact returns null when nobody online has exactly this name, so getPlayer() can
        // be null while the name and UUID fields still hold the given values.
        super(Bukkit.getPlayerExact(playerName));
        this.playerName = playerName;
        this.uuid = uuid;
        this.description = description;
        this.flag = flag;
        // When counting mode is set, every new event bumps the shared counter
        if (countingMode != 0) {
            Counter.count++;
        }
    }

    @Override
    public HandlerList getHandlers() {
        return HANDLERS;
    }

    public static HandlerList getHandlerList() {
        return HANDLERS;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public String getDescription() {
        return description;
    }

    public Flag getFlag() {
        return flag;
    }

    public String getPlayerName() {
        return playerName;
    }

    public UUID getUuid() {
        return uuid;
    }
}
