/*
 * Gungan species with neutral stats, one skin, eye and tunic variant each, and no scars; execute
 * does nothing.
 */
package fr.torrovio.species.species;

import fr.torrovio.species.Species;

import net.minecraft.class_3222;

public class GunganSpecie extends Species {

  public GunganSpecie() {
    super("gungan", "Gungan", "", 1.0, 1.0, 0, 0);
    this.setSkinCount(1);
    this.setEyesCount(1);
    this.setTunicCount(1);
  }

  @Override
  public void execute(class_3222 player) {}
}
