/*
 * Builds a five-row chest menu whose outer ring of slots is filled with one chosen item, leaving
 * the 3x7 interior free for content. The title and size go to SimpleMenuAPI.createMenu, which
 * creates the inventory without opening it. Each frame item is a fresh stack built from the
 * material's name by FastMetaChanger and renamed to three spaces. The caller receives the unopened
 * inventory and opens it later.
 */
package com.melribex.userd1core.utils.menus;

import com.melribex.userd1core.Listeners.MenuAPI.FastMetaChanger;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;

public class MenuPrimitive {
    /**
     * Holds the name of the material from the most recent createBasicMenu call; each call
     * overwrites it before any frame item is built.
     */
    private static String material;
    // Builds a 45-slot menu with its border filled by blank-named glass panes
    public static Inventory createBasicMenu(String title, Material material) {
        // 45 slots give 5 rows of 9, so slot = row * 9 + column; slot 36, for example, is row 4,
        // column 0.
        Inventory bGround = SimpleMenuAPI.createMenu(title, 45);
        // The enum constant's name is stored because fastItemStack is fed a material name string
        // here rather than the Material itself.
        MenuPrimitive.material = material.name();
        // Slots 0, 9, 18, 27 and 36 are column 0 of each row, the left edge of the frame.
        SimpleMenuAPI.addMenuItems(bGround, FastMetaChanger.setDisplayName(FastMetaChanger.fastItemStack(MenuPrimitive.material), "   "), 0);
        SimpleMenuAPI.addMenuItems(bGround, FastMetaChanger.setDisplayName(FastMetaChanger.fastItemStack(MenuPrimitive.material), "   "), 9);
        SimpleMenuAPI.addMenuItems(bGround, FastMetaChanger.setDisplayName(FastMetaChanger.fastItemStack(MenuPrimitive.material), "   "), 18);
        SimpleMenuAPI.addMenuItems(bGround, FastMetaChanger.setDisplayName(FastMetaChanger.fastItemStack(MenuPrimitive.material), "   "), 27);
        SimpleMenuAPI.addMenuItems(bGround, FastMetaChanger.setDisplayName(FastMetaChanger.fastItemStack(MenuPrimitive.material), "   "), 36);
        // Slots 8, 17, 26, 35 and 44 are column 8 of each row, the right edge; 44 is the last
        // valid index for size 45.
        SimpleMenuAPI.addMenuItems(bGround, FastMetaChanger.setDisplayName(FastMetaChanger.fastItemStack(MenuPrimitive.material), "   "), 8);
        SimpleMenuAPI.addMenuItems(bGround, FastMetaChanger.setDisplayName(FastMetaChanger.fastItemStack(MenuPrimitive.material), "   "), 17);
        SimpleMenuAPI.addMenuItems(bGround, FastMetaChanger.setDisplayName(FastMetaChanger.fastItemStack(MenuPrimitive.material), "   "), 26);
        SimpleMenuAPI.addMenuItems(bGround, FastMetaChanger.setDisplayName(FastMetaChanger.fastItemStack(MenuPrimitive.material), "   "), 35);
        SimpleMenuAPI.addMenuItems(bGround, FastMetaChanger.setDisplayName(FastMetaChanger.fastItemStack(MenuPrimitive.material), "   "), 44);
        // Slots 1 to 7 finish the top row between the two corners already set at 0 and 8.
        SimpleMenuAPI.addMenuItems(bGround, FastMetaChanger.setDisplayName(FastMetaChanger.fastItemStack(MenuPrimitive.material), "   "), 1);
        SimpleMenuAPI.addMenuItems(bGround, FastMetaChanger.setDisplayName(FastMetaChanger.fastItemStack(MenuPrimitive.material), "   "), 2);
        SimpleMenuAPI.addMenuItems(bGround, FastMetaChanger.setDisplayName(FastMetaChanger.fastItemStack(MenuPrimitive.material), "   "), 3);
        SimpleMenuAPI.addMenuItems(bGround, FastMetaChanger.setDisplayName(FastMetaChanger.fastItemStack(MenuPrimitive.material), "   "), 4);
        SimpleMenuAPI.addMenuItems(bGround, FastMetaChanger.setDisplayName(FastMetaChanger.fastItemStack(MenuPrimitive.material), "   "), 5);
        SimpleMenuAPI.addMenuItems(bGround, FastMetaChanger.setDisplayName(FastMetaChanger.fastItemStack(MenuPrimitive.material), "   "), 6);
        SimpleMenuAPI.addMenuItems(bGround, FastMetaChanger.setDisplayName(FastMetaChanger.fastItemStack(MenuPrimitive.material), "   "), 7);

        // Slots 37 to 43 finish the bottom row between corners 36 and 44, closing the ring of 28
        // framed slots.
        SimpleMenuAPI.addMenuItems(bGround, FastMetaChanger.setDisplayName(FastMetaChanger.fastItemStack(MenuPrimitive.material), "   "), 37);
        SimpleMenuAPI.addMenuItems(bGround, FastMetaChanger.setDisplayName(FastMetaChanger.fastItemStack(MenuPrimitive.material), "   "), 38);
        SimpleMenuAPI.addMenuItems(bGround, FastMetaChanger.setDisplayName(FastMetaChanger.fastItemStack(MenuPrimitive.material), "   "), 39);
        SimpleMenuAPI.addMenuItems(bGround, FastMetaChanger.setDisplayName(FastMetaChanger.fastItemStack(MenuPrimitive.material), "   "), 40);
        SimpleMenuAPI.addMenuItems(bGround, FastMetaChanger.setDisplayName(FastMetaChanger.fastItemStack(MenuPrimitive.material), "   "), 41);
        SimpleMenuAPI.addMenuItems(bGround, FastMetaChanger.setDisplayName(FastMetaChanger.fastItemStack(MenuPrimitive.material), "   "), 42);
        SimpleMenuAPI.addMenuItems(bGround, FastMetaChanger.setDisplayName(FastMetaChanger.fastItemStack(MenuPrimitive.material), "   "), 43);
        // The menu is returned unopened; callers pass it to SimpleMenuAPI.openMenu to show it.
        return bGround;
    }
}
