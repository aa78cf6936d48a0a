/*
 * Declares an empty Passive class with no fields or methods.
 */
package fr.torrovio.species.utils;

public class Passive {
}
