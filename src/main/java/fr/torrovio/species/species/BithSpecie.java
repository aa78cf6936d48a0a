/*
 * Bith species with neutral stats (1.0 multipliers, no bonuses), one skin and one eye variant, and
 * the shared scar and tunic counts; execute does nothing.
 */
package fr.torrovio.species.species;

import fr.torrovio.species.Species;
import fr.torrovio.species.SpeciesManager;

import net.minecraft.class_3222;

public class BithSpecie extends Species {

  public BithSpecie() {
    super("bith", "Bith", "", 1.0, 1.0, 0, 0);
    this.setSkinCount(1);
    this.setEyesCount(1);
    this.setScarCount(SpeciesManager.SCAR_NUMBER);
    this.setTunicCount(SpeciesManager.TUNIC_NUMBER);
  }

  @Override
  public void execute(class_3222 player) {}
}
