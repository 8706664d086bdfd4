// Stand-in for the Bukkit API (not the real thing): only what TrollFuncs calls.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private final int amount;
    private Meta meta = new Meta();

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() {
        return type;
    }

    public ItemMeta getItemMeta() {
        return meta.copy();
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        meta = ((Meta) itemMeta).copy();
        return true;
    }

    @Override
    public String toString() {
        // Prints, for example, 'DIRT x1' plus name, lore and enchants, which tests match; Bukkit's
        // own form is 'ItemStack{DIRT x 1, ...}'.
        return type + " x" + amount + meta;
    }

    private static class Meta implements ItemMeta {
        private String displayName;
        private List<String> lore;
        private final Map<Enchantment, Integer> enchants = new LinkedHashMap<>();

        @Override
        public void setDisplayName(String name) {
            displayName = name;
        }

        @Override
        public void setLore(List<String> lore) {
            this.lore = lore == null ? null : List.copyOf(lore);
        }

        @Override
        public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
            return !Integer.valueOf(level).equals(enchants.put(enchantment, level));
        }

        Meta copy() {
            Meta copy = new Meta();
            copy.displayName = displayName;
            copy.lore = lore;
            copy.enchants.putAll(enchants);
            return copy;
        }

        @Override
        public String toString() {
            return (displayName == null ? "" : " name " + displayName) + (lore == null ? "" : " lore " + lore)
                    + (enchants.isEmpty() ? "" : " enchants " + enchants);
        }
    }
}
