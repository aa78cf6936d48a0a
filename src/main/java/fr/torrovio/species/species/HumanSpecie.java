/*
 * Human species with neutral stats, two skins, five eye and two hair variants, and the shared scar
 * and tunic counts; execute does nothing.
 */
package fr.torrovio.species.species;

import fr.torrovio.species.Species;
import fr.torrovio.species.SpeciesManager;

import net.minecraft.class_3222;

public class HumanSpecie extends Species {

  public HumanSpecie() {
    super("human", "Human", "", 1.0, 1.0, 0, 0);
    this.setSkinCount(2);
    this.setEyesCount(5);
    this.setHairCount(2);
    this.setScarCount(SpeciesManager.SCAR_NUMBER);
    this.setTunicCount(SpeciesManager.TUNIC_NUMBER);
  }

  @Override
  public void execute(class_3222 player) {}
}
