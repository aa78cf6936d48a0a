/*
 * Sith species whose int 1 arguments widen to 1.0 multipliers, with three skin and three eye
 * variants and the shared scar and tunic counts; execute does nothing.
 */
package fr.torrovio.species.species;

import fr.torrovio.species.Species;
import fr.torrovio.species.SpeciesManager;

import net.minecraft.class_3222;

public class SithSpecie extends Species {

  public SithSpecie() {
    super("sith", "Sith", "", 1, 1, 0, 0);
    this.setSkinCount(3);
    this.setEyesCount(3);
    this.setScarCount(SpeciesManager.SCAR_NUMBER);
    this.setTunicCount(SpeciesManager.TUNIC_NUMBER);
  }

  @Override
  public void execute(class_3222 player) {}
}
