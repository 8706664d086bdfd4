/*
 * Static helpers that build one-item stacks and set their display name or lore, converting '&'
 * colour codes to '§'. Each setter reads the ItemMeta, edits it, writes it back and returns the
 * same stack, so calls can be nested.
 */
package com.melribex.userd1core.Listeners.MenuAPI;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class FastMetaChanger {
    public static ItemStack fastItemStack(String material) {
        // The name must exactly match a Material constant, because getMaterial returns null
        // otherwise.
        return new ItemStack(Material.getMaterial(material), 1);
    }

    public static ItemStack fastItemStack(Material material) {
        return new ItemStack(material, 1);
    }

    public static ItemStack setDisplayName(ItemStack itemStack, String name) {
        ItemMeta itemMeta = itemStack.getItemMeta();
        name = name.replace('&', '§');
        itemMeta.setDisplayName(name);
        // Writing the meta back is required, since getItemMeta returns a copy and edits to it
        // alone do not reach the stack.
        itemStack.setItemMeta(itemMeta);
        return itemStack;
    }

    public static ItemStack setLore(ItemStack itemStack, String... lore) {
        ItemMeta itemMeta = itemStack.getItemMeta();
        List<String> list = new ArrayList<>();
        // Each lore line is converted separately. The new list replaces any existing lore rather
        // than adding to it.
        for (String s : lore) {
            list.add(s.replace('&', '§'));
        }
        itemMeta.setLore(list);
        itemStack.setItemMeta(itemMeta);
        return itemStack;
    }

    /**
     * A call with exactly one String resolves to this overload rather than the varargs one, and
     * the whole string becomes a single lore line.
     */
    public static ItemStack setLore(ItemStack itemStack, String lore) {
        ItemMeta itemMeta = itemStack.getItemMeta();
        List<String> list = new ArrayList<>();
        lore = lore.replace('&', '§');
        list.add(lore);
        itemMeta.setLore(list);
        itemStack.setItemMeta(itemMeta);
        return itemStack;
    }
}
