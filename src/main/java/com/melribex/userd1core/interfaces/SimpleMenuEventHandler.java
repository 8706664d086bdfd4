package com.melribex.userd1core.interfaces;

import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public interface SimpleMenuEventHandler {
    /**
     * itemStack is the clicked slot's item and may be null or air for an empty slot.
     */
    void event(Event event, ItemStack itemStack);
    // this is not just an event handler. It also sends an ItemStack you has interacted with.
}
