/*
 * Defines a model category type whose single constant, HEAD, is what PackageModelHelper stores.
 */
package fr.torrovio.species.utils;

public enum ModelCategory {
    HEAD
}
