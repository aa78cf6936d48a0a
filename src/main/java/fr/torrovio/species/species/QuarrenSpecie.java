/*
 * Quarren species with neutral stats, two skin and two eye variants, and the shared scar and tunic
 * counts; execute does nothing.
 */
package fr.torrovio.species.species;

import fr.torrovio.species.Species;
import fr.torrovio.species.SpeciesManager;

import net.minecraft.class_3222;

public class QuarrenSpecie extends Species {

  public QuarrenSpecie() {
    super("quarren", "Quarren", "", 1.0, 1.0, 0, 0);
    this.setSkinCount(2);
    this.setEyesCount(2);
    this.setScarCount(SpeciesManager.SCAR_NUMBER);
    this.setTunicCount(SpeciesManager.TUNIC_NUMBER);
  }

  @Override
  public void execute(class_3222 player) {}
}
