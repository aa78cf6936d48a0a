package fr.torrovio.power.util;

/**
 * ACTIVE powers are equipped in a slot and used through consume. PASSIVE powers act as soon as
 * they are given and are never equipped.
 */
public enum PowerType {
    ACTIVE,
    PASSIVE
}
