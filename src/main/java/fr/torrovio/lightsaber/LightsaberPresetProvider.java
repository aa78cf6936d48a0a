/*
 * Single-method hook named registerPresets that takes and returns nothing; each implementation
 * decides what it registers.
 */
package fr.torrovio.lightsaber;

@FunctionalInterface
public interface LightsaberPresetProvider {
    void registerPresets();
}
