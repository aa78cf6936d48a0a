/*
 * Kinds of upgrade; BlasterManager creates items for VIEWFINDER and MAGAZINE.
 */
package fr.torrovio.blaster.util;

public enum UpgradeType {
    VIEWFINDER,
    CANON,
    CROSS,
    MAGAZINE;
}
