/*
 * Zabrak species with a 1.2 damage multiplier passed as a float, so the stored double is not
 * exactly 1.2. It has five skins, three patterns, one eye and one hair variant, and the shared
 * scar and tunic counts; execute does nothing.
 */
package fr.torrovio.species.species;

import fr.torrovio.species.Species;
import fr.torrovio.species.SpeciesManager;

import net.minecraft.class_3222;

public class ZabrakSpecie extends Species {

  public ZabrakSpecie() {
    super("zabrak", "Zabrak", "", 1.2f, 1.0f, 0, 0);
    this.setSkinCount(5);
    this.setPatternCount(3);
    this.setEyesCount(1);
    this.setHairCount(1);
    this.setScarCount(SpeciesManager.SCAR_NUMBER);
    this.setTunicCount(SpeciesManager.TUNIC_NUMBER);
  }

  @Override
  public void execute(class_3222 player) {}
}
